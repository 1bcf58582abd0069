/*
 * Builds SignUpViewModel objects for Dagger. get() reads a FirebaseEventTracker and a
 * SessionManager from their providers to run the constructor. It then passes seven more
 * dependencies to the static setters of ScreenViewModel_MembersInjector. The nine providers are
 * fixed when the factory is built and are read again on every get(), so each call returns a new
 * view model holding whatever each provider yields at that moment. Two create overloads accept
 * either Dagger's own Provider or javax.inject.Provider. newInstance runs the constructor alone,
 * without the member injection that get() adds.
 */
package dk.talromex.screens.onboarding;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.permissions.PermissionObserver;

public final class SignUpViewModel_Factory implements Provider<SignUpViewModel> {
  /**
   * Only this provider and sessionManagerProvider feed the constructor; the other seven are used
   * for member injection after the object exists.
   */
  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public SignUpViewModel_Factory(Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Constructor dependencies are resolved first and the injections below run on the finished
    // object, so the SignUpViewModel constructor never sees the seven values these calls supply.
    SignUpViewModel instance = newInstance(firebaseEventTrackerProvider.get(), sessionManagerProvider.get());
    // The same seven setter calls, in the same order, make up
    // SignUpViewModel_MembersInjector.injectMembers, so a change to the list belongs in both
    // places.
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
   * Overload for callers holding javax.inject providers.
   */
  public static SignUpViewModel_Factory create(
      javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    // Each javax.inject.Provider is wrapped by Providers.asDaggerProvider so the factory only ever
    // stores Dagger providers; arguments follow the constructor's parameter order.
    return new SignUpViewModel_Factory(Providers.asDaggerProvider(firebaseEventTrackerProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Overload for callers already holding Dagger providers, which are passed through unwrapped.
   */
  public static SignUpViewModel_Factory create(
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new SignUpViewModel_Factory(firebaseEventTrackerProvider, sessionManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Takes already resolved values rather than providers and performs no member injection.
   */
  public static SignUpViewModel newInstance(FirebaseEventTracker firebaseEventTracker,
      SessionManager sessionManager) {
    return new SignUpViewModel(firebaseEventTracker, sessionManager);
  }
}
