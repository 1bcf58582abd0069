/*
 * Creates RateAppDeniedInteractor objects by resolving the stored Provider<RatingStorage> at each
 * get(). The storage is handed to newInstance, which calls the constructor.
 */
package dk.talromex.domain.usecase.rate;

import dk.talromex.data.local.RatingStorage;

import gh.Provider;

public final class RateAppDeniedInteractor_Factory implements Provider {
  private final Provider<RatingStorage> ratingStorageProvider;

  public RateAppDeniedInteractor_Factory(Provider<RatingStorage> ratingStorageProvider) {
    this.ratingStorageProvider = ratingStorageProvider;
  }

  public static RateAppDeniedInteractor_Factory create(
      Provider<RatingStorage> ratingStorageProvider) {
    return new RateAppDeniedInteractor_Factory(ratingStorageProvider);
  }

  /**
   * Lets callers that already hold a RatingStorage build the interactor without a provider.
   */
  public static RateAppDeniedInteractor newInstance(RatingStorage ratingStorage) {
    return new RateAppDeniedInteractor(ratingStorage);
  }

  @Override
  public RateAppDeniedInteractor get() {
    return newInstance(ratingStorageProvider.get());
  }
}
