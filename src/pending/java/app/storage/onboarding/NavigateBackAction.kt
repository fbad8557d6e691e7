package app.storage.onboarding

/** Bound back-navigation reference; [routeIndex] selects the receiver's type. */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "NO_ELSE_IN_WHEN", "UNREACHABLE_CODE", "ACCIDENTAL_CAST_TO_NOTHING")
class NavigateBackAction(val `$this$navigateBack`: Any, val routeIndex: Int): Function0<Unit> {
  /**
   * Indices 0 to 16 need a u7.z_2 receiver. Index 17 and above, and any negative index, need a
   * u7.n_2. A receiver of the other type throws ClassCastException.
   */
  override operator fun invoke(): Unit = kotlin.Unit.run {
    when(routeIndex) {
      0 -> (`$this$navigateBack` as u7.z_2).e()
      1 -> (`$this$navigateBack` as u7.z_2).e()
      2 -> (`$this$navigateBack` as u7.z_2).e()
      3 -> (`$this$navigateBack` as u7.z_2).e()
      4 -> (`$this$navigateBack` as u7.z_2).e()
      5 -> (`$this$navigateBack` as u7.z_2).e()
      6 -> (`$this$navigateBack` as u7.z_2).e()
      7 -> (`$this$navigateBack` as u7.z_2).e()
      8 -> (`$this$navigateBack` as u7.z_2).e()
      9 -> (`$this$navigateBack` as u7.z_2).e()
      10 -> (`$this$navigateBack` as u7.z_2).e()
      11 -> (`$this$navigateBack` as u7.z_2).e()
      12 -> (`$this$navigateBack` as u7.z_2).e()
      13 -> (`$this$navigateBack` as u7.z_2).e()
      14 -> (`$this$navigateBack` as u7.z_2).e()
      15 -> (`$this$navigateBack` as u7.z_2).e()
      16 -> (`$this$navigateBack` as u7.z_2).e()
      // This is the first index cast to u7.n_2. Moving this boundary changes which receivers each
      // index accepts.
      17 -> (`$this$navigateBack` as u7.n_2).e()
      18 -> (`$this$navigateBack` as u7.n_2).e()
      19 -> (`$this$navigateBack` as u7.n_2).e()
      20 -> (`$this$navigateBack` as u7.n_2).e()
      21 -> (`$this$navigateBack` as u7.n_2).e()
      22 -> (`$this$navigateBack` as u7.n_2).e()
      23 -> (`$this$navigateBack` as u7.n_2).e()
      24 -> (`$this$navigateBack` as u7.n_2).e()
      25 -> (`$this$navigateBack` as u7.n_2).e()
      26 -> (`$this$navigateBack` as u7.n_2).e()
      27 -> (`$this$navigateBack` as u7.n_2).e()
      28 -> (`$this$navigateBack` as u7.n_2).e()
      else -> (`$this$navigateBack` as u7.n_2).e()
    }
  }
}
