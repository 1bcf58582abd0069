/*
 * Builds MainPresenter objects from eleven dependencies, each supplied through its own a holder
 * kept in a final field. get() calls get() on every holder and passes the eleven results to
 * newInstance, which runs the MainPresenter constructor. create is a static route to the public
 * constructor, so callers can build the factory without new. Fields, constructor, create, get and
 * newInstance all use the same argument order, so adding or reordering a MainPresenter parameter
 * means changing all of them together.
 */
package dk.talromex.screens.main;

import dk.talromex.domain.usecase.ride.UpdatePushTokenIfNeededUseCase;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.domain.usecase.synchronous.ImageClearingInteractor;
import dk.talromex.domain.usecase.threading.UseCaseInvoker;
import dk.talromex.domain.usecase.threading.UseCaseResponseThread;
import dk.talromex.domain.usecase.user.GetCurrentUserUseCase;
import dk.talromex.presenter.navigation.TextBottomSheetPage;
import dk.talromex.presenter.router.DeepLinkRouter;
import dk.talromex.screens.rental.results.RentalResultsListPage;
import dk.talromex.screens.ridesharing.search.RideResultsPage;
import dk.talromex.screens.splash.SplashPage;

import l.a.a;

/**
 * The only state is the eleven holder references, set once in the constructor and never
 * reassigned, so one factory can serve any number of get() calls.
 */
public final class MainPresenter_Factory implements a<MainPresenter> {
  /**
   * Each field matches, by name and position, one parameter of newInstance, and get() depends on
   * that to line the arguments up.
   */
  private final a<DeepLinkRouter> deepLinkRouterProvider;

  private final a<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  private final a<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final a<ImageClearingInteractor> imageClearingInteractorProvider;

  private final a<RentalResultsListPage> rentalResultsListPageProvider;

  private final a<UseCaseResponseThread> responseThreadProvider;

  private final a<RideResultsPage> rideResultsPageProvider;

  private final a<SplashPage> splashPageProvider;

  private final a<TextBottomSheetPage> textBottomSheetPageProvider;

  private final a<UpdatePushTokenIfNeededUseCase> updatePushTokenIfNeededUseCaseProvider;

  private final a<UseCaseInvoker> useCaseInvokerProvider;

  /**
   * Stores the references as given, with no null checks, so a null holder is noticed only when
   * get() calls it and throws NullPointerException.
   */
  public MainPresenter_Factory(a<DeepLinkRouter> deepLinkRouterProvider,
      a<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      a<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      a<ImageClearingInteractor> imageClearingInteractorProvider,
      a<RentalResultsListPage> rentalResultsListPageProvider,
      a<UseCaseResponseThread> responseThreadProvider,
      a<RideResultsPage> rideResultsPageProvider, a<SplashPage> splashPageProvider,
      a<TextBottomSheetPage> textBottomSheetPageProvider,
      a<UpdatePushTokenIfNeededUseCase> updatePushTokenIfNeededUseCaseProvider,
      a<UseCaseInvoker> useCaseInvokerProvider) {
    this.deepLinkRouterProvider = deepLinkRouterProvider;
    this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.imageClearingInteractorProvider = imageClearingInteractorProvider;
    this.rentalResultsListPageProvider = rentalResultsListPageProvider;
    this.responseThreadProvider = responseThreadProvider;
    this.rideResultsPageProvider = rideResultsPageProvider;
    this.splashPageProvider = splashPageProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
    this.updatePushTokenIfNeededUseCaseProvider = updatePushTokenIfNeededUseCaseProvider;
    this.useCaseInvokerProvider = useCaseInvokerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the holders are queried from deepLinkRouterProvider
   * to useCaseInvokerProvider. If one throws, the later holders are not called and no presenter is
   * built. Because newInstance uses new, each call returns a distinct MainPresenter, even when the
   * dependencies passed in are the same objects.
   */
  @Override
  public MainPresenter get() {
    return newInstance(deepLinkRouterProvider.get(), getCurrentUserInteractorProvider.get(), getCurrentUserUseCaseProvider.get(), imageClearingInteractorProvider.get(), rentalResultsListPageProvider.get(), responseThreadProvider.get(), rideResultsPageProvider.get(), splashPageProvider.get(), textBottomSheetPageProvider.get(), updatePushTokenIfNeededUseCaseProvider.get(), useCaseInvokerProvider.get());
  }

  /**
   * Static equivalent of the constructor that adds nothing beyond the call, so both paths yield a
   * factory with the same holders in the same slots.
   */
  public static MainPresenter_Factory create(a<DeepLinkRouter> deepLinkRouterProvider,
      a<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      a<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      a<ImageClearingInteractor> imageClearingInteractorProvider,
      a<RentalResultsListPage> rentalResultsListPageProvider,
      a<UseCaseResponseThread> responseThreadProvider,
      a<RideResultsPage> rideResultsPageProvider, a<SplashPage> splashPageProvider,
      a<TextBottomSheetPage> textBottomSheetPageProvider,
      a<UpdatePushTokenIfNeededUseCase> updatePushTokenIfNeededUseCaseProvider,
      a<UseCaseInvoker> useCaseInvokerProvider) {
    return new MainPresenter_Factory(deepLinkRouterProvider, getCurrentUserInteractorProvider, getCurrentUserUseCaseProvider, imageClearingInteractorProvider, rentalResultsListPageProvider, responseThreadProvider, rideResultsPageProvider, splashPageProvider, textBottomSheetPageProvider, updatePushTokenIfNeededUseCaseProvider, useCaseInvokerProvider);
  }

  /**
   * Builds a MainPresenter straight from ready objects, with no holders involved. Every parameter
   * has a distinct type, so passing them to the MainPresenter constructor in the wrong order fails
   * to compile rather than swapping dependencies.
   */
  public static MainPresenter newInstance(DeepLinkRouter deepLinkRouter,
      GetCurrentUserInteractor getCurrentUserInteractor, GetCurrentUserUseCase getCurrentUserUseCase,
      ImageClearingInteractor imageClearingInteractor,
      RentalResultsListPage rentalResultsListPage, UseCaseResponseThread responseThread,
      RideResultsPage rideResultsPage, SplashPage splashPage,
      TextBottomSheetPage textBottomSheetPage,
      UpdatePushTokenIfNeededUseCase updatePushTokenIfNeededUseCase,
      UseCaseInvoker useCaseInvoker) {
    return new MainPresenter(deepLinkRouter, getCurrentUserInteractor, getCurrentUserUseCase, imageClearingInteractor, rentalResultsListPage, responseThread, rideResultsPage, splashPage, textBottomSheetPage, updatePushTokenIfNeededUseCase, useCaseInvoker);
  }
}
