/*
 * Builds LogInOrSignUpViewModel instances. get creates the view model with its no-argument
 * constructor, then fills the seven dependencies it inherits from ScreenViewModel through
 * ScreenViewModel_MembersInjector, reading each stored provider once per call. The two create
 * overloads differ only in provider type, and the one taking Ya.a_2 values passes each through
 * f_2.a first. newInstance offers bare construction with none of the inherited dependencies set.
 */
package dk.talromex.screens.onboarding;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class LogInOrSignUpViewModel_Factory implements e_2 {
  /**
   * There is one provider per inherited ScreenViewModel dependency. All are final and assigned
   * only in the constructor, so a factory keeps drawing from the same seven sources for its whole
   * life.
   */
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  public LogInOrSignUpViewModel_Factory(e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public LogInOrSignUpViewModel get() {
    // Construction comes first and injection after, so none of the seven values below can be used
    // inside the LogInOrSignUpViewModel constructor; they arrive only after it returns.
    LogInOrSignUpViewModel instance = newInstance();
    // The calls run in this order: appEventTracker, backendClient, destinationNavigationManager,
    // logger, permissionObserver, screenMessagingManager, statePersistence. If one provider's get
    // throws, the instance is never returned, and the fields already set stay on an object that is
    // discarded.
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
   * Argument order matches the constructor. Every parameter has a different type argument, so
   * swapping two of them fails to compile instead of mixing up dependencies.
   */
  public static LogInOrSignUpViewModel_Factory create(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new LogInOrSignUpViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  // Wraps plain providers before delegating to the constructor.
  public static LogInOrSignUpViewModel_Factory create(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider, a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new LogInOrSignUpViewModel_Factory(f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  /**
   * The returned object still lacks its ScreenViewModel dependencies. A caller other than get must
   * supply them, for example through LogInOrSignUpViewModel_MembersInjector.injectMembers.
   */
  public static LogInOrSignUpViewModel newInstance() {
    return new LogInOrSignUpViewModel();
  }
}
