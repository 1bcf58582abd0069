/*
 * Builds WelcomeStepPagePresenter objects from one a_2 holding a FragmentNavigationController, not
 * the activity controller the CreateProfile factory uses. get reads the holder on each call, and
 * newInstance constructs a new presenter from the value.
 */
package dk.talromex.screens.onboarding;

import dk.talromex.navigation.FragmentNavigationController;

import gh.a_2;

public final class WelcomeStepPagePresenter_Factory implements a_2 {
  private final a_2<FragmentNavigationController> navigationControllerProvider;

  public WelcomeStepPagePresenter_Factory(
      a_2<FragmentNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public WelcomeStepPagePresenter get() {
    return newInstance(navigationControllerProvider.get());
  }

  public static WelcomeStepPagePresenter_Factory create(
      a_2<FragmentNavigationController> navigationControllerProvider) {
    return new WelcomeStepPagePresenter_Factory(navigationControllerProvider);
  }

  /**
   * Used by get, and also callable directly when a controller is already at hand.
   */
  public static WelcomeStepPagePresenter newInstance(
      FragmentNavigationController navigationController) {
    return new WelcomeStepPagePresenter(navigationController);
  }
}
