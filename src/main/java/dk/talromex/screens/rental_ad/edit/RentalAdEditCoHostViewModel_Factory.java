/*
 * Builds RentalAdEditCoHostViewModel objects on request. A no-argument constructor creates each
 * object, and seven services from stored providers are then set on it through the shared
 * ScreenViewModel_MembersInjector setters. The providers are supplied once, either directly or as
 * JavaxProvider values wrapped by DaggerProviders.asDaggerProvider. They are only queried inside
 * get(), so every call of get() asks each provider again.
 * RentalAdEditCoHostViewModel_MembersInjector repeats the same seven setter calls for objects
 * built elsewhere, so a member added or removed must be changed in both places.
 */
package dk.talromex.screens.rental_ad.edit;

import inject.JavaxProvider;

import provider.Provider;
import provider.DaggerProviders;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * The factory keeps no built instance, so two get() calls return two distinct view models. Because
 * it implements Provider, it can be passed wherever a provider of this view model is expected.
 */
public final class RentalAdEditCoHostViewModel_Factory implements Provider<RentalAdEditCoHostViewModel> {
  /**
   * Each field holds a source of a service rather than the service itself. The value is taken from
   * it at get() time, so whether view models share a service instance depends on how that provider
   * caches.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  public RentalAdEditCoHostViewModel_Factory(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    // The constructor only stores the seven providers in the matching fields. Nothing is resolved
    // or checked here, so a provider that cannot deliver goes unnoticed until the first get().
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public RentalAdEditCoHostViewModel get() {
    // The object exists before any service is set, so the view model's constructor cannot rely on
    // these members. They become usable only after the seven setter calls below have finished.
    RentalAdEditCoHostViewModel instance = newInstance();
    // Members are set in a fixed order, with one provider get() per call. If a provider throws,
    // the remaining calls are skipped and no instance is returned.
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
   * This overload accepts JavaxProvider arguments. Each one is wrapped by
   * DaggerProviders.asDaggerProvider, so the fields hold a single provider type, and then the same
   * constructor is used.
   */
  public static RentalAdEditCoHostViewModel_Factory create(
      JavaxProvider<AppEventTracker> appEventTrackerProvider,
      JavaxProvider<BackendClient> backendClientProvider,
      JavaxProvider<DestinationNavigationManager> destinationNavigationManagerProvider,
      JavaxProvider<Logger> loggerProvider,
      JavaxProvider<PermissionObserver> permissionObserverProvider,
      JavaxProvider<ScreenMessagingManager> screenMessagingManagerProvider,
      JavaxProvider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdEditCoHostViewModel_Factory(DaggerProviders.asDaggerProvider(appEventTrackerProvider), DaggerProviders.asDaggerProvider(backendClientProvider), DaggerProviders.asDaggerProvider(destinationNavigationManagerProvider), DaggerProviders.asDaggerProvider(loggerProvider), DaggerProviders.asDaggerProvider(permissionObserverProvider), DaggerProviders.asDaggerProvider(screenMessagingManagerProvider), DaggerProviders.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * This overload is for providers already of the stored type, which are passed through unchanged.
   */
  public static RentalAdEditCoHostViewModel_Factory create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdEditCoHostViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * As a static method, this lets callers build a bare view model without a factory instance. The
   * result has none of the seven members set.
   */
  public static RentalAdEditCoHostViewModel newInstance() {
    return new RentalAdEditCoHostViewModel();
  }
}
