/*
 * Builds fully wired RideBookingPaymentViewModel instances. The FirebaseEventTracker is passed to
 * the constructor through newInstance, and the seven dependencies shared by screen view models are
 * set afterwards through ScreenViewModel_MembersInjector. The calls run in the same order that
 * RideBookingPaymentViewModel_MembersInjector uses. Either create overload stores one provider per
 * dependency, and each get() call builds a new view model and reads all eight providers.
 */
package dk.talromex.screens.ridesharing.booking;

import javaxprovider.JavaxProvider;

import daggerprovider.Provider;
import daggerprovider.DaggerProviders;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class RideBookingPaymentViewModel_Factory implements Provider<RideBookingPaymentViewModel> {
  /**
   * This is the only dependency that goes through the view model's constructor. The other seven
   * are set by setters after construction, so they are not available while the constructor runs.
   */
  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores the providers without checking them. Nothing is read until get(), so building the
   * factory has no cost even if the providers are expensive.
   */
  public RideBookingPaymentViewModel_Factory(Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  /**
   * Adapts each JavaxProvider with DaggerProviders.asDaggerProvider and passes them on in
   * constructor order. Swapping the two parameters that have the same type would compile but wire
   * the wrong values.
   */
  public static RideBookingPaymentViewModel_Factory create(
      JavaxProvider<FirebaseEventTracker> firebaseEventTrackerProvider,
      JavaxProvider<AppEventTracker> appEventTrackerProvider,
      JavaxProvider<BackendClient> backendClientProvider,
      JavaxProvider<DestinationNavigationManager> destinationNavigationManagerProvider,
      JavaxProvider<Logger> loggerProvider,
      JavaxProvider<PermissionObserver> permissionObserverProvider,
      JavaxProvider<ScreenMessagingManager> screenMessagingManagerProvider,
      JavaxProvider<ScreenStatePersistence> statePersistenceProvider) {
    return new RideBookingPaymentViewModel_Factory(DaggerProviders.asDaggerProvider(firebaseEventTrackerProvider), DaggerProviders.asDaggerProvider(appEventTrackerProvider), DaggerProviders.asDaggerProvider(backendClientProvider), DaggerProviders.asDaggerProvider(destinationNavigationManagerProvider), DaggerProviders.asDaggerProvider(loggerProvider), DaggerProviders.asDaggerProvider(permissionObserverProvider), DaggerProviders.asDaggerProvider(screenMessagingManagerProvider), DaggerProviders.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Passes the providers straight to the constructor, so callers that already hold Provider values
   * skip the wrapping step.
   */
  public static RideBookingPaymentViewModel_Factory create(
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RideBookingPaymentViewModel_Factory(firebaseEventTrackerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  @Override
  public RideBookingPaymentViewModel get() {
    // The instance has to exist before the setters can run, so construction comes first. The
    // Firebase tracker is therefore the first provider read on every call.
    RideBookingPaymentViewModel instance = newInstance(firebaseEventTrackerProvider.get());
    // If any provider throws from here on, the half-configured view model is dropped and never
    // returned. A successful get() always returns an instance with all eight dependencies in
    // place.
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
   * Constructs the view model without setting the seven shared dependencies. A caller that uses
   * this directly must set them, for example through RideBookingPaymentViewModel_MembersInjector,
   * before the view model reads any of them.
   */
  public static RideBookingPaymentViewModel newInstance(FirebaseEventTracker firebaseEventTracker) {
    return new RideBookingPaymentViewModel(firebaseEventTracker);
  }
}
