package app.content3;

public abstract class ContentStateMapping {
    public static final int[] $SwitchMap$contentview$BuildContinuation;

    static {
        // Only ordinals 4, 3 and 6 map to cases 1 to 3; all other slots stay 0. Each write is
        // guarded separately.
        int[] map = new int[BuildContinuation.values().length];
        try {
            ContentStateMapper companion = BuildContinuation.Companion;
            map[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContentStateMapper companion = BuildContinuation.Companion;
            map[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContentStateMapper companion = BuildContinuation.Companion;
            map[6] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$contentview$BuildContinuation = map;
    }
}
