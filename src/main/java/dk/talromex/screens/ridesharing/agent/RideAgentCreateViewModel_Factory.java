/*
 * Builds a new RideAgentCreateViewModel on each get() call. The FirebaseEventTracker goes in
 * through the constructor, via newInstance. The seven dependencies shared by screen view models
 * are then set one by one through ScreenViewModel_MembersInjector, with the same setters and order
 * that RideAgentCreateViewModel_MembersInjector uses. The two create overloads differ only in
 * taking e_2 providers as given or converting a_2 providers with f_2.a first.
 */
package dk.talromex.screens.ridesharing.agent;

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
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class RideAgentCreateViewModel_Factory implements e_2<RideAgentCreateViewModel> {
  /**
   * The only dependency passed to the constructor. The other seven fields feed the base-class
   * setters after construction.
   */
  private final e_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The providers are only stored here, so nothing is fetched until get() runs.
   */
  public RideAgentCreateViewModel_Factory(
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public RideAgentCreateViewModel get() {
    // The instance must exist before the setters can run. The reference stays local until the
    // return, so no caller ever sees a view model that has its tracker but lacks some base
    // dependencies.
    RideAgentCreateViewModel instance = newInstance(firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    // If any get() above throws, the half-built instance is dropped and the exception reaches the
    // caller of get().
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Returns a fresh factory on each call, with the arguments in constructor order and the
   * FirebaseEventTracker provider first.
   */
  public static RideAgentCreateViewModel_Factory create(
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RideAgentCreateViewModel_Factory(firebaseEventTrackerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Converts each of the eight a_2 providers with f_2.a once, when the factory is created, not on
   * every get().
   */
  public static RideAgentCreateViewModel_Factory create(
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RideAgentCreateViewModel_Factory(f_2.a(firebaseEventTrackerProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  /**
   * Builds the view model from the tracker alone. An instance made here lacks the seven base
   * dependencies until they are set, as get() does right after calling this.
   */
  public static RideAgentCreateViewModel newInstance(FirebaseEventTracker firebaseEventTracker) {
    return new RideAgentCreateViewModel(firebaseEventTracker);
  }
}
