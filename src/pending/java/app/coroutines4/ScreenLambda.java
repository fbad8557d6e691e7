/*
 * Compose content lambda that renders one of two share buttons with the same callbacks, context
 * and text. The kind given to the constructor chooses ShareInviteButton for 0 and ShareButton for
 * any other value. Both paths derive their changed-flags from the stored flags with the lowest bit
 * forced on.
 */
package app.coroutines4;

public final class ScreenLambda implements functions.Function2 {
    // 0 renders ShareInviteButton, anything else ShareButton
    public final int kind;
    public final functions.Function0 first;
    public final functions.Function1 second;
    public final android.content.Context context;
    public final String text;
    public final int flags;

    public ScreenLambda(functions.Function0 first, functions.Function1 second, android.content.Context context, String text,
                 int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.context = context;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                final compose.Composer composer = (compose.Composer) o;
                ((Integer) o1).intValue();
                // OR-ing 1 sets the lowest bit before the flags are passed on, so stored flags 6
                // become 7, while 7 stays 7.
                int changedFlags = compose.ComposeUtils.changedFlags((flags | 1));
                app.support.AppUtils.ShareInviteButton(first, second, context, text, composer, changedFlags);
                break;
            }
            default: {
                final compose.Composer composer = (compose.Composer) o;
                ((Integer) o1).intValue();
                int changedFlags = compose.ComposeUtils.changedFlags((flags | 1));
                db.ShareComponents.ShareButton(first, second, context, text, composer, changedFlags);
                break;
            }
        }
        return app.coroutines2.UnitObject.INSTANCE;
    }
}
