package pro.obnedor.node_sale.ui.account;

/**
 * Holds no state or behaviour; keepFieldType is never assigned here and only refers to
 * AccountNsViewModel by type.
 */
public final class AccountNsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int ZERO = 0;

  static AccountNsViewModel keepFieldType;
}
