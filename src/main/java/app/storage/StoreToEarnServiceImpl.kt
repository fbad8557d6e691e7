package app.storage

import app.store.StoreToEarnData
import app.store.StoreToEarnReferral
import app.store.StoreToEarnService
import app.store.StoreToEarnSettings
import app.store.api.StoreApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import pro.obnedor.feature_store_to_earn.data.retrofit.model.ProgressResponseDto
import pro.obnedor.feature_store_to_earn.data.retrofit.model.ReferralsResponseDto
import pro.obnedor.feature_store_to_earn.data.retrofit.model.SettingsResponse

/**
 * The Store & Earn service of the DI (id 29), built with a one-permit semaphore so that only one
 * load talks to the rewards API at a time.
 */
class StoreToEarnServiceImpl(private val semaphore: Semaphore) : StoreToEarnService {
    override val data = MutableStateFlow<StoreToEarnData?>(null)
    override val settings = MutableStateFlow(StoreToEarnSettings())
    override val referrals = MutableStateFlow<List<StoreToEarnReferral>>(emptyList())

    override suspend fun refresh(token: String, address: String) {
        semaphore.withPermit {
            val api = StoreApiClient.storeApi
            settings.value = (api.getSettings() as SettingsResponse).mapToSettings()
            data.value = (api.getProgress(token, address) as ProgressResponseDto).mapToStoreToEarnData()
            referrals.value = (api.getReferrals(token, address) as ReferralsResponseDto).mapToListReferral()
        }
    }

    override fun clear() {
        data.value = null
        settings.value = StoreToEarnSettings()
        referrals.value = emptyList()
    }
}
