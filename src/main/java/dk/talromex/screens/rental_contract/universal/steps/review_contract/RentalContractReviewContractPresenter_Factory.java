/*
 * Assembles RentalContractReviewContractPresenter objects from four stored a_2 values: a phone
 * page, a navigation controller, a navigation manager and a text bottom sheet page. Each get call
 * reads all four values and passes them to newInstance in constructor order, and newInstance runs
 * the presenter constructor.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract;

import bh.a_2;

import dk.talromex.presenter.navigation.ActivityNavigationController;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.presenter.navigation.TextBottomSheetPage;
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager;

public final class RentalContractReviewContractPresenter_Factory implements a_2 {
  private final a_2<CallPhonePage> callPhonePageProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  /**
   * The fourth dependency, and also the last one read in get, after the other three have already
   * been obtained.
   */
  private final a_2<TextBottomSheetPage> textBottomSheetPageProvider;

  /**
   * Keeps the four values as given, and nothing is read from them until get runs.
   */
  public RentalContractReviewContractPresenter_Factory(
      a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  public static RentalContractReviewContractPresenter_Factory create(
      a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new RentalContractReviewContractPresenter_Factory(callPhonePageProvider, navigationControllerProvider, rentalContractNavigationManagerProvider, textBottomSheetPageProvider);
  }

  /**
   * Both get and outside callers go through this direct construction path. Adding a dependency
   * therefore means changing this signature and the get call together.
   */
  public static RentalContractReviewContractPresenter newInstance(CallPhonePage callPhonePage,
      ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager,
      TextBottomSheetPage textBottomSheetPage) {
    return new RentalContractReviewContractPresenter(callPhonePage, navigationController, rentalContractNavigationManager, textBottomSheetPage);
  }

  @Override
  public RentalContractReviewContractPresenter get() {
    // Four get calls run left to right, then one new presenter is returned, and nothing is kept
    // between calls.
    return newInstance(callPhonePageProvider.get(), navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get(), textBottomSheetPageProvider.get());
  }
}
