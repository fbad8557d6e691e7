/*
 * Creates one shared m1.e_2 when the class loads, from a fixed int, ReferralTopBar.$instance and
 * false.
 */
package pro.obnedor.checker_node.ui.referral;

public abstract class ReferralComposableSingletons {
	public static final m1.e_2 lambda$0 = new m1.e_2(
		-1291923891, 
		ReferralTopBar.$instance,
		false);
}
