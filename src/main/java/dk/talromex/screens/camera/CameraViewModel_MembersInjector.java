/*
 * Fills the seven inherited ScreenViewModel dependencies of a CameraViewModel that has already
 * been constructed. The constructor stores one provider per dependency. injectMembers takes a
 * value from each provider and hands it to the matching static setter in
 * ScreenViewModel_MembersInjector. The two create overloads differ only in provider type:
 * javax.inject providers are wrapped with asDaggerProvider, and Dagger providers are passed
 * through as they are. Unlike CameraViewModel_Factory, it holds no feature-flag provider, because
 * it never constructs the view model.
 */
package dk.talromex.screens.camera;

import static dagger.internal.Providers.asDaggerProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class CameraViewModel_MembersInjector implements MembersInjector<CameraViewModel> {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Every parameter has a distinct type, so swapping two arguments at a call site fails to compile
   * instead of wiring the wrong dependency.
   */
  public CameraViewModel_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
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
   * The return type is the MembersInjector interface rather than this class, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<CameraViewModel> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new CameraViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Adapts each javax.inject provider with asDaggerProvider, so the fields hold Dagger providers
   * whichever overload the caller used.
   */
  public static MembersInjector<CameraViewModel> create(
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new CameraViewModel_MembersInjector(asDaggerProvider(appEventTrackerProvider), asDaggerProvider(backendClientProvider), asDaggerProvider(destinationNavigationManagerProvider), asDaggerProvider(loggerProvider), asDaggerProvider(permissionObserverProvider), asDaggerProvider(screenMessagingManagerProvider), asDaggerProvider(statePersistenceProvider));
  }

  @Override
  public void injectMembers(CameraViewModel instance) {
    // The order matches CameraViewModel_Factory.get(), which applies these same setters right
    // after construction.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
  }
}
