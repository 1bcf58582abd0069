/*
 * Sets the injectable fields of a KeylessBluetoothTestingActivity from three providers. Each
 * injectMembers call takes one value from every provider. It sets the object mapper and the
 * presenter through the ScreenActivity member injector, then sets the BLE manager field declared
 * on the activity.
 */
package dk.talromex.screens.internal.keylessbluetooth;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.utils.cloudboxx.CloudBoxxBleManager;

import wf.MembersInjector;

import gh.Provider;

public final class KeylessBluetoothTestingActivity_MembersInjector implements MembersInjector<KeylessBluetoothTestingActivity> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<KeylessBluetoothTestingPresenter> presenterProvider;

  private final Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider;

  public KeylessBluetoothTestingActivity_MembersInjector(Provider<ObjectMapper> objectMapperProvider,
      Provider<KeylessBluetoothTestingPresenter> presenterProvider,
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.cloudBoxxBleManagerProvider = cloudBoxxBleManagerProvider;
  }

  @Override
  public void injectMembers(KeylessBluetoothTestingActivity instance) {
    // The inherited ScreenActivity fields are set first. Each get() here may return a new object,
    // depending on the provider's binding.
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCloudBoxxBleManager(instance, cloudBoxxBleManagerProvider.get());
  }

  public static MembersInjector<KeylessBluetoothTestingActivity> create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<KeylessBluetoothTestingPresenter> presenterProvider,
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
    return new KeylessBluetoothTestingActivity_MembersInjector(objectMapperProvider, presenterProvider, cloudBoxxBleManagerProvider);
  }

  /**
   * Writes the field directly, so the activity's cloudBoxxBleManager field must not be private.
   * The method can also be called alone to set only this dependency.
   */
  public static void injectCloudBoxxBleManager(KeylessBluetoothTestingActivity instance,
      CloudBoxxBleManager cloudBoxxBleManager) {
    instance.cloudBoxxBleManager = cloudBoxxBleManager;
  }
}
