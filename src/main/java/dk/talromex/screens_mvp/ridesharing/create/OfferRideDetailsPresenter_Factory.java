/*
 * Builds OfferRideDetailsPresenter objects from eight providers. get() reads seven of them (the
 * ride draft interactor, the event tracker, both feature discovery interactors, the navigation
 * controller and the price info and luggage bottom sheet pages) and passes them by position to the
 * constructor through newInstance. The eighth, the backend client, goes to
 * ScreenPresenter_MembersInjector.injectBackendClient once the presenter exists. Two static create
 * overloads build the factory, one of them passing a_2 providers through f_2.a first. Each
 * provider is held in a final field that the constructor sets once.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.RidePriceInfoBottomSheetPage;
import dk.talromex.navigation.SelectLuggageBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;
import dk.talromex.utils.FirebaseEventTracker;

public final class OfferRideDetailsPresenter_Factory implements e_2 {
  /**
   * The seven constructor-dependency providers are declared in the parameter order of newInstance,
   * with the backend client provider last because it is injected after construction.
   */
  private final e_2<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final e_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final e_2<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider;

  private final e_2<ActivityNavigationController> navigationControllerProvider;

  private final e_2<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider;

  private final e_2<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider;

  private final e_2<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider;

  private final e_2<BackendClient> backendClientProvider;

  /**
   * Every parameter has a distinct type argument, so a reordering that is not mirrored in both
   * create overloads fails to compile instead of silently swapping providers.
   */
  public OfferRideDetailsPresenter_Factory(
      e_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      e_2<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider,
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      e_2<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      e_2<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider,
      e_2<BackendClient> backendClientProvider) {
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.getFeatureDiscoveryPendingInteractorProvider = getFeatureDiscoveryPendingInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.ridePriceInfoBottomSheetPageProvider = ridePriceInfoBottomSheetPageProvider;
    this.selectLuggageBottomSheetPageProvider = selectLuggageBottomSheetPageProvider;
    this.setFeatureDiscoveryPendingInteractorProvider = setFeatureDiscoveryPendingInteractorProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public OfferRideDetailsPresenter get() {
    // Arguments are evaluated left to right, so the seven providers are queried in parameter order
    // and the backend client provider last; each call produces a fresh presenter, and if a
    // provider throws, no presenter is returned and the backend client is never requested.
    OfferRideDetailsPresenter instance = newInstance(createRideDraftInteractorProvider.get(), firebaseEventTrackerProvider.get(), getFeatureDiscoveryPendingInteractorProvider.get(), navigationControllerProvider.get(), ridePriceInfoBottomSheetPageProvider.get(), selectLuggageBottomSheetPageProvider.get(), setFeatureDiscoveryPendingInteractorProvider.get());
    // The backend client arrives only after the constructor has returned, so constructor code
    // cannot obtain it from this factory.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  /**
   * Used when callers hold a_2 providers: each of the eight goes through f_2.a and reaches the
   * constructor in the same order.
   */
  public static OfferRideDetailsPresenter_Factory create(
      a_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      a_2<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      a_2<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider,
      a_2<BackendClient> backendClientProvider) {
    return new OfferRideDetailsPresenter_Factory(f_2.a(createRideDraftInteractorProvider), f_2.a(firebaseEventTrackerProvider), f_2.a(getFeatureDiscoveryPendingInteractorProvider), f_2.a(navigationControllerProvider), f_2.a(ridePriceInfoBottomSheetPageProvider), f_2.a(selectLuggageBottomSheetPageProvider), f_2.a(setFeatureDiscoveryPendingInteractorProvider), f_2.a(backendClientProvider));
  }

  /**
   * Passes e_2 providers through unchanged.
   */
  public static OfferRideDetailsPresenter_Factory create(
      e_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      e_2<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider,
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      e_2<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      e_2<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider,
      e_2<BackendClient> backendClientProvider) {
    return new OfferRideDetailsPresenter_Factory(createRideDraftInteractorProvider, firebaseEventTrackerProvider, getFeatureDiscoveryPendingInteractorProvider, navigationControllerProvider, ridePriceInfoBottomSheetPageProvider, selectLuggageBottomSheetPageProvider, setFeatureDiscoveryPendingInteractorProvider, backendClientProvider);
  }

  /**
   * Constructs the presenter directly from the seven constructor dependencies; it does not supply
   * the backend client, which get() or OfferRideDetailsPresenter_MembersInjector provide
   * afterwards.
   */
  public static OfferRideDetailsPresenter newInstance(
      CreateRideDraftInteractor createRideDraftInteractor,
      FirebaseEventTracker firebaseEventTracker,
      GetFeatureDiscoveryPendingInteractor getFeatureDiscoveryPendingInteractor,
      ActivityNavigationController navigationController,
      RidePriceInfoBottomSheetPage ridePriceInfoBottomSheetPage,
      SelectLuggageBottomSheetPage selectLuggageBottomSheetPage,
      SetFeatureDiscoveryPendingInteractor setFeatureDiscoveryPendingInteractor) {
    return new OfferRideDetailsPresenter(createRideDraftInteractor, firebaseEventTracker, getFeatureDiscoveryPendingInteractor, navigationController, ridePriceInfoBottomSheetPage, selectLuggageBottomSheetPage, setFeatureDiscoveryPendingInteractor);
  }
}
