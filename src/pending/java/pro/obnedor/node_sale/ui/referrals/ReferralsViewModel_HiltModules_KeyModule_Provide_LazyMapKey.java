package pro.obnedor.node_sale.ui.referrals;

/**
 * Holds no state or behaviour; keepFieldType is never assigned here and only refers to
 * ReferralsViewModel by type.
 */
public final class ReferralsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int ZERO = 0;

  static ReferralsViewModel keepFieldType;
}
