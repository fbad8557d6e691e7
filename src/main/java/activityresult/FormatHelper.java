package activityresult;

/** R8 outlines of string templates. */
public abstract class FormatHelper {
    public static String formatBoolean(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    public static int combineList(int acc, int factor, java.util.List list) {
        return (acc + list.hashCode()) * factor;
    }

    public static String format(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatInts(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
