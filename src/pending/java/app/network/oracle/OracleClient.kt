package app.network.oracle

import com.google.gson.GsonBuilder
import converter.JsonConverterFactory
import core.ContentAction
import support.AppUtils

abstract class OracleClient {
    companion object {
        /**
         * Built once, when the companion is first used; every repository call shares this
         * instance.
         */
        val api: OracleApi = ContentAction(9).apply {
            addConverterFactory(JsonConverterFactory(GsonBuilder().apply { i = false }.create()))
            baseUrl("https://oracle.example/")
            client = AppUtils.buildHttpClient(null)
        }.build().create(OracleApi::class.java)
    }
}
