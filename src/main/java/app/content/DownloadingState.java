/*
 * Content action state carrying a download progress value, compared by value.
 */
package app.content;

import pro.obnedor.core.domain.model.ContentActionState;

public final class DownloadingState extends ContentActionState {

    public final double percent;

    public DownloadingState(double percent) {
        super();
        this.percent = percent;
    }

    /**
     * Double.compare keeps equals consistent with Double.hashCode: two NaN percents are equal,
     * while 0.0 and -0.0 are not.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadingState)) {
            return false;
        }
        DownloadingState that = (DownloadingState) obj;
        return Double.compare(this.percent, that.percent) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.percent);
    }

    public final String toString() {
        return "Downloading(percent=" + this.percent + ")";
    }
}
