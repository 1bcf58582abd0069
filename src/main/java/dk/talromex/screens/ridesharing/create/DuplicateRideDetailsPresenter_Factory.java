/*
 * Builds DuplicateRideDetailsPresenter instances from five suppliers: a CreateRideDraftInteractor,
 * a FirebaseEventTracker, the ActivityNavigationController, a RidePriceInfoBottomSheetPage and a
 * SelectLuggageBottomSheetPage. get() asks every supplier for a value and hands all five to
 * newInstance, which calls the presenter constructor. Nothing is cached here, so each get() yields
 * a new presenter. Whether its dependencies are shared depends on what the suppliers return.
 */
package dk.talromex.screens.ridesharing.create;

import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.RidePriceInfoBottomSheetPage;
import dk.talromex.navigation.SelectLuggageBottomSheetPage;
import dk.talromex.utils.FirebaseEventTracker;

import gh.a_2;

public final class DuplicateRideDetailsPresenter_Factory implements a_2 {
  private final a_2<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final a_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider;

  private final a_2<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider;

  /**
   * Only stores the suppliers; no dependency is requested until get() is called.
   */
  public DuplicateRideDetailsPresenter_Factory(
      a_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      a_2<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider) {
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.ridePriceInfoBottomSheetPageProvider = ridePriceInfoBottomSheetPageProvider;
    this.selectLuggageBottomSheetPageProvider = selectLuggageBottomSheetPageProvider;
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static DuplicateRideDetailsPresenter_Factory create(
      a_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      a_2<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider) {
    return new DuplicateRideDetailsPresenter_Factory(createRideDraftInteractorProvider, firebaseEventTrackerProvider, navigationControllerProvider, ridePriceInfoBottomSheetPageProvider, selectLuggageBottomSheetPageProvider);
  }

  /**
   * Static path for callers that already hold all five objects. Its argument order matches the
   * presenter constructor exactly.
   */
  public static DuplicateRideDetailsPresenter newInstance(
      CreateRideDraftInteractor createRideDraftInteractor, FirebaseEventTracker firebaseEventTracker,
      ActivityNavigationController navigationController,
      RidePriceInfoBottomSheetPage ridePriceInfoBottomSheetPage,
      SelectLuggageBottomSheetPage selectLuggageBottomSheetPage) {
    return new DuplicateRideDetailsPresenter(createRideDraftInteractor, firebaseEventTracker, navigationController, ridePriceInfoBottomSheetPage, selectLuggageBottomSheetPage);
  }

  @Override
  public DuplicateRideDetailsPresenter get() {
    // Java evaluates the arguments left to right, so the interactor's supplier is asked first and
    // the luggage page's supplier last. If one supplier throws, the later ones are never asked and
    // no presenter is built.
    return newInstance(createRideDraftInteractorProvider.get(), firebaseEventTrackerProvider.get(), navigationControllerProvider.get(), ridePriceInfoBottomSheetPageProvider.get(), selectLuggageBottomSheetPageProvider.get());
  }
}
