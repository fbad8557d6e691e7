package app.main

import kotlin.jvm.internal.Lambda

class ActivityLazyProvider(
    val activity: MainActivity,
    val index: Int,
) : Lambda<Any?>(0),
    () -> Any? {

    /**
     * Index 0 calls c() and 1 calls f(); every other index, including negatives, falls through to
     * d().
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> this.activity.c()
            1 -> this.activity.f()
            else -> this.activity.d()
        }
    }
}
