/*
 * Keeps the fully qualified name of CommunicationTabViewModel as a string, next to a static field
 * of that type.
 */
package dk.talromex.screens.main;

public final class CommunicationTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CommunicationTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.CommunicationTabViewModel";
}
