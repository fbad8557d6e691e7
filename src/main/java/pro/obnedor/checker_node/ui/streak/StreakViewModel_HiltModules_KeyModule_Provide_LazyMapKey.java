/*
 * Declares the constant key 0 and a static field whose declared type is StreakViewModel.
 */
package pro.obnedor.checker_node.ui.streak;

public final class StreakViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
	public static final int lazyClassKey = 0;
	static StreakViewModel keepFieldType;
}
