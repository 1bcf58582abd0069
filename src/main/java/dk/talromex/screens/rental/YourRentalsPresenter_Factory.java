/*
 * Supplies YourRentalsPresenter instances to Dagger from two providers: a navigation controller
 * and a navigation manager. The constructor and create() only store the providers. get() asks each
 * provider for a value on every call and forwards both to newInstance(), the single place the
 * presenter constructor is called.
 */
package dk.talromex.screens.rental;

import dagger.internal.Factory;

import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.NavigationManager;

import javax.inject.Provider;

public final class YourRentalsPresenter_Factory implements Factory<YourRentalsPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public YourRentalsPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public YourRentalsPresenter get() {
    // Values are requested in constructor order. Whether each call returns a new object or a
    // shared one depends on the provider's binding scope.
    return newInstance(navigationControllerProvider.get(), navigationManagerProvider.get());
  }

  public static YourRentalsPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new YourRentalsPresenter_Factory(navigationControllerProvider, navigationManagerProvider);
  }

  public static YourRentalsPresenter newInstance(
      ActivityNavigationController navigationController, NavigationManager navigationManager) {
    return new YourRentalsPresenter(navigationController, navigationManager);
  }
}
