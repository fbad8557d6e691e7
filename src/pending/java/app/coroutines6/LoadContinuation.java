/*
 * Continuation for FolderListLoader.loadFolders. On resume it stores the result, sets the sign bit
 * of label and calls loadFolders again with itself, so that method can read the stored result and
 * label.
 */
package app.coroutines6;

import app.coroutines3.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public FolderListLoader state;
    public Object result;
    public final FolderListLoader owner;
    public int label;

    public LoadContinuation(FolderListLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFolders(this);
    }
}
