/*
 * Stores the view model's fully qualified class name as a string, together with a static field
 * typed as that class.
 */
package dk.talromex.screens.internal.keylessbluetooth;

public final class KeylessBluetoothTestingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static KeylessBluetoothTestingViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingViewModel";
}
