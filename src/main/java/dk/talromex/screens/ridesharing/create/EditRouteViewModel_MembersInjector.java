/*
 * Sets the seven values that EditRouteViewModel receives after construction, the same seven that
 * EditRouteViewModel_Factory.get() sets, by passing each to ScreenViewModel_MembersInjector. An
 * injector holds one provider per value and pulls from them only inside injectMembers. That method
 * can be applied to an object built elsewhere, for example by
 * EditRouteViewModel_Factory.newInstance. Two create overloads accept either provider type.
 */
package dk.talromex.screens.ridesharing.create;

import members.MembersInjector;

import inject.JavaxProvider;

import providers.DaggerProviders;
import providers.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Its only state is the final provider fields, so one injector can fill any number of instances,
 * and each call draws new values from the providers.
 */
public final class EditRouteViewModel_MembersInjector implements MembersInjector<EditRouteViewModel> {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Only stores the providers. Both create overloads pass their arguments by position, so this
   * parameter order must match theirs.
   */
  public EditRouteViewModel_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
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
   * Returns the interface type, so callers depend only on injectMembers. The providers are passed
   * through unchanged.
   */
  public static MembersInjector<EditRouteViewModel> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new EditRouteViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Converts each of the seven arguments with DaggerProviders.asProvider, keeping their positions,
   * before building the injector.
   */
  public static MembersInjector<EditRouteViewModel> create(
      JavaxProvider<AppEventTracker> appEventTrackerProvider,
      JavaxProvider<BackendClient> backendClientProvider,
      JavaxProvider<DestinationNavigationManager> destinationNavigationManagerProvider,
      JavaxProvider<Logger> loggerProvider,
      JavaxProvider<PermissionObserver> permissionObserverProvider,
      JavaxProvider<ScreenMessagingManager> screenMessagingManagerProvider,
      JavaxProvider<ScreenStatePersistence> statePersistenceProvider) {
    return new EditRouteViewModel_MembersInjector(DaggerProviders.asProvider(appEventTrackerProvider), DaggerProviders.asProvider(backendClientProvider), DaggerProviders.asProvider(destinationNavigationManagerProvider), DaggerProviders.asProvider(loggerProvider), DaggerProviders.asProvider(permissionObserverProvider), DaggerProviders.asProvider(screenMessagingManagerProvider), DaggerProviders.asProvider(statePersistenceProvider));
  }

  @Override
  public void injectMembers(EditRouteViewModel instance) {
    // If any provider throws, the setters after it do not run, and the object is left with only
    // the earlier values set.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
  }
}
