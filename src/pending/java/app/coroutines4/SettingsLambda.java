/*
 * Compose content lambda that renders InviteShareScreen when kind is 0 and SettingsPanel
 * otherwise. Both get the same text, two callbacks and stored flags with the lowest bit set.
 */
package app.coroutines4;

public final class SettingsLambda implements functions.Function2 {
    // 0 renders InviteShareScreen, anything else SettingsPanel
    public final int kind;
    public final functions.Function0 first;
    public final functions.Function1 second;
    public final String text;
    public final int flags;

    public SettingsLambda(functions.Function0 first, functions.Function1 second, String text, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        final compose.Composer composer = (compose.Composer) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0:
                // These two targets take changed-flags first and the callbacks last, unlike the
                // order used in ScreenLambda.
                app.support.AppUtils.InviteShareScreen(compose.ComposeUtils.changedFlags((flags | 1)), composer, text, first, second);
                break;
            default:
                db.ShareComponents.SettingsPanel(compose.ComposeUtils.changedFlags((flags | 1)), composer, text, first, second);
                break;
        }
        return app.coroutines2.UnitObject.INSTANCE;
    }
}
