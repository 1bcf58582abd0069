/*
 * Builds DeepLinkRouter objects, each handed the NavigationManager read from the a_2 this factory
 * holds.
 */
package dk.talromex.presenter.router;

import dk.talromex.navigation.NavigationManager;

import gh.a_2;

public final class DeepLinkRouter_Factory implements a_2<DeepLinkRouter> {
  private final a_2<NavigationManager> navigationManagerProvider;

  public DeepLinkRouter_Factory(a_2<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public DeepLinkRouter get() {
    // The manager is fetched anew for each router, so the result depends on what the a_2 returns
    // at call time.
    return newInstance(navigationManagerProvider.get());
  }

  public static DeepLinkRouter_Factory create(a_2<NavigationManager> navigationManagerProvider) {
    return new DeepLinkRouter_Factory(navigationManagerProvider);
  }

  public static DeepLinkRouter newInstance(NavigationManager navigationManager) {
    return new DeepLinkRouter(navigationManager);
  }
}
