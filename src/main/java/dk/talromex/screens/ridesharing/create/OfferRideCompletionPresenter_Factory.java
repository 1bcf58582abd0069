/*
 * Builds OfferRideCompletionPresenter objects from a CreateRideDraftInteractor provider and an
 * ActivityNavigationController provider held since construction. create() only stores the
 * providers, so nothing is resolved until get(), which asks each provider once per call and hands
 * the results to newInstance, the one place that calls the presenter constructor.
 */
package dk.talromex.screens.ridesharing.create;

import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.navigation.ActivityNavigationController;

import gh.Provider;

public final class OfferRideCompletionPresenter_Factory implements Provider<OfferRideCompletionPresenter> {
  private final Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  public OfferRideCompletionPresenter_Factory(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider) {
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public OfferRideCompletionPresenter get() {
    // Arguments are evaluated left to right, so if the interactor provider throws, the navigation
    // provider is never asked.
    return newInstance(createRideDraftInteractorProvider.get(), navigationControllerProvider.get());
  }

  public static OfferRideCompletionPresenter_Factory create(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider) {
    return new OfferRideCompletionPresenter_Factory(createRideDraftInteractorProvider, navigationControllerProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, with no providers involved.
   */
  public static OfferRideCompletionPresenter newInstance(
      CreateRideDraftInteractor createRideDraftInteractor,
      ActivityNavigationController navigationController) {
    return new OfferRideCompletionPresenter(createRideDraftInteractor, navigationController);
  }
}
