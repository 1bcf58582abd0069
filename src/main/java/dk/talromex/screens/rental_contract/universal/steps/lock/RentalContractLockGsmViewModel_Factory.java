/*
 * Builds a RentalContractLockGsmViewModel in two stages. newInstance calls the constructor with
 * the navigation manager, then get() passes seven more values, one per provider, to
 * ScreenViewModel_MembersInjector setters. Each get() call asks every provider again and returns a
 * new ViewModel. The setter order matches
 * RentalContractLockGsmViewModel_MembersInjector.injectMembers, so an instance built here ends
 * with the same members set as one injected there. The two create overloads differ only in
 * provider type: e_2 providers are stored as given, while a_2 providers first go through f_2.a.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock;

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

/**
 * Implements the raw e_2 type, while get() narrows its return type to
 * RentalContractLockGsmViewModel.
 */
public final class RentalContractLockGsmViewModel_Factory implements e_2 {
  /**
   * The only dependency passed to the constructor; the other seven providers are applied after
   * construction.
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
   * Stores the providers without calling them; no value is fetched until get() runs.
   */
  public RentalContractLockGsmViewModel_Factory(
      e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider,
      e_2<PermissionObserver> permissionObserverProvider,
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
  public RentalContractLockGsmViewModel get() {
    // The constructor runs before any setter below. The seven injected members are therefore still
    // unset while it executes, and it can rely only on the navigation manager.
    RentalContractLockGsmViewModel instance = newInstance(rentalContractNavigationManagerProvider.get());
    // The setters run in a fixed order. If a provider throws, the members after it stay unset and
    // get() returns nothing.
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
   * Adapts each a_2 argument with f_2.a so the fields hold e_2 values. The argument order is the
   * same as the constructor's.
   */
  public static RentalContractLockGsmViewModel_Factory create(
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalContractLockGsmViewModel_Factory(f_2.a(rentalContractNavigationManagerProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  /**
   * Passes the e_2 providers straight to the constructor, unchanged.
   */
  public static RentalContractLockGsmViewModel_Factory create(
      e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalContractLockGsmViewModel_Factory(rentalContractNavigationManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Calls only the constructor. The returned ViewModel has none of the seven members that get()
   * sets, so they are left for the caller to inject.
   */
  public static RentalContractLockGsmViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractLockGsmViewModel(rentalContractNavigationManager);
  }
}
