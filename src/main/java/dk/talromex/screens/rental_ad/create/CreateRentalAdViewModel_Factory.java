/*
 * Builds CreateRentalAdViewModel objects from thirteen held e_2 values in two stages. First, get()
 * fetches four values and passes them to the constructor through newInstance. It then fetches the
 * other nine and hands each to a static inject method on ScreenViewModel_MembersInjector. Because
 * the constructor is private, create() is the public way to build the factory. The nine injected
 * members match those applied by CreateRentalAdViewModel_MembersInjector, so both paths make the
 * same calls on an instance.
 */
package dk.talromex.screens.rental_ad.create;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.UserConsentManager;
import dk.talromex.utils.permissions.PermissionObserver;

import hb.e_2;

public final class CreateRentalAdViewModel_Factory implements e_2<CreateRentalAdViewModel> {
  /**
   * The first four fields feed the constructor through newInstance, and their order here matches
   * the constructor's parameter order.
   */
  private final e_2<LocaleProvider> localeProvider;

  private final e_2<SessionManager> sessionManagerProvider;

  private final e_2<UserConsentManager> userConsentManagerProvider;

  private final e_2<UserSettingsDataStore> userSettingsDataStoreProvider;

  /**
   * This field and the eight after it are not passed to the constructor; get() applies them
   * afterwards through ScreenViewModel_MembersInjector.
   */
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Only stores the thirteen references and fetches nothing, so a null argument goes unnoticed
   * until get() calls through it and throws a NullPointerException.
   */
  private CreateRentalAdViewModel_Factory(e_2<LocaleProvider> localeProvider,
      e_2<SessionManager> sessionManagerProvider,
      e_2<UserConsentManager> userConsentManagerProvider,
      e_2<UserSettingsDataStore> userSettingsDataStoreProvider,
      e_2<AppEventTracker> appEventTrackerProvider, e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    this.localeProvider = localeProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userConsentManagerProvider = userConsentManagerProvider;
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public CreateRentalAdViewModel get() {
    // Every call to get() calls get() again on each held field, so this instance receives whatever
    // each source returns on that particular call.
    CreateRentalAdViewModel instance = newInstance(localeProvider.get(), sessionManagerProvider.get(), userConsentManagerProvider.get(), userSettingsDataStoreProvider.get());
    // Injection runs only after the constructor has returned, so code inside the
    // CreateRentalAdViewModel constructor executes before any of these nine calls are made; keep
    // this order if the constructor is changed.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // newInstance always uses new, so two calls to get() never return the same object.
    return instance;
  }

  /**
   * Public entry point that wraps the arguments unchanged in a new factory; nothing is cached, so
   * each call creates a separate factory.
   */
  public static CreateRentalAdViewModel_Factory create(e_2<LocaleProvider> localeProvider,
      e_2<SessionManager> sessionManagerProvider,
      e_2<UserConsentManager> userConsentManagerProvider,
      e_2<UserSettingsDataStore> userSettingsDataStoreProvider,
      e_2<AppEventTracker> appEventTrackerProvider, e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new CreateRentalAdViewModel_Factory(localeProvider, sessionManagerProvider, userConsentManagerProvider, userSettingsDataStoreProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Calls only the four-argument constructor. An object built through this method alone has none
   * of the nine inject calls from get() applied, so such callers must apply them, for example with
   * CreateRentalAdViewModel_MembersInjector.
   */
  public static CreateRentalAdViewModel newInstance(LocaleProvider localeProvider,
      SessionManager sessionManager, UserConsentManager userConsentManager,
      UserSettingsDataStore userSettingsDataStore) {
    return new CreateRentalAdViewModel(localeProvider, sessionManager, userConsentManager, userSettingsDataStore);
  }
}
