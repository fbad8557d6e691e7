/*
 * Renders one navigation destination for each shared instance. Each of the 23 static instances
 * carries an index from 0 to 22, and invoke switches on that index to pick a screen composable.
 * Every branch takes the same path: it casts the four untyped arguments to an
 * AnimatedContentScope, a NavBackStackEntry, a Composer and a Number of change flags, passes them
 * to ComposableArgs.checkArgs, calls the screen with null for its optional parameters, and returns
 * UnitObject.INSTANCE. The instances hold no mutable state, so one can be reused for every
 * composition. NavRoutes wraps each of them in a Callback2.
 */
package pro.obnedor.checker_node;

import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryTasksScreenKt;

import app.coroutines2.UnitObject;

import pro.obnedor.checker_node.ui.eligibility.EligibilityScreenKt;
import pro.obnedor.checker_node.ui.my_stats.MyStatsScreenKt;

import androidx.compose.runtime.Composer;

import pro.obnedor.checker_node.ui.wn_map.WnMapScreenKt;

import pro.obnedor.checker_node.ui.wallet.WalletWithdrawScreenKt;

import kotlin.jvm.functions.Function4;

import pro.obnedor.checker_node.ui.education.EducationScreenKt;
import pro.obnedor.checker_node.ui.grow_program.PrireNoScreenKt;
import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksRouteKt;
import pro.obnedor.checker_node.ui.notifications.main.NotificationsScreensKt;
import pro.obnedor.checker_node.ui.streak.StreakScreenKt;
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTasksRouteKt;
import pro.obnedor.checker_node.ui.wallet.WalletScreen;

import androidx.navigation.NavBackStackEntry;

import pro.obnedor.checker_node.ui.tasks.everywhere.AboutPagesKt;
import pro.obnedor.checker_node.ui.notifications.settings.NotificationsSettingsScreenKt;

import androidx.compose.animation.AnimatedContentScope;

import pro.obnedor.checker_node.ui.store.StoreScreenKt;
import pro.obnedor.checker_node.ui.battery_shop.BatteryShopScreenKt;
import pro.obnedor.checker_node.ui.referral.ReferralScreenKt;
import pro.obnedor.checker_node.ui.tasks.TasksScreenKt;
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTasksScreenKt;
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereTasksScreenKt;
import pro.obnedor.checker_node.ui.tasks.social.SocialTasksScreenKt;

// Content of the navigation destinations; the index selects which screen is shown.
public final class ComposableScreen implements Function4 {
  /**
   * Constant names do not describe the screen they render; only the index matters. For example,
   * START (index 0) shows StoreScreen and SETTINGS (index 3) shows WnMapScreen. Adding a screen
   * means adding a constant with a new index and a matching case in invoke.
   */
  public static final ComposableScreen START = new ComposableScreen(0);
  public static final ComposableScreen ONBOARDING = new ComposableScreen(1);
  public static final ComposableScreen MAIN = new ComposableScreen(2);
  public static final ComposableScreen SETTINGS = new ComposableScreen(3);
  public static final ComposableScreen STATISTICS = new ComposableScreen(4);
  public static final ComposableScreen WALLET = new ComposableScreen(5);
  public static final ComposableScreen NODE = new ComposableScreen(6);
  public static final ComposableScreen PROFILE = new ComposableScreen(7);
  public static final ComposableScreen REFERRAL = new ComposableScreen(8);
  public static final ComposableScreen EDUCATION = new ComposableScreen(9);
  public static final ComposableScreen GROW_PROGRAM = new ComposableScreen(10);
  public static final ComposableScreen REWARDS = new ComposableScreen(11);

  /**
   * Indices run from 0 to 22 with no gaps or repeats, so each constant reaches a different branch;
   * two constants sharing an index would render the same screen.
   */
  public static final ComposableScreen CLIENT_TASK = new ComposableScreen(12);
  public static final ComposableScreen NOTIFICATIONS = new ComposableScreen(13);
  public static final ComposableScreen ABOUT = new ComposableScreen(14);
  public static final ComposableScreen STREAK = new ComposableScreen(15);
  public static final ComposableScreen HISTORY = new ComposableScreen(16);
  public static final ComposableScreen STATUS = new ComposableScreen(17);
  public static final ComposableScreen SHARE_TASK = new ComposableScreen(18);
  public static final ComposableScreen FAQ = new ComposableScreen(19);
  public static final ComposableScreen LEADERBOARD = new ComposableScreen(20);
  public static final ComposableScreen SUPPORT = new ComposableScreen(21);
  /**
   * LANGUAGE, index 22, has no case of its own and reaches the default branch, which shows
   * AboutWatchersEverywhereScreen.
   */
  public static final ComposableScreen LANGUAGE = new ComposableScreen(22);

  /**
   * Read by invoke on every call; because it is final, an instance always renders the same screen.
   */
  public final int index;
  /**
   * There is no range check. An instance whose index is outside 0 to 21 behaves like LANGUAGE
   * through the default branch, so new ComposableScreen(99) also shows
   * AboutWatchersEverywhereScreen.
   */
  public ComposableScreen(int index) {
    this.index = index;
  }

