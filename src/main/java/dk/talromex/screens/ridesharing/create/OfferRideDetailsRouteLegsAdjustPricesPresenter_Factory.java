/*
 * Builds OfferRideDetailsRouteLegsAdjustPricesPresenter objects from a CreateRideDraftInteractor
 * provider and an EditRideDraftInteractor provider. get() asks each provider once per call, create
 * interactor first, and passes both to newInstance, which calls the presenter constructor;
 * create() and the constructor only store the providers.
 */
package dk.talromex.screens.ridesharing.create;

import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor;

import gh.Provider;

public final class OfferRideDetailsRouteLegsAdjustPricesPresenter_Factory implements Provider<OfferRideDetailsRouteLegsAdjustPricesPresenter> {
  private final Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final Provider<EditRideDraftInteractor> editRideDraftInteractorProvider;

  public OfferRideDetailsRouteLegsAdjustPricesPresenter_Factory(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider) {
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.editRideDraftInteractorProvider = editRideDraftInteractorProvider;
  }

  @Override
  public OfferRideDetailsRouteLegsAdjustPricesPresenter get() {
    // If the create-interactor provider throws, the edit-interactor provider is not asked, since
    // Java evaluates arguments left to right.
    return newInstance(createRideDraftInteractorProvider.get(), editRideDraftInteractorProvider.get());
  }

  public static OfferRideDetailsRouteLegsAdjustPricesPresenter_Factory create(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider) {
    return new OfferRideDetailsRouteLegsAdjustPricesPresenter_Factory(createRideDraftInteractorProvider, editRideDraftInteractorProvider);
  }

  /**
   * Lets a caller that already holds both interactors build a presenter without providers.
   */
  public static OfferRideDetailsRouteLegsAdjustPricesPresenter newInstance(
      CreateRideDraftInteractor createRideDraftInteractor,
      EditRideDraftInteractor editRideDraftInteractor) {
    return new OfferRideDetailsRouteLegsAdjustPricesPresenter(createRideDraftInteractor, editRideDraftInteractor);
  }
}
