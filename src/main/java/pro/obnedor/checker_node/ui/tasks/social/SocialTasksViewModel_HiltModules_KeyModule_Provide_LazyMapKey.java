/*
 * Holds only KEY_ID, fixed at 0, and an uninitialized static field typed SocialTasksViewModel.
 */
package pro.obnedor.checker_node.ui.tasks.social;

public final class SocialTasksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY_ID = 0;
    static SocialTasksViewModel keepFieldType;
}
