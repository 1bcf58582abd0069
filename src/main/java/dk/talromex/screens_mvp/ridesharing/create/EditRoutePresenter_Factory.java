/*
 * Creates EditRoutePresenter instances. get() passes the draft interactor, the session interactor
 * and the navigation controller to the constructor, in that order. It then sets the backend client
 * through ScreenPresenter_MembersInjector. Each call queries all four providers and returns a new
 * presenter.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor;
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

import da.Provider;
import k9.Factory;

public final class EditRoutePresenter_Factory implements Factory<EditRoutePresenter> {
  private final Provider<EditRideDraftInteractor> editRideDraftInteractorProvider;

  /**
   * Feeds the second constructor argument, between the draft interactor and the navigation
   * controller.
   */
  private final Provider<GetSessionInteractor> getSessionInteractorProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  /**
   * Not a constructor dependency; used only after construction in get().
   */
  private final Provider<BackendClient> backendClientProvider;

  /**
   * Only stores the four providers; nothing is resolved before get().
   */
  public EditRoutePresenter_Factory(
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<GetSessionInteractor> getSessionInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.editRideDraftInteractorProvider = editRideDraftInteractorProvider;
    this.getSessionInteractorProvider = getSessionInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public EditRoutePresenter get() {
    // For example, a single get() call makes three provider calls for the constructor here and a
    // fourth for the backend client on the next line.
    EditRoutePresenter instance = newInstance(editRideDraftInteractorProvider.get(), getSessionInteractorProvider.get(), navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static EditRoutePresenter_Factory create(
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<GetSessionInteractor> getSessionInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new EditRoutePresenter_Factory(editRideDraftInteractorProvider, getSessionInteractorProvider, navigationControllerProvider, backendClientProvider);
  }

  /**
   * Returns a presenter with no backend client set; the argument order must match the
   * EditRoutePresenter constructor.
   */
  public static EditRoutePresenter newInstance(EditRideDraftInteractor editRideDraftInteractor,
      GetSessionInteractor getSessionInteractor,
      ActivityNavigationController navigationController) {
    return new EditRoutePresenter(editRideDraftInteractor, getSessionInteractor, navigationController);
  }
}
