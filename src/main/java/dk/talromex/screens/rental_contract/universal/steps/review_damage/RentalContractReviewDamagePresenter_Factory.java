/*
 * Supplies RentalContractReviewDamagePresenter instances on demand. The factory is built once with
 * four a_2 values for the phone page, navigation controller, navigation manager and text bottom
 * sheet page. Every get call draws one object from each and forwards them through newInstance to
 * the presenter constructor, and no other state exists.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage;

import bh.a_2;

import dk.talromex.presenter.navigation.ActivityNavigationController;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.presenter.navigation.TextBottomSheetPage;
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager;

public final class RentalContractReviewDamagePresenter_Factory implements a_2 {
  private final a_2<CallPhonePage> callPhonePageProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  /**
   * Read last in get, so its value is requested only after the three earlier values have returned
   * without throwing.
   */
  private final a_2<TextBottomSheetPage> textBottomSheetPageProvider;

  public RentalContractReviewDamagePresenter_Factory(a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  /**
   * Static twin of the constructor with the same four parameters in the same order. It adds no
   * caching, so each create call yields a separate factory.
   */
  public static RentalContractReviewDamagePresenter_Factory create(
      a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new RentalContractReviewDamagePresenter_Factory(callPhonePageProvider, navigationControllerProvider, rentalContractNavigationManagerProvider, textBottomSheetPageProvider);
  }

  /**
   * Usable without a factory when all four objects are at hand.
   */
  public static RentalContractReviewDamagePresenter newInstance(CallPhonePage callPhonePage,
      ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager,
      TextBottomSheetPage textBottomSheetPage) {
    return new RentalContractReviewDamagePresenter(callPhonePage, navigationController, rentalContractNavigationManager, textBottomSheetPage);
  }

  @Override
  public RentalContractReviewDamagePresenter get() {
    // Builds a new presenter on every call, consulting the four values fresh each time in
    // left-to-right order.
    return newInstance(callPhonePageProvider.get(), navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get(), textBottomSheetPageProvider.get());
  }
}
