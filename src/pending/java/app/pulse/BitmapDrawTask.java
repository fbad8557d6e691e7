/*
 * A two-argument function that draws a Bitmap through a Composer, choosing the plain or the
 * overlay image call by a mode fixed at construction.
 */
package app.pulse;

import android.graphics.Bitmap;

import app.coroutines2.Unit;

import db.BitmapImages;

import e1.Composer;
import e1.u_2;

import pi.Function2;

public final class BitmapDrawTask implements Function2 {
    public final int $mode;
    public final Bitmap $it;

    /**
     * The second int argument is not stored; only the mode and the bitmap are kept.
     */
    public BitmapDrawTask(Bitmap bitmap, int i, int i2) {
        this.$mode = i2;
        this.$it = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.$mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Mode 0 draws with BitmapImage; every other mode value falls through to the overlay call.
        switch (mode) {
            case 0: {
                int flags = u_2.J(1);
                BitmapImages.BitmapImage(this.$it, composer, flags);
                break;
            }
            default: {
                int flags = u_2.J(1);
                BitmapImages.BitmapOverlayImage(this.$it, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
