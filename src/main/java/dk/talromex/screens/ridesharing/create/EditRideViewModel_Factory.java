/*
 * Builds EditRideViewModel instances from eight stored suppliers. get() constructs the view model
 * through newInstance with just an EditRideDraftInteractor. It then passes seven more values to
 * ScreenViewModel_MembersInjector's inject methods in a fixed order and returns the instance. The
 * a_2 create overload wraps each argument with f_2.a, and the e_2 overload passes its arguments
 * straight through. Each get() call fetches from every supplier again.
 */
package dk.talromex.screens.ridesharing.create;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Implements e_2 for EditRideViewModel so the factory can stand wherever an e_2 of that view model
 * is expected.
 */
public final class EditRideViewModel_Factory implements e_2<EditRideViewModel> {
  /**
   * The only supplier used for construction; unlike the duplicate-ride factory, no
   * FirebaseEventTracker is taken here.
   */
  private final e_2<EditRideDraftInteractor> editRideDraftInteractorProvider;

  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores all eight suppliers without calling them; a null one fails only once get() dereferences
   * it.
   */
  public EditRideViewModel_Factory(
      e_2<EditRideDraftInteractor> editRideDraftInteractorProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    this.editRideDraftInteractorProvider = editRideDraftInteractorProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public EditRideViewModel get() {
    // The view model is constructed before any injection, so its constructor runs without the
    // seven values set below.
    EditRideViewModel instance = newInstance(editRideDraftInteractorProvider.get());
    // Each injection fetches a fresh value from its supplier at call time; an exception from any
    // supplier stops get() before the instance is returned.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // The instance reaches the caller only after all seven injections have completed.
    return instance;
  }

  /**
   * Overload for a_2 suppliers: f_2.a turns each one into the e_2 type that the fields and get()
   * use.
   */
  public static EditRideViewModel_Factory create(
      a_2<EditRideDraftInteractor> editRideDraftInteractorProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new EditRideViewModel_Factory(f_2.a(editRideDraftInteractorProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  /**
   * Overload for callers that already hold e_2 suppliers; they are forwarded in the same order.
   */
  public static EditRideViewModel_Factory create(
      e_2<EditRideDraftInteractor> editRideDraftInteractorProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new EditRideViewModel_Factory(editRideDraftInteractorProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Performs only the constructor call; the seven dependencies that get() injects stay unset until
   * something like EditRideViewModel_MembersInjector fills them in.
   */
  public static EditRideViewModel newInstance(EditRideDraftInteractor editRideDraftInteractor) {
    return new EditRideViewModel(editRideDraftInteractor);
  }
}
