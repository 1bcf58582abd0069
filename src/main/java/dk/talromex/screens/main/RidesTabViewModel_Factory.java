/*
 * Builds RidesTabViewModel objects on demand from seven stored e_2 sources, one per dependency.
 * get() creates the view model with its no-argument constructor. It then passes a value from each
 * source to the static setters on ScreenViewModel_MembersInjector, always in the same order. The
 * two create overloads differ only in what they accept: a_2 arguments are each passed through
 * f_2.a before being stored, while e_2 arguments are stored as given.
 */
package dk.talromex.screens.main;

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

/**
 * Implements e_2 without a type argument, yet get() declares RidesTabViewModel as its return type,
 * so callers holding this class directly get the view model type.
 */
public final class RidesTabViewModel_Factory implements e_2 {
  /**
   * Each of the seven sources is asked for a value once for every view model built, so whether two
   * view models share a dependency depends only on that source.
   */
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  public RidesTabViewModel_Factory(e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    // No null check: a null source is stored as is and fails with a NullPointerException only when
    // get() later calls it.
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public RidesTabViewModel get() {
    // Construction comes before injection, so the view model's constructor runs before any of the
    // seven members is set and cannot use them.
    RidesTabViewModel instance = newInstance();
    // If any source's get() throws, the setters above it have already run, and the half-filled
    // instance is dropped because nothing returns it.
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
   * Positional order matches the constructor; each e_2 has a different type argument, so swapping
   * two sources does not compile.
   */
  public static RidesTabViewModel_Factory create(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RidesTabViewModel_Factory(f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  public static RidesTabViewModel_Factory create(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RidesTabViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Returns a view model with none of the seven members set; a caller using it directly must set
   * them itself, for example through RidesTabViewModel_MembersInjector.
   */
  public static RidesTabViewModel newInstance() {
    return new RidesTabViewModel();
  }
}
