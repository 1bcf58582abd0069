/*
 * Builds RentalConditionPhotosViewModel instances for dependency injection. get() calls the
 * no-argument constructor through newInstance() and then sets seven dependencies through the
 * static setters of ScreenViewModel_MembersInjector, drawing one value from each provider held in
 * the fields. The two create overloads differ only in the provider type they accept: javax.inject
 * providers are wrapped with Providers.asDaggerProvider, while Dagger providers are stored as
 * given.
 */
package dk.talromex.screens.rental.condition_photos;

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

public final class RentalConditionPhotosViewModel_Factory implements Provider<RentalConditionPhotosViewModel> {
  /**
   * Each provider field is read on every get() call and is never replaced after construction.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores the providers without checking them; a null provider fails only later, when get() calls
   * it.
   */
  public RentalConditionPhotosViewModel_Factory(Provider<AppEventTracker> appEventTrackerProvider,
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

  @Override
  public RentalConditionPhotosViewModel get() {
    // Construction happens before any injection, so the view model's constructor runs with none of
    // these seven dependencies set.
    RentalConditionPhotosViewModel instance = newInstance();
    // Each get() asks every provider once, in this fixed order; whether a call returns a new or a
    // shared object depends on the provider passed in.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // The returned instance is new on every call, and this factory keeps no reference to it.
    return instance;
  }

  /**
   * Overload for javax.inject providers: each is wrapped once here, so the constructor only ever
   * holds Dagger Provider objects.
   */
  public static RentalConditionPhotosViewModel_Factory create(
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalConditionPhotosViewModel_Factory(Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Overload for providers that are already Dagger Provider objects; they go to the constructor
   * unchanged.
   */
  public static RentalConditionPhotosViewModel_Factory create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalConditionPhotosViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Creates the bare view model with no dependencies set; callers must inject them afterwards, as
   * get() does.
   */
  public static RentalConditionPhotosViewModel newInstance() {
    return new RentalConditionPhotosViewModel();
  }
}
