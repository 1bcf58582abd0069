/*
 * The one method through which the component fills a KeylessBluetoothTestingActivity's injected
 * members.
 */
package dk.talromex.screens.internal.keylessbluetooth;

public interface KeylessBluetoothTestingActivity_GeneratedInjector {
  void injectKeylessBluetoothTestingActivity(KeylessBluetoothTestingActivity keylessBluetoothTestingActivity);
}
