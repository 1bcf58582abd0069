/*
 * Fills the injectable fields of a RentalAdKeylessBluetoothActivity from three held providers.
 * injectMembers first sets the ObjectMapper and the presenter through the static helpers of
 * ScreenActivity_MembersInjector. It then assigns the activity's CloudBoxxBleManager field through
 * its own static helper, which callers can also use on their own.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.utils.cloudboxx.CloudBoxxBleManager;

import wf.a_2;

public final class RentalAdKeylessBluetoothActivity_MembersInjector implements a_2<RentalAdKeylessBluetoothActivity> {
  private final gh.a_2<ObjectMapper> objectMapperProvider;

  private final gh.a_2<RentalAdKeylessBluetoothPresenter> presenterProvider;

  private final gh.a_2<CloudBoxxBleManager> cloudBoxxBleManagerProvider;

  public RentalAdKeylessBluetoothActivity_MembersInjector(
      gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<RentalAdKeylessBluetoothPresenter> presenterProvider,
      gh.a_2<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.cloudBoxxBleManagerProvider = cloudBoxxBleManagerProvider;
  }

  public static a_2<RentalAdKeylessBluetoothActivity> create(
      gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<RentalAdKeylessBluetoothPresenter> presenterProvider,
      gh.a_2<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
    return new RentalAdKeylessBluetoothActivity_MembersInjector(objectMapperProvider, presenterProvider, cloudBoxxBleManagerProvider);
  }

  @Override
  public void injectMembers(RentalAdKeylessBluetoothActivity instance) {
    // Each provider is queried on every injectMembers call, so injecting the same activity again
    // fetches all three values anew instead of reusing earlier ones.
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCloudBoxxBleManager(instance, cloudBoxxBleManagerProvider.get());
  }

  public static void injectCloudBoxxBleManager(RentalAdKeylessBluetoothActivity instance,
      CloudBoxxBleManager cloudBoxxBleManager) {
    // Plain field assignment: the field must be reachable from this package, and a null argument
    // is stored as is.
    instance.cloudBoxxBleManager = cloudBoxxBleManager;
  }
}
