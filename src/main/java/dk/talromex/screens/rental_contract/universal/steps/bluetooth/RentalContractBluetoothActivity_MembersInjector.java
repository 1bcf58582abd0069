/*
 * Fills the injectable fields of a RentalContractBluetoothActivity from three providers. The
 * object mapper and the presenter are set through the shared ScreenActivity injector methods, and
 * the BLE manager is assigned directly. Each injectMembers call requests a fresh value from every
 * provider, so whether instances are shared depends on how those providers are scoped.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.utils.cloudboxx.CloudBoxxBleManager;

import javax.inject.Provider;

public final class RentalContractBluetoothActivity_MembersInjector implements MembersInjector<RentalContractBluetoothActivity> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RentalContractBluetoothPresenter> presenterProvider;

  private final Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider;

  public RentalContractBluetoothActivity_MembersInjector(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalContractBluetoothPresenter> presenterProvider,
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.cloudBoxxBleManagerProvider = cloudBoxxBleManagerProvider;
  }

  /**
   * Same result as calling the constructor; no provider is queried until injectMembers runs.
   */
  public static MembersInjector<RentalContractBluetoothActivity> create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalContractBluetoothPresenter> presenterProvider,
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
    return new RentalContractBluetoothActivity_MembersInjector(objectMapperProvider, presenterProvider, cloudBoxxBleManagerProvider);
  }

  /**
   * The base-class fields are set first, then the screen's own field; if any provider throws, the
   * fields assigned before it stay set.
   */
  @Override
  public void injectMembers(RentalContractBluetoothActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCloudBoxxBleManager(instance, cloudBoxxBleManagerProvider.get());
  }

  /**
   * Writes the field directly from another class, so cloudBoxxBleManager must stay visible within
   * this package; a private field would not compile.
   */
  public static void injectCloudBoxxBleManager(RentalContractBluetoothActivity instance,
      CloudBoxxBleManager cloudBoxxBleManager) {
    instance.cloudBoxxBleManager = cloudBoxxBleManager;
  }
}
