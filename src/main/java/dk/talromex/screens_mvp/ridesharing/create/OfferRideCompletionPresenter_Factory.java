/*
 * Builds OfferRideCompletionPresenter objects: a CreateRideDraftInteractor and an
 * ActivityNavigationController go to the constructor, and the backend client is handed to
 * ScreenPresenter_MembersInjector.injectBackendClient after construction. The two static create
 * overloads differ only in whether incoming a_2 providers go through f_2.a first.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class OfferRideCompletionPresenter_Factory implements e_2 {
  private final e_2<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final e_2<ActivityNavigationController> navigationControllerProvider;

  private final e_2<BackendClient> backendClientProvider;

  public OfferRideCompletionPresenter_Factory(
      e_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<BackendClient> backendClientProvider) {
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public OfferRideCompletionPresenter get() {
    // Java evaluates arguments left to right, so the interactor provider is queried before the
    // navigation provider, and both before the backend client; each get() call yields a new
    // presenter from newInstance.
    OfferRideCompletionPresenter instance = newInstance(createRideDraftInteractorProvider.get(), navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static OfferRideCompletionPresenter_Factory create(
      a_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<BackendClient> backendClientProvider) {
    // Each a_2 provider is passed through f_2.a, in the same order as the constructor parameters.
    return new OfferRideCompletionPresenter_Factory(f_2.a(createRideDraftInteractorProvider), f_2.a(navigationControllerProvider), f_2.a(backendClientProvider));
  }

  public static OfferRideCompletionPresenter_Factory create(
      e_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<BackendClient> backendClientProvider) {
    return new OfferRideCompletionPresenter_Factory(createRideDraftInteractorProvider, navigationControllerProvider, backendClientProvider);
  }

  /**
   * Does not supply the backend client; get() and OfferRideCompletionPresenter_MembersInjector
   * hand it over after construction.
   */
  public static OfferRideCompletionPresenter newInstance(
      CreateRideDraftInteractor createRideDraftInteractor,
      ActivityNavigationController navigationController) {
    return new OfferRideCompletionPresenter(createRideDraftInteractor, navigationController);
  }
}
