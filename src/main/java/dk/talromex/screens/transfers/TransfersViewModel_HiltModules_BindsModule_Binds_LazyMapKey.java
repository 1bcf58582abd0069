/*
 * Stores TransfersViewModel's fully qualified name as a string; keepFieldType is never assigned
 * here and stays null.
 */
package dk.talromex.screens.transfers;

public final class TransfersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.transfers.TransfersViewModel";

  static TransfersViewModel keepFieldType;
}
