/*
 * Builds EditRidePresenter instances from six suppliers: an EditRideDraftInteractor, the
 * ActivityNavigationController, a RidePriceInfoBottomSheetPage, a SelectLuggageBottomSheetPage, a
 * SelectRideCarBottomSheetPage and a SingleChoiceStringsBottomSheetPage. get() reads every
 * supplier and forwards the six values to newInstance, which calls the presenter constructor, so
 * each get() returns a new presenter. The factory holds only the suppliers and keeps no state of
 * its own between calls.
 */
package dk.talromex.screens.ridesharing.create;

import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.RidePriceInfoBottomSheetPage;
import dk.talromex.navigation.SelectLuggageBottomSheetPage;
import dk.talromex.navigation.SelectRideCarBottomSheetPage;
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;

import gh.a_2;

public final class EditRidePresenter_Factory implements a_2 {
  private final a_2<EditRideDraftInteractor> editRideDraftInteractorProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider;

  private final a_2<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider;

  private final a_2<SelectRideCarBottomSheetPage> selectRideCarBottomSheetPageProvider;

  private final a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  /**
   * Stores the six suppliers without calling them. Nothing is resolved until get() runs, so a
   * supplier that would fail does not fail here.
   */
  public EditRidePresenter_Factory(a_2<EditRideDraftInteractor> editRideDraftInteractorProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      a_2<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      a_2<SelectRideCarBottomSheetPage> selectRideCarBottomSheetPageProvider,
      a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider) {
    this.editRideDraftInteractorProvider = editRideDraftInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.ridePriceInfoBottomSheetPageProvider = ridePriceInfoBottomSheetPageProvider;
    this.selectLuggageBottomSheetPageProvider = selectLuggageBottomSheetPageProvider;
    this.selectRideCarBottomSheetPageProvider = selectRideCarBottomSheetPageProvider;
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
  }

  /**
   * Static equivalent of the constructor, taking the suppliers in the same order.
   */
  public static EditRidePresenter_Factory create(
      a_2<EditRideDraftInteractor> editRideDraftInteractorProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      a_2<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      a_2<SelectRideCarBottomSheetPage> selectRideCarBottomSheetPageProvider,
      a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider) {
    return new EditRidePresenter_Factory(editRideDraftInteractorProvider, navigationControllerProvider, ridePriceInfoBottomSheetPageProvider, selectLuggageBottomSheetPageProvider, selectRideCarBottomSheetPageProvider, singleChoiceStringsBottomSheetPageProvider);
  }

  /**
   * Static path for callers that already hold all six objects. get() goes through it, so both
   * routes construct the presenter with the same argument order.
   */
  public static EditRidePresenter newInstance(EditRideDraftInteractor editRideDraftInteractor,
      ActivityNavigationController navigationController,
      RidePriceInfoBottomSheetPage ridePriceInfoBottomSheetPage,
      SelectLuggageBottomSheetPage selectLuggageBottomSheetPage,
      SelectRideCarBottomSheetPage selectRideCarBottomSheetPage,
      SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage) {
    return new EditRidePresenter(editRideDraftInteractor, navigationController, ridePriceInfoBottomSheetPage, selectLuggageBottomSheetPage, selectRideCarBottomSheetPage, singleChoiceStringsBottomSheetPage);
  }

  @Override
  public EditRidePresenter get() {
    // Arguments are evaluated left to right, so the draft interactor's supplier is asked first and
    // the single-choice page's supplier last. If any supplier throws, the remaining ones are not
    // asked and no presenter is built.
    return newInstance(editRideDraftInteractorProvider.get(), navigationControllerProvider.get(), ridePriceInfoBottomSheetPageProvider.get(), selectLuggageBottomSheetPageProvider.get(), selectRideCarBottomSheetPageProvider.get(), singleChoiceStringsBottomSheetPageProvider.get());
  }
}
