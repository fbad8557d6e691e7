/*
 * Handles a popup button tap. It first runs the two callbacks (onClose then onClick in
 * AchievementContent), then calls DeepLinkRouter.handleDeepLink with the button's URL and route,
 * the navigation controller and the two navigation callbacks. Fields are fixed at construction,
 * and nothing is cached between taps.
 */
package popup;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavHostController;

import pro.obnedor.core_compose.navigation.DeepLinkRouter;

public final class NavigateAction implements Function0 {
    /**
     * Both switch branches are identical, so kinds 0 and 1 only mark where the action was built.
     */
    public final int kind;
    public final Function0 first;
    public final Function0 second;
    public final PopupState host;
    public final NavHostController navController;
    public final Function1 onNavigate;
    public final Function0 onDone;

    public NavigateAction(Function0 first, Function0 second, PopupState host, NavHostController navController,
            Function1 onNavigate, Function0 onDone, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.host = host;
        this.navController = navController;
        this.onNavigate = onNavigate;
        this.onDone = onDone;
    }

    // Runs both callbacks, then opens the link of the popup's button.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    first.invoke();
                    second.invoke();
                    // The button is read at tap time rather than at construction and is
                    // dereferenced without a null check. AchievementContent builds this action
                    // only inside its button != null branches.
                    Button button = host.getButton();
                    DeepLinkRouter.handleDeepLink(button.getButtonUrl(), button.getButtonRoute(), navController, this.onNavigate, onDone);
                    break;
                }
            default:
                {
                    first.invoke();
                    second.invoke();
                    Button button = host.getButton();
                    DeepLinkRouter.handleDeepLink(button.getButtonUrl(), button.getButtonRoute(), navController, this.onNavigate, onDone);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
