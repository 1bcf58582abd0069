/*
 * Creates RentalContractAutomaticExtraCostsViewModel instances from eight providers. The factory
 * stores the providers without calling them. Each get() builds a new ViewModel through newInstance
 * with the rental-contract navigation manager, then sets seven more dependencies through
 * ScreenViewModel_MembersInjector, pulling one value from each provider per call. The two static
 * create overloads build the factory either from e_2 providers directly or from a_2 providers
 * passed through f_2.a first.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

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

public final class RentalContractAutomaticExtraCostsViewModel_Factory implements e_2 {
  /**
   * This is the only dependency given to the ViewModel constructor. The other seven providers feed
   * setters that run after construction.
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
   * Only stores the providers; nothing is resolved until get(). An error inside a provider
   * therefore shows up on the first get() call rather than here.
   */
  public RentalContractAutomaticExtraCostsViewModel_Factory(
      e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider, e_2<BackendClient> backendClientProvider,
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
  public RentalContractAutomaticExtraCostsViewModel get() {
    // Construction comes first, so none of the seven injected dependencies is set while the
    // ViewModel constructor runs. The setters then follow in a fixed order, from the app event
    // tracker to state persistence.
    RentalContractAutomaticExtraCostsViewModel instance = newInstance(rentalContractNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // Every call returns a fresh instance, and this factory keeps no reference to it.
    return instance;
  }

  /**
   * Overload for a_2 providers: each is passed through f_2.a, whose result the constructor accepts
   * as an e_2, so both create paths end in the same constructor.
   */
  public static RentalContractAutomaticExtraCostsViewModel_Factory create(
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalContractAutomaticExtraCostsViewModel_Factory(f_2.a(rentalContractNavigationManagerProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  /**
   * Overload for providers that are already e_2; they are stored unchanged.
   */
  public static RentalContractAutomaticExtraCostsViewModel_Factory create(
      e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider, e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalContractAutomaticExtraCostsViewModel_Factory(rentalContractNavigationManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Builds the ViewModel with the navigation manager alone and sets nothing else. A caller using
   * this directly must inject the other seven dependencies itself, as get() does.
   */
  public static RentalContractAutomaticExtraCostsViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractAutomaticExtraCostsViewModel(rentalContractNavigationManager);
  }
}
