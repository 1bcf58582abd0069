/*
 * Builds OfferRidePresenter objects from six providers: the ride-draft interactor, the get and set
 * feature-discovery interactors, the ActivityNavigationController and two bottom-sheet pages. The
 * constructor and static create() store the providers without resolving them; get() resolves all
 * six on each call and passes them to newInstance, the single place that calls the presenter
 * constructor. All signatures list parameters alphabetically by name, so adding a dependency means
 * inserting it at matching positions in the constructor, create(), get() and newInstance.
 */
package dk.talromex.screens.ridesharing.create;

import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.navigation.TextBottomSheetPage;

import gh.Provider;

public final class OfferRidePresenter_Factory implements Provider<OfferRidePresenter> {
  /**
   * Fields are set once in the constructor and read only by get(); a null provider is not caught
   * until get() dereferences it.
   */
  private final Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final Provider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  /**
   * GetFeatureDiscoveryPendingInteractor and SetFeatureDiscoveryPendingInteractor are distinct
   * types held by separate providers, so each presenter receives one of each.
   */
  private final Provider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider;

  private final Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  public OfferRidePresenter_Factory(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider,
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.getFeatureDiscoveryPendingInteractorProvider = getFeatureDiscoveryPendingInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.setFeatureDiscoveryPendingInteractorProvider = setFeatureDiscoveryPendingInteractorProvider;
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  @Override
  public OfferRidePresenter get() {
    // Providers are asked once each, left to right; an exception from one stops the rest and no
    // presenter is returned. Since the six newInstance parameters have distinct types, swapping
    // two arguments here would not compile.
    return newInstance(createRideDraftInteractorProvider.get(), getFeatureDiscoveryPendingInteractorProvider.get(), navigationControllerProvider.get(), setFeatureDiscoveryPendingInteractorProvider.get(), singleChoiceStringsBottomSheetPageProvider.get(), textBottomSheetPageProvider.get());
  }

  /**
   * Equivalent to the constructor; each call yields a new factory sharing the given providers.
   */
  public static OfferRidePresenter_Factory create(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider,
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new OfferRidePresenter_Factory(createRideDraftInteractorProvider, getFeatureDiscoveryPendingInteractorProvider, navigationControllerProvider, setFeatureDiscoveryPendingInteractorProvider, singleChoiceStringsBottomSheetPageProvider, textBottomSheetPageProvider);
  }

  /**
   * Takes resolved dependencies directly, for callers that hold all six without providers.
   */
  public static OfferRidePresenter newInstance(
      CreateRideDraftInteractor createRideDraftInteractor,
      GetFeatureDiscoveryPendingInteractor getFeatureDiscoveryPendingInteractor,
      ActivityNavigationController navigationController,
      SetFeatureDiscoveryPendingInteractor setFeatureDiscoveryPendingInteractor,
      SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage,
      TextBottomSheetPage textBottomSheetPage) {
    return new OfferRidePresenter(createRideDraftInteractor, getFeatureDiscoveryPendingInteractor, navigationController, setFeatureDiscoveryPendingInteractor, singleChoiceStringsBottomSheetPage, textBottomSheetPage);
  }
}
