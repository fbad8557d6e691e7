/*
 * Compose content lambda whose constructor fixes which composable it renders. The kind-0
 * constructor stores two Views; the kind-1 constructor stores a Function0 and a Bitmap. Both types
 * are kept in the Object fields payload and image. invoke casts those fields back to the types its
 * constructor stored and calls InviteShareContent or RenderImage with the shared param, time,
 * action, context and text.
 */
package app.coroutines4;

public final class RenderLambda implements functions.Function2 {
    // 0 renders InviteShareContent, 1 renders RenderImage
    public final int kind;
    public final app.chars.Modifier2 param;
    public final long time;
    public final functions.Function1 action;
    public final android.content.Context context;
    public final String text;
    // two Views for kind 0, a Function0 and a Bitmap for kind 1
    public final Object payload;
    public final Object image;

    /**
     * Sets kind 0 and puts the first View in payload and the second in image, the order invoke
     * reads them back in.
     */
    public RenderLambda(app.chars.Modifier2 param, long time, functions.Function1 action, android.content.Context context,
                 android.view.View firstView, android.view.View secondView, String text,
                 int flags) {
        this.kind = 0;
        this.param = param;
        this.time = time;
        this.action = action;
        this.context = context;
        this.payload = firstView;
        this.image = secondView;
        this.text = text;
    }

    /**
     * Sets kind 1, storing the Function0 in payload and the Bitmap in image.
     */
    public RenderLambda(app.chars.Modifier2 param, functions.Function0 payload, long time, functions.Function1 action,
                 android.content.Context context, String text, android.graphics.Bitmap image,
                 int flags) {
        this.kind = 1;
        this.param = param;
        this.payload = payload;
        this.time = time;
        this.action = action;
        this.context = context;
        this.text = text;
        this.image = image;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both branches derive their changed-flags from this same fixed value 1.
        int localBits = 1;
        switch (kind) {
            case 0: {
                // kind is set only by the constructors, so these casts match what was stored.
                android.view.View firstView = (android.view.View) payload;
                android.view.View secondView = (android.view.View) image;
                compose.Composer composer = (compose.Composer) o;
                ((Integer) o1).intValue();
                int changedFlags = compose.ComposeUtils.changedFlags(localBits);
                app.support.AppUtils.InviteShareContent(param, time, action, context, firstView, secondView, text, composer, changedFlags);
                break;
            }
            default: {
                // These locals shadow the fields with their cast types so the RenderImage call can
                // take them as typed arguments.
                functions.Function0 payload = (functions.Function0) this.payload;
                android.graphics.Bitmap image = (android.graphics.Bitmap) this.image;
                compose.Composer composer = (compose.Composer) o;
                ((Integer) o1).intValue();
                int changedFlags = compose.ComposeUtils.changedFlags(localBits);
                db.ShareComponents.RenderImage(param, payload, time, action, context, text, image, composer, changedFlags);
                break;
            }
        }
        return app.coroutines2.UnitObject.INSTANCE;
    }
}
