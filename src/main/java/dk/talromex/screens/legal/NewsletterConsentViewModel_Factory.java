/*
 * Builds NewsletterConsentViewModel objects from eleven e_2 fields. The
 * NewsletterConsentRequestStorage and OpenInitialLoggedInScreenInteractor fields feed the
 * constructor. The other nine are applied afterwards through the static setters of
 * ScreenViewModel_MembersInjector. create() is the public way to make a factory, because the
 * constructor is private. newInstance() only constructs and skips the setters. Every get() call
 * reads all eleven sources again, so sharing between view models depends on what each source
 * returns.
 */
package dk.talromex.screens.legal;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.NewsletterConsentRequestStorage;
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import hb.e_2;

public final class NewsletterConsentViewModel_Factory implements e_2<NewsletterConsentViewModel> {
  /**
   * This field and the next one are the only sources for constructor arguments, and both are read
   * before any setter runs.
   */
  private final e_2<NewsletterConsentRequestStorage> newsletterConsentRequestStorageProvider;

  private final e_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

  /**
   * From here on, the nine fields are used only by the setter calls in get().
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
   * The eleven references are stored unchecked. A null one surfaces only when get() calls it.
   */
  private NewsletterConsentViewModel_Factory(
      e_2<NewsletterConsentRequestStorage> newsletterConsentRequestStorageProvider,
      e_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      e_2<Logger> loggerProvider, e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    this.newsletterConsentRequestStorageProvider = newsletterConsentRequestStorageProvider;
    this.openInitialLoggedInScreenInteractorProvider = openInitialLoggedInScreenInteractorProvider;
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
  public NewsletterConsentViewModel get() {
    // The two constructor arguments are read left to right: storage first, then the interactor. If
    // either get() throws, no view model is built and no setter runs.
    NewsletterConsentViewModel instance = newInstance(newsletterConsentRequestStorageProvider.get(), openInitialLoggedInScreenInteractorProvider.get());
    // The setter calls follow the same order as in the other view model factories. A failure
    // partway leaves the earlier members set on an object that is then discarded.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // Only objects returned from here have had all nine setters applied.
    return instance;
  }

  /**
   * Takes eleven arguments in the same order as the private constructor and returns a fresh
   * factory on each call.
   */
  public static NewsletterConsentViewModel_Factory create(
      e_2<NewsletterConsentRequestStorage> newsletterConsentRequestStorageProvider,
      e_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      e_2<Logger> loggerProvider, e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new NewsletterConsentViewModel_Factory(newsletterConsentRequestStorageProvider, openInitialLoggedInScreenInteractorProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Builds the view model from two values the caller has already obtained and applies none of the
   * nine setters that get() adds.
   */
  public static NewsletterConsentViewModel newInstance(
      NewsletterConsentRequestStorage newsletterConsentRequestStorage,
      OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor) {
    return new NewsletterConsentViewModel(newsletterConsentRequestStorage, openInitialLoggedInScreenInteractor);
  }
}
