/*
 * Immutable pair of an image resource id and a text resource id that is compared by value, so two
 * instances with the same ids are equal and hash alike.
 */
package pro.obnedor.checker_node.ui.tasks.legendary;

import activityresult.FormatHelper;

public final class EpicTaskRes {

    public final int image;
    public final int text;

    public EpicTaskRes(int image, int text) {
        this.image = image;
        this.text = text;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof EpicTaskRes) {
                EpicTaskRes other = (EpicTaskRes) object;
                if (this.image == other.image && this.text == other.text) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash multiplies the image hash by 31 and adds the text hash, so image 2 and text 5
        // give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.text) + (Integer.hashCode(this.image) * 31);
    }

    public final String toString() {
        return FormatHelper.formatInts(this.image, this.text, "EpicTaskRes(image=", ", text=", ")");
    }
}
