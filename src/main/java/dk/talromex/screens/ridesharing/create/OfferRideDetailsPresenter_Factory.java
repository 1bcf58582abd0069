/*
 * Builds OfferRideDetailsPresenter objects from nine providers covering the ride-draft interactor,
 * event tracking, the get and set feature-discovery interactors, two navigation objects and three
 * bottom-sheet pages. The constructor and the static create() only store the providers; get() asks
 * each one for a value and passes the nine results to newInstance, which calls the presenter
 * constructor. Parameters appear in the same order in every signature, alphabetical by parameter
 * name, and the constructor, create(), get() and newInstance must keep that order in step.
 */
package dk.talromex.screens.ridesharing.create;

import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.NavigationManager;
import dk.talromex.navigation.RidePriceInfoBottomSheetPage;
import dk.talromex.navigation.SelectLuggageBottomSheetPage;
import dk.talromex.navigation.SelectRideCarBottomSheetPage;
import dk.talromex.utils.FirebaseEventTracker;

import gh.Provider;

public final class OfferRideDetailsPresenter_Factory implements Provider<OfferRideDetailsPresenter> {
  /**
   * Each field is assigned once in the constructor and read only in get(); none is null-checked,
   * so a null provider fails only when get() runs.
   */
  private final Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider;

  /**
   * ActivityNavigationController and NavigationManager are separate dependencies with separate
   * providers, and get() resolves both for every presenter.
   */
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider;

  private final Provider<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider;

  private final Provider<SelectRideCarBottomSheetPage> selectRideCarBottomSheetPageProvider;

  private final Provider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider;

  public OfferRideDetailsPresenter_Factory(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      Provider<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      Provider<SelectRideCarBottomSheetPage> selectRideCarBottomSheetPageProvider,
      Provider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider) {
    // Stored without copying or validation; the factory keeps whatever provider objects the caller
    // passes.
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.getFeatureDiscoveryPendingInteractorProvider = getFeatureDiscoveryPendingInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.ridePriceInfoBottomSheetPageProvider = ridePriceInfoBottomSheetPageProvider;
    this.selectLuggageBottomSheetPageProvider = selectLuggageBottomSheetPageProvider;
    this.selectRideCarBottomSheetPageProvider = selectRideCarBottomSheetPageProvider;
    this.setFeatureDiscoveryPendingInteractorProvider = setFeatureDiscoveryPendingInteractorProvider;
  }

  @Override
  public OfferRideDetailsPresenter get() {
    // Each provider is asked once per call, left to right as Java evaluates arguments; if one
    // throws, the later providers are not asked and no presenter is built. Because newInstance
    // takes nine distinct types, a misordered argument here fails to compile instead of wiring,
    // say, the NavigationManager where the ActivityNavigationController belongs.
    return newInstance(createRideDraftInteractorProvider.get(), firebaseEventTrackerProvider.get(), getFeatureDiscoveryPendingInteractorProvider.get(), navigationControllerProvider.get(), navigationManagerProvider.get(), ridePriceInfoBottomSheetPageProvider.get(), selectLuggageBottomSheetPageProvider.get(), selectRideCarBottomSheetPageProvider.get(), setFeatureDiscoveryPendingInteractorProvider.get());
  }

  /**
   * Same as calling the constructor; it adds no caching, so every create() returns a separate
   * factory.
   */
  public static OfferRideDetailsPresenter_Factory create(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      Provider<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      Provider<SelectRideCarBottomSheetPage> selectRideCarBottomSheetPageProvider,
      Provider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider) {
    return new OfferRideDetailsPresenter_Factory(createRideDraftInteractorProvider, firebaseEventTrackerProvider, getFeatureDiscoveryPendingInteractorProvider, navigationControllerProvider, navigationManagerProvider, ridePriceInfoBottomSheetPageProvider, selectLuggageBottomSheetPageProvider, selectRideCarBottomSheetPageProvider, setFeatureDiscoveryPendingInteractorProvider);
  }

  /**
   * Takes ready instances, so a caller holding all nine dependencies can build a presenter without
   * any provider; get() is routed through here so construction happens in one place.
   */
  public static OfferRideDetailsPresenter newInstance(
      CreateRideDraftInteractor createRideDraftInteractor,
      FirebaseEventTracker firebaseEventTracker,
      GetFeatureDiscoveryPendingInteractor getFeatureDiscoveryPendingInteractor,
      ActivityNavigationController navigationController, NavigationManager navigationManager,
      RidePriceInfoBottomSheetPage ridePriceInfoBottomSheetPage,
      SelectLuggageBottomSheetPage selectLuggageBottomSheetPage,
      SelectRideCarBottomSheetPage selectRideCarBottomSheetPage,
      SetFeatureDiscoveryPendingInteractor setFeatureDiscoveryPendingInteractor) {
    return new OfferRideDetailsPresenter(createRideDraftInteractor, firebaseEventTracker, getFeatureDiscoveryPendingInteractor, navigationController, navigationManager, ridePriceInfoBottomSheetPage, selectLuggageBottomSheetPage, selectRideCarBottomSheetPage, setFeatureDiscoveryPendingInteractor);
  }
}
