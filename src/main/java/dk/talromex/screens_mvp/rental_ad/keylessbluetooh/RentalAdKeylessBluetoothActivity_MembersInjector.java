/*
 * Sets every injectable member of RentalAdKeylessBluetoothActivity. Four members belong to
 * ScreenActivity and are set through its members injector. The CloudBoxx BLE manager is written
 * straight to this activity's field. Each injectMembers call reads every provider once, in a fixed
 * order. The two create overloads accept javax or Dagger providers.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.screens_mvp.ScreenActivity_MembersInjector;
import dk.talromex.utils.cloudboxx.CloudBoxxBleManager;

public final class RentalAdKeylessBluetoothActivity_MembersInjector implements MembersInjector<RentalAdKeylessBluetoothActivity> {
  /**
   * One provider is kept for each injected member so that every injectMembers call can draw a
   * value.
   */
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RentalAdKeylessBluetoothPresenter> presenterProvider;

  private final Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider;

  public RentalAdKeylessBluetoothActivity_MembersInjector(
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalAdKeylessBluetoothPresenter> presenterProvider,
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
    this.featureFlagProvider = featureFlagProvider;
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.cloudBoxxBleManagerProvider = cloudBoxxBleManagerProvider;
  }

  public static MembersInjector<RentalAdKeylessBluetoothActivity> create(
      javax.inject.Provider<FeatureFlagProvider> featureFlagProvider, javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<ObjectMapper> objectMapperProvider,
      javax.inject.Provider<RentalAdKeylessBluetoothPresenter> presenterProvider,
      javax.inject.Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
    // Adapts each javax provider, and the arguments keep the constructor's order.
    return new RentalAdKeylessBluetoothActivity_MembersInjector(Providers.asDaggerProvider(featureFlagProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(objectMapperProvider), Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(cloudBoxxBleManagerProvider));
  }

  public static MembersInjector<RentalAdKeylessBluetoothActivity> create(
      Provider<FeatureFlagProvider> featureFlagProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalAdKeylessBluetoothPresenter> presenterProvider,
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
    return new RentalAdKeylessBluetoothActivity_MembersInjector(featureFlagProvider, loggerProvider, objectMapperProvider, presenterProvider, cloudBoxxBleManagerProvider);
  }

  @Override
  public void injectMembers(RentalAdKeylessBluetoothActivity instance) {
    // The ScreenActivity members are set first; the presenter comes from its provider, which may
    // build a new presenter on each call.
    ScreenActivity_MembersInjector.injectFeatureFlagProvider(instance, featureFlagProvider.get());
    ScreenActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // This activity's own field is set last, after all the superclass members.
    injectCloudBoxxBleManager(instance, cloudBoxxBleManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so cloudBoxxBleManager must be accessible from
   * this package.
   */
  public static void injectCloudBoxxBleManager(RentalAdKeylessBluetoothActivity instance,
      CloudBoxxBleManager cloudBoxxBleManager) {
    instance.cloudBoxxBleManager = cloudBoxxBleManager;
  }
}
