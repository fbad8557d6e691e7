/*
 * Holds one shared m1.e_2 built from StreakCounterContent.$instance.
 */
package pro.obnedor.checker_node.ui.streak;

public abstract class StreakComposableSingletons {
	public static final m1.e_2 lambda$0 = new m1.e_2(
		-1692474090, 
		StreakCounterContent.$instance,
		false);

	static {
		StreakContentLambda contentLambda = StreakContentLambda.$instance;
		// This second m1.e_2 is built from StreakContentLambda.$instance, but no reference to it
		// is kept.
		new m1.e_2(-1568617280, contentLambda, false);
	}
}
