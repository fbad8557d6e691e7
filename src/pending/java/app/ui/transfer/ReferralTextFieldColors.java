package app.ui.transfer;

import app.sharing.AlgorithmUtil;
import graphics.ColorUtils;
import app.animation2.HashCombiner;
import app.coroutines.ViewUtils;

/**
 * Five packed color values for the referral text field and its send button. Equality and hashing
 * go by value.
 */
public final class ReferralTextFieldColors {
    public final long buttonBackgroundDisabled;
    public final long buttonBackgroundEnabled;
    public final long buttonContentDisabled;
    public final long buttonContentEnabled;
    public final long textFieldOutline;

    /**
     * The parameter order differs from the field declaration order. All five are plain longs, so
     * swapped arguments still compile.
     */
    public ReferralTextFieldColors(long textFieldOutline, long buttonBackgroundEnabled, long buttonBackgroundDisabled, long buttonContentEnabled, long buttonContentDisabled) {
        this.textFieldOutline = textFieldOutline;
        this.buttonBackgroundEnabled = buttonBackgroundEnabled;
        this.buttonBackgroundDisabled = buttonBackgroundDisabled;
        this.buttonContentEnabled = buttonContentEnabled;
        this.buttonContentDisabled = buttonContentDisabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralTextFieldColors referralTextFieldColors)) {
            return false;
        }
        // Every color is compared through ColorUtils.colorEquals, and all five must match.
        if (!ColorUtils.colorEquals(this.textFieldOutline, referralTextFieldColors.textFieldOutline) || !ColorUtils.colorEquals(this.buttonBackgroundEnabled, referralTextFieldColors.buttonBackgroundEnabled) || !ColorUtils.colorEquals(this.buttonBackgroundDisabled, referralTextFieldColors.buttonBackgroundDisabled) || !ColorUtils.colorEquals(this.buttonContentEnabled, referralTextFieldColors.buttonContentEnabled) || !ColorUtils.colorEquals(this.buttonContentDisabled, referralTextFieldColors.buttonContentDisabled)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = ColorUtils.STABLE;
        // Fields are folded in constructor order with multiplier 31, and the last one is added
        // without one. Keep this in step with equals when a field changes.
        return Long.hashCode(this.buttonContentDisabled) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.textFieldOutline) * 31, 31, this.buttonBackgroundEnabled), 31, this.buttonBackgroundDisabled), 31, this.buttonContentEnabled);
    }

    public final String toString() {

        String outline = ColorUtils.format(this.textFieldOutline);
        String backgroundEnabled = ColorUtils.format(this.buttonBackgroundEnabled);
        String backgroundDisabled = ColorUtils.format(this.buttonBackgroundDisabled);
        String contentEnabled = ColorUtils.format(this.buttonContentEnabled);
        String contentDisabled = ColorUtils.format(this.buttonContentDisabled);

       // The labels are split across three builder calls, and they must stay in the same order as
       // the values that follow them.
       StringBuilder builder = AlgorithmUtil.buildString("ReferralTextFieldColors(textFieldOutline=", outline, ", buttonBackgroundEnabled=", backgroundEnabled, ", buttonBackgroundDisabled=");
        ViewUtils.appendFour(builder, backgroundDisabled, ", buttonContentEnabled=", contentEnabled, ", buttonContentDisabled=");
        return ViewUtils.appendTwoStrings(builder, contentDisabled, ")");
    }
}
