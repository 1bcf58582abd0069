/*
 * Injects dependencies into a RentalAdKeylessBluetoothActivity;
 * Hilt_RentalAdKeylessBluetoothActivity.inject() calls it.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh;

public interface RentalAdKeylessBluetoothActivity_GeneratedInjector {
  void injectRentalAdKeylessBluetoothActivity(
      RentalAdKeylessBluetoothActivity rentalAdKeylessBluetoothActivity);
}
