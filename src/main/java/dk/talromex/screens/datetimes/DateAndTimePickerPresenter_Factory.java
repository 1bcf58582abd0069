package dk.talromex.screens.datetimes;

import dk.talromex.navigation.ActivityNavigationController;

import gh.Provider;

/**
 * Builds a new presenter on every get(), taking a navigation controller from the provider each
 * time.
 */
public final class DateAndTimePickerPresenter_Factory implements Provider<DateAndTimePickerPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  public DateAndTimePickerPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public DateAndTimePickerPresenter get() {
    return newInstance(navigationControllerProvider.get());
  }

  public static DateAndTimePickerPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    return new DateAndTimePickerPresenter_Factory(navigationControllerProvider);
  }

  /**
   * Direct construction for callers that already hold a navigation controller.
   */
  public static DateAndTimePickerPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new DateAndTimePickerPresenter(navigationController);
  }
}
