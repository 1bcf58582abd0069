/*
 * Assembles a LogoutUseCase from twelve dependencies: the Android Context, the access token getter
 * and setter, current-user, rating and settings storage, the ride draft interactors, image
 * clearing, event tracking and screen opening. The factory keeps only Provider handles, set once
 * in the constructor or through create(), and fetches nothing until get() runs. Each get() pulls
 * one value from every provider and hands all twelve to newInstance(), which calls the
 * LogoutUseCase constructor directly. Dependencies appear in alphabetical order of type name
 * throughout the class, and newInstance() passes them to that constructor by position in this
 * order.
 */
package dk.talromex.domain.usecase.session;

import android.content.Context;

import dk.talromex.data.local.CurrentUserStorage;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.domain.usecase.synchronous.ImageClearingInteractor;
import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor;
import dk.talromex.screens.rentervalidation.PrepareRenterValidationFormInputDataInteractor;
import dk.talromex.utils.FirebaseEventTracker;

import gh.Provider;

public final class LogoutUseCase_Factory implements Provider {
  /**
   * Each field holds a Provider rather than the dependency itself, so building the factory
   * triggers no lookups; all twelve fields are final and assigned once.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final Provider<CurrentUserStorage> currentUserStorageProvider;

  private final Provider<EditRideDraftInteractor> editRideDraftInteractorProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<GetAccessTokenInteractor> getAccessTokenInteractorProvider;

  private final Provider<ImageClearingInteractor> imageClearingInteractorProvider;

  private final Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

  private final Provider<PrepareRenterValidationFormInputDataInteractor> prepareRenterValidationFormInputDataInteractorProvider;

  private final Provider<RatingStorage> ratingStorageProvider;

  private final Provider<SetAccessTokenInteractor> setAccessTokenInteractorProvider;

  private final Provider<UserSettingsDataStore> userSettingsDataStoreProvider;

  /**
   * Stores the providers without checking them; a null provider is only noticed when get()
   * dereferences it and throws NullPointerException.
   */
  public LogoutUseCase_Factory(Provider<Context> contextProvider,
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<CurrentUserStorage> currentUserStorageProvider,
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<GetAccessTokenInteractor> getAccessTokenInteractorProvider,
      Provider<ImageClearingInteractor> imageClearingInteractorProvider,
      Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      Provider<PrepareRenterValidationFormInputDataInteractor> prepareRenterValidationFormInputDataInteractorProvider,
      Provider<RatingStorage> ratingStorageProvider,
      Provider<SetAccessTokenInteractor> setAccessTokenInteractorProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider) {
    // Assignments follow the parameters' alphabetical order; a new dependency needs a field, a
    // parameter here and in create() and newInstance(), and a get() argument, all at the same
    // slot.
    this.contextProvider = contextProvider;
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.currentUserStorageProvider = currentUserStorageProvider;
    this.editRideDraftInteractorProvider = editRideDraftInteractorProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.getAccessTokenInteractorProvider = getAccessTokenInteractorProvider;
    this.imageClearingInteractorProvider = imageClearingInteractorProvider;
    this.openInitialLoggedInScreenInteractorProvider = openInitialLoggedInScreenInteractorProvider;
    this.prepareRenterValidationFormInputDataInteractorProvider = prepareRenterValidationFormInputDataInteractorProvider;
    this.ratingStorageProvider = ratingStorageProvider;
    this.setAccessTokenInteractorProvider = setAccessTokenInteractorProvider;
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
  }

  /**
   * Same as the constructor, as a static entry point; each call returns a separate factory holding
   * the given providers.
   */
  public static LogoutUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<CurrentUserStorage> currentUserStorageProvider,
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<GetAccessTokenInteractor> getAccessTokenInteractorProvider,
      Provider<ImageClearingInteractor> imageClearingInteractorProvider,
      Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      Provider<PrepareRenterValidationFormInputDataInteractor> prepareRenterValidationFormInputDataInteractorProvider,
      Provider<RatingStorage> ratingStorageProvider,
      Provider<SetAccessTokenInteractor> setAccessTokenInteractorProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider) {
    return new LogoutUseCase_Factory(contextProvider, createRideDraftInteractorProvider, currentUserStorageProvider, editRideDraftInteractorProvider, firebaseEventTrackerProvider, getAccessTokenInteractorProvider, imageClearingInteractorProvider, openInitialLoggedInScreenInteractorProvider, prepareRenterValidationFormInputDataInteractorProvider, ratingStorageProvider, setAccessTokenInteractorProvider, userSettingsDataStoreProvider);
  }

  /**
   * Bypasses the providers: callers holding concrete objects get a LogoutUseCase without any
   * lookups, and the arguments pass through in the same order.
   */
  public static LogoutUseCase newInstance(Context context,
      CreateRideDraftInteractor createRideDraftInteractor,
      CurrentUserStorage currentUserStorage, EditRideDraftInteractor editRideDraftInteractor,
      FirebaseEventTracker firebaseEventTracker,
      GetAccessTokenInteractor getAccessTokenInteractor,
      ImageClearingInteractor imageClearingInteractor,
      OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor,
      PrepareRenterValidationFormInputDataInteractor prepareRenterValidationFormInputDataInteractor,
      RatingStorage ratingStorage, SetAccessTokenInteractor setAccessTokenInteractor,
      UserSettingsDataStore userSettingsDataStore) {
    return new LogoutUseCase(context, createRideDraftInteractor, currentUserStorage, editRideDraftInteractor, firebaseEventTracker, getAccessTokenInteractor, imageClearingInteractor, openInitialLoggedInScreenInteractor, prepareRenterValidationFormInputDataInteractor, ratingStorage, setAccessTokenInteractor, userSettingsDataStore);
  }

  /**
   * Java evaluates the twelve provider calls left to right, from contextProvider to
   * userSettingsDataStoreProvider. If, say, the fifth call on firebaseEventTrackerProvider throws,
   * the four values already fetched are dropped, the remaining seven providers are never asked,
   * and no LogoutUseCase is built. Nothing is cached, so two get() calls make two use cases with
   * twelve provider calls each.
   */
  @Override
  public LogoutUseCase get() {
    return newInstance(contextProvider.get(), createRideDraftInteractorProvider.get(), currentUserStorageProvider.get(), editRideDraftInteractorProvider.get(), firebaseEventTrackerProvider.get(), getAccessTokenInteractorProvider.get(), imageClearingInteractorProvider.get(), openInitialLoggedInScreenInteractorProvider.get(), prepareRenterValidationFormInputDataInteractorProvider.get(), ratingStorageProvider.get(), setAccessTokenInteractorProvider.get(), userSettingsDataStoreProvider.get());
  }
}
