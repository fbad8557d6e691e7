/*
 * Holds two shared defaults, built once at class load: a shape from AnimatedFloatFactory.build and
 * a ValueFactory built with 0; ensureLoaded then runs.
 */
package app.coroutines;

import app.anim.AnimatedFloatFactory;
import app.anim.Shape;

public abstract class DefaultHolder {
    public static final Shape emptyConfig;
    public static final ValueFactory defaultFactory;

    static {
        emptyConfig = AnimatedFloatFactory.build(0, 0, null, 7);
        defaultFactory = new ValueFactory(0);
        AnimatedFloatFactory.ensureLoaded();
    }
}
