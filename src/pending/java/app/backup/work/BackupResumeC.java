/*
 * Resumption object for AutoBackupWorker.doWork, carrying the worker plus public slots for a file
 * list, a file name, counters and results; resuming re-enters doWork with only this object.
 */
package app.backup.work;

import java.util.List;

import suspending.ContinuationImpl;

import pro.obnedor.feature_auto_backup.workmanager.AutoBackupWorker;

/** Продолжение корутины {@code AutoBackupWorker.doWork}. */
public final class BackupResumeC extends ContinuationImpl
{
    public final AutoBackupWorker owner;

    public AutoBackupWorker worker;
    public int resumeFlags;
    public List files;
    public Object holderE;
    public Object holderC;
    public String fileName;
    public int total, index;
    public int count;
    public int retries;
    public Object result2, result;

    public BackupResumeC
    (
        final AutoBackupWorker worker,
        final ContinuationImpl completion
    )
    {
        super(completion);
        owner = worker;
    }

    @Override
    public Object invokeSuspend(final Object result)
    {
        // The resumed value goes to result2; the field named result is not written here.
        this.result2 = result;
        resumeFlags |= Integer.MIN_VALUE;
        return owner.doWork(this);
    }
}
