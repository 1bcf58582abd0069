/*
 * Builds SetFeatureDiscoveryPendingInteractor objects wired to FeatureDiscoveryStorage, the same
 * storage type the matching Get factory in this package uses. The constructor keeps only a
 * provider, so no storage is obtained until get() runs; newInstance() skips the provider when a
 * storage object is already at hand.
 */
package dk.talromex.domain.usecase.synchronous;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.data.local.FeatureDiscoveryStorage;

public final class SetFeatureDiscoveryPendingInteractor_Factory implements Provider<SetFeatureDiscoveryPendingInteractor> {
  private final Provider<FeatureDiscoveryStorage> featureDiscoveryStorageProvider;

  public SetFeatureDiscoveryPendingInteractor_Factory(
      Provider<FeatureDiscoveryStorage> featureDiscoveryStorageProvider) {
    this.featureDiscoveryStorageProvider = featureDiscoveryStorageProvider;
  }

  @Override
  public SetFeatureDiscoveryPendingInteractor get() {
    return newInstance(featureDiscoveryStorageProvider.get());
  }

  public static SetFeatureDiscoveryPendingInteractor_Factory create(
      javax.inject.Provider<FeatureDiscoveryStorage> featureDiscoveryStorageProvider) {
    // A javax.inject provider is wrapped into Dagger's Provider type, so the field holds the
    // Dagger form whichever overload is called.
    return new SetFeatureDiscoveryPendingInteractor_Factory(Providers.asDaggerProvider(featureDiscoveryStorageProvider));
  }

  public static SetFeatureDiscoveryPendingInteractor_Factory create(
      Provider<FeatureDiscoveryStorage> featureDiscoveryStorageProvider) {
    return new SetFeatureDiscoveryPendingInteractor_Factory(featureDiscoveryStorageProvider);
  }

  public static SetFeatureDiscoveryPendingInteractor newInstance(
      FeatureDiscoveryStorage featureDiscoveryStorage) {
    return new SetFeatureDiscoveryPendingInteractor(featureDiscoveryStorage);
  }
}
