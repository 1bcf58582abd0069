/*
 * Supplies the seven shared screen dependencies to a
 * RentalAdEditDeliveryRadiusDisableConfirmationViewModel that already exists, rather than creating
 * one. The providers are captured at construction and only called inside injectMembers. That
 * method fetches one value from each provider and passes it to the matching
 * ScreenViewModel_MembersInjector setter. Unlike this view model's factory, it takes no
 * ObjectMapper, because no constructor is called here. Both create overloads end in the same
 * constructor; one adapts its JavaxProvider arguments first.
 */
package dk.talromex.screens.rental_ad.edit;

import injector.MembersInjector;

import inject.JavaxProvider;

import providers.DaggerProviders;
import providers.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class RentalAdEditDeliveryRadiusDisableConfirmationViewModel_MembersInjector implements MembersInjector<RentalAdEditDeliveryRadiusDisableConfirmationViewModel> {
  /**
   * The seven providers sit in the same order as the constructor parameters, and none is read
   * before injectMembers.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The arguments are not checked. A null provider is stored and only throws a
   * NullPointerException when injectMembers calls get() on it.
   */
  public RentalAdEditDeliveryRadiusDisableConfirmationViewModel_MembersInjector(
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

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers see only
   * injectMembers.
   */
  public static MembersInjector<RentalAdEditDeliveryRadiusDisableConfirmationViewModel> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdEditDeliveryRadiusDisableConfirmationViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Converts each JavaxProvider through DaggerProviders.asProvider so that both overloads reach
   * one constructor. Literal null arguments would make the choice between the overloads ambiguous
   * and fail to compile.
   */
  public static MembersInjector<RentalAdEditDeliveryRadiusDisableConfirmationViewModel> create(
      JavaxProvider<AppEventTracker> appEventTrackerProvider,
      JavaxProvider<BackendClient> backendClientProvider,
      JavaxProvider<DestinationNavigationManager> destinationNavigationManagerProvider,
      JavaxProvider<Logger> loggerProvider,
      JavaxProvider<PermissionObserver> permissionObserverProvider,
      JavaxProvider<ScreenMessagingManager> screenMessagingManagerProvider,
      JavaxProvider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdEditDeliveryRadiusDisableConfirmationViewModel_MembersInjector(DaggerProviders.asProvider(appEventTrackerProvider), DaggerProviders.asProvider(backendClientProvider), DaggerProviders.asProvider(destinationNavigationManagerProvider), DaggerProviders.asProvider(loggerProvider), DaggerProviders.asProvider(permissionObserverProvider), DaggerProviders.asProvider(screenMessagingManagerProvider), DaggerProviders.asProvider(statePersistenceProvider));
  }

  /**
   * Runs the seven setters in a fixed order, calling each provider's get() anew on every
   * invocation. Calling it twice on one instance asks the providers again and passes along
   * whatever they now return. If a provider throws, the setters before it have already run and the
   * rest do not.
   */
  @Override
  public void injectMembers(
      RentalAdEditDeliveryRadiusDisableConfirmationViewModel instance) {
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
  }
}
