package app.content3;

import animation.AnimationHolder;
import animation.AnimationRef;
import components.UiComponentsKt;
import app.content.DownloadingState;
import app.content.UploadingState;
import functions.Function1;
import functions.Function2;
import app.glow.GlowModifiers;
import app.ui.lambdas.GraphicsLayerLambda;
import modifiers.Alignment;
import pro.obnedor.core.domain.model.ContentActionState;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import app.coroutines2.UnitObject;

/**
 * Kind 0 shows download progress and any other kind shows upload progress. Both wrap a progress
 * indicator tinted with color.
 */
public final class ContentStatusLambda implements Function2 {
    public final int kind;
    public final long color;
    public final ContentActionState contentState;
    public final AnimationHolder state;

    public ContentStatusLambda(AnimationHolder animationHolder, ContentActionState contentActionState, long color, int kind) {
        this.kind = kind;
        this.state = animationHolder;
        this.contentState = contentActionState;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Progress stays 0 when the state is not of the expected type, e.g. an uploading state
        // under kind 0.
        float f = 0.0f;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();

                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {

                    AnimationRef animationRef = UiComponentsKt.animateState(this.state, composer);

                    ContentActionState contentActionState = this.contentState;
                    DownloadingState downloadingState;

                    if ((contentActionState instanceof DownloadingState)) {
                        downloadingState = (DownloadingState) contentActionState;
                    } else {
                        downloadingState = null;
                    }
                    if (downloadingState != null) {
                        // percent is cast to float as it is; nothing is scaled here.
                        f = (float) downloadingState.percent;
                    }

                    ComposerImpl impl = (ComposerImpl) composer;
                    // The group keys differ between the two branches, so their remembered layers
                    // are kept apart.
                    impl.startReplaceGroup(1809258902);

                    boolean changed = impl.changed(animationRef);
                    Object layer = impl.rememberedValue();

                    // A new layer lambda is built only when animationRef changed or nothing is
                    // remembered yet; otherwise the stored one is reused.
                    if (changed || layer == ComposerDefaults.EMPTY) {
                        layer = new GraphicsLayerLambda(animationRef, 11);
                        impl.updateRememberedValue(layer);
                    }

                    // Closes the replace group before drawing. It must stay paired with
                    // startReplaceGroup.
                    impl.end(false);
                    UiComponentsKt.progressIndicator(GlowModifiers.composed(Alignment.DEFAULT, (Function1) layer), f, 0L, this.color, impl, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }

            default: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();

                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {

                    AnimationRef animationRef2 = UiComponentsKt.animateState(this.state, composer);

                    ContentActionState contentActionState2 = this.contentState;
                    UploadingState uploadingState;

                    if (contentActionState2 instanceof UploadingState) {
                        uploadingState = (UploadingState) contentActionState2;
                    } else {
                        uploadingState = null;
                    }

                    if (uploadingState != null) {
                        f = (float) uploadingState.percent;
                    }
                    ComposerImpl impl2 = (ComposerImpl) composer;
                    impl2.startReplaceGroup(1809273270);

                    boolean changed2 = impl2.changed(animationRef2);
                    Object layer2 = impl2.rememberedValue();

                    if (changed2 || layer2 == ComposerDefaults.EMPTY) {
                        // Same as the download branch, but the layer lambda gets 12 instead of 11.
                        layer2 = new GraphicsLayerLambda(animationRef2, 12);
                        impl2.updateRememberedValue(layer2);
                    }

                    impl2.end(false);
                    UiComponentsKt.progressIndicator(GlowModifiers.composed(Alignment.DEFAULT, (Function1) layer2), f, 0L, this.color, impl2, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
        }
    }
}
