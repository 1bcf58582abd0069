/*
 * Supplies a DeviceFingerprintProvider on each get by taking a SessionDeviceFingerprintProvider
 * from the stored provider and handing it to
 * ApplicationModule.INSTANCE.provideDeviceFingerprintProvider. The factory is built only through
 * create and stores nothing besides the inner provider, so repeated get calls reach the inner
 * provider every time.
 */
package dk.talromex.dependencyinjection;

import dk.talromex.backend.DeviceFingerprintProvider;
import dk.talromex.backend.SessionDeviceFingerprintProvider;

import hb.Preconditions;
import hb.Provider;

public final class ApplicationModule_ProvideDeviceFingerprintProviderFactory implements Provider<DeviceFingerprintProvider> {
  private final Provider<SessionDeviceFingerprintProvider> sessionDeviceFingerprintProvider;

  private ApplicationModule_ProvideDeviceFingerprintProviderFactory(
      Provider<SessionDeviceFingerprintProvider> sessionDeviceFingerprintProvider) {
    this.sessionDeviceFingerprintProvider = sessionDeviceFingerprintProvider;
  }

  @Override
  public DeviceFingerprintProvider get() {
    return provideDeviceFingerprintProvider(sessionDeviceFingerprintProvider.get());
  }

  public static ApplicationModule_ProvideDeviceFingerprintProviderFactory create(
      Provider<SessionDeviceFingerprintProvider> sessionDeviceFingerprintProvider) {
    return new ApplicationModule_ProvideDeviceFingerprintProviderFactory(sessionDeviceFingerprintProvider);
  }

  public static DeviceFingerprintProvider provideDeviceFingerprintProvider(
      SessionDeviceFingerprintProvider sessionDeviceFingerprintProvider) {
    // The static form lets code that already holds a SessionDeviceFingerprintProvider obtain the
    // binding directly, without a factory; the module's return value passes through
    // Preconditions.checkNotNull first.
    return Preconditions.checkNotNull(
        ApplicationModule.INSTANCE.provideDeviceFingerprintProvider(sessionDeviceFingerprintProvider));
  }
}
