/*
 * Entry point that inject() casts the activity component to, so the component can fill a
 * RentalContractBluetoothActivity's fields.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth;

public interface RentalContractBluetoothActivity_GeneratedInjector {
  void injectRentalContractBluetoothActivity(
      RentalContractBluetoothActivity rentalContractBluetoothActivity);
}
