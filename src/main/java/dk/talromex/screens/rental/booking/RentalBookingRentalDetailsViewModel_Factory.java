/*
 * Builds a RentalBookingRentalDetailsViewModel with its no-argument constructor and then fills it
 * from seven providers that are stored when the factory is constructed. get() calls newInstance,
 * pulls one value from each provider and passes it, together with the instance, to the matching
 * static method of ScreenViewModel_MembersInjector, then returns the instance. The two create
 * overloads differ only in provider type: the JavaxProvider form wraps each argument with
 * DaggerProviders.asDaggerProvider, and the other passes the arguments through.
 * RentalBookingRentalDetailsViewModel_MembersInjector makes the same seven calls in the same
 * order, so any change to this dependency list touches both.
 */
package dk.talromex.screens.rental.booking;

import inject.JavaxProvider;

import providers.Provider;
import providers.DaggerProviders;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class RentalBookingRentalDetailsViewModel_Factory implements Provider {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * No argument is checked, so a null provider fails with a NullPointerException only when get()
   * calls it.
   */
  public RentalBookingRentalDetailsViewModel_Factory(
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

  @Override
  public RentalBookingRentalDetailsViewModel get() {
    // The constructor takes no arguments, so nothing injected below is available while it runs.
    RentalBookingRentalDetailsViewModel instance = newInstance();
    // If any provider or inject call throws, get() ends with that exception and the partly filled
    // instance is dropped.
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
   * Wraps every JavaxProvider with DaggerProviders.asDaggerProvider because the constructor
   * accepts only Provider; the argument order matches the constructor's.
   */
  public static RentalBookingRentalDetailsViewModel_Factory create(
      JavaxProvider<AppEventTracker> appEventTrackerProvider,
      JavaxProvider<BackendClient> backendClientProvider,
      JavaxProvider<DestinationNavigationManager> destinationNavigationManagerProvider,
      JavaxProvider<Logger> loggerProvider,
      JavaxProvider<PermissionObserver> permissionObserverProvider,
      JavaxProvider<ScreenMessagingManager> screenMessagingManagerProvider,
      JavaxProvider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalBookingRentalDetailsViewModel_Factory(DaggerProviders.asDaggerProvider(appEventTrackerProvider), DaggerProviders.asDaggerProvider(backendClientProvider), DaggerProviders.asDaggerProvider(destinationNavigationManagerProvider), DaggerProviders.asDaggerProvider(loggerProvider), DaggerProviders.asDaggerProvider(permissionObserverProvider), DaggerProviders.asDaggerProvider(screenMessagingManagerProvider), DaggerProviders.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Hands the providers to the constructor unchanged.
   */
  public static RentalBookingRentalDetailsViewModel_Factory create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalBookingRentalDetailsViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Returns a bare instance; a caller that uses this directly gets none of the seven values unless
   * it passes them in itself.
   */
  public static RentalBookingRentalDetailsViewModel newInstance() {
    return new RentalBookingRentalDetailsViewModel();
  }
}
