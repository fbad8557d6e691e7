/*
 * Resumption object for AutoBackupWorker.updateProgress, with extra public slots for a delay and
 * two counters; resuming re-enters updateProgress with null and 0 for its first two arguments and
 * this object last.
 */
package app.backup.work;

import suspending.ContinuationImpl;

import shared.AutoBackupDefaults;

import pro.obnedor.feature_auto_backup.workmanager.AutoBackupWorker;

/** Продолжение корутины {@code AutoBackupWorker.updateProgress}. */
public final class BackupResumeF extends ContinuationImpl
{
    public final AutoBackupWorker owner;

    public Object result;
    public int resumeFlags;
    public AutoBackupWorker worker;
    public double delay;
    public int index, count;

    public BackupResumeF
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
        this.result = result;
        // The sign bit makes resumeFlags negative before the owner is re-entered.
        resumeFlags |= Integer.MIN_VALUE;
        final AutoBackupDefaults defaults = AutoBackupWorker.DEFAULTS;
        return owner.updateProgress(null, 0, this);
    }
}
