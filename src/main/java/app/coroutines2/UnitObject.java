/*
 * One shared INSTANCE whose toString gives the text kotlin.Unit.
 */
package app.coroutines2;

public final class UnitObject {
    public static final UnitObject INSTANCE = new UnitObject();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
