/*
 * Builds SelectLocationPresenter instances from nine providers. Eight values go to the
 * constructor, and the backend client is set afterwards through the shared ScreenPresenter
 * injector, because it is a base-presenter field rather than a constructor parameter. The static
 * create method and the constructor only store providers. Each get call asks every provider again,
 * so whether presenters share dependencies is decided by how those providers are bound.
 * newInstance builds a presenter without the backend client.
 */
package dk.talromex.screens_mvp.selectlocation;

import da.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor;
import dk.talromex.domain.usecase.synchronous.location.GetAutoCompleteResultInCacheInteractor;
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.provider.autocomplete.AutocompleteProvider;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;
import dk.talromex.utils.FirebaseEventTracker;

import k9.Factory;

public final class SelectLocationPresenter_Factory implements Factory<SelectLocationPresenter> {
  /**
   * This provider and the next seven feed constructor arguments in declaration order; only
   * backendClientProvider, the last one, is used after construction.
   */
  private final Provider<AutocompleteProvider> autocompleteProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<GetAutoCompleteResultInCacheInteractor> getAutoCompleteResultInCacheInteractorProvider;

  private final Provider<GetSessionInteractor> getSessionInteractorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  private final Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider;

  private final Provider<BackendClient> backendClientProvider;

  /**
   * Stores providers without calling them, so building the factory triggers no dependency
   * creation.
   */
  public SelectLocationPresenter_Factory(Provider<AutocompleteProvider> autocompleteProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<GetAutoCompleteResultInCacheInteractor> getAutoCompleteResultInCacheInteractorProvider,
      Provider<GetSessionInteractor> getSessionInteractorProvider, Provider<Logger> loggerProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider,
      Provider<BackendClient> backendClientProvider) {
    this.autocompleteProvider = autocompleteProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.getAutoCompleteResultInCacheInteractorProvider = getAutoCompleteResultInCacheInteractorProvider;
    this.getSessionInteractorProvider = getSessionInteractorProvider;
    this.loggerProvider = loggerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
    this.saveAutoCompleteResultInCacheInteractorProvider = saveAutoCompleteResultInCacheInteractorProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public SelectLocationPresenter get() {
    // Providers are called left to right in argument order, one get per dependency, so any side
    // effects of creating those dependencies happen in this order.
    SelectLocationPresenter instance = newInstance(autocompleteProvider.get(), firebaseEventTrackerProvider.get(), getAutoCompleteResultInCacheInteractorProvider.get(), getSessionInteractorProvider.get(), loggerProvider.get(), navigationControllerProvider.get(), rentalSearchQueryStorageProvider.get(), saveAutoCompleteResultInCacheInteractorProvider.get());
    // Runs after construction, so the SelectLocationPresenter constructor cannot rely on the
    // backend client being set yet.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor, as a static entry point so callers need not use new.
   */
  public static SelectLocationPresenter_Factory create(
      Provider<AutocompleteProvider> autocompleteProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<GetAutoCompleteResultInCacheInteractor> getAutoCompleteResultInCacheInteractorProvider,
      Provider<GetSessionInteractor> getSessionInteractorProvider,
      Provider<Logger> loggerProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider,
      Provider<BackendClient> backendClientProvider) {
    return new SelectLocationPresenter_Factory(autocompleteProvider, firebaseEventTrackerProvider, getAutoCompleteResultInCacheInteractorProvider, getSessionInteractorProvider, loggerProvider, navigationControllerProvider, rentalSearchQueryStorageProvider, saveAutoCompleteResultInCacheInteractorProvider, backendClientProvider);
  }

  /**
   * Skips the backend client, so a presenter made here has that base field unset until
   * ScreenPresenter_MembersInjector or SelectLocationPresenter_MembersInjector sets it.
   */
  public static SelectLocationPresenter newInstance(AutocompleteProvider autocompleteProvider,
      FirebaseEventTracker firebaseEventTracker,
      GetAutoCompleteResultInCacheInteractor getAutoCompleteResultInCacheInteractor,
      GetSessionInteractor getSessionInteractor, Logger logger,
      ActivityNavigationController navigationController,
      RentalSearchQueryStorage rentalSearchQueryStorage,
      SaveAutoCompleteResultInCacheInteractor saveAutoCompleteResultInCacheInteractor) {
    // The argument order mirrors the constructor parameters, and get passes provider values in the
    // same positions.
    return new SelectLocationPresenter(autocompleteProvider, firebaseEventTracker, getAutoCompleteResultInCacheInteractor, getSessionInteractor, logger, navigationController, rentalSearchQueryStorage, saveAutoCompleteResultInCacheInteractor);
  }
}
