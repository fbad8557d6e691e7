/*
 * Creates a saveable initial value, chosen by kind.
 */
package p1

import androidx.compose.runtime.mutableLongStateOf

/**
 * A saveable value's initial value (R8 lambda class, absent in the first commit; written from its
 * call in EducationContent, rememberSaveable(init = p1.g_2(19))). 19: the time of the last page
 * event handled, none yet (0).
 */
class g_2(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // A start of 0 means the first page event with a positive time counts as newer and gets
        // handled. Any other kind throws.
        19 -> mutableLongStateOf(0L)
        else -> error("p1.g_2 case $kind is not in the build")
    }
}
