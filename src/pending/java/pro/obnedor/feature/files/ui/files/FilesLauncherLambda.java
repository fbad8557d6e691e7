/*
 * Passes one of two singleton results to launcher.a: CameraResult.INSTANCE for index 0 and
 * GalleryResult.INSTANCE for any other index.
 */
package pro.obnedor.feature.files.ui.files;

import app.events.j4_2;

public final class FilesLauncherLambda implements pi.a_2 {
    // Selects which result is handed to the launcher
    public final int index;
    public final j4_2 launcher;

    public FilesLauncherLambda(j4_2 launcher, int index) {
        this.index = index;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                this.launcher.a(CameraResult.INSTANCE);
                break;
            // Negative or large indexes also take this branch, so only exactly 0 selects the
            // camera result.
            default:
                this.launcher.a(GalleryResult.INSTANCE);
                break;
        }
        return bi.i0_2.a;
    }
}
