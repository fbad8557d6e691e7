package models

/** Release notes of an app update: one page of text per entry of content. */
data class ReleaseUpdate(val content: List<String> = emptyList())
