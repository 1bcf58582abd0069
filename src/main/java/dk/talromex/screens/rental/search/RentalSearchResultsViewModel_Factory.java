/*
 * Builds a new RentalSearchResultsViewModel on every get() call. The view model's constructor
 * receives four dependencies through newInstance: the session interactor, the search query
 * storage, the autocomplete cache interactor and the rental ads filter storage. Then the same
 * seven shared screen dependencies used by the other view models in this package are set through
 * ScreenViewModel_MembersInjector. All eleven dependencies are e_2 fields that are fixed at
 * construction. The two static create overloads accept either e_2 values or a_2 values, and the
 * a_2 values are passed through f_2.a.
 */
package dk.talromex.screens.rental.search;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.data.local.SearchRentalAdsFilterStorage;
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor;
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Fulfils e_2 by overriding get(), with the return type narrowed to RentalSearchResultsViewModel.
 */
public final class RentalSearchResultsViewModel_Factory implements e_2 {
  /**
   * This field and the next three go to the view model's constructor in this exact order through
   * newInstance.
   */
  private final e_2<GetSessionInteractor> getSessionInteractorProvider;

  private final e_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  private final e_2<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider;

  /**
   * This is the same storage type that RentalAdSearchFilterViewModel_Factory passes to its own
   * view model's constructor.
   */
  private final e_2<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider;

  /**
   * This field and the six after it are applied after construction by the injector calls in get(),
   * so the constructor cannot see them.
   */
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores all eleven arguments unchanged. Nothing is checked for null, so a null provider fails
   * with a NullPointerException only once get() dereferences it.
   */
  public RentalSearchResultsViewModel_Factory(
      e_2<GetSessionInteractor> getSessionInteractorProvider,
      e_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      e_2<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider,
      e_2<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    this.getSessionInteractorProvider = getSessionInteractorProvider;
    this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
    this.saveAutoCompleteResultInCacheInteractorProvider = saveAutoCompleteResultInCacheInteractorProvider;
    this.searchRentalAdsFilterStorageProvider = searchRentalAdsFilterStorageProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  /**
   * The four constructor values are fetched first, in argument order, because the injector calls
   * below need the finished instance.
   */
  @Override
  public RentalSearchResultsViewModel get() {
    // Each call creates a separate view model, so results are never shared between get() calls
    // through this factory.
    RentalSearchResultsViewModel instance = newInstance(getSessionInteractorProvider.get(), rentalSearchQueryStorageProvider.get(), saveAutoCompleteResultInCacheInteractorProvider.get(), searchRentalAdsFilterStorageProvider.get());
    // These seven setters run after the constructor has returned. If any e_2 get() throws, the
    // partly injected instance is discarded and not returned.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Variant for a_2 inputs: each of the eleven arguments is passed through f_2.a, and the results
   * are handed to the constructor in field order.
   */
  public static RentalSearchResultsViewModel_Factory create(
      a_2<GetSessionInteractor> getSessionInteractorProvider,
      a_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      a_2<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider,
      a_2<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalSearchResultsViewModel_Factory(f_2.a(getSessionInteractorProvider), f_2.a(rentalSearchQueryStorageProvider), f_2.a(saveAutoCompleteResultInCacheInteractorProvider), f_2.a(searchRentalAdsFilterStorageProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  /**
   * Variant for e_2 inputs: the arguments are handed to the constructor as given, with no f_2.a
   * step.
   */
  public static RentalSearchResultsViewModel_Factory create(
      e_2<GetSessionInteractor> getSessionInteractorProvider,
      e_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      e_2<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider,
      e_2<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalSearchResultsViewModel_Factory(getSessionInteractorProvider, rentalSearchQueryStorageProvider, saveAutoCompleteResultInCacheInteractorProvider, searchRentalAdsFilterStorageProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Calls only the four-argument constructor. The returned view model lacks the seven screen
   * members until they are set separately, for example by
   * RentalSearchResultsViewModel_MembersInjector.
   */
  public static RentalSearchResultsViewModel newInstance(GetSessionInteractor getSessionInteractor,
      RentalSearchQueryStorage rentalSearchQueryStorage,
      SaveAutoCompleteResultInCacheInteractor saveAutoCompleteResultInCacheInteractor,
      SearchRentalAdsFilterStorage searchRentalAdsFilterStorage) {
    return new RentalSearchResultsViewModel(getSessionInteractor, rentalSearchQueryStorage, saveAutoCompleteResultInCacheInteractor, searchRentalAdsFilterStorage);
  }
}
