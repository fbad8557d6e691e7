/*
 * Holds a zero int key and an unassigned static EligibilityViewModel field.
 */
package pro.obnedor.checker_node.ui.eligibility;

public final class EligibilityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int keyValue = 0;
  static EligibilityViewModel keepFieldType;

}
