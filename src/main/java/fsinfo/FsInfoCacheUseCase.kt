package fsinfo

import app.core2.GlobalsHolder
import app.data.db.ContentDao
import app.session.AccountService

/**
 * The file system info of the account's stored files (DI id 34): the analytics and replications
 * screens read it. The members those screens call are added with them.
 */
class FsInfoCacheUseCase(
    val storageDao: ContentDao,
    val accountService: AccountService,
    val networkManager: GlobalsHolder,
)
