/*
 * Builds Co2SaverPresenter instances. The factory keeps one source of
 * ActivityNavigationController. On every get() it asks that source for a value and passes it to
 * newInstance.
 */
package dk.talromex.screens.user.profile;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class Co2SaverPresenter_Factory implements a_2 {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public Co2SaverPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public Co2SaverPresenter get() {
    // The controller is fetched at call time rather than when the factory is built, so each
    // presenter gets whatever the source returns then.
    return newInstance(navigationControllerProvider.get());
  }

  public static Co2SaverPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new Co2SaverPresenter_Factory(navigationControllerProvider);
  }

  public static Co2SaverPresenter newInstance(ActivityNavigationController navigationController) {
    return new Co2SaverPresenter(navigationController);
  }
}
