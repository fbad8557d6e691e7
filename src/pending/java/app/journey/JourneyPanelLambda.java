/*
 * Composable callback that renders one of seven panels chosen by kind, passing the stored
 * Modifier2 state and index on with the composer. The (Modifier2, int, int) constructor always
 * sets kind 2, and the BaseUiState constructor always sets kind 5. Of the two four-argument
 * constructors, the byte-ending one takes kind as its third argument and the other takes it as its
 * fourth. Kinds 0 to 5 each map to one screen function, and any other value falls to
 * OnboardingScreens.PageIndicators.
 */
package app.journey;

import app.coroutines2.UnitObject;
import dispatch.DispatchScreens;
import functions.Function2;
import layout.BoxLayout;
import app.content4.OnboardingScreens;
import progress.ProgressScreens;
import referral.ReferralUiKt;
import result.CoroutineResultHelper;
import app.reward.BaseUiState;
import runtime.ComposeUtils;
import runtime.Composer;
import sheets.ContentSelectionSheet;
import app.chars.Modifier2;

// kind selects which panel is rendered
public final class JourneyPanelLambda implements Function2 {
    public final int kind;
    public final Modifier2 state;
    public final int index;

    /**
     * Builds the kind 2 panel, which calls DispatchScreens.DispatchItem; the middle int is not
     * stored.
     */
    public JourneyPanelLambda(Modifier2 state, int unused, int index) {
        this.kind = 2;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;

        switch (kind) {
            case 0: {
                // Kind 0 passes the constant 7 to changedFlags, kinds 2 and 3 pass 1, and the
                // default branch passes 55. Kinds 1, 4 and 5 instead pass index with bit 0 set, so
                // for those kinds index feeds the flags rather than being passed as an argument.
                int flags = ComposeUtils.changedFlags(7);
                ContentSelectionSheet.show(index, flags, composer, state);
                break;
            }
            case 1: {
                int flags = ComposeUtils.changedFlags(index | 1);
                BoxLayout.layout(state, composer, flags);
                break;
            }
            case 2: {
                int flags = ComposeUtils.changedFlags(1);
                int idx = index;
                Modifier2 nm = state;
                DispatchScreens.DispatchItem(flags, idx, composer, nm);
                break;
            }
            case 3: {
                int flags = ComposeUtils.changedFlags(1);
                ReferralUiKt.CountBadge(index, flags, composer, state);
                break;
            }
            case 4: {
                int flags = ComposeUtils.changedFlags(index | 1);
                ProgressScreens.content(state, composer, flags);
                break;
            }
            case 5: {
                int flags = ComposeUtils.changedFlags(index | 1);
                // showResult receives null as its second argument; no other value is stored for
                // it.
                CoroutineResultHelper.showResult(state, null, composer, flags);
                break;
            }
            default: {
                int flags = ComposeUtils.changedFlags(55);
                OnboardingScreens.PageIndicators(index, flags, composer, state);
                break;
            }
        }

        return UnitObject.INSTANCE;
    }

    public JourneyPanelLambda(Modifier2 state, int index, int kind, byte unused) {
        this.kind = kind;
        this.state = state;
        this.index = index;
    }

    public JourneyPanelLambda(Modifier2 state, int index, int unused, int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
    }

    /**
     * The BaseUiState argument is not kept; only state and index are stored for the kind 5 panel.
     */
    public JourneyPanelLambda(Modifier2 state, BaseUiState uiState, int index) {
        this.kind = 5;
        this.state = state;
        this.index = index;
    }
}
