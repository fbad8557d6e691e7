/*
 * Holds a zero int key and an unassigned static EducationViewModel field.
 */
package pro.obnedor.checker_node.ui.education;

public final class EducationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int keyValue = 0;
  static EducationViewModel keepFieldType;

}
