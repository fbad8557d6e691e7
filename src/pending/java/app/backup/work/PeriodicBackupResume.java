/*
 * Resumption object for BackupPeriodicWorker.doWork: it keeps the worker fixed at construction
 * and, on each resumption, stores the value and re-enters doWork with itself.
 */
package app.backup.work;

import suspending.ContinuationImpl;

import pro.obnedor.feature_auto_backup.workmanager.BackupPeriodicWorker;

/** Продолжение корутины {@code BackupPeriodicWorker.doWork}. */
public final class PeriodicBackupResume extends ContinuationImpl
{
    public final BackupPeriodicWorker owner;

    public int resumeFlags;
    public BackupPeriodicWorker worker;
    public Object result;

    public PeriodicBackupResume
    (
        final BackupPeriodicWorker owner,
        final ContinuationImpl completion
    )
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result)
    {
        this.result = result;
        // Setting the sign bit leaves resumeFlags negative regardless of its lower bits.
        resumeFlags |= Integer.MIN_VALUE;
        return owner.doWork(this);
    }
}
