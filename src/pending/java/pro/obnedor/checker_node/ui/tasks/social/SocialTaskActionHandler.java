/*
 * Zero-argument action whose behaviour kind selects; each branch forwards at most one event to
 * onEvent. Kinds 0, 2, 4 and any kind outside 0–4 also write Boolean.FALSE to state. Kind 1 reads
 * a j3.w_2 from state and kind 3 reads a nullable ContentUiState, and neither changes state. Every
 * path returns bi.i0_2.a.
 */
package pro.obnedor.checker_node.ui.tasks.social;

import e1.b1_2;

import pro.obnedor.checker_node.ui.wallet.OnWithdrawFromWallet;
import pro.obnedor.core.navigation.destinations.MelraZoDestinations;
import pro.obnedor.core_compose.elements.content.ContentUiState;
import pro.obnedor.feature.files.ui.trash.OnDeleteEvent;
import pro.obnedor.feature.profile.ui.screens.profile.OnOpenProfile;

public final class SocialTaskActionHandler implements pi.a_2 {
    public final int kind;
    public final b1_2 state;
    public final pi.c_2 onEvent;

    /**
     * The two constructors store the same three fields and differ only in parameter order: state
     * comes first here and onEvent first in the other.
     */
    public SocialTaskActionHandler(b1_2 state, pi.c_2 onEvent, int kind) {
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 clears state before sending OnDialogConfirm, whereas kinds 2, 4 and
                    // the default send their event first and clear state afterwards.
                    Boolean hidden = Boolean.FALSE;
                    state.setValue(hidden);
                    OnDialogConfirm event = OnDialogConfirm.INSTANCE;
                    this.onEvent.invoke(event);
                    break;
                }
            case 1:
                {
                    // The stored value must be a j3.w_2, otherwise the cast throws
                    // ClassCastException; its a.b field becomes the withdrawal argument.
                    OnWithdrawFromWallet withdraw = new OnWithdrawFromWallet(((j3.w_2) state.getValue()).a.b);
                    this.onEvent.invoke(withdraw);
                    break;
                }
            case 2:
                {
                    MelraZoDestinations.PrireNo program = MelraZoDestinations.PrireNo.INSTANCE;
                    this.onEvent.invoke(program);
                    Boolean hidden = Boolean.FALSE;
                    state.setValue(hidden);
                    break;
                }
            case 3:
                {
                    ContentUiState value = (ContentUiState) state.getValue();
                    // A null value sends nothing, and the early return yields the same bi.i0_2.a
                    // as the other branches.
                    if (value != null) {
                        OnDeleteEvent deleteEvent = new OnDeleteEvent(value);
                        this.onEvent.invoke(deleteEvent);
                    }
                    return bi.i0_2.a;
                }
            case 4:
                {
                    OnOpenProfile openProfile = OnOpenProfile.INSTANCE;
                    this.onEvent.invoke(openProfile);
                    Boolean hidden = Boolean.FALSE;
                    state.setValue(hidden);
                    break;
                }
            default:
                {
                    // Any kind other than 0–4, negative values included, lands here.
                    MelraZoDestinations.Education education = MelraZoDestinations.Education.INSTANCE;
                    this.onEvent.invoke(education);
                    Boolean hidden = Boolean.FALSE;
                    state.setValue(hidden);
                    break;
                }
        }
        return bi.i0_2.a;
    }

    public SocialTaskActionHandler(pi.c_2 onEvent, b1_2 state, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.state = state;
    }
}
