/*
 * Builds RentalAdCalendarEditPresenter instances from two providers: one for the navigation
 * controller and one for a single-choice strings bottom sheet page. get() asks each provider for a
 * value at call time and passes both to newInstance(). Each call therefore yields a new presenter
 * holding whatever the providers return at that moment.
 */
package dk.talromex.screens.rental_ad.calendar;

import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;

import gh.a_2;

public final class RentalAdCalendarEditPresenter_Factory implements a_2 {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  public RentalAdCalendarEditPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
  }

  @Override
  public RentalAdCalendarEditPresenter get() {
    return newInstance(navigationControllerProvider.get(), singleChoiceStringsBottomSheetPageProvider.get());
  }

  public static RentalAdCalendarEditPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider) {
    // Unlike a factory with no dependencies, this one is not shared: each create() call makes a
    // new factory that keeps these particular providers and fetches nothing yet.
    return new RentalAdCalendarEditPresenter_Factory(navigationControllerProvider, singleChoiceStringsBottomSheetPageProvider);
  }

  public static RentalAdCalendarEditPresenter newInstance(
      ActivityNavigationController navigationController,
      SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage) {
    return new RentalAdCalendarEditPresenter(navigationController, singleChoiceStringsBottomSheetPage);
  }
}
