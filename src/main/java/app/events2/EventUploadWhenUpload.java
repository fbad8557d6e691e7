/*
 * Stateless uploadWhenUpload event reached through INSTANCE; getParams is not overridden, so it
 * returns null.
 */
package app.events2;

public final class EventUploadWhenUpload extends Event {

    public static final EventUploadWhenUpload INSTANCE = new EventUploadWhenUpload();

    @Override
    public final String getName() {
        return "uploadWhenUpload";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventUploadWhenUpload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals returning true for any EventUploadWhenUpload.
        return 82697688;
    }

    @Override
    public final String toString() {
        return "UploadWhenUpload";
    }
}
