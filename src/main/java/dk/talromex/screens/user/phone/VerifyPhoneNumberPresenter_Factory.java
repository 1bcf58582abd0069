/*
 * Constructs a VerifyPhoneNumberPresenter on each get() from two stored a_2 sources, one for an
 * ActivityNavigationController and one for a SingleChoiceStringsBottomSheetPage. create() and the
 * constructor keep only the sources, so nothing is fetched until get(). newInstance() takes ready
 * values instead.
 */
package dk.talromex.screens.user.phone;

import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;

import gh.a_2;

public final class VerifyPhoneNumberPresenter_Factory implements a_2<VerifyPhoneNumberPresenter> {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  /**
   * Must be non-null by the time get() runs, because get() calls it without a check.
   */
  private final a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  public VerifyPhoneNumberPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
  }

  @Override
  public VerifyPhoneNumberPresenter get() {
    // Arguments are evaluated left to right, so the navigation source is read before the bottom
    // sheet source, each once per presenter built.
    return newInstance(navigationControllerProvider.get(), singleChoiceStringsBottomSheetPageProvider.get());
  }

  public static VerifyPhoneNumberPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider) {
    return new VerifyPhoneNumberPresenter_Factory(navigationControllerProvider, singleChoiceStringsBottomSheetPageProvider);
  }

  public static VerifyPhoneNumberPresenter newInstance(
      ActivityNavigationController navigationController,
      SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage) {
    return new VerifyPhoneNumberPresenter(navigationController, singleChoiceStringsBottomSheetPage);
  }
}
