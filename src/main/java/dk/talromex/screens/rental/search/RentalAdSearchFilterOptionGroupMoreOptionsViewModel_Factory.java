/*
 * Produces RentalAdSearchFilterOptionGroupMoreOptionsViewModel instances for Dagger. get() builds
 * one through newInstance with an ObjectMapper, then sets seven inherited ScreenViewModel fields
 * through ScreenViewModel_MembersInjector. The providers are stored at construction and queried on
 * every get(), so each call creates a new view model and reads each of the eight providers once.
 * The two create overloads differ only in whether the providers are first adapted from
 * javax.inject form.
 */
package dk.talromex.screens.rental.search;

import com.fasterxml.jackson.databind.ObjectMapper;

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

public final class RentalAdSearchFilterOptionGroupMoreOptionsViewModel_Factory implements Provider<RentalAdSearchFilterOptionGroupMoreOptionsViewModel> {
  /**
   * The only provider used for constructor injection. The other seven feed member injection after
   * the object exists.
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
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public RentalAdSearchFilterOptionGroupMoreOptionsViewModel_Factory(
      Provider<ObjectMapper> objectMapperProvider, Provider<AppEventTracker> appEventTrackerProvider,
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
  public RentalAdSearchFilterOptionGroupMoreOptionsViewModel get() {
    // Construction comes first because member injection needs an instance. For example, two get()
    // calls build two view models and make sixteen provider lookups.
    RentalAdSearchFilterOptionGroupMoreOptionsViewModel instance = newInstance(objectMapperProvider.get());
    // The seven injections run in a fixed order, and each reads its provider at that moment. What
    // the instance receives therefore depends on that provider's own caching.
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
   * Adapts each javax.inject.Provider with Providers.asDaggerProvider before the constructor
   * receives it.
   */
  public static RentalAdSearchFilterOptionGroupMoreOptionsViewModel_Factory create(
      javax.inject.Provider<ObjectMapper> objectMapperProvider,
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdSearchFilterOptionGroupMoreOptionsViewModel_Factory(Providers.asDaggerProvider(objectMapperProvider), Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Accepts dagger Providers and forwards them unchanged.
   */
  public static RentalAdSearchFilterOptionGroupMoreOptionsViewModel_Factory create(
      Provider<ObjectMapper> objectMapperProvider, Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdSearchFilterOptionGroupMoreOptionsViewModel_Factory(objectMapperProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Calls the constructor only, so the result has not received the seven member injections that
   * get() performs.
   */
  public static RentalAdSearchFilterOptionGroupMoreOptionsViewModel newInstance(
      ObjectMapper objectMapper) {
    return new RentalAdSearchFilterOptionGroupMoreOptionsViewModel(objectMapper);
  }
}
