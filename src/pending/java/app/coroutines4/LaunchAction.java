/*
 * When invoked, builds a ShowMessageCoroutine from the stored action, context, two views, text and
 * Compose state, and launches it in the stored scope through CoroutineBuilders.launch. The stored
 * kind picks the last coroutine argument, and the Unit instance is returned.
 */
package app.coroutines4;

public final class LaunchAction implements functions.Function0 {
    // passed on to ShowMessageCoroutine as its own kind
    public final int kind;
    public final app.ui.dispatch.CoroutineScope scope;
    public final functions.Function1 action;
    public final android.content.Context context;
    public final android.view.View firstView;
    public final android.view.View secondView;
    public final String text;
    public final compose.MutableState state;

    public LaunchAction(app.ui.dispatch.CoroutineScope scope, functions.Function1 action, android.content.Context context,
                 android.view.View firstView, android.view.View secondView, String text,
                 compose.MutableState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.action = action;
        this.context = context;
        this.firstView = firstView;
        this.secondView = secondView;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only 0 maps to 0; every other kind maps to 1, so kind 5 launches the same coroutine as
        // kind 1.
        switch (kind) {
            case 0: {
                app.coroutines4.ShowMessageCoroutine coroutine =
                    new app.coroutines4.ShowMessageCoroutine(action, context, firstView, secondView, text, state, null, 0);
                // The two nulls and the 3 go to launch exactly as written in both branches; only
                // the coroutine's own last argument differs.
                app.ui.dispatch.CoroutineBuilders.launch(scope, null, null, coroutine, 3);
                break;
            }
            default: {
                app.coroutines4.ShowMessageCoroutine coroutine =
                    new app.coroutines4.ShowMessageCoroutine(action, context, firstView, secondView, text, state, null, 1);
                app.ui.dispatch.CoroutineBuilders.launch(scope, null, null, coroutine, 3);
                break;
            }
        }
        // Returning the shared Unit instance lets this act as a no-result Function0.
        return app.coroutines2.UnitObject.INSTANCE;
    }
}
