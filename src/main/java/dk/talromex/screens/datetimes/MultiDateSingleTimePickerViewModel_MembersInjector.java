/*
 * Fills in the seven dependencies that MultiDateSingleTimePickerViewModel inherits from
 * ScreenViewModel on an object that already exists. Each one is forwarded to the matching static
 * method of ScreenViewModel_MembersInjector. Providers are stored at construction and read again
 * on every injectMembers call, so injecting the same object twice replaces each member with
 * whatever its provider returns then. The ObjectMapper constructor argument is not handled here;
 * it belongs to object creation.
 */
package dk.talromex.screens.datetimes;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class MultiDateSingleTimePickerViewModel_MembersInjector implements MembersInjector<MultiDateSingleTimePickerViewModel> {
  /**
   * Seven providers, one per ScreenViewModel member; none is called until injectMembers runs.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Accepts the Dagger Provider type; callers with javax.inject providers go through the second
   * create overload, which adapts them first.
   */
  public MultiDateSingleTimePickerViewModel_MembersInjector(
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
   * Returns the MembersInjector interface type, so callers do not depend on this class; each call
   * builds a new injector.
   */
  public static MembersInjector<MultiDateSingleTimePickerViewModel> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new MultiDateSingleTimePickerViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, then builds the injector
   * exactly as the Dagger-typed overload does.
   */
  public static MembersInjector<MultiDateSingleTimePickerViewModel> create(
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new MultiDateSingleTimePickerViewModel_MembersInjector(Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Expects an already constructed instance, such as one from
   * MultiDateSingleTimePickerViewModel_Factory.newInstance, and sets its members in the same order
   * as that factory's get().
   */
  @Override
  public void injectMembers(MultiDateSingleTimePickerViewModel instance) {
    // Each provider is called once per injectMembers call, and an exception from one stops the
    // members after it from being set.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
  }
}
