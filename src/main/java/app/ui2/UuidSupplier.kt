/*
 * Supplies a new random UUID string per call for type 0; the other two shared instances always
 * return null.
 */
package app.ui2

import java.util.UUID

class UuidSupplier private constructor(private val type : Int) : () -> Any? {
    
    override fun invoke(): Any? {
        return when (type) {
            0 -> UUID.randomUUID().toString()
            else -> null
        }
    }
    
    companion object {
        val RANDOM_UUID = UuidSupplier(0)
        val EMPTY_A = UuidSupplier(1)
        val EMPTY_B = UuidSupplier(2)
    }
}
