/*
 * Handles values for FileLinksViewViewModel in one of two modes chosen by kind. With kind 0 the
 * value is a Uri: when it is non-null, a TaskSuspendLambda for it goes to c0_2.z together with the
 * view model's scope and a context built from its dispatcher and content repository. A null Uri is
 * ignored. Any other kind treats the value as a Throwable and passes it to toastService.showError.
 */
package pro.obnedor.feature.files.ui.links;

import app.ui.dispatch.c0_2;

import android.net.Uri;

import app.coroutines2.i0_2;

import g5.k0_2;

import pro.obnedor.checker_node.ui.tasks.social.TaskSuspendLambda;

public final class LinksEventHandler implements dj.n_2 {
    public final FileLinksViewViewModel viewModel;
    public final int kind;

    public LinksEventHandler(FileLinksViewViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object link, fi.d_2 cont) {
        Object tmp0;
        switch (kind) {
            case 0:
                Uri uri = (Uri) link;
                if (uri != null) {
                    FileLinksViewViewModel viewModel = this.viewModel;

                    l5.a_2 scopeCloser = k0_2.h(viewModel);

                    TaskSuspendLambda flow = new TaskSuspendLambda(viewModel, uri, null, 18);

                    c0_2.z(scopeCloser, sj.d_2.T(viewModel.dispatcher, viewModel.contentRepository), null, flow, 2);
                }
                tmp0 = i0_2.a;
                break;

            default:
                Throwable throwable = (Throwable) link;
                FileLinksViewViewModel vm = this.viewModel;
                vm.toastService.showError(throwable);

                tmp0 = i0_2.a;
                break;
        }
        return tmp0;
    }
}
