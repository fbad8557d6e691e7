/*
 * Immutable value pairing a numeric id with a URL string.
 */
package app.brivatia

data class BrivaTiaData(val id: Long, val url: String)
