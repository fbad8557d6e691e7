/*
 * States of a charge button: whether a click is allowed, and whether the button is enabled.
 */
package app.charge.ui;

public interface ButtonState {
    boolean isAllowed();

    boolean isEnabled();
}
