/*
 * Pairs an optional Integer with a FilesSnapshot. handleDialogResult resumes the snapshot's
 * continuation with the uris to keep, and any result other than SkipExisting passes the full list
 * through.
 */
package app.events;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class DialogRequest implements Serializable {
    public final java.lang.Integer args;
    public final pro.obnedor.feature.files.ui.files.FilesSnapshot response;

    public DialogRequest(java.lang.Integer args, pro.obnedor.feature.files.ui.files.FilesSnapshot response) {
        super();
        this.args = args;
        this.response = response;
    }

    public final void handleDialogResult(@org.jetbrains.annotations.NotNull()
                                         pro.obnedor.feature.files.ui.files.FilesMarker result) {
        pro.obnedor.feature.files.ui.files.FilesSnapshot response = this.response;
        List uris = response.uris;
        // Skipping drops every uri that is already listed as existing.
        if (result instanceof pro.obnedor.feature.files.ui.files.SkipExisting) {
            List existingUris = response.existingUris;
            // Builds a new list rather than editing response.uris, and keeps the original order:
            // uris [a, b, c] with existing [b] resume with [a, c].
            ArrayList kept = new ArrayList<>();
            for (Object uri : uris) {
                // contains on the existing list is a linear scan for each uri, so the filter costs
                // about uris times existing comparisons.
                if (!existingUris.contains(uri)) {
                    kept.add(uri);
                }
            }
            uris = kept;
        }
        response.continuation.resumeWith(uris);
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this != other) {
            if (other instanceof DialogRequest) {
                DialogRequest that = (DialogRequest) other;
                // args is dereferenced directly here, so equals and hashCode both need it non-null
                // even though its type allows null.
                if (args.equals(that.args) && response.equals(that.response)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public final int hashCode() {
        int result = args.hashCode() * 31;
        return response.hashCode() + result;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "DialogRequest(args=" + args + ", response=" + response + ")";
    }
}
