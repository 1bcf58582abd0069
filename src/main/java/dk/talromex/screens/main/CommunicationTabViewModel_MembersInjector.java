/*
 * Sets seven members on a CommunicationTabViewModel that already exists. It holds the same
 * providers as CommunicationTabViewModel_Factory except the user settings store, which only the
 * constructor takes. injectMembers passes each provider's value to the matching static method of
 * ScreenViewModel_MembersInjector, in the same order that the factory's get() uses. As a result,
 * an object from CommunicationTabViewModel_Factory.newInstance gets the same members set as one
 * from get(). Both create overloads build a new injector; the inject.Provider overload first wraps
 * each argument with Providers.asDaggerProvider.
 */
package dk.talromex.screens.main;

import dagger.MembersInjector;

import internal.Provider;
import internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class CommunicationTabViewModel_MembersInjector implements MembersInjector<CommunicationTabViewModel> {
  /**
   * There is no user settings provider here because that dependency goes through the view model's
   * constructor, not through member injection.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers is called.
   */
  public CommunicationTabViewModel_MembersInjector(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<CommunicationTabViewModel> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new CommunicationTabViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Adapts each inject.Provider argument with Providers.asDaggerProvider, so the fields hold one
   * provider type whichever overload is used.
   */
  public static MembersInjector<CommunicationTabViewModel> create(
      inject.Provider<AppEventTracker> appEventTrackerProvider,
      inject.Provider<BackendClient> backendClientProvider,
      inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      inject.Provider<Logger> loggerProvider,
      inject.Provider<PermissionObserver> permissionObserverProvider,
      inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new CommunicationTabViewModel_MembersInjector(Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  @Override
  public void injectMembers(CommunicationTabViewModel instance) {
    // These static methods are shared with InboxTabViewModel_MembersInjector and both view model
    // factories, so a change to their signatures reaches all four callers.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    // Statement order matches the factory's get(); keep the two in step when a member is added or
    // reordered.
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
  }
}
