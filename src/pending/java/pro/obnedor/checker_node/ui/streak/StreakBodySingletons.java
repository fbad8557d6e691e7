/*
 * Creates one shared m1.e_2 when the class loads, from a fixed int, StreakTopBarContent.$instance
 * and false.
 */
package pro.obnedor.checker_node.ui.streak;

public abstract class StreakBodySingletons {
	public static final m1.e_2 lambda$0 = new m1.e_2(
		1753903674, 
		StreakTopBarContent.$instance,
		false);
}
