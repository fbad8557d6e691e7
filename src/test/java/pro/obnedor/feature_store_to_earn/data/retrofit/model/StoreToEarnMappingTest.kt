/*
 * Checks how DTOs parsed by Gson map to the app's store-to-earn models. Progress rewards arrive in
 * base units of 1e18 and come out as whole tokens. A last claim whose status is paid maps to zero
 * claimed. Referral addresses are cut to their first six and last four characters. Settings keep
 * their APY limits and conversion ratio.
 */
package pro.obnedor.feature_store_to_earn.data.retrofit.model

import app.store.EarnBalance
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class StoreToEarnMappingTest {
    private val gson = Gson()

    /**
     * Builds one progress DTO around the given last-claim status. Everything else is fixed, so the
     * status is the only thing that changes between calls.
     */
    private fun progress(status: String) = gson.fromJson(
        """{"address":"0xabc","current_apy":12000,"is_participate":true,"is_ambassador":false,
           "last_claim_at":"2025-01-01T00:00:00Z","may_claim":true,"registered":true,
           "pending_reward":{"reward_de":2.5e18,"reward_tby":1e18},
           "last_claim":{"reward_de":4e18,"reward_tby":3e18,"status":"$status"},
           "next_claim_at":"2025-01-02T00:00:00Z"}""",
        ProgressResponseDto::class.java,
    ).mapToStoreToEarnData()

    @Test
    fun progressRewardsAreInWholeTokensAndAPaidClaimShowsZero() {
        val unpaid = progress("pending")
        assertEquals(true, unpaid.isParticipate)
        assertEquals(12000L, unpaid.currentApy)
        // 2.5e18 / 1e18 = 2.5 DE and 1e18 / 1e18 = 1.0 TBY.
        assertEquals(EarnBalance(de = 2.5, tby = 1.0), unpaid.availableToClaim)
        assertEquals(EarnBalance(de = 4.0, tby = 3.0), unpaid.claimed)
        // Only the status differs from the first call, yet claimed drops from 4 DE and 3 TBY to
        // zero.
        assertEquals(EarnBalance(de = 0.0, tby = 0.0), progress("paid").claimed)
    }

    @Test
    fun referralAddressesAreShortenedUnlessTooShort() {
        val dto = ReferralsResponseDto(
            listOf(
                ReferralR("0x1234567890abcdef", "me", 2e18, 1e18, 3e18),
                ReferralR("0x12", "me", 0.0, 0.0, 0.0),
            ),
            Stat(0.0, 0.0, 0, 0.0, 0, 0.0, 0.0),
        )
        // ReferralR rewards are in base units too: 1e18 gives rewardTby 1.0, 2e18 gives rewardDe
        // 2.0, and 3e18 gives rewardDeSpeed 3.0.
        val list = dto.mapToListReferral()
        // 0x1234567890abcdef keeps its head 0x1234 and its tail cdef around "...".
        assertEquals("0x1234...cdef", list[0].address)
        assertEquals(1.0, list[0].rewardTby, 0.0)
        assertEquals(2.0, list[0].rewardDe, 0.0)
        assertEquals(3.0, list[0].rewardDeSpeed, 0.0)
        // A four-character address is shorter than head and tail together, so it is kept as it is.
        assertEquals("0x12", list[1].address)
    }

    @Test
    fun settingsCarryTheConversionRatio() {
        // The checks read the second Settings value as maxApy, the last as referralByApy, and the
        // second Ratio value as teddyPerUsdt.
        val s = SettingsResponse(Ratio(0.5, 30.0, 60.0), Settings(10000, 60000, 2000, 100, 500, 20000)).mapToSettings()
        assertEquals(60000L, s.maxApy)
        assertEquals(20000L, s.referralByApy)
        assertEquals(30.0, s.ratio.teddyPerUsdt, 0.0)
    }
}
