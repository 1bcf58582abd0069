/*
 * Supplies MultiDateSingleTimePickerPresenter objects, each built with an
 * ActivityNavigationController taken from the wrapped provider.
 */
package dk.talromex.screens.datetimes;

import dk.talromex.navigation.ActivityNavigationController;

import gh.Provider;

public final class MultiDateSingleTimePickerPresenter_Factory implements Provider<MultiDateSingleTimePickerPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  public MultiDateSingleTimePickerPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public MultiDateSingleTimePickerPresenter get() {
    // The provider is asked again on every get, so each presenter receives whatever controller the
    // provider returns at that moment.
    return newInstance(navigationControllerProvider.get());
  }

  public static MultiDateSingleTimePickerPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    // Unlike the factories that take no arguments, create makes a new factory on every call rather
    // than returning a shared one.
    return new MultiDateSingleTimePickerPresenter_Factory(navigationControllerProvider);
  }

  public static MultiDateSingleTimePickerPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new MultiDateSingleTimePickerPresenter(navigationController);
  }
}
