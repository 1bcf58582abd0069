/*
 * Builds a CameraViewModel for dependency injection. The constructor stores eight providers. get()
 * passes the feature-flag dependency to the CameraViewModel constructor, then fills seven
 * inherited ScreenViewModel members through ScreenViewModel_MembersInjector before it returns the
 * instance. The two create overloads accept either Dagger providers or javax.inject providers and
 * wrap the latter with asDaggerProvider, so both reach the same constructor. Each call to get()
 * asks every provider again, so whether dependencies are shared between instances depends on how
 * those providers are scoped.
 */
package dk.talromex.screens.camera;

import static dagger.internal.Providers.asDaggerProvider;

import dagger.internal.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class CameraViewModel_Factory implements Provider<CameraViewModel> {
  /**
   * This is the only dependency passed to the constructor. The other seven reach the instance by
   * member injection after it is constructed.
   */
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  public CameraViewModel_Factory(Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.featureFlagProvider = featureFlagProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public CameraViewModel get() {
    // Construction has to come first because the injection calls below need an existing instance.
    // Until those calls run, the inherited members are not set.
    CameraViewModel instance = newInstance(featureFlagProvider.get());
    // These members are injected in the same order as in
    // CameraViewModel_MembersInjector.injectMembers, so both paths give the instance the same set
    // of dependencies.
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
   * This overload takes javax.inject providers and adapts each one with asDaggerProvider, so the
   * stored fields are always Dagger providers.
   */
  public static CameraViewModel_Factory create(
      javax.inject.Provider<FeatureFlagProvider> featureFlagProvider,
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new CameraViewModel_Factory(asDaggerProvider(featureFlagProvider), asDaggerProvider(appEventTrackerProvider), asDaggerProvider(backendClientProvider), asDaggerProvider(destinationNavigationManagerProvider), asDaggerProvider(loggerProvider), asDaggerProvider(permissionObserverProvider), asDaggerProvider(screenMessagingManagerProvider), asDaggerProvider(statePersistenceProvider));
  }

  /**
   * This overload takes providers that are already Dagger providers and passes them through
   * unchanged, in the same parameter order as the constructor.
   */
  public static CameraViewModel_Factory create(
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new CameraViewModel_Factory(featureFlagProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Takes only the constructor dependency. A caller who uses this directly gets an instance whose
   * seven inherited members have not been injected; get() injects them.
   */
  public static CameraViewModel newInstance(FeatureFlagProvider featureFlagProvider) {
    return new CameraViewModel(featureFlagProvider);
  }
}
