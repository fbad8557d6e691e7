/*
 * Handles values by index for FilesNewViewModel and never uses the continuation. Index 0 shows a
 * toast for an xn.d0_2 result. Index 1 sends a Throwable to errorReporter, and any other index
 * sends a Throwable to toaster.
 */
package pro.obnedor.feature.files.ui.files;

import pro.obnedor.storage.R;

public final class FilesUploadResultHandler implements dj.n_2 {
    // Selects how the collected value is handled
    public final int index;
    public final FilesNewViewModel viewModel;

    public FilesUploadResultHandler(FilesNewViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object value, fi.d_2 continuation) {
        switch (index) {
            case 0:
                {
                    // This cast, like the Throwable casts in the other branches, throws
                    // ClassCastException on a value of the wrong type.
                    xn.d0_2 result = (xn.d0_2) value;
                    tq.b_2 toaster = this.viewModel.toaster;
                    // Only two result kinds are accepted: xn.b0_2 gets the saved toast with the
                    // download icon, xn.c0_2 gets the uploaded toast with the complete icon, and
                    // anything else throws a5.w_2.
                    if (result instanceof xn.b0_2) {
                        no.c_2.v(R.string.toast_files_saved, toaster, R.drawable.ic_24_download, null, 4);
                    } else {
                        if (!(result instanceof xn.c0_2)) {
                            throw new a5.w_2(0);
                        }
                        no.c_2.v(R.string.file_uploaded_successfully, toaster, R.drawable.ic_24_complete, null, 4);
                    }
                    return bi.i0_2.a;
                }
            case 1:
                {
                    Throwable error = (Throwable) value;
                    this.viewModel.errorReporter.f(error);
                    return bi.i0_2.a;
                }
            default:
                {
                    Throwable error = (Throwable) value;
                    this.viewModel.toaster.a(error);
                    return bi.i0_2.a;
                }
        }
    }
}
