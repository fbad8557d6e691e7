/*
 * An intrinsic-size policy that reports a minimum of zero for both width and height, whatever size
 * is passed in.
 */
package app.storage.widgets;

import measure.IntrinsicSizes;

public final class ZeroIntrinsics implements IntrinsicSizes {
    @Override
    public int minIntrinsicHeight(int height) {
        return 0;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return 0;
    }
}
