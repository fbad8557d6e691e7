package pro.obnedor.feature.files.ui.files;

public final class FilesPickFileLambda implements pi.a_2 {
    // Selects whether media or any file is picked
    public final int index;
    public final pi.c_2 onEvent;
    public final d.k_2 launcher;

    public FilesPickFileLambda(pi.c_2 onEvent, d.k_2 launcher, int index) {
        this.index = index;
        this.onEvent = onEvent;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    OpenOverlayEvent closeOverlay = new OpenOverlayEvent(null);
                    pi.c_2 onEvent = this.onEvent;
                    // Both events are sent before launcher.a is called, in this fixed order.
                    onEvent.invoke(closeOverlay);
                    onEvent.invoke(new OnAnalyticEvent(im.l0_2.a));
                    f.l_2 request = a.a_2.h();
                    this.launcher.a(request);
                    break;
                }
            default:
                {
                    OpenOverlayEvent closeOverlay = new OpenOverlayEvent(null);
                    pi.c_2 onEvent = this.onEvent;
                    onEvent.invoke(closeOverlay);
                    onEvent.invoke(new OnAnalyticEvent(im.r_2.a));
                    this.launcher.a("*/*");
                    break;
                }
        }
        return bi.i0_2.a;
    }
}
