package pro.obnedor.checker_node.ui.web_banner

/** States of the banner screen share this marker. */
typealias ScreenState = WebBannerCallback

/** The banner is being taken from the store. */
object LoadingState : WebBannerCallback

/** No banner to show, or it could not be loaded. */
object ErrorState : WebBannerCallback

/** The user closed the banner. */
object CloseEvent : WebBannerListener
