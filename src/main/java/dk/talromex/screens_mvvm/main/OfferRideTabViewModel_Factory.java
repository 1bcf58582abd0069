/*
 * Creates OfferRideTabViewModel objects from three suppliers, one each for a ride-draft interactor
 * and for the get and set feature-discovery interactors. get fetches a value from each supplier
 * and passes the three, in field order, to newInstance, which invokes the view model constructor.
 * create mirrors the constructor, and newInstance can be called directly with ready-made
 * interactors.
 */
package dk.talromex.screens_mvvm.main;

import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;

import gh.a_2;

public final class OfferRideTabViewModel_Factory implements a_2<OfferRideTabViewModel> {
  /**
   * Supplier fields are read on every get, so each view model receives whatever the suppliers
   * return at that moment.
   */
  private final a_2<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final a_2<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider;

  private final a_2<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider;

  /**
   * Stores the suppliers without resolving them; nulls are not checked here and would fail only
   * when get runs.
   */
  public OfferRideTabViewModel_Factory(
      a_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      a_2<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider,
      a_2<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider) {
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.getFeatureDiscoveryPendingInteractorProvider = getFeatureDiscoveryPendingInteractorProvider;
    this.setFeatureDiscoveryPendingInteractorProvider = setFeatureDiscoveryPendingInteractorProvider;
  }

  /**
   * Resolves the suppliers in order: ride draft, then get feature discovery, then set feature
   * discovery. If one throws, no view model is built and later suppliers are not asked.
   */
  @Override
  public OfferRideTabViewModel get() {
    return newInstance(createRideDraftInteractorProvider.get(), getFeatureDiscoveryPendingInteractorProvider.get(), setFeatureDiscoveryPendingInteractorProvider.get());
  }

  /**
   * Same parameters in the same order as the constructor; it returns a new factory each time,
   * unlike the no-argument factories that share one instance.
   */
  public static OfferRideTabViewModel_Factory create(
      a_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      a_2<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider,
      a_2<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider) {
    return new OfferRideTabViewModel_Factory(createRideDraftInteractorProvider, getFeatureDiscoveryPendingInteractorProvider, setFeatureDiscoveryPendingInteractorProvider);
  }

  /**
   * The getter and setter interactors are distinct types, so swapping them is a compile error
   * rather than a silent mix-up.
   */
  public static OfferRideTabViewModel newInstance(
      CreateRideDraftInteractor createRideDraftInteractor,
      GetFeatureDiscoveryPendingInteractor getFeatureDiscoveryPendingInteractor,
      SetFeatureDiscoveryPendingInteractor setFeatureDiscoveryPendingInteractor) {
    return new OfferRideTabViewModel(createRideDraftInteractor, getFeatureDiscoveryPendingInteractor, setFeatureDiscoveryPendingInteractor);
  }
}
