/*
 * Creates ClearFeatureFlagsInteractor objects on demand. The constructor keeps a
 * Provider<FeatureFlagStorage>, and each get() resolves it and passes the storage to newInstance.
 */
package dk.talromex.domain.usecase;

import dk.talromex.data.local.FeatureFlagStorage;

import gh.Provider;

public final class ClearFeatureFlagsInteractor_Factory implements Provider {
  /**
   * Held unresolved, so the storage is looked up at each get() rather than when the factory is
   * built.
   */
  private final Provider<FeatureFlagStorage> featureFlagStorageProvider;

  public ClearFeatureFlagsInteractor_Factory(
      Provider<FeatureFlagStorage> featureFlagStorageProvider) {
    this.featureFlagStorageProvider = featureFlagStorageProvider;
  }

  public static ClearFeatureFlagsInteractor_Factory create(
      Provider<FeatureFlagStorage> featureFlagStorageProvider) {
    return new ClearFeatureFlagsInteractor_Factory(featureFlagStorageProvider);
  }

  public static ClearFeatureFlagsInteractor newInstance(FeatureFlagStorage featureFlagStorage) {
    return new ClearFeatureFlagsInteractor(featureFlagStorage);
  }

  @Override
  public ClearFeatureFlagsInteractor get() {
    return newInstance(featureFlagStorageProvider.get());
  }
}
