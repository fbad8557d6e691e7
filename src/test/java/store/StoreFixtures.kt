/*
 * Supplies fakes for store tests. StoredFiles answers only the listing calls, with one file per
 * size it is given; its other calls return null or Unit, or throw. unlockedStore builds a
 * StoreRepository for CheckerServer.account over such a repository with a one-permit Semaphore,
 * and sets its lockState to false. By default it uses a single file of 2L shl 30 = 2,147,483,648
 * bytes. rewardsRoutes holds canned JSON bodies keyed by method and path, and it embeds
 * CheckerServer.ADDRESS so that the progress and referral answers name the same account.
 */
package store

import app.content.Content
import app.content.ContentFull
import app.transfer3.DownloadFile
import app.transfer3.FileRepository
import app.transfer3.QueueItem
import app.transfer3.UploadFile
import billing.CheckerServer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Semaphore
import pro.obnedor.core.domain.model.ContentMode

/** The account's files, of the given sizes in bytes; only the listing is answered. */
class StoredFiles(private vararg val sizes: Long) : FileRepository {
    /**
     * Starts at 0, and nothing in this class changes it.
     */
    override val statusFlow = MutableStateFlow(0)
    private val mode = ContentMode(false, true, false, false, false, false, false, false)
    /**
     * Builds a fresh list on each call, with one Content per size in the order given. For example,
     * StoredFiles(10, 20) gives two entries; the second is made from "k1", "root", "f1", "bin" and
     * 20, and every entry shares the same mode.
     */
    override suspend fun getAllFiles() = sizes.mapIndexed { i, size -> Content("k$i", "root", "f$i", "bin", 0, 0, size, mode, null, null) }
    override suspend fun getByOriginKey(key: String): Any? = null
    override suspend fun resumeAsMetadata(): DownloadFile? = null
    override suspend fun resumeAsFile(): UploadFile? = null
    override suspend fun enqueueSync(list: List<QueueItem>) = Unit
    override suspend fun scheduleUpload(e: Content?) = Unit
    override suspend fun cleanupStaleUploads() = Unit
    /**
     * Ignores the path and answers with the whole listing, so every directory seems to hold every
     * file.
     */
    override suspend fun getFilesInDirectory(path: String) = getAllFiles()
    override suspend fun updateContents(list: List<Content>) = Unit
    override suspend fun uploadFile(content: ContentFull, filePath: String, type: Boolean, onChunkUploaded: Function1<Any, Unit>) = Unit
    /**
     * Always throws, so any test that reaches this call fails with UnsupportedOperationException.
     */
    override suspend fun getCoroutine(content: ContentFull, onProgress: (Double) -> Unit) = throw UnsupportedOperationException()
    override suspend fun addEntries(list: List<ContentFull>) = Unit
    override suspend fun awaitSync() = Unit
}

/** The Store & Earn service of [CheckerServer.account], unlocked. */
fun unlockedStore(files: FileRepository = StoredFiles(2L shl 30)) =
    StoreRepository(CheckerServer.account, files, Semaphore(1)).apply { lockState.value = false }

/** The rewards API's answers: an ambassador with 3 TBY to claim and one referral. */
val rewardsRoutes = mapOf(
    "GET /api/v1/params" to """{"ratio":{"dai_per_de":0.5,"dai_per_tby":30.0,"de_per_tby":60.0},
        "settings":{"base_apy":10000,"max_apy":30000,"ambassador_referral_amplify_percent":1500,"factor":100,"referral_percent":400,"referred_by_apy":15000}}""",
    "GET /api/v1/rewards" to """{"per_sec":1.5,"distributed_reward":2.5e21}""",
    "GET /api/v1/user/progress/" to """{"address":"${CheckerServer.ADDRESS}","current_apy":12000,"is_participate":true,"is_ambassador":true,
        "last_claim_at":"2024-01-01T00:00:00Z","may_claim":true,"registered":true,"pending_reward":{"reward_de":1e18,"reward_tby":3e18},
        "last_claim":{"reward_de":0,"reward_tby":0,"status":"paid"},"next_claim_at":"2030-01-01T00:00:00Z"}""",
    "GET /api/v1/user/referrals/" to """{"referrals":[{"from":"0x1234567890abcdef","to":"${CheckerServer.ADDRESS}","referred_de":2e18,"referred_tby":1e18,"de_per_month":5e17}],
        "stat":{"stat":0,"claimed_tby":0,"count":1,"reward_de":2e18,"reward_percent":10,"reward_tby":1e18,"de_per_month":5e17}}""",
)
