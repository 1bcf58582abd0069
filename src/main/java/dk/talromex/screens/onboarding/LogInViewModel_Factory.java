/*
 * Builds LogInViewModel instances in two phases. get first passes the firebase event tracker, the
 * initial logged-in screen interactor and the session manager to the constructor through
 * newInstance. It then sets the seven dependencies inherited from ScreenViewModel through
 * ScreenViewModel_MembersInjector. Ten providers are held, one per dependency, and each is read
 * once per get call. The create overloads differ only in provider type, and the Ya.a_2 version
 * passes each through f_2.a.
 */
package dk.talromex.screens.onboarding;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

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

public final class LogInViewModel_Factory implements e_2 {
  /**
   * The first three providers feed constructor parameters; the remaining seven feed injection
   * after construction.
   */
  private final e_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final e_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

  private final e_2<SessionManager> sessionManagerProvider;

  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Parameters come in two groups: constructor dependencies first, then the inherited ones in the
   * same order LogInOrSignUpViewModel_Factory uses. Each has its own type argument, so swapping
   * two positions is a compile error.
   */
  public LogInViewModel_Factory(e_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      e_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      e_2<SessionManager> sessionManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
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
  public LogInViewModel get() {
    // Java evaluates arguments left to right, so the three constructor providers are read in the
    // order firebaseEventTracker, openInitialLoggedInScreenInteractor, sessionManager, all before
    // LogInViewModel is constructed. If any of them throws, nothing is built and none of the seven
    // injection providers is read.
    LogInViewModel instance = newInstance(firebaseEventTrackerProvider.get(), openInitialLoggedInScreenInteractorProvider.get(), sessionManagerProvider.get());
    // These seven values are set only after the constructor returns. LogInViewModel's constructor
    // can therefore rely on its three parameters but not on anything set here.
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
   * Static entry point that takes the same ten providers in constructor order and adds nothing
   * beyond calling the constructor.
   */
  public static LogInViewModel_Factory create(
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      e_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      e_2<SessionManager> sessionManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new LogInViewModel_Factory(firebaseEventTrackerProvider, openInitialLoggedInScreenInteractorProvider, sessionManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  // Wraps plain providers before delegating to the constructor.
  public static LogInViewModel_Factory create(
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider, a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    // Each Ya.a_2 argument is converted by f_2.a on its own, in argument order, before the
    // constructor stores it.
    return new LogInViewModel_Factory(f_2.a(firebaseEventTrackerProvider), f_2.a(openInitialLoggedInScreenInteractorProvider), f_2.a(sessionManagerProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  /**
   * Takes the three constructor dependencies directly. The returned object has none of its
   * ScreenViewModel dependencies set, so any caller other than get must supply them.
   */
  public static LogInViewModel newInstance(FirebaseEventTracker firebaseEventTracker,
      OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor,
      SessionManager sessionManager) {
    return new LogInViewModel(firebaseEventTracker, openInitialLoggedInScreenInteractor, sessionManager);
  }
}
