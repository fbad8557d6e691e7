/*
 * Same shape: constant KEY 0 and a static InviteFriendsViewModel-typed field.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends;

public final class InviteFriendsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
  static InviteFriendsViewModel keepFieldType;
}
