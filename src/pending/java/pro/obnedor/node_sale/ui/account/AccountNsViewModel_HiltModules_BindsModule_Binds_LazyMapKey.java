package pro.obnedor.node_sale.ui.account;

/**
 * Holds no state or behaviour; it exists only so the type of keepFieldType refers to
 * AccountNsViewModel.
 */
public final class AccountNsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int ZERO = 0;

  static AccountNsViewModel keepFieldType;
}
