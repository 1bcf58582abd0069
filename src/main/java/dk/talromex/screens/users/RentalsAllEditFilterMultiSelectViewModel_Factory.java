/*
 * Builds a complete RentalsAllEditFilterMultiSelectViewModel on demand. get constructs the view
 * model with an ObjectMapper through newInstance, then sets the seven screen dependencies through
 * the static inject methods of ScreenViewModel_MembersInjector, and returns it. The eight
 * providers sit in final fields set once, and each call to get asks every provider again and
 * returns a new view model. The two create overloads differ only in whether the providers arrive
 * as Dagger or javax.inject types.
 */
package dk.talromex.screens.users;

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

public final class RentalsAllEditFilterMultiSelectViewModel_Factory implements Provider<RentalsAllEditFilterMultiSelectViewModel> {
  /**
   * Only the ObjectMapper goes through the view model's constructor; the other seven providers are
   * used for injection after the object exists.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  public RentalsAllEditFilterMultiSelectViewModel_Factory(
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

  /**
   * Construction has to come first because the inject methods need an existing instance. As a
   * result, the view model's constructor runs before any of the seven screen dependencies is set
   * and cannot use them.
   */
  @Override
  public RentalsAllEditFilterMultiSelectViewModel get() {
    RentalsAllEditFilterMultiSelectViewModel instance = newInstance(objectMapperProvider.get());
    // These seven calls match
    // RentalsAllEditFilterMultiSelectViewModel_MembersInjector.injectMembers call for call, so the
    // two lists need to stay the same when a screen dependency is added or removed.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // If any provider throws, get throws before reaching this line, and the partly filled instance
    // is never returned.
    return instance;
  }

  public static RentalsAllEditFilterMultiSelectViewModel_Factory create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalsAllEditFilterMultiSelectViewModel_Factory(objectMapperProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Each javax.inject provider is wrapped with Providers.asDaggerProvider, so both overloads
   * produce a factory that stores only Dagger Provider fields.
   */
  public static RentalsAllEditFilterMultiSelectViewModel_Factory create(
      javax.inject.Provider<ObjectMapper> objectMapperProvider,
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalsAllEditFilterMultiSelectViewModel_Factory(Providers.asDaggerProvider(objectMapperProvider), Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Static and separate from get, so a caller can build the view model from an ObjectMapper alone.
   * An instance made this way has none of the seven screen dependencies set.
   */
  public static RentalsAllEditFilterMultiSelectViewModel newInstance(ObjectMapper objectMapper) {
    return new RentalsAllEditFilterMultiSelectViewModel(objectMapper);
  }
}
