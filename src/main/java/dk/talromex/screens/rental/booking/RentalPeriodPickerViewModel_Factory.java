/*
 * Builds RentalPeriodPickerViewModel objects from eleven providers. get() first constructs the
 * view model through newInstance with the four values its constructor takes. It then pulls seven
 * more values and writes them into the instance through ScreenViewModel_MembersInjector, so the
 * returned object is fully populated. Every get() call asks each provider again and creates a new
 * view model. The two create overloads differ only in input type: the JavaxProvider form adapts
 * each argument with DaggerProviders.asDaggerProvider before storing it.
 */
package dk.talromex.screens.rental.booking;

import inject.JavaxProvider;

import provision.DaggerProviders;
import provision.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class RentalPeriodPickerViewModel_Factory implements Provider<RentalPeriodPickerViewModel> {
  /**
   * The first four providers feed the view model constructor, and the remaining seven feed member
   * injection after construction.
   */
  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  private final Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs. Both
   * create overloads pass arguments into this parameter list by position.
   */
  public RentalPeriodPickerViewModel_Factory(
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    // These are plain assignments with no null checks, so a null provider only shows up as a
    // NullPointerException when get() later calls it.
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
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
  public RentalPeriodPickerViewModel get() {
    // Construction has to come first because the injection calls below need an existing instance.
    // The four constructor values are resolved left to right before the view model exists.
    RentalPeriodPickerViewModel instance = newInstance(firebaseEventTrackerProvider.get(), objectMapperProvider.get(), rentalSearchQueryStorageProvider.get(), saveAutoCompleteResultInCacheInteractorProvider.get());
    // These seven setters match, in list and order, the ones in
    // RentalPeriodPickerViewModel_MembersInjector.injectMembers, and the two lists have to stay in
    // step for both creation paths to populate the same members. If any provider below throws, the
    // half-built instance is never returned.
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
   * Overload for JavaxProvider inputs. Each argument is wrapped separately by
   * DaggerProviders.asDaggerProvider, and the eleven wrapped providers go to the constructor in
   * its parameter order.
   */
  public static RentalPeriodPickerViewModel_Factory create(
      JavaxProvider<FirebaseEventTracker> firebaseEventTrackerProvider,
      JavaxProvider<ObjectMapper> objectMapperProvider,
      JavaxProvider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      JavaxProvider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider,
      JavaxProvider<AppEventTracker> appEventTrackerProvider,
      JavaxProvider<BackendClient> backendClientProvider,
      JavaxProvider<DestinationNavigationManager> destinationNavigationManagerProvider,
      JavaxProvider<Logger> loggerProvider,
      JavaxProvider<PermissionObserver> permissionObserverProvider,
      JavaxProvider<ScreenMessagingManager> screenMessagingManagerProvider,
      JavaxProvider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalPeriodPickerViewModel_Factory(DaggerProviders.asDaggerProvider(firebaseEventTrackerProvider), 
        DaggerProviders.asDaggerProvider(objectMapperProvider), DaggerProviders.asDaggerProvider(rentalSearchQueryStorageProvider),
        DaggerProviders.asDaggerProvider(saveAutoCompleteResultInCacheInteractorProvider), 
        DaggerProviders.asDaggerProvider(appEventTrackerProvider), 
        DaggerProviders.asDaggerProvider(backendClientProvider), 
        DaggerProviders.asDaggerProvider(destinationNavigationManagerProvider), 
        DaggerProviders.asDaggerProvider(loggerProvider), 
        DaggerProviders.asDaggerProvider(permissionObserverProvider), 
        DaggerProviders.asDaggerProvider(screenMessagingManagerProvider), 
        DaggerProviders.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Overload for Provider inputs, which passes them to the constructor unchanged.
   */
  public static RentalPeriodPickerViewModel_Factory create(
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalPeriodPickerViewModel_Factory(firebaseEventTrackerProvider, objectMapperProvider, rentalSearchQueryStorageProvider, saveAutoCompleteResultInCacheInteractorProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Calls only the four-argument constructor. The seven members that get() injects are not set by
   * this method, so a caller using it alone has to inject them separately.
   */
  public static RentalPeriodPickerViewModel newInstance(
      FirebaseEventTracker firebaseEventTracker, ObjectMapper objectMapper,
      RentalSearchQueryStorage rentalSearchQueryStorage,
      SaveAutoCompleteResultInCacheInteractor saveAutoCompleteResultInCacheInteractor) {
    return new RentalPeriodPickerViewModel(firebaseEventTracker, objectMapper, rentalSearchQueryStorage, saveAutoCompleteResultInCacheInteractor);
  }
}
