/*
 * Builds GetFeatureDiscoveryPendingInteractor objects, each wired to a FeatureDiscoveryStorage
 * taken from a stored provider when get() runs. Callers obtain the factory through either create()
 * overload, which accepts a javax.inject or a Dagger Provider; newInstance() lets code pass a
 * storage object directly without any provider.
 */
package dk.talromex.domain.usecase.synchronous;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.data.local.FeatureDiscoveryStorage;

public final class GetFeatureDiscoveryPendingInteractor_Factory implements Provider<GetFeatureDiscoveryPendingInteractor> {
  private final Provider<FeatureDiscoveryStorage> featureDiscoveryStorageProvider;

  public GetFeatureDiscoveryPendingInteractor_Factory(
      Provider<FeatureDiscoveryStorage> featureDiscoveryStorageProvider) {
    this.featureDiscoveryStorageProvider = featureDiscoveryStorageProvider;
  }

  @Override
  public GetFeatureDiscoveryPendingInteractor get() {
    // The storage is fetched on every call, so whether interactors share one storage depends on
    // how that provider is scoped.
    return newInstance(featureDiscoveryStorageProvider.get());
  }

  public static GetFeatureDiscoveryPendingInteractor_Factory create(
      javax.inject.Provider<FeatureDiscoveryStorage> featureDiscoveryStorageProvider) {
    return new GetFeatureDiscoveryPendingInteractor_Factory(Providers.asDaggerProvider(featureDiscoveryStorageProvider));
  }

  public static GetFeatureDiscoveryPendingInteractor_Factory create(
      Provider<FeatureDiscoveryStorage> featureDiscoveryStorageProvider) {
    return new GetFeatureDiscoveryPendingInteractor_Factory(featureDiscoveryStorageProvider);
  }

  public static GetFeatureDiscoveryPendingInteractor newInstance(
      FeatureDiscoveryStorage featureDiscoveryStorage) {
    return new GetFeatureDiscoveryPendingInteractor(featureDiscoveryStorage);
  }
}
