/*
 * Declares the constant key 0 and a static field typed StoreViewModel, which ties this class to
 * that type.
 */
package pro.obnedor.checker_node.ui.store;

public final class StoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
	public static final int lazyClassKey = 0;
	static StoreViewModel keepFieldType;
}
