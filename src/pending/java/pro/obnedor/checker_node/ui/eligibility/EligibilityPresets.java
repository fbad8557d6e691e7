/*
 * Holds two static e_2 values, each built from a fixed int, an EligibilityScreenContent member and
 * false, and created when the class loads.
 */
package pro.obnedor.checker_node.ui.eligibility;

import m1.e_2;

public abstract class EligibilityPresets {
    public static final e_2 primaryState = new e_2(
            44233566,
            EligibilityScreenContent.topBarContent,
            false
    );
    public static final e_2 secondaryState = new e_2(
            55119162,
            EligibilityScreenContent.boxContent,
            false
    );
}
