/*
 * Picks a name that is unique in its folder, by trimming and then numbering.
 */
package app.support2

/**
 * The name a new or renamed item gets in its folder: this name trimmed ([defaultName] when blank),
 * then "name (1)", "name (2)" ... until no name in [taken] equals it.
 */
fun String.finalizeFileName(defaultName: String, taken: List<String>): String {
    val base = trim().ifEmpty { defaultName }
    if (base !in taken) return base
    var n = 1
    // Counts up from 1: " Report " with "Report" and "Report (1)" taken gives "Report (2)".
    // Matching is case-sensitive.
    while ("$base ($n)" in taken) n++
    return "$base ($n)"
}
