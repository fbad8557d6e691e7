/*
 * Observes the lifecycle of a MediaPlayerEngine activity and does cleanup chosen by kind. Kind 0
 * acts on stop and any other kind on destroy.
 */
package app.actions;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import app.tasks2.MediaPlayerEngine;

import lifecycle.LifecycleEvent;
import lifecycle.LifecycleEventObserver;
import lifecycle.LifecycleOwner;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final MediaPlayerEngine activity;
    public final int kind;

    public LifecycleObserverAdapter(MediaPlayerEngine mediaPlayerEngine, int kind) {
        this.kind = kind;
        this.activity = mediaPlayerEngine;
    }

    @Override // lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        int kind = this.kind;
        MediaPlayerEngine mediaPlayerEngine = this.activity;
        switch (kind) {
            case 0:
                // peekDecorView returns null before the decor exists, so this never forces the
                // window's views to be created.
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = mediaPlayerEngine.getWindow();
                    if (window != null) {
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                            break;
                        }
                    }
                }
                break;
            default:
                // The context is cleared first so nothing reads the destroyed activity through
                // contextHelper.
                if (event == LifecycleEvent.ON_DESTROY) {
                    mediaPlayerEngine.contextHelper.context = null;
                    // During a configuration change the same model store stays with the recreated
                    // activity, so it is cleared only when the activity is truly finishing.
                    if (!mediaPlayerEngine.isChangingConfigurations()) {
                        mediaPlayerEngine.getModelStore().clear();
                    }
                    // Unhooks the holder both as a posted runnable and as a draw listener on the
                    // decor view, so neither can run after destruction.
                    ActivityCallbackHolder activityCallbackHolder = mediaPlayerEngine.drawCallbacks;
                    Activity holderActivity = activityCallbackHolder.activity;
                    holderActivity.getWindow().getDecorView().removeCallbacks(activityCallbackHolder);
                    holderActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(activityCallbackHolder);
                    break;
                }
                break;
        }
    }
}
