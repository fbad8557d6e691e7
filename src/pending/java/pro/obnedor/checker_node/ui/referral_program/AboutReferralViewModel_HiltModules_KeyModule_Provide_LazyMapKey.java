/*
 * Declares a zero int constant and a static AboutReferralViewModel field.
 */
package pro.obnedor.checker_node.ui.referral_program;

public final class AboutReferralViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int ZERO = 0;

  static AboutReferralViewModel keepFieldType;
}
