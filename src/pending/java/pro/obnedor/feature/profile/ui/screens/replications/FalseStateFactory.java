/*
 * Stateless shared supplier; each invoke returns ComposeUtils.mutableStateOf(Boolean.FALSE), a
 * state that starts at false.
 */
package pro.obnedor.feature.profile.ui.screens.replications;

import state.ComposeUtils;

import functions.Function0;

public final class FalseStateFactory implements Function0 {
    public static final FalseStateFactory INSTANCE = new FalseStateFactory();

    public final Object invoke() {
        return ComposeUtils.mutableStateOf(Boolean.FALSE);
    }
}
