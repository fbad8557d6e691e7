/*
 * Holds two static e_2 values, each built from a fixed int, a PrireNoSlotContent member and false,
 * and created when the class loads.
 */
package pro.obnedor.checker_node.ui.grow_program;

import m1.e_2;

public abstract class PrireNoPresets {
    public static final e_2 primaryState = new e_2(
            1896836546,
            PrireNoSlotContent.topBar,
            false
    );
    public static final e_2 secondaryState = new e_2(
            780875813,
            PrireNoSlotContent.transparentCircleButton,
            false
    );
}
