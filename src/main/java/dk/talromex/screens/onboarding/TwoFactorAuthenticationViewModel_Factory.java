/*
 * Builds TwoFactorAuthenticationViewModel objects for Dagger. get() resolves three constructor
 * dependencies: a FirebaseEventTracker, an OpenInitialLoggedInScreenInteractor and a
 * SessionManager. It then sets seven further dependencies through
 * ScreenViewModel_MembersInjector's static setters. The ten providers are captured once at
 * construction and queried anew on every get(), so each call produces a fresh view model. The view
 * model holds whatever the providers yield at that point. Overloaded create methods accept Dagger
 * or javax.inject providers, and newInstance performs construction without any member injection.
 */
package dk.talromex.screens.onboarding;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.permissions.PermissionObserver;

public final class TwoFactorAuthenticationViewModel_Factory implements Provider<TwoFactorAuthenticationViewModel> {
  /**
   * This provider, openInitialLoggedInScreenInteractorProvider and sessionManagerProvider supply
   * the constructor; the remaining seven serve member injection.
   */
  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Keeps the ten providers as given; none is called here, so resolution is deferred to get().
   */
  public TwoFactorAuthenticationViewModel_Factory(
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.openInitialLoggedInScreenInteractorProvider = openInitialLoggedInScreenInteractorProvider;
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
  public TwoFactorAuthenticationViewModel get() {
    // Arguments reach the constructor in the order tracker, interactor, session manager, which
    // must match the TwoFactorAuthenticationViewModel constructor's parameter order. Injection
    // follows only after the object is built, so the constructor cannot rely on any of the seven
    // injected values.
    TwoFactorAuthenticationViewModel instance = newInstance(firebaseEventTrackerProvider.get(), openInitialLoggedInScreenInteractorProvider.get(), sessionManagerProvider.get());
    // These seven calls match TwoFactorAuthenticationViewModel_MembersInjector.injectMembers one
    // for one, so adding or removing a member-injected dependency means changing both.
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
  public static TwoFactorAuthenticationViewModel_Factory create(
      javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      javax.inject.Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    // Converts all ten javax.inject providers with Providers.asDaggerProvider so the stored fields
    // are uniformly Dagger providers, in constructor order.
    return new TwoFactorAuthenticationViewModel_Factory(Providers.asDaggerProvider(firebaseEventTrackerProvider), Providers.asDaggerProvider(openInitialLoggedInScreenInteractorProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Overload for Dagger providers, which are stored as they are.
   */
  public static TwoFactorAuthenticationViewModel_Factory create(
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new TwoFactorAuthenticationViewModel_Factory(firebaseEventTrackerProvider, openInitialLoggedInScreenInteractorProvider, sessionManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Accepts resolved instances instead of providers and leaves the member-injected dependencies
   * unset.
   */
  public static TwoFactorAuthenticationViewModel newInstance(
      FirebaseEventTracker firebaseEventTracker,
      OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor,
      SessionManager sessionManager) {
    return new TwoFactorAuthenticationViewModel(firebaseEventTracker, openInitialLoggedInScreenInteractor, sessionManager);
  }
}
