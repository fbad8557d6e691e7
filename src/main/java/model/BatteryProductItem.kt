package model

/** A battery pack as the shop lists it. */
data class BatteryProductItem(val count: Int, val price: Float)
