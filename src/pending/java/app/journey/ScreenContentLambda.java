/*
 * Composable callback that renders one of three screen bodies chosen by kind, reusing the same
 * loosely typed fields for different arguments in each case. The List constructor sets kind 2, the
 * StorageBuyViewModel constructor sets kind 1 and the Modifier2 constructor sets kind 0. Each
 * constructor places its arguments into fields whose names do not match their role in the call, so
 * invoke must cast every field back to the type that constructor stored. Changing a constructor's
 * assignments requires the matching casts in invoke to change with it.
 */
package app.journey;

import app.beta.Counter;
import core.FunctionType;
import app.coroutines2.UnitObject;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import java.util.List;
import navigation.Navigator;
import pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan.ChooseStoragePlanKt;
import pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan.StorageBuyViewModel;
import runtime.ComposeUtils;
import runtime.Composer;
import selection.SelectionScreens;
import app.ui.shared.AppUtilsKt;
import toast.ErrorToastPresenter;
import app.chars.Modifier2;

// kind selects which screen content is rendered
public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Function0 content;
    /**
     * A Function1 for kinds 0 and 2 and a Function0 for kind 1; it fills the paddingValues slot in
     * every branch.
     */
    public final FunctionType onBack;
    public final Function0 onClick;
    /**
     * A Function0 for kind 2, an ErrorToastPresenter for kind 1 and a Counter for kind 0.
     */
    public final Object viewModel;
    /**
     * A Function0 for kinds 1 and 2 and a Navigator for kind 0; in every branch it fills the
     * argument slot named onBack locally.
     */
    public final Object onClose;
    /**
     * A Function1 for kinds 0 and 2 and a Function0 for kind 1.
     */
    public final FunctionType onNext;
    /**
     * A List for kind 2, a StorageBuyViewModel for kind 1 and a Modifier2 for kind 0, always
     * passed as the first or second screen argument.
     */
    public final Object items;
    /**
     * For kinds 1 and 2 this feeds changedFlags with bit 0 set. For kind 0 it is passed to
     * MainScreenContent as an ordinary int, and that constructor does not store its changed
     * parameter.
     */
    public final int flags;

    public ScreenContentLambda(Function0 content, List items, Function1 onBack,
                        Function0 onClick, Function0 viewModel,
                        Function0 onClose, Function1 onNext, int flags) {
        this.kind = 2;
        this.content = content;
        this.items = items;
        this.onBack = onBack;
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.onNext = onNext;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;

        switch (kind) {
            case 1: {
                // Kind 1 casts onBack and onNext back to Function0 because the StorageBuyViewModel
                // constructor stored Function0 values there. content and onClick go in unchanged
                // between the view model pair and these callbacks.
                StorageBuyViewModel topBar = (StorageBuyViewModel) this.items;
                ErrorToastPresenter planSelectorArrow = (ErrorToastPresenter) this.viewModel;
                Function0 paddingValues = (Function0) this.onBack;
                Function0 content = (Function0) this.onNext;
                Function0 onBack = (Function0) this.onClose;
                int changedFlags = ComposeUtils.changedFlags(this.flags | 1);
                ChooseStoragePlanKt.StoragePlanContent(topBar, planSelectorArrow,
                        this.content, this.onClick, paddingValues, content, onBack,
                        composer, changedFlags);
                break;
            }
            case 2: {
                // Kind 2 passes content first and onClick fourth, filling the other slots from
                // items, onBack, viewModel, onClose and onNext in that order.
                List planSelectorArrow = (List) this.items;
                Function1 paddingValues = (Function1) this.onBack;
                Function0 content = (Function0) this.viewModel;
                Function0 onBack = (Function0) this.onClose;
                Function1 onClose = (Function1) this.onNext;
                int changedFlags = ComposeUtils.changedFlags(this.flags | 1);
                SelectionScreens.SelectionContent(this.content, planSelectorArrow,
                        paddingValues, this.onClick, content, onBack, onClose,
                        composer, changedFlags);
                break;
            }
            default: {
                Modifier2 topBar = (Modifier2) this.items;
                Counter planSelectorArrow = (Counter) this.viewModel;
                Function1 paddingValues = (Function1) this.onBack;
                Function1 content = (Function1) this.onNext;
                Navigator onBack = (Navigator) this.onClose;
                // Kind 0 gives changedFlags the constant 7 instead of the stored flags, which
                // travel to MainScreenContent as its third argument.
                int changedFlags = ComposeUtils.changedFlags(7);
                AppUtilsKt.MainScreenContent(topBar, planSelectorArrow,
                        this.flags, this.content, paddingValues, this.onClick,
                        content, onBack,
                        composer, changedFlags);
                break;
            }
        }
        return UnitObject.INSTANCE;
    }

    public ScreenContentLambda(StorageBuyViewModel items, ErrorToastPresenter viewModel,
                        Function0 content, Function0 onClick,
                        Function0 onBack, Function0 onNext,
                        Function0 onClose, int flags) {
        this.kind = 1;
        this.items = items;
        this.viewModel = viewModel;
        this.content = content;
        this.onClick = onClick;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onClose = onClose;
        this.flags = flags;
    }

    public ScreenContentLambda(Modifier2 items, Counter viewModel, int flags,
                        Function0 content, Function1 onBack,
                        Function0 onClick, Function1 onNext,
                        Navigator onClose, int changed) {
        this.kind = 0;
        this.items = items;
        this.viewModel = viewModel;
        this.flags = flags;
        this.content = content;
        this.onBack = onBack;
        this.onClick = onClick;
        this.onNext = onNext;
        this.onClose = onClose;
    }
}
