package ri

import app.content.Content

/** The trimmed names of the items (the names a new name must not take). */
fun Sequence<Content>.allByOriginKey2(): Sequence<String> = map { it.name.trim() }

/**
 * The names of a file's siblings for a rename. A file keeps its extension [ext] when renamed, and
 * only its name is typed, so the names are compared as they are.
 */
fun Sequence<String>.addContentType(@Suppress("UNUSED_PARAMETER") ext: String): Sequence<String> = this
