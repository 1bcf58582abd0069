/*
 * Sets the five injected members of a KeylessBluetoothTestingActivity. Four fields declared
 * through ScreenActivity go through the static setters of ScreenActivity_MembersInjector, and the
 * CloudBoxx BLE manager is written straight into the activity's own field. Each provider is read
 * with get() only inside injectMembers, so values are obtained per injection, not when the
 * injector is built.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.screens_mvp.ScreenActivity_MembersInjector;
import dk.talromex.utils.cloudboxx.CloudBoxxBleManager;

public final class KeylessBluetoothTestingActivity_MembersInjector implements MembersInjector<KeylessBluetoothTestingActivity> {
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<KeylessBluetoothTestingPresenter> presenterProvider;

  private final Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider;

  /**
   * Parameters run in the order feature flags, logger, object mapper, presenter, BLE manager. The
   * five Provider types differ in their type argument, so passing two in swapped order fails to
   * compile instead of misassigning.
   */
  public KeylessBluetoothTestingActivity_MembersInjector(
      Provider<FeatureFlagProvider> featureFlagProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<KeylessBluetoothTestingPresenter> presenterProvider,
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
    this.featureFlagProvider = featureFlagProvider;
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.cloudBoxxBleManagerProvider = cloudBoxxBleManagerProvider;
  }

  public static MembersInjector<KeylessBluetoothTestingActivity> create(
      Provider<FeatureFlagProvider> featureFlagProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<KeylessBluetoothTestingPresenter> presenterProvider,
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
    return new KeylessBluetoothTestingActivity_MembersInjector(featureFlagProvider, loggerProvider, objectMapperProvider, presenterProvider, cloudBoxxBleManagerProvider);
  }

  /**
   * Each of the five javax.inject providers is adapted with Providers.asDaggerProvider into tmp
   * through tmp3, in constructor order, before the injector is built.
   */
  public static MembersInjector<KeylessBluetoothTestingActivity> create(
      javax.inject.Provider<FeatureFlagProvider> featureFlagProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<ObjectMapper> objectMapperProvider,
      javax.inject.Provider<KeylessBluetoothTestingPresenter> presenterProvider,
      javax.inject.Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
      Provider<FeatureFlagProvider> tmp = Providers.asDaggerProvider(featureFlagProvider);
      Provider<Logger> tmp0 = Providers.asDaggerProvider(loggerProvider);
      Provider<ObjectMapper> tmp1 = Providers.asDaggerProvider(objectMapperProvider);
      Provider<KeylessBluetoothTestingPresenter> tmp2 = Providers.asDaggerProvider(presenterProvider);
      Provider<CloudBoxxBleManager> tmp3 = Providers.asDaggerProvider(cloudBoxxBleManagerProvider);
      return new KeylessBluetoothTestingActivity_MembersInjector(tmp, tmp0, tmp1, tmp2, tmp3);
  }

  @Override
  public void injectMembers(KeylessBluetoothTestingActivity instance) {
    // Superclass members are set first and the subclass's own field last. Each get() runs just
    // before its setter, so a provider that throws leaves every later field unset.
    ScreenActivity_MembersInjector.injectFeatureFlagProvider(instance, featureFlagProvider.get());
    ScreenActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCloudBoxxBleManager(instance, cloudBoxxBleManagerProvider.get());
  }

  /**
   * Being static, this sets the one field without an injector instance. It assigns directly, so
   * the field must be visible within this package, and whatever value is passed, null included, is
   * stored as given.
   */
  public static void injectCloudBoxxBleManager(KeylessBluetoothTestingActivity instance,
      CloudBoxxBleManager cloudBoxxBleManager) {
    instance.cloudBoxxBleManager = cloudBoxxBleManager;
  }
}
