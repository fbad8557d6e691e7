/*
 * Hands a callback result to continuation l_2: kind 0 resumes with the result as given, and any
 * other kind resumes with it cast to Throwable and passed through y8.p_2.Q.
 */
package app.ui3

import app.ui.dispatch.l_2
import da.p_2

class ResumeCallback(
    val continuation: l_2,
    val kind: Int,
) : p_2 {



    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                if (!continuation.w()) {
                    continuation.resumeWith(result)
                }
            }

            else -> {
                // If the result is not a Throwable, this cast throws ClassCastException.
                val error = result as Throwable
                if (!continuation.w()) {
                    continuation.resumeWith(y8.p_2.Q(error))
                }
            }
        }
    }

}
