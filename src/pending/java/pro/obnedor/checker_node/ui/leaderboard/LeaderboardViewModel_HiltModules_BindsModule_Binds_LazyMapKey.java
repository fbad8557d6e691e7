/*
 * Declares a zero int constant and a static LeaderboardViewModel field.
 */
package pro.obnedor.checker_node.ui.leaderboard;

public final class LeaderboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int ZERO = 0;

  static LeaderboardViewModel keepFieldType;
}
