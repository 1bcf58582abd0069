/*
 * Holds the view model's fully qualified class name as a string, next to a static field of that
 * class type.
 */
package dk.talromex.screens.internal.keylessbluetooth;

public final class KeylessBluetoothTestingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static KeylessBluetoothTestingViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingViewModel";
}
