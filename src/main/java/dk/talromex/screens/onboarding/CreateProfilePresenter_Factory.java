/*
 * Builds CreateProfilePresenter objects from one a_2 holding an ActivityNavigationController.
 * create wraps that holder in a new factory. Each get call reads the holder and hands the value to
 * newInstance, which constructs a new presenter.
 */
package dk.talromex.screens.onboarding;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class CreateProfilePresenter_Factory implements a_2 {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public CreateProfilePresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public CreateProfilePresenter get() {
    return newInstance(navigationControllerProvider.get());
  }

  public static CreateProfilePresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new CreateProfilePresenter_Factory(navigationControllerProvider);
  }

  /**
   * Builds a presenter directly when the controller is already at hand; get also goes through
   * here, so both paths construct presenters the same way.
   */
  public static CreateProfilePresenter newInstance(
      ActivityNavigationController navigationController) {
    return new CreateProfilePresenter(navigationController);
  }
}
