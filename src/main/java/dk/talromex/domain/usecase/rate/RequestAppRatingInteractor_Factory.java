/*
 * Builds RequestAppRatingInteractor objects wired with an AppRatingDialogPage and a RatingStorage.
 * The constructor and create() only store the providers, and nothing is resolved until get().
 * get() asks the dialog-page provider first, then the rating-storage provider, and hands both to
 * newInstance. Callers that already hold both dependencies can call newInstance and skip the
 * providers entirely.
 */
package dk.talromex.domain.usecase.rate;

import dk.talromex.data.local.RatingStorage;
import dk.talromex.navigation.rating.AppRatingDialogPage;

import gh.Provider;

public final class RequestAppRatingInteractor_Factory implements Provider {
  private final Provider<AppRatingDialogPage> appRatingDialogPageProvider;

  private final Provider<RatingStorage> ratingStorageProvider;

  public RequestAppRatingInteractor_Factory(
      Provider<AppRatingDialogPage> appRatingDialogPageProvider,
      Provider<RatingStorage> ratingStorageProvider) {
    this.appRatingDialogPageProvider = appRatingDialogPageProvider;
    this.ratingStorageProvider = ratingStorageProvider;
  }

  public static RequestAppRatingInteractor_Factory create(
      Provider<AppRatingDialogPage> appRatingDialogPageProvider,
      Provider<RatingStorage> ratingStorageProvider) {
    return new RequestAppRatingInteractor_Factory(appRatingDialogPageProvider, ratingStorageProvider);
  }

  public static RequestAppRatingInteractor newInstance(AppRatingDialogPage appRatingDialogPage,
      RatingStorage ratingStorage) {
    return new RequestAppRatingInteractor(appRatingDialogPage, ratingStorage);
  }

  @Override
  public RequestAppRatingInteractor get() {
    // Each call builds a new interactor; any reuse of the page or storage comes from the
    // providers.
    return newInstance(appRatingDialogPageProvider.get(), ratingStorageProvider.get());
  }
}
