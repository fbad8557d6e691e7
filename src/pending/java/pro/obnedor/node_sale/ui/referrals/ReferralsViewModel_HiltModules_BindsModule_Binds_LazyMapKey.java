package pro.obnedor.node_sale.ui.referrals;

/**
 * Holds no state or behaviour; it exists only so the type of keepFieldType refers to
 * ReferralsViewModel.
 */
public final class ReferralsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int ZERO = 0;

  static ReferralsViewModel keepFieldType;
}
