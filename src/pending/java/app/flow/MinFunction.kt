/*
 * Exposes integer min as a two-argument function reference, shared through the single INSTANCE.
 */
package app.flow

import app.math.MathFunctions
import kotlin.jvm.internal.FunctionReferenceImpl

class MinFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * Both arguments must be Numbers and are truncated by toInt first, e.g. (5, 2.9) gives min(5,
     * 2) = 2.
     */
    override fun invoke(first: Any?, second: Any?): Any? = Math.min((first as Number).toInt(), (second as Number).toInt())

    companion object {
        @JvmField
        val INSTANCE = MinFunction(2, MathFunctions::class.java, "min", "min(II)I", 1)
    }
}
