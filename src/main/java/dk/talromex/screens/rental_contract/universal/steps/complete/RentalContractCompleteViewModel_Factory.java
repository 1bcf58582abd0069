/*
 * Builds RentalContractCompleteViewModel instances. get() constructs one with only the navigation
 * manager as its constructor argument, then takes one value from each of seven further providers
 * and passes it, with the new instance, to the matching ScreenViewModel_MembersInjector method.
 * The eight providers are fixed at construction and shared by every get() call, so each call asks
 * each provider again. The two static create overloads differ only in whether the providers are
 * passed through f_2.a first.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class RentalContractCompleteViewModel_Factory implements e_2<RentalContractCompleteViewModel> {
  /**
   * Source of the single constructor argument; the other seven providers feed only the member
   * injection in get().
   */
  private final e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores the providers as given without checking them; a null provider fails only later, when
   * get() calls it.
   */
  public RentalContractCompleteViewModel_Factory(
      e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public RentalContractCompleteViewModel get() {
    // The constructor runs before any injection, so during the view model's constructor none of
    // the seven members has been set by this factory yet.
    RentalContractCompleteViewModel instance = newInstance(rentalContractNavigationManagerProvider.get());
    // Injection follows the parameter order and matches the order used by
    // RentalContractCompleteViewModel_MembersInjector.injectMembers.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // Each call returns a new instance; nothing is cached here.
    return instance;
  }

  /**
   * Overload for a_2 providers: each one is passed through f_2.a before reaching the constructor,
   * in the same parameter order.
   */
  public static RentalContractCompleteViewModel_Factory create(
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider, a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalContractCompleteViewModel_Factory(f_2.a(rentalContractNavigationManagerProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  /**
   * Overload that hands the e_2 providers to the constructor unchanged.
   */
  public static RentalContractCompleteViewModel_Factory create(
      e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalContractCompleteViewModel_Factory(rentalContractNavigationManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Builds the view model with its constructor argument only and leaves member injection to the
   * caller; get() uses it and then injects the seven members.
   */
  public static RentalContractCompleteViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractCompleteViewModel(rentalContractNavigationManager);
  }
}
