package backupsync

import backup.BackupRepository

/**
 * The backup repository as AutoBackupViewModel receives it a second time (DI case 7). No caller in
 * the tree reads a member of it, so it only holds the repository.
 */
class TransferRepositoryWrapper(val repository: BackupRepository)
