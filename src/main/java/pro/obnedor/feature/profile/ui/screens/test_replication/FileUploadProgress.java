/*
 * Carries one upload progress value as a replication event with value equality, so two instances
 * are equal when their percent values match, and the hash and text form use that same single
 * field.
 */
package pro.obnedor.feature.profile.ui.screens.test_replication;

public final class FileUploadProgress extends ReplicationEvent {

    public final double percent;

    public FileUploadProgress(double percent) {
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FileUploadProgress) {
                FileUploadProgress other = (FileUploadProgress) object;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // agrees with Double.hashCode, so equal instances always hash alike.
                if (Double.compare(this.percent, other.percent) == 0) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "FileUpload(percent=" + this.percent + ")";
    }
}
