/*
 * Declares the constant key 0 and a static field whose declared type is ReferralViewModel.
 */
package pro.obnedor.checker_node.ui.referral;

public final class ReferralViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
	public static final int lazyClassKey = 0;
	static ReferralViewModel keepFieldType;
}