  /**
   * Receives the animated content scope, the back stack entry, the Composer and the change flags,
   * in that order. A wrong type in any position throws ClassCastException at the cast, before
   * anything is drawn. None of the screen calls gets an argument taken from the entry.
   */
  @Override
  public final java.lang.Object invoke(final java.lang.Object scopeObject, final java.lang.Object entryObject, final java.lang.Object composerObject, final java.lang.Object changed) {
    // Each case returns on its own, so control never falls through from one screen into the next.
    switch (this.index) {
      case 0: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        // The check comes first in every branch, so the screen is reached only after checkArgs
        // returns normally.
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        // The final 3 is a defaults mask with bits 0 and 1 set, so both leading nulls are replaced
        // by the screen's own default values. The 0 before it passes no change flags to the
        // callee.
        StoreScreenKt.StoreScreen(null, null, composer, 0, 3);
        // Function4 must return an Object; every branch returns the same UnitObject.INSTANCE
        // because the screen call yields nothing.
        return UnitObject.INSTANCE;
      }


      case 1: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        // This screen takes one optional parameter, so its mask is 1 (bit 0 only) rather than 3.
        AboutPagesKt.AboutSpecialTaskScreen(null, composer, 0, 1);
        return UnitObject.INSTANCE;
      }
      case 2: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        AboutPagesKt.AboutWeeklyTaskScreen(null, composer, 0, 1);
        return UnitObject.INSTANCE;
      }
      case 3: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        WnMapScreenKt.WnMapScreen(null, null, composer, 0, 3);
        return UnitObject.INSTANCE;
      }
      case 4: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        MyStatsScreenKt.MyStatsScreen(null, null, composer, 0, 3);
        return UnitObject.INSTANCE;
      }
      case 5: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        // Unlike the other branches, this screen is a static method on WalletScreen rather than a
        // function in a Kt holder, but it is called with the same null, null, 0, 3 pattern.
        WalletScreen.WalletContent(null, null, composer, 0, 3);
        return UnitObject.INSTANCE;
      }
      case 6: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        ReferralScreenKt.ReferralScreen(null, null, composer, 0, 3);
        return UnitObject.INSTANCE;
      }
      case 7: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        WalletWithdrawScreenKt.WalletWithdrawScreen(null, null, composer, 0, 3);
        return UnitObject.INSTANCE;
      }
      case 8: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        EligibilityScreenKt.EligibilityScreen(null, null, composer, 0, 3);
        return UnitObject.INSTANCE;
      }
      case 9: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        // The mask is 1 again, because EducationScreen has a single optional parameter, which is
        // left null and defaulted.
        EducationScreenKt.EducationScreen(null, composer, 0, 1);
        return UnitObject.INSTANCE;
      }
      case 10: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        PrireNoScreenKt.PrireNoScreen(null, null, composer, 0, 3);
        return UnitObject.INSTANCE;
      }
      case 11: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        BatteryShopScreenKt.BatteryShopScreen(null, null, composer, 0, 3);
        return UnitObject.INSTANCE;
      }
      case 12: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        PrireNoTasksRouteKt.PrireNoTasksRoute(null, null, composer, 0, 3);
        return UnitObject.INSTANCE;
      }
      case 13: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        NotificationsScreensKt.NotificationsScreen(null, null, composer, 0, 3);
        return UnitObject.INSTANCE;
      }
      case 14: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        // Index 14 is named ABOUT but shows NotificationsSettingsScreen; NavRoutes reaches it
        // through notificationsSettingsScreen.
        NotificationsSettingsScreenKt.NotificationsSettingsScreen(null, null, composer, 0, 3);
        return UnitObject.INSTANCE;
      }
      case 15: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        StreakScreenKt.StreakScreen(null, null, composer, 0, 3);
        return UnitObject.INSTANCE;
      }
      case 16: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        // Indices 16 to 21 cover the task screens in order: TasksScreen here, then the social,
        // share, learn, legendary and everywhere task screens.
        TasksScreenKt.TasksScreen(null, null, composer, 0, 3);
        return UnitObject.INSTANCE;
      }
      case 17: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        SocialTasksScreenKt.SocialTasksScreen(null, null, composer, 0, 3);
        return UnitObject.INSTANCE;
      }
      case 18: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        ShareTasksRouteKt.ShareTasksRoute(null, null, composer, 0, 3);
        return UnitObject.INSTANCE;
      }
      case 19: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        LearnTasksScreenKt.LearnTasksScreen(null, null, composer, 0, 3);
        return UnitObject.INSTANCE;
      }
      case 20: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        LegendaryTasksScreenKt.LegendaryTasksScreen(null, null, composer, 0, 3);
        return UnitObject.INSTANCE;
      }
      case 21: {

        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        EverywhereTasksScreenKt.EverywhereTasksScreen(null, null, composer, 0, 3);
        return UnitObject.INSTANCE;
      }
      // Reached by index 22 (LANGUAGE) and by any index not listed above, including negative ones.
      // An unknown index therefore never throws; it always shows this screen.
      default: {
        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ComposableArgs.checkArgs((Number) changed, scope, "$this$composable", entry, "it");
        // Like the other About pages, this screen takes one optional parameter, hence mask 1.
        AboutPagesKt.AboutWatchersEverywhereScreen(null, composer, 0, 1);
        return UnitObject.INSTANCE;
      }
    }
  }
}
