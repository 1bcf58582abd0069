/*
 * Builds EditRouteViewModel objects in two stages. First, three values go into its constructor.
 * Then seven more are set on the new object through ScreenViewModel_MembersInjector. The factory
 * keeps one provider per value and asks each provider for a value only when get() runs, so one
 * factory can produce many view models. Two static create overloads build the factory from either
 * provider type, and newInstance performs only the constructor stage.
 */
package dk.talromex.screens.ridesharing.create;

import inject.JavaxProvider;

import providers.DaggerProviders;
import providers.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor;
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.provider.direction.DirectionProvider;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Its only state is the ten final provider fields, so get() may be called repeatedly. Each call
 * pulls a new value from every provider, and whether those values are shared depends on the
 * providers passed in.
 */
public final class EditRouteViewModel_Factory implements Provider<EditRouteViewModel> {
  /**
   * The first three providers feed the constructor, and the remaining seven feed the
   * member-setting calls in get().
   */
  private final Provider<DirectionProvider> directionProvider;

  private final Provider<EditRideDraftInteractor> editRideDraftInteractorProvider;

  private final Provider<GetSessionInteractor> getSessionInteractorProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get(). Both create
   * overloads pass their arguments by position, so the parameter order here must stay in step with
   * theirs.
   */
  public EditRouteViewModel_Factory(Provider<DirectionProvider> directionProvider,
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<GetSessionInteractor> getSessionInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.directionProvider = directionProvider;
    this.editRideDraftInteractorProvider = editRideDraftInteractorProvider;
    this.getSessionInteractorProvider = getSessionInteractorProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public EditRouteViewModel get() {
    // The constructor stage comes first because the object must exist before any of the seven
    // setters below can receive it.
    EditRouteViewModel instance = newInstance(directionProvider.get(), editRideDraftInteractorProvider.get(), getSessionInteractorProvider.get());
    // The setters run in a fixed order, and each pulls its provider exactly once. If one provider
    // throws, the later setters are skipped and no instance is returned.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // The object is returned only after all seven values have been set, so a caller of get() never
    // receives a partly filled view model.
    return instance;
  }

  /**
   * This overload takes the other provider type. Each of the ten arguments is converted with
   * DaggerProviders.asProvider and passed to the constructor in the same position.
   */
  public static EditRouteViewModel_Factory create(
      JavaxProvider<DirectionProvider> directionProvider,
      JavaxProvider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      JavaxProvider<GetSessionInteractor> getSessionInteractorProvider,
      JavaxProvider<AppEventTracker> appEventTrackerProvider,
      JavaxProvider<BackendClient> backendClientProvider,
      JavaxProvider<DestinationNavigationManager> destinationNavigationManagerProvider,
      JavaxProvider<Logger> loggerProvider,
      JavaxProvider<PermissionObserver> permissionObserverProvider,
      JavaxProvider<ScreenMessagingManager> screenMessagingManagerProvider,
      JavaxProvider<ScreenStatePersistence> statePersistenceProvider) {
    return new EditRouteViewModel_Factory(DaggerProviders.asProvider(directionProvider), DaggerProviders.asProvider(editRideDraftInteractorProvider), DaggerProviders.asProvider(getSessionInteractorProvider), DaggerProviders.asProvider(appEventTrackerProvider), DaggerProviders.asProvider(backendClientProvider), DaggerProviders.asProvider(destinationNavigationManagerProvider), DaggerProviders.asProvider(loggerProvider), DaggerProviders.asProvider(permissionObserverProvider), DaggerProviders.asProvider(screenMessagingManagerProvider), DaggerProviders.asProvider(statePersistenceProvider));
  }

  /**
   * This overload passes its ten providers straight to the constructor, unchanged and in the same
   * order.
   */
  public static EditRouteViewModel_Factory create(
      Provider<DirectionProvider> directionProvider,
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<GetSessionInteractor> getSessionInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new EditRouteViewModel_Factory(directionProvider, editRideDraftInteractorProvider, getSessionInteractorProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Runs only the constructor stage, so the result has none of the seven member values set. A
   * caller that uses it directly must supply those values itself, as get() does.
   */
  public static EditRouteViewModel newInstance(DirectionProvider directionProvider,
      EditRideDraftInteractor editRideDraftInteractor,
      GetSessionInteractor getSessionInteractor) {
    return new EditRouteViewModel(directionProvider, editRideDraftInteractor, getSessionInteractor);
  }
}
