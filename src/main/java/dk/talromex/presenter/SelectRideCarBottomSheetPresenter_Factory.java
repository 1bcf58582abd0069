/*
 * Builds SelectRideCarBottomSheetPresenter objects, giving each the FragmentNavigationController
 * read from the a_2 this factory holds.
 */
package dk.talromex.presenter;

import dk.talromex.navigation.FragmentNavigationController;

import gh.a_2;

public final class SelectRideCarBottomSheetPresenter_Factory implements a_2<SelectRideCarBottomSheetPresenter> {
  private final a_2<FragmentNavigationController> navigationControllerProvider;

  public SelectRideCarBottomSheetPresenter_Factory(
      a_2<FragmentNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public SelectRideCarBottomSheetPresenter get() {
    // Reads the controller on every call, so each new presenter gets whatever that a_2 returns at
    // that moment.
    return newInstance(navigationControllerProvider.get());
  }

  public static SelectRideCarBottomSheetPresenter_Factory create(
      a_2<FragmentNavigationController> navigationControllerProvider) {
    // There is no shared instance here: each create call makes a new factory, since it has to hold
    // the a_2 it was given.
    return new SelectRideCarBottomSheetPresenter_Factory(navigationControllerProvider);
  }

  public static SelectRideCarBottomSheetPresenter newInstance(
      FragmentNavigationController navigationController) {
    return new SelectRideCarBottomSheetPresenter(navigationController);
  }
}
