/*
 * Builds RentalContractCarChargingViewModel instances from eight providers. The navigation manager
 * goes to the constructor, and the other seven values are set afterwards through the static
 * setters of ScreenViewModel_MembersInjector. Every get() asks each provider for a fresh value, so
 * the factory caches nothing itself. One create overload takes e_2 providers directly. The other
 * takes a_2 providers and passes each one through f_2.a first. newInstance runs only the
 * constructor and leaves the seven members unset.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging;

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

public final class RentalContractCarChargingViewModel_Factory implements e_2 {
  /**
   * Each provider field is read exactly once per get() call and is never stored as a value here.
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
   * Only stores the providers; none of them is asked for a value until get().
   */
  public RentalContractCarChargingViewModel_Factory(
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
  public RentalContractCarChargingViewModel get() {
    // Construction must come first because the setters need an existing instance. As a result, the
    // seven members are not yet set while the constructor runs, and the constructor cannot rely on
    // them.
    RentalContractCarChargingViewModel instance = newInstance(rentalContractNavigationManagerProvider.get());
    // The setter order runs from appEventTracker, backendClient and destinationNavigationManager
    // to logger, permissionObserver, screenMessagingManager and statePersistence. This is the same
    // order as RentalContractCarChargingViewModel_MembersInjector.injectMembers, so both paths set
    // members alike. If a provider throws, the partly injected instance is never returned.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  public static RentalContractCarChargingViewModel_Factory create(
      e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalContractCarChargingViewModel_Factory(rentalContractNavigationManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * The a_2 overload converts each argument with f_2.a in parameter order. The result matches what
   * the e_2 overload would build from the converted providers.
   */
  public static RentalContractCarChargingViewModel_Factory create(
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalContractCarChargingViewModel_Factory(f_2.a(rentalContractNavigationManagerProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  /**
   * get() uses this as its first step. A direct caller gets an instance whose seven inherited
   * members are still unset.
   */
  public static RentalContractCarChargingViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractCarChargingViewModel(rentalContractNavigationManager);
  }
}
