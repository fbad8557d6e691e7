/*
 * Holds a single shared j1_2 instance, created once at class load.
 */
package app.ui.lambdas;

import app.ui.indication.j1_2;

public abstract class Defaults {

    public static final j1_2 defaults = new j1_2();
}
