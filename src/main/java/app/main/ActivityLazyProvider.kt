package app.main

import kotlin.jvm.internal.Lambda

class ActivityLazyProvider(
    val activity: MainActivity,
    val index: Int,
) : Lambda<Any?>(0),
    () -> Any? {

    /**
     * Index 0 gives the factory and 1 the store; every other index, including negatives, falls
     * through to the creation extras.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> this.activity.defaultViewModelProviderFactory
            1 -> this.activity.viewModelStore
            else -> this.activity.defaultViewModelCreationExtras
        }
    }
}
