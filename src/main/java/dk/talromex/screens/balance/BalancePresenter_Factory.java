/*
 * Builds BalancePresenter objects. get() asks the stored provider for an
 * ActivityNavigationController on every call, so each presenter receives whatever controller the
 * provider returns at that moment. create() wraps a provider in a new factory.
 */
package dk.talromex.screens.balance;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class BalancePresenter_Factory implements a_2<BalancePresenter> {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public BalancePresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public BalancePresenter get() {
    return newInstance(navigationControllerProvider.get());
  }

  public static BalancePresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new BalancePresenter_Factory(navigationControllerProvider);
  }

  /**
   * Direct construction path for a caller that already holds a controller; no provider is
   * consulted.
   */
  public static BalancePresenter newInstance(ActivityNavigationController navigationController) {
    return new BalancePresenter(navigationController);
  }
}
