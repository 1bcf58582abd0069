/*
 * Holds the same class-name string as the BindsModule key class; both strings must change together
 * if the view model is renamed or moved.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth;

public final class RentalContractBluetoothViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractBluetoothViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothViewModel";
}
