/*
 * Builds EditRoutePresenter instances from three suppliers: an EditRideDraftInteractor, a
 * GetCurrentUserInteractor and the ActivityNavigationController. get() reads all three and passes
 * them to newInstance, which constructs a new presenter on every call.
 */
package dk.talromex.screens.ridesharing.create;

import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor;
import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class EditRoutePresenter_Factory implements a_2 {
  private final a_2<EditRideDraftInteractor> editRideDraftInteractorProvider;

  private final a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  /**
   * Only stores the suppliers; none is called until get().
   */
  public EditRoutePresenter_Factory(a_2<EditRideDraftInteractor> editRideDraftInteractorProvider,
      a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      a_2<ActivityNavigationController> navigationControllerProvider) {
    this.editRideDraftInteractorProvider = editRideDraftInteractorProvider;
    this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static EditRoutePresenter_Factory create(
      a_2<EditRideDraftInteractor> editRideDraftInteractorProvider,
      a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new EditRoutePresenter_Factory(editRideDraftInteractorProvider, getCurrentUserInteractorProvider, navigationControllerProvider);
  }

  /**
   * Static path for callers that already hold the three objects. The parameter order mirrors the
   * presenter constructor.
   */
  public static EditRoutePresenter newInstance(EditRideDraftInteractor editRideDraftInteractor,
      GetCurrentUserInteractor getCurrentUserInteractor,
      ActivityNavigationController navigationController) {
    return new EditRoutePresenter(editRideDraftInteractor, getCurrentUserInteractor, navigationController);
  }

  @Override
  public EditRoutePresenter get() {
    // The suppliers are asked left to right, draft interactor first. One that throws stops
    // construction before the later ones are asked.
    return newInstance(editRideDraftInteractorProvider.get(), getCurrentUserInteractorProvider.get(), navigationControllerProvider.get());
  }
}
