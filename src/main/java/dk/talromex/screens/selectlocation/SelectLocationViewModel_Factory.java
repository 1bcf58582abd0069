/*
 * Builds SelectLocationViewModel instances from fifteen providers. Eight values go to the
 * constructor, and the other seven are then handed to ScreenViewModel_MembersInjector. The factory
 * stores only providers and holds no view model, and get calls every provider each time it runs.
 * The two create overloads accept either JavaxProvider or Provider arguments and wrap the former
 * with DaggerProviders.asProvider. newInstance builds the constructor part from values that are
 * already resolved.
 */
package dk.talromex.screens.selectlocation;

import javaxinject.JavaxProvider;

import daggerinternal.Provider;
import daggerinternal.DaggerProviders;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor;
import dk.talromex.domain.usecase.synchronous.location.GetAutoCompleteResultInCacheInteractor;
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.provider.autocomplete.AutocompleteProvider;
import dk.talromex.provider.geocoding.GeocodingLookupProvider;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class SelectLocationViewModel_Factory implements Provider<SelectLocationViewModel> {
  /**
   * The first eight provider fields, from here through
   * saveAutoCompleteResultInCacheInteractorProvider, feed the constructor through newInstance in
   * the order the constructor takes them.
   */
  private final Provider<AutocompleteProvider> autocompleteProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<GeocodingLookupProvider> geocodingLookupProvider;

  private final Provider<GetAutoCompleteResultInCacheInteractor> getAutoCompleteResultInCacheInteractorProvider;

  private final Provider<GetSessionInteractor> getSessionInteractorProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  private final Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider;

  /**
   * The remaining seven fields are not constructor arguments; get passes their values to
   * ScreenViewModel_MembersInjector once the instance exists.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Only stores the providers and resolves nothing, so building the factory never triggers
   * creation of any dependency; that happens in get.
   */
  public SelectLocationViewModel_Factory(Provider<AutocompleteProvider> autocompleteProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<GeocodingLookupProvider> geocodingLookupProvider,
      Provider<GetAutoCompleteResultInCacheInteractor> getAutoCompleteResultInCacheInteractorProvider,
      Provider<GetSessionInteractor> getSessionInteractorProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.autocompleteProvider = autocompleteProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.geocodingLookupProvider = geocodingLookupProvider;
    this.getAutoCompleteResultInCacheInteractorProvider = getAutoCompleteResultInCacheInteractorProvider;
    this.getSessionInteractorProvider = getSessionInteractorProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
    this.saveAutoCompleteResultInCacheInteractorProvider = saveAutoCompleteResultInCacheInteractorProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public SelectLocationViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order;
    // if one throws, no instance is made and the providers after it are never called.
    SelectLocationViewModel instance = newInstance(autocompleteProvider.get(), firebaseEventTrackerProvider.get(), geocodingLookupProvider.get(), getAutoCompleteResultInCacheInteractorProvider.get(), getSessionInteractorProvider.get(), objectMapperProvider.get(), rentalSearchQueryStorageProvider.get(), saveAutoCompleteResultInCacheInteractorProvider.get());
    // Member injection starts only after the constructor has returned, so code run by the
    // constructor cannot rely on any value passed in these seven calls.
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
   * Overload for JavaxProvider arguments: each is wrapped by DaggerProviders.asProvider, so the
   * stored fields and get deal with a single Provider type. Every one of the fifteen arguments
   * must be a JavaxProvider for this overload to match.
   */
  public static SelectLocationViewModel_Factory create(
      JavaxProvider<AutocompleteProvider> autocompleteProvider,
      JavaxProvider<FirebaseEventTracker> firebaseEventTrackerProvider,
      JavaxProvider<GeocodingLookupProvider> geocodingLookupProvider,
      JavaxProvider<GetAutoCompleteResultInCacheInteractor> getAutoCompleteResultInCacheInteractorProvider,
      JavaxProvider<GetSessionInteractor> getSessionInteractorProvider,
      JavaxProvider<ObjectMapper> objectMapperProvider,
      JavaxProvider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      JavaxProvider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider,
      JavaxProvider<AppEventTracker> appEventTrackerProvider,
      JavaxProvider<BackendClient> backendClientProvider,
      JavaxProvider<DestinationNavigationManager> destinationNavigationManagerProvider,
      JavaxProvider<Logger> loggerProvider, JavaxProvider<PermissionObserver> permissionObserverProvider,
      JavaxProvider<ScreenMessagingManager> screenMessagingManagerProvider,
      JavaxProvider<ScreenStatePersistence> statePersistenceProvider) {
    return new SelectLocationViewModel_Factory(DaggerProviders.asProvider(autocompleteProvider), DaggerProviders.asProvider(firebaseEventTrackerProvider), DaggerProviders.asProvider(geocodingLookupProvider), DaggerProviders.asProvider(getAutoCompleteResultInCacheInteractorProvider), DaggerProviders.asProvider(getSessionInteractorProvider), DaggerProviders.asProvider(objectMapperProvider), DaggerProviders.asProvider(rentalSearchQueryStorageProvider), DaggerProviders.asProvider(saveAutoCompleteResultInCacheInteractorProvider), DaggerProviders.asProvider(appEventTrackerProvider), DaggerProviders.asProvider(backendClientProvider), DaggerProviders.asProvider(destinationNavigationManagerProvider), DaggerProviders.asProvider(loggerProvider), DaggerProviders.asProvider(permissionObserverProvider), DaggerProviders.asProvider(screenMessagingManagerProvider), DaggerProviders.asProvider(statePersistenceProvider));
  }

  /**
   * Overload for arguments that are already Provider instances; they are passed through unchanged.
   * Mixing JavaxProvider and Provider arguments matches neither overload.
   */
  public static SelectLocationViewModel_Factory create(
      Provider<AutocompleteProvider> autocompleteProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<GeocodingLookupProvider> geocodingLookupProvider,
      Provider<GetAutoCompleteResultInCacheInteractor> getAutoCompleteResultInCacheInteractorProvider,
      Provider<GetSessionInteractor> getSessionInteractorProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new SelectLocationViewModel_Factory(autocompleteProvider, firebaseEventTrackerProvider, geocodingLookupProvider, getAutoCompleteResultInCacheInteractorProvider, getSessionInteractorProvider, objectMapperProvider, rentalSearchQueryStorageProvider, saveAutoCompleteResultInCacheInteractorProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Builds only the constructor part. A view model made here lacks the seven member values until
   * an injector such as SelectLocationViewModel_MembersInjector is applied to it.
   */
  public static SelectLocationViewModel newInstance(AutocompleteProvider autocompleteProvider,
      FirebaseEventTracker firebaseEventTracker, GeocodingLookupProvider geocodingLookupProvider,
      GetAutoCompleteResultInCacheInteractor getAutoCompleteResultInCacheInteractor,
      GetSessionInteractor getSessionInteractor, ObjectMapper objectMapper,
      RentalSearchQueryStorage rentalSearchQueryStorage,
      SaveAutoCompleteResultInCacheInteractor saveAutoCompleteResultInCacheInteractor) {
    // The argument order must match the SelectLocationViewModel constructor exactly, because
    // several neighbouring parameters differ only by type.
    return new SelectLocationViewModel(autocompleteProvider, firebaseEventTracker, geocodingLookupProvider, getAutoCompleteResultInCacheInteractor, getSessionInteractor, objectMapper, rentalSearchQueryStorage, saveAutoCompleteResultInCacheInteractor);
  }
}
