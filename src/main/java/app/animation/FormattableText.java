/*
 * Renders a value as text using the supplied ICU DecimalFormat.
 */
package app.animation;

import android.icu.text.DecimalFormat;

public interface FormattableText {
    public abstract String format(DecimalFormat decFormat);
}
