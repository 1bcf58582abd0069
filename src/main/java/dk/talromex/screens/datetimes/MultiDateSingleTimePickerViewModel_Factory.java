/*
 * Creates MultiDateSingleTimePickerViewModel objects for Dagger in two stages: newInstance builds
 * the object from an ObjectMapper, then get() sets the seven dependencies declared on
 * ScreenViewModel through ScreenViewModel_MembersInjector. The eight providers are fixed at
 * construction, and get() asks each of them for a value on every call. Whether instances share
 * dependencies therefore depends on how each provider is scoped. The create overloads accept
 * either javax.inject or Dagger providers and end in the same constructor.
 */
package dk.talromex.screens.datetimes;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class MultiDateSingleTimePickerViewModel_Factory implements Factory<MultiDateSingleTimePickerViewModel> {
  /**
   * Only objectMapperProvider feeds the constructor; the other seven providers feed member
   * injection after construction.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public MultiDateSingleTimePickerViewModel_Factory(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public MultiDateSingleTimePickerViewModel get() {
    // The constructor runs before any member is set, so the injected ScreenViewModel members are
    // not yet available while the MultiDateSingleTimePickerViewModel constructor executes.
    MultiDateSingleTimePickerViewModel instance = newInstance(objectMapperProvider.get());
    // Members are set in a fixed order, app event tracker first and state persistence last, the
    // same order used by MultiDateSingleTimePickerViewModel_MembersInjector.injectMembers.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // Every call returns a newly constructed object; any caching is left to whoever holds this
    // factory.
    return instance;
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider before building, so callers
   * holding standard providers get the same kind of factory as the Dagger-typed overload.
   */
  public static MultiDateSingleTimePickerViewModel_Factory create(
      javax.inject.Provider<ObjectMapper> objectMapperProvider,
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new MultiDateSingleTimePickerViewModel_Factory(Providers.asDaggerProvider(objectMapperProvider), Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Takes Dagger providers as they are and returns a new factory on each call.
   */
  public static MultiDateSingleTimePickerViewModel_Factory create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new MultiDateSingleTimePickerViewModel_Factory(objectMapperProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Static so the constructor can be called with an ObjectMapper alone; the result has none of the
   * ScreenViewModel members set.
   */
  public static MultiDateSingleTimePickerViewModel newInstance(ObjectMapper objectMapper) {
    return new MultiDateSingleTimePickerViewModel(objectMapper);
  }
}
