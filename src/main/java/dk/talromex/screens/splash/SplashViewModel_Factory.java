/*
 * Builds SplashViewModel objects from twelve providers held as fields. get() fetches five values
 * for the constructor through newInstance, then fetches seven more and hands each to a
 * ScreenViewModel_MembersInjector setter, so one call yields a new view model with both groups
 * set. Two static create overloads build the factory: one stores e_2 providers as given, the other
 * first passes each a_2 through f_2.a. The seven member setters and their order match
 * SplashViewModel_MembersInjector.injectMembers, so keeping both lists in step keeps the two paths
 * setting the same members.
 */
package dk.talromex.screens.splash;

import Ya.a_2;

import Z7.b_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.domain.usecase.synchronous.CrashCheckingInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.EnvironmentConfig;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.permissions.PermissionObserver;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SplashViewModel_Factory implements e_2<SplashViewModel> {
  // The first five providers feed the constructor and the other seven feed member setters in
  // get(), 5 + 7 = 12 in all.
  private final e_2<b_2> appUpdateManagerProvider;

  private final e_2<CrashCheckingInteractor> crashCheckingInteractorProvider;

  private final e_2<EnvironmentConfig> environmentConfigProvider;

  private final e_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

  private final e_2<SessionManager> sessionManagerProvider;

  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  // Stores the providers without calling any of them, so no dependency is fetched until get()
  // runs.
  public SplashViewModel_Factory(e_2<b_2> appUpdateManagerProvider,
      e_2<CrashCheckingInteractor> crashCheckingInteractorProvider,
      e_2<EnvironmentConfig> environmentConfigProvider,
      e_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      e_2<SessionManager> sessionManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.crashCheckingInteractorProvider = crashCheckingInteractorProvider;
    this.environmentConfigProvider = environmentConfigProvider;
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
  public SplashViewModel get() {
    // Constructor values are fetched first, in parameter order; the setters below run only after
    // the object exists, so the constructor cannot count on those seven members being set by this
    // path.
    SplashViewModel instance = newInstance(appUpdateManagerProvider.get(), crashCheckingInteractorProvider.get(), environmentConfigProvider.get(), openInitialLoggedInScreenInteractorProvider.get(), sessionManagerProvider.get());
    // Each setter call asks its provider again, so whether an instance is shared between view
    // models depends on that provider, not on this factory.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  // Overload for a_2 providers: each passes through f_2.a, which must return the e_2 type the
  // constructor takes.
  public static SplashViewModel_Factory create(
      a_2<b_2> appUpdateManagerProvider,
      a_2<CrashCheckingInteractor> crashCheckingInteractorProvider,
      a_2<EnvironmentConfig> environmentConfigProvider,
      a_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new SplashViewModel_Factory(f_2.a(appUpdateManagerProvider),
        f_2.a(crashCheckingInteractorProvider),
        f_2.a(environmentConfigProvider),
        f_2.a(openInitialLoggedInScreenInteractorProvider),
        f_2.a(sessionManagerProvider),
        f_2.a(appEventTrackerProvider),
        f_2.a(backendClientProvider),
        f_2.a(destinationNavigationManagerProvider),
        f_2.a(loggerProvider),
        f_2.a(permissionObserverProvider),
        f_2.a(screenMessagingManagerProvider),
        f_2.a(statePersistenceProvider));
  }

  // Overload for e_2 providers, which are stored unchanged.
  public static SplashViewModel_Factory create(
      e_2<b_2> appUpdateManagerProvider,
      e_2<CrashCheckingInteractor> crashCheckingInteractorProvider,
      e_2<EnvironmentConfig> environmentConfigProvider,
      e_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      e_2<SessionManager> sessionManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new SplashViewModel_Factory(appUpdateManagerProvider, crashCheckingInteractorProvider, environmentConfigProvider, openInitialLoggedInScreenInteractorProvider, sessionManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  // Uses only the five constructor values and calls none of the seven
  // ScreenViewModel_MembersInjector setters, so a direct caller must set those members another
  // way, such as SplashViewModel_MembersInjector.injectMembers.
  public static SplashViewModel newInstance(b_2 appUpdateManager,
      CrashCheckingInteractor crashCheckingInteractor, EnvironmentConfig environmentConfig,
      OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor,
      SessionManager sessionManager) {
    return new SplashViewModel(appUpdateManager, crashCheckingInteractor, environmentConfig, openInitialLoggedInScreenInteractor, sessionManager);
  }
}
