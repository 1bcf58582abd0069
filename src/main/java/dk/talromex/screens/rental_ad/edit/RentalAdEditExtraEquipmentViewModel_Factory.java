/*
 * Creates RentalAdEditExtraEquipmentViewModel objects. get() calls newInstance() for a view model
 * built with no arguments, then sets seven dependencies on it. Each dependency comes from one
 * field's get() and goes to a static setter on ScreenViewModel_MembersInjector. The fields are
 * fixed at construction, so the factory can be reused for any number of instances. The two create
 * overloads both end in the constructor and differ only in parameter type and in the call applied
 * to each argument.
 */
package dk.talromex.screens.rental_ad.edit;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class RentalAdEditExtraEquipmentViewModel_Factory implements e_2<RentalAdEditExtraEquipmentViewModel> {
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Assigns the seven arguments with no null check. A null field is only noticed as a
   * NullPointerException when get() first uses it.
   */
  public RentalAdEditExtraEquipmentViewModel_Factory(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  /**
   * Every call returns a new view model and asks all seven fields for values again. Sharing of
   * dependencies between instances rests on what those fields return. An exception from any
   * field's get() propagates, and the partly filled instance is discarded.
   */
  @Override
  public RentalAdEditExtraEquipmentViewModel get() {
    RentalAdEditExtraEquipmentViewModel instance = newInstance();
    // The setters run in a fixed order, from the app event tracker to state persistence. This
    // package's members injector uses the same order, so change both together.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  public static RentalAdEditExtraEquipmentViewModel_Factory create(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdEditExtraEquipmentViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  // Converts each provider to the internal provider type before delegating.
  public static RentalAdEditExtraEquipmentViewModel_Factory create(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider, a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdEditExtraEquipmentViewModel_Factory(f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  /**
   * Returns a view model with none of the seven dependencies set. Anyone calling it directly has
   * to fill them, as get() does, before using them.
   */
  public static RentalAdEditExtraEquipmentViewModel newInstance() {
    return new RentalAdEditExtraEquipmentViewModel();
  }
}
