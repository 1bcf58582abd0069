/*
 * Dagger Provider for EditRentalSearchQueryBottomSheetPresenter. It builds the presenter from a
 * FragmentNavigationController rather than the activity-level controller used by the screen
 * presenters.
 */
package dk.talromex.screens.rental.results;

import dk.talromex.navigation.FragmentNavigationController;

import gh.Provider;

public final class EditRentalSearchQueryBottomSheetPresenter_Factory implements Provider<EditRentalSearchQueryBottomSheetPresenter> {
  private final Provider<FragmentNavigationController> navigationControllerProvider;

  public EditRentalSearchQueryBottomSheetPresenter_Factory(
      Provider<FragmentNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public EditRentalSearchQueryBottomSheetPresenter get() {
    // A fresh controller is requested, and a new presenter is constructed, on each call.
    return newInstance(navigationControllerProvider.get());
  }

  public static EditRentalSearchQueryBottomSheetPresenter_Factory create(
      Provider<FragmentNavigationController> navigationControllerProvider) {
    return new EditRentalSearchQueryBottomSheetPresenter_Factory(navigationControllerProvider);
  }

  /**
   * Builds the presenter directly from a controller the caller already holds.
   */
  public static EditRentalSearchQueryBottomSheetPresenter newInstance(
      FragmentNavigationController navigationController) {
    return new EditRentalSearchQueryBottomSheetPresenter(navigationController);
  }
}
