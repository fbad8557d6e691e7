/*
 * Holds one Callback2 per screen, each built once at class load from an int value, one
 * ComposableScreen instance and false. Every one of the 23 ComposableScreen instances appears
 * exactly once here, so each screen index has a single callback.
 */
package pro.obnedor.checker_node;

import lambdas.Callback2;

/**
 * Abstract and made only of static fields, so it cannot be instantiated directly and serves only
 * as a holder for these constants.
 */
public abstract class NavRoutes
{
	/**
	 * Field names follow the screen that is actually rendered, not the instance name: storeScreen
	 * uses START, whose index 0 shows StoreScreen.
	 */
	public static final Callback2 storeScreen = new Callback2(252755775, ComposableScreen.START, false);
	public static final Callback2 batteryShopScreen = new Callback2(-181207906, ComposableScreen.REWARDS, false);
	public static final Callback2 tasksScreen = new Callback2(-615171587, ComposableScreen.HISTORY, false);
	public static final Callback2 socialTasksScreen = new Callback2(-1049135268, ComposableScreen.STATUS, false);
	public static final Callback2 shareTasksScreen = new Callback2(-1483098949, ComposableScreen.SHARE_TASK, false);
	public static final Callback2 learnTasksScreen = new Callback2(-1917062630, ComposableScreen.FAQ, false);
	public static final Callback2 legendaryTasksScreen = new Callback2(1943940985, ComposableScreen.LEADERBOARD, false);
	public static final Callback2 everywhereTasksScreen = new Callback2(1509977304, ComposableScreen.SUPPORT, false);
	/**
	 * LANGUAGE has index 22, which falls into the default branch of ComposableScreen.invoke and
	 * shows AboutWatchersEverywhereScreen, hence this field's name.
	 */
	public static final Callback2 aboutWatchersEverywhereScreen = new Callback2(-918612790, ComposableScreen.LANGUAGE, false);
	public static final Callback2 aboutSpecialTaskScreen = new Callback2(-1352576471, ComposableScreen.ONBOARDING, false);
	public static final Callback2 aboutWeeklyTaskScreen = new Callback2(-1786540152, ComposableScreen.MAIN, false);
	public static final Callback2 wnMapScreen = new Callback2(2074463463, ComposableScreen.SETTINGS, false);
	public static final Callback2 myStatsScreen = new Callback2(1640499782, ComposableScreen.STATISTICS, false);
	public static final Callback2 walletScreen = new Callback2(1206536101, ComposableScreen.WALLET, false);
	public static final Callback2 referralScreen = new Callback2(772572420, ComposableScreen.NODE, false);
	public static final Callback2 walletWithdrawScreen = new Callback2(338608739, ComposableScreen.PROFILE, false);
	public static final Callback2 eligibilityScreen = new Callback2(-95354942, ComposableScreen.REFERRAL, false);
	public static final Callback2 educationScreen = new Callback2(-529318623, ComposableScreen.EDUCATION, false);
	public static final Callback2 prireNoScreen = new Callback2(-1486585013, ComposableScreen.GROW_PROGRAM, false);
	public static final Callback2 prireNoTasksScreen = new Callback2(-1920548694, ComposableScreen.CLIENT_TASK, false);
	public static final Callback2 notificationsScreen = new Callback2(1940454921, ComposableScreen.NOTIFICATIONS, false);
	public static final Callback2 notificationsSettingsScreen = new Callback2(1506491240, ComposableScreen.ABOUT, false);
	/**
	 * Every int value here differs from the others. Changing one alters only what is passed to
	 * Callback2, not which screen is shown.
	 */
	public static final Callback2 dailyStreakScreen = new Callback2(1072527559, ComposableScreen.STREAK, false);
}
