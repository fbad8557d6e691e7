/*
 * Stores the view model and a set of per-call fields. When invokeSuspend runs, it saves the
 * result, marks label and calls FilesNewViewModel.syncFileList again with this object.
 */
package pro.obnedor.feature.files.ui.files;

import java.util.List;

public final class FilesNewViewModelContinuation extends hi.c_2 {
    public FilesNewViewModel owner;
    public List items;
    public List pending;
    public Object result;
    public int label;
    public final FilesNewViewModel viewModel;

    public FilesNewViewModelContinuation(FilesNewViewModel viewModel, hi.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 and keeps the lower bits: for example, label 2 becomes 0x80000002, and
        // repeating the OR changes nothing.
        this.label |= 0x80000000;
        return FilesNewViewModel.syncFileList(this.viewModel, null, this);
    }
}
