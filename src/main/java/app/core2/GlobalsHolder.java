/*
 * Exposes Globals.instance to implementing types as the constant globals.
 */
package app.core2;

public interface GlobalsHolder {

    public static final Globals globals = Globals.instance;

}
