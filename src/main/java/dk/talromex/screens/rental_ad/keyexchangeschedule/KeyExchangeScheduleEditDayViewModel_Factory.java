/*
 * Builds KeyExchangeScheduleEditDayViewModel instances in two steps: the object mapper goes
 * through the constructor, then seven more dependencies are set on the new instance through static
 * setters on ScreenViewModel_MembersInjector. The providers are stored at construction and queried
 * on every get() call, so each call yields a new view model filled with whatever the providers
 * return at that moment. Two create overloads build the factory, one taking dagger.internal
 * providers directly and one adapting javax.inject providers with Providers.asDaggerProvider.
 * newInstance performs only the constructor step.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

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

public final class KeyExchangeScheduleEditDayViewModel_Factory implements Provider<KeyExchangeScheduleEditDayViewModel> {
  /**
   * The only provider whose value goes into the constructor; the other seven feed member injection
   * after construction.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  public KeyExchangeScheduleEditDayViewModel_Factory(Provider<ObjectMapper> objectMapperProvider,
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
  public KeyExchangeScheduleEditDayViewModel get() {
    // The instance is built before any setter runs, so the seven values assigned below are not yet
    // set while the constructor executes; only the object mapper is available to it.
    KeyExchangeScheduleEditDayViewModel instance = newInstance(objectMapperProvider.get());
    // The seven setters follow the same order as the constructor parameters and match the calls in
    // KeyExchangeScheduleEditDayViewModel_MembersInjector.injectMembers, so both paths leave the
    // same members set.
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
   * Passes the providers through unchanged, in the order the constructor expects.
   */
  public static KeyExchangeScheduleEditDayViewModel_Factory create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new KeyExchangeScheduleEditDayViewModel_Factory(objectMapperProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped by Providers.asDaggerProvider so that
   * the same constructor can store it.
   */
  public static KeyExchangeScheduleEditDayViewModel_Factory create(
      javax.inject.Provider<ObjectMapper> objectMapperProvider,
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new KeyExchangeScheduleEditDayViewModel_Factory(Providers.asDaggerProvider(objectMapperProvider), Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Performs construction alone, without member injection; a caller using it directly must then
   * set the seven members itself, as get() does.
   */
  public static KeyExchangeScheduleEditDayViewModel newInstance(ObjectMapper objectMapper) {
    return new KeyExchangeScheduleEditDayViewModel(objectMapper);
  }
}
