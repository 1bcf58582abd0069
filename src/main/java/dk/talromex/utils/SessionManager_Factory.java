/*
 * Builds SessionManager objects from seventeen providers. They cover the backend client, context,
 * ride-draft interactors, environment config, event tracking, logging, an encryption master key,
 * image clearing, navigation, JSON mapping, opening the initial screen, preferences, rating
 * storage, screen-state persistence, unread notifications and user settings. The constructor
 * stores the providers, get() asks each one for a value and forwards the values to newInstance,
 * and newInstance calls the SessionManager constructor. The two create overloads differ only in
 * provider type; a_2 providers are passed through f_2.a first.
 */
package dk.talromex.utils;

import Ya.a_2;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import ba.e_2;
import ba.f_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.domain.usecase.synchronous.ImageClearingInteractor;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor;
import dk.talromex.legacy.utils.Preferences;
import dk.talromex.navigation.ApplicationNavigationController;
import dk.talromex.screens.ScreenStatePersistence;

public final class SessionManager_Factory implements e_2<SessionManager> {
  /**
   * Fetched first in get(), because Java evaluates arguments left to right. If it throws, no other
   * provider is called.
   */
  private final e_2<BackendClient> backendClientProvider;

  /**
   * Passed on to SessionManager as given. What kind of Context arrives depends on the provider
   * supplied.
   */
  private final e_2<Context> contextProvider;

  private final e_2<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final e_2<EditRideDraftInteractor> editRideDraftInteractorProvider;

  private final e_2<EnvironmentConfig> environmentConfigProvider;

  private final e_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<MasterKey> masterKeyProvider;

  /**
   * Declared between masterKeyProvider and navigationControllerProvider rather than in name order.
   * The constructor, get(), both create overloads and newInstance all keep it in this ninth
   * position, which must match the SessionManager constructor.
   */
  private final e_2<ImageClearingInteractor> imageClearingInteractorProvider;

  private final e_2<ApplicationNavigationController> navigationControllerProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

  private final e_2<Preferences> preferencesProvider;

  private final e_2<RatingStorage> ratingStorageProvider;

  private final e_2<ScreenStatePersistence> screenStatePersistenceProvider;

  /**
   * UnreadNotifier has its own factory in this package, and that factory needs only a backend
   * client.
   */
  private final e_2<UnreadNotifier> unreadNotifierProvider;

  private final e_2<UserSettingsDataStore> userSettingsDataStoreProvider;

  /**
   * Only stores references; the providers are not called until get(). Every parameter has a
   * distinct element type, so a misordered argument fails to compile instead of wiring the wrong
   * dependency.
   */
  public SessionManager_Factory(e_2<BackendClient> backendClientProvider,
      e_2<Context> contextProvider,
      e_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      e_2<EditRideDraftInteractor> editRideDraftInteractorProvider,
      e_2<EnvironmentConfig> environmentConfigProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      e_2<Logger> loggerProvider, e_2<MasterKey> masterKeyProvider,
      e_2<ImageClearingInteractor> imageClearingInteractorProvider,
      e_2<ApplicationNavigationController> navigationControllerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      e_2<Preferences> preferencesProvider, e_2<RatingStorage> ratingStorageProvider,
      e_2<ScreenStatePersistence> screenStatePersistenceProvider,
      e_2<UnreadNotifier> unreadNotifierProvider,
      e_2<UserSettingsDataStore> userSettingsDataStoreProvider) {
    this.backendClientProvider = backendClientProvider;
    this.contextProvider = contextProvider;
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.editRideDraftInteractorProvider = editRideDraftInteractorProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.masterKeyProvider = masterKeyProvider;
    this.imageClearingInteractorProvider = imageClearingInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.openInitialLoggedInScreenInteractorProvider = openInitialLoggedInScreenInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.ratingStorageProvider = ratingStorageProvider;
    this.screenStatePersistenceProvider = screenStatePersistenceProvider;
    this.unreadNotifierProvider = unreadNotifierProvider;
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
  }

  @Override
  public SessionManager get() {
    // Each call fetches all seventeen values and constructs a new SessionManager. Arguments run
    // left to right, from backendClient to userSettingsDataStore. For example, if the eighth
    // (masterKeyProvider) fails, the first seven providers have already been called and the
    // remaining nine are not.
    return newInstance(backendClientProvider.get(), contextProvider.get(), createRideDraftInteractorProvider.get(), editRideDraftInteractorProvider.get(), environmentConfigProvider.get(), firebaseEventTrackerProvider.get(), loggerProvider.get(), masterKeyProvider.get(), imageClearingInteractorProvider.get(), navigationControllerProvider.get(), objectMapperProvider.get(), openInitialLoggedInScreenInteractorProvider.get(), preferencesProvider.get(), ratingStorageProvider.get(), screenStatePersistenceProvider.get(), unreadNotifierProvider.get(), userSettingsDataStoreProvider.get());
  }

