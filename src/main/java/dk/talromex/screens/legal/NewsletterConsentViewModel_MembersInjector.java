/*
 * Sets nine dependencies on a NewsletterConsentViewModel that already exists. It passes each
 * provider's value to the matching static setter in ScreenViewModel_MembersInjector. create() only
 * stores one Provider per dependency, and nothing is fetched until injectMembers runs. No view
 * model is built here, so the caller must construct the instance first, and these fields stay
 * unset until injectMembers is called. Every injectMembers call asks each provider again, so
 * whether instances are shared depends on the providers passed in.
 */
package dk.talromex.screens.legal;

import Va.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import hb.Provider;

public final class NewsletterConsentViewModel_MembersInjector implements MembersInjector<NewsletterConsentViewModel> {
  /**
   * All nine fields hold providers rather than values, so values are resolved on each
   * injectMembers call and not when this injector is built.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Private, so instances come only from create(). The providers are stored as given, with no null
   * checks.
   */
  private NewsletterConsentViewModel_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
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

  /**
   * Each parameter has a distinct Provider type, so passing arguments in the wrong order fails to
   * compile rather than wiring the wrong dependency.
   */
  public static MembersInjector<NewsletterConsentViewModel> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new NewsletterConsentViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * The setters run in the order written. If any provider's get() throws, the later setters are
   * skipped and the instance is left partly injected.
   */
  @Override
  public void injectMembers(NewsletterConsentViewModel instance) {
    // Each line fetches a value from its own provider and hands it to a shared setter, which takes
    // the target instance as its first argument.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
  }
}
