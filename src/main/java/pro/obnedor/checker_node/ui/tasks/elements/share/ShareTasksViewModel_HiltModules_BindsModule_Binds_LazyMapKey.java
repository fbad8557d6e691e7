/*
 * Declares a key index of zero and a static ShareTasksViewModel-typed field.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share;

public final class ShareTasksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static final int KEY_INDEX = 0;

    static ShareTasksViewModel keepFieldType;

}
