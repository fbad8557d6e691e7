/*
 * Scroll callback that flips a Boolean state based on the low 32 bits of the available amount,
 * read as a float. Below −1 sets false, above 1 sets true, and anything between leaves the state
 * as it is. It returns 0 every time.
 */
package app.download.screen;

import app.compose.MutableState;
import app.ui.scroll.ScrollCallback;

public final class ThresholdListener implements ScrollCallback {

    public final MutableState state;

	public ThresholdListener(MutableState state) {
        this.state = state;
    }

	@Override
    public long onScroll(int source, long available, long consumed) {
        int i = (int) (available & 0xFFFFFFFFL);
        MutableState state;
        if (Float.intBitsToFloat(i) < -1.0f) {
            state = this.state;
            state.setValue(Boolean.FALSE);
        }
        if (Float.intBitsToFloat(i) > 1.0f) {
            state = this.state;
            state.setValue(Boolean.TRUE);
        }
        return 0;
    }
}
