/*
 * Resumption object for AutoBackupWorker.saveBackupRecord; resuming stores the value in result,
 * sets the sign bit of resumeFlags and calls saveBackupRecord again with this object as its only
 * argument.
 */
package app.backup.work;

import suspending.ContinuationImpl;

import app.content.UnknownError;

import shared.AutoBackupDefaults;

import pro.obnedor.feature_auto_backup.workmanager.AutoBackupWorker;

/** Продолжение корутины {@code AutoBackupWorker.saveBackupRecord}. */
public final class BackupResumeE extends ContinuationImpl
{
    public final AutoBackupWorker owner;

    public String fileName;
    public Object result;
    public int resumeFlags;
    public AutoBackupWorker worker;

    public BackupResumeE
    (
        final AutoBackupWorker worker,
        final ContinuationImpl completion
    )
    {
        super(completion);
        this.owner = worker;
    }

    @Override
    public Object invokeSuspend(final Object result) throws UnknownError
    {
        this.result = result;
        resumeFlags |= Integer.MIN_VALUE;
        final AutoBackupDefaults defaults = AutoBackupWorker.DEFAULTS;
        // Whatever saveBackupRecord returns passes straight to the caller, as does an UnknownError
        // it throws.
        return owner.saveBackupRecord(this);
    }
}
