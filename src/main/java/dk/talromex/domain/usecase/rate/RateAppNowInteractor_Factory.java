/*
 * Builds RateAppNowInteractor objects from a PlayStorePage and a RatingStorage. The constructor
 * and create() store the two providers untouched. Each get() resolves the page provider, then the
 * storage provider, and passes both to newInstance, which forwards them to the interactor's
 * constructor in the same order.
 */
package dk.talromex.domain.usecase.rate;

import dk.talromex.data.local.RatingStorage;
import dk.talromex.navigation.PlayStorePage;

import gh.Provider;

public final class RateAppNowInteractor_Factory implements Provider {
  private final Provider<PlayStorePage> playStorePageProvider;

  private final Provider<RatingStorage> ratingStorageProvider;

  public RateAppNowInteractor_Factory(Provider<PlayStorePage> playStorePageProvider,
      Provider<RatingStorage> ratingStorageProvider) {
    this.playStorePageProvider = playStorePageProvider;
    this.ratingStorageProvider = ratingStorageProvider;
  }

  public static RateAppNowInteractor_Factory create(Provider<PlayStorePage> playStorePageProvider,
      Provider<RatingStorage> ratingStorageProvider) {
    return new RateAppNowInteractor_Factory(playStorePageProvider, ratingStorageProvider);
  }

  public static RateAppNowInteractor newInstance(PlayStorePage playStorePage,
      RatingStorage ratingStorage) {
    return new RateAppNowInteractor(playStorePage, ratingStorage);
  }

  @Override
  public RateAppNowInteractor get() {
    // Both providers are resolved per call, so no interactor is cached here.
    return newInstance(playStorePageProvider.get(), ratingStorageProvider.get());
  }
}
