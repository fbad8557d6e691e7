/*
 * Listens for the install referrer service to connect and logs the referrer under the "Referrer"
 * tag. It then ends the connection, whatever the setup result.
 */
package pf

import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * Reads the install referrer once the Play Store's referrer service is connected, then closes
 * the connection. A failing or missing service leaves nothing read.
 */
class ReferrerListener(private val client: InstallReferrerClient) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            // Errors from reading the referrer are swallowed. A null referrer is logged as an
            // empty string.
            runCatching { client.installReferrer.installReferrer }
                .onSuccess { Log.d("Referrer", it.orEmpty()) }
        }
        // This runs for every response code, so the connection closes even when setup failed.
        client.endConnection()
    }

    /**
     * A disconnect is ignored, and nothing reconnects.
     */
    override fun onInstallReferrerServiceDisconnected() {}
}
