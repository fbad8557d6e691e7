package app.events

import java.io.File
import java.io.FileFilter

/**
 * Accepts files whose last [length] name characters equal [expected].
 */
class FileNameFilter(val length: Int, val expected: String) : FileFilter {
    /**
     * Names shorter than length are compared whole; a negative length throws.
     */
    override fun accept(file: File): Boolean {
        val name = file.name.takeLast(length)
        return name == expected
    }
}
