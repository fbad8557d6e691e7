/*
 * Exposes constant KEY 0 and a static field typed as InviteFriendsViewModel.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends;

public final class InviteFriendsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
  static InviteFriendsViewModel keepFieldType;
}
