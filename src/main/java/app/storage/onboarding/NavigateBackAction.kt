/*
 * Pops the top back-stack entry of a bound navigation controller each time it is invoked, whatever
 * the routeIndex. The index only decides which type the receiver is cast to: 0 to 16 need a
 * NavHostController, while 17 to 28 and any other value accept any NavController.
 */
package app.storage.onboarding

/** Bound back-navigation reference; [routeIndex] selects the receiver's type. */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "NO_ELSE_IN_WHEN", "UNREACHABLE_CODE", "ACCIDENTAL_CAST_TO_NOTHING")
class NavigateBackAction(val `$this$navigateBack`: Any, val routeIndex: Int): Function0<Unit> {
  /**
   * The when yields the Boolean from popBackStack, but because invoke returns Unit the lambda
   * result is coerced to Unit, and the caller never learns whether anything was popped.
   */
  override operator fun invoke(): Unit = kotlin.Unit.run {
    when(routeIndex) {
      // NavHostController extends NavController, so both casts reach the same popBackStack. The
      // narrower cast in 0 to 16 only makes a plain NavController receiver throw
      // ClassCastException there.
      0 -> (`$this$navigateBack` as androidx.navigation.NavHostController).popBackStack()
      1 -> (`$this$navigateBack` as androidx.navigation.NavHostController).popBackStack()
      2 -> (`$this$navigateBack` as androidx.navigation.NavHostController).popBackStack()
      3 -> (`$this$navigateBack` as androidx.navigation.NavHostController).popBackStack()
      4 -> (`$this$navigateBack` as androidx.navigation.NavHostController).popBackStack()
      5 -> (`$this$navigateBack` as androidx.navigation.NavHostController).popBackStack()
      6 -> (`$this$navigateBack` as androidx.navigation.NavHostController).popBackStack()
      7 -> (`$this$navigateBack` as androidx.navigation.NavHostController).popBackStack()
      8 -> (`$this$navigateBack` as androidx.navigation.NavHostController).popBackStack()
      9 -> (`$this$navigateBack` as androidx.navigation.NavHostController).popBackStack()
      10 -> (`$this$navigateBack` as androidx.navigation.NavHostController).popBackStack()
      11 -> (`$this$navigateBack` as androidx.navigation.NavHostController).popBackStack()
      12 -> (`$this$navigateBack` as androidx.navigation.NavHostController).popBackStack()
      13 -> (`$this$navigateBack` as androidx.navigation.NavHostController).popBackStack()
      14 -> (`$this$navigateBack` as androidx.navigation.NavHostController).popBackStack()
      15 -> (`$this$navigateBack` as androidx.navigation.NavHostController).popBackStack()
      16 -> (`$this$navigateBack` as androidx.navigation.NavHostController).popBackStack()
      // From here on a NavHostController receiver also passes the cast, so these branches work
      // with either controller type.
      17 -> (`$this$navigateBack` as androidx.navigation.NavController).popBackStack()
      18 -> (`$this$navigateBack` as androidx.navigation.NavController).popBackStack()
      19 -> (`$this$navigateBack` as androidx.navigation.NavController).popBackStack()
      20 -> (`$this$navigateBack` as androidx.navigation.NavController).popBackStack()
      21 -> (`$this$navigateBack` as androidx.navigation.NavController).popBackStack()
      22 -> (`$this$navigateBack` as androidx.navigation.NavController).popBackStack()
      23 -> (`$this$navigateBack` as androidx.navigation.NavController).popBackStack()
      24 -> (`$this$navigateBack` as androidx.navigation.NavController).popBackStack()
      25 -> (`$this$navigateBack` as androidx.navigation.NavController).popBackStack()
      26 -> (`$this$navigateBack` as androidx.navigation.NavController).popBackStack()
      27 -> (`$this$navigateBack` as androidx.navigation.NavController).popBackStack()
      28 -> (`$this$navigateBack` as androidx.navigation.NavController).popBackStack()
      else -> (`$this$navigateBack` as androidx.navigation.NavController).popBackStack()
    }
  }
}
