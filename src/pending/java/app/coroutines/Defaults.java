/*
 * Builds once, at class load, a LocalValue wrapping a ValueFactory made with 4, and one shared
 * OverscrollSpring curve.
 */
package app.coroutines;

import app.runtime.LocalValue;

public abstract class Defaults {
    public static final LocalValue defaultInterpolator;
    public static final OverscrollSpring defaultCurve;

    static {
        ValueFactory defaultV = new ValueFactory(4);
        defaultInterpolator = new LocalValue(defaultV);
        defaultCurve = new OverscrollSpring();
    }
}
