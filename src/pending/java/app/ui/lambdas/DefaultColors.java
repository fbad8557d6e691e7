/*
 * Holds one shared s_2 built from the floats 0.1, 0.1, 0, 1.
 */
package app.ui.lambdas;

import app.anim.s_2;

public abstract class DefaultColors
{
    public static final s_2 defaultColor = new s_2(0.1f,0.1f,0f,1f);
}
