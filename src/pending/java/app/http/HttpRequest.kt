/*
 * Holds a request's url, method, headers, optional body and tag map, plus a mutable call slot.
 * newBuilder seeds a StateHolder with these values so that a changed request can be built from
 * this one. toString renders a one-line summary of the request.
 */
package app.http

import app.ui.CapacityHelper
import app.coroutines2.DailyTaskPopupState
import app.util7.ComposeUtilsKt
import app.state.StateHolder

class HttpRequest(

    val url: Url,

    val method: String,

    val headers: Headers,

    val body: RequestBody?,

    val tags: Map<Class<*>?, Any>
) {

    var call: Call? = null

    fun newBuilder(): StateHolder {
        val builder = StateHolder()
        builder.tags = LinkedHashMap()
        builder.url = url
        builder.method = method
        builder.body = body
        val requestTags = tags
        // An empty tag map gets a fresh LinkedHashMap. Otherwise CapacityHelper.toMutableMap
        // supplies the builder's map from the request tags.
        builder.tags = if (requestTags.isEmpty()) LinkedHashMap() else CapacityHelper.toMutableMap(requestTags)
        // The builder receives headers.newBuilder() rather than the Headers object itself.
        builder.headers = headers.newBuilder()
        return builder
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("Request{method=")
        builder.append(method)
        builder.append(", url=")
        builder.append(url)
        val requestHeaders = headers
        var index: Int
        var nextIndex: Int
        // With no headers the section is left out entirely, giving output such as
        // Request{method=GET, url=...}.
        if (requestHeaders.size() != 0) {
            builder.append(", headers=[")
            nextIndex = 0
            val iterator: Iterator<*> = requestHeaders.iterator()
            index = nextIndex
            while (iterator.hasNext()) {
                val element: Any? = iterator.next()
                nextIndex = index + 1
                // guards against the index wrapping past Int.MAX_VALUE
                if (index < 0) {
                    ComposeUtilsKt.throwIndexOverflow()
                }
                // Each element is cast to DailyTaskPopupState, and its two components are read as
                // the name and value Strings.
                val header = element as DailyTaskPopupState<*, *>
                val headerName = header.component1() as String
                val headerValue = header.component2() as String
                // A separator is written only before entries after the first, giving headers=[A:1,
                // B:2].
                if (index > 0) {
                    builder.append(", ")
                }
                builder.append(headerName)
                builder.append(':')
                builder.append(headerValue)
                index = nextIndex
            }
            builder.append(']')
        }
        val requestTags = tags
        // Tags are printed through the map's own toString, and only when the map is not empty.
        if (!requestTags.isEmpty()) {
            builder.append(", tags=")
            builder.append(requestTags)
        }
        builder.append('}')
        return builder.toString()
    }
}