  /**
   * Both create overloads take the same seventeen providers in the same order and differ only in
   * provider type.
   */
  public static SessionManager_Factory create(
      a_2<BackendClient> backendClientProvider,
      a_2<Context> contextProvider,
      a_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      a_2<EditRideDraftInteractor> editRideDraftInteractorProvider,
      a_2<EnvironmentConfig> environmentConfigProvider,
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<Logger> loggerProvider, a_2<MasterKey> masterKeyProvider,
      a_2<ImageClearingInteractor> imageClearingInteractorProvider,
      a_2<ApplicationNavigationController> navigationControllerProvider,
      a_2<ObjectMapper> objectMapperProvider,
      a_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      a_2<Preferences> preferencesProvider,
      a_2<RatingStorage> ratingStorageProvider,
      a_2<ScreenStatePersistence> screenStatePersistenceProvider,
      a_2<UnreadNotifier> unreadNotifierProvider,
      a_2<UserSettingsDataStore> userSettingsDataStoreProvider) {
    // Passes each of the seventeen a_2 providers through f_2.a, in the same order as the
    // constructor's parameters.
    return new SessionManager_Factory(f_2.a(backendClientProvider), f_2.a(contextProvider), f_2.a(createRideDraftInteractorProvider), f_2.a(editRideDraftInteractorProvider), f_2.a(environmentConfigProvider), f_2.a(firebaseEventTrackerProvider), f_2.a(loggerProvider), f_2.a(masterKeyProvider), f_2.a(imageClearingInteractorProvider), f_2.a(navigationControllerProvider), f_2.a(objectMapperProvider), f_2.a(openInitialLoggedInScreenInteractorProvider), f_2.a(preferencesProvider), f_2.a(ratingStorageProvider), f_2.a(screenStatePersistenceProvider), f_2.a(unreadNotifierProvider), f_2.a(userSettingsDataStoreProvider));
  }

  public static SessionManager_Factory create(e_2<BackendClient> backendClientProvider,
      e_2<Context> contextProvider,
      e_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      e_2<EditRideDraftInteractor> editRideDraftInteractorProvider,
      e_2<EnvironmentConfig> environmentConfigProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      e_2<Logger> loggerProvider, e_2<MasterKey> masterKeyProvider,
      e_2<ImageClearingInteractor> imageClearingInteractorProvider,
      e_2<ApplicationNavigationController> navigationControllerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      e_2<Preferences> preferencesProvider, e_2<RatingStorage> ratingStorageProvider,
      e_2<ScreenStatePersistence> screenStatePersistenceProvider,
      e_2<UnreadNotifier> unreadNotifierProvider,
      e_2<UserSettingsDataStore> userSettingsDataStoreProvider) {
    // Passes the e_2 providers straight through without any conversion.
    return new SessionManager_Factory(backendClientProvider, contextProvider, createRideDraftInteractorProvider, editRideDraftInteractorProvider, environmentConfigProvider, firebaseEventTrackerProvider, loggerProvider, masterKeyProvider, imageClearingInteractorProvider, navigationControllerProvider, objectMapperProvider, openInitialLoggedInScreenInteractorProvider, preferencesProvider, ratingStorageProvider, screenStatePersistenceProvider, unreadNotifierProvider, userSettingsDataStoreProvider);
  }

  /**
   * Lets callers build a SessionManager from ready values without providers. The order must follow
   * the SessionManager constructor exactly, with imageClearingInteractor in ninth place.
   */
  public static SessionManager newInstance(BackendClient backendClient, Context context,
      CreateRideDraftInteractor createRideDraftInteractor,
      EditRideDraftInteractor editRideDraftInteractor, EnvironmentConfig environmentConfig,
      FirebaseEventTracker firebaseEventTracker, Logger logger, MasterKey masterKey,
      ImageClearingInteractor imageClearingInteractor,
      ApplicationNavigationController navigationController, ObjectMapper objectMapper,
      OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor,
      Preferences preferences, RatingStorage ratingStorage,
      ScreenStatePersistence screenStatePersistence, UnreadNotifier unreadNotifier,
      UserSettingsDataStore userSettingsDataStore) {
    return new SessionManager(backendClient, context, createRideDraftInteractor, editRideDraftInteractor, environmentConfig, firebaseEventTracker, logger, masterKey, imageClearingInteractor, navigationController, objectMapper, openInitialLoggedInScreenInteractor, preferences, ratingStorage, screenStatePersistence, unreadNotifier, userSettingsDataStore);
  }
}
