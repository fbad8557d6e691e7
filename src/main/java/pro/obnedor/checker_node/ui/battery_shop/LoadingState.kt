package pro.obnedor.checker_node.ui.battery_shop

/** The battery packs are being loaded. */
object LoadingState : BatteryShopState
