/*
 * Sets the seven injectable fields of an AboutViewModel that was constructed elsewhere, taking one
 * value from each stored provider. The create overloads accept Dagger's Provider as-is or wrap
 * javax.inject.Provider values first, and the constructor only stores them. injectMembers hands
 * each value to a static helper of ScreenViewModel_MembersInjector. These are the same helpers, in
 * the same order, that AboutViewModel_Factory.get uses after it constructs the view model itself.
 */
package dk.talromex.screens.account;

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

/**
 * Holds only the providers, so one injector can fill many view models in turn.
 */
public final class AboutViewModel_MembersInjector implements MembersInjector<AboutViewModel> {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * No provider is called here. Each parameter has a distinct generic type, so swapped arguments
   * fail to compile.
   */
  public AboutViewModel_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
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
   * Passes Dagger Provider arguments through unchanged.
   */
  public static MembersInjector<AboutViewModel> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new AboutViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider so every field keeps Dagger's
   * Provider type.
   */
  public static MembersInjector<AboutViewModel> create(
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new AboutViewModel_MembersInjector(Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Each field gets a fresh get() result on every call. A provider that throws stops injection at
   * that line, leaving the earlier fields set and the later ones as they were.
   */
  @Override
  public void injectMembers(AboutViewModel instance) {
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
  }
}
