/*
 * A callback whose a() pauses the given PulseView; both mode branches call onPause, so the stored
 * mode does not change the outcome.
 */
package app.pulse;

import e1.k0_2;

public final class PauseCallback implements k0_2 {
    public final int $mode;
    public final PulseView this$0;

    public PauseCallback(PulseView pulseView, int i) {
        this.$mode = i;
        this.this$0 = pulseView;
    }

    @Override
    public final void a() {
        switch (this.$mode) {
            case 0:
                this.this$0.onPause();
                return;
            default:
                this.this$0.onPause();
                return;
        }
    }
}
