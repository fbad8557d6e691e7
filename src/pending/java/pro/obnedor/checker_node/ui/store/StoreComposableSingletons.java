/*
 * Builds four shared m1.e_2 instances, each pairing a fixed int with one StoreScreenContent
 * constant and false.
 */
package pro.obnedor.checker_node.ui.store;

public abstract class StoreComposableSingletons {
	public static final m1.e_2 lambda$0;
	public static final m1.e_2 lambda$1;
	public static final m1.e_2 lambda$2;
	public static final m1.e_2 lambda$3;

	static {
		// The fields are final and assigned only in this static block. Each is therefore created
		// exactly once when the class is first initialized, in order from lambda$0 to lambda$3.
		StoreScreenContent topBar = StoreScreenContent.TOP_BAR;
		lambda$0 = new m1.e_2(-1991704585, topBar, false);
		StoreScreenContent itemSpacer = StoreScreenContent.ITEM_SPACER;
		lambda$1 = new m1.e_2(1858952566, itemSpacer, false);
		StoreScreenContent itemComingSoon = StoreScreenContent.ITEM_COMING_SOON;
		lambda$2 = new m1.e_2(1035141751, itemComingSoon, false);
		StoreScreenContent itemAction = StoreScreenContent.ITEM_ACTION;
		lambda$3 = new m1.e_2(-305351480, itemAction, false);
	}
}
