/*
 * Creates RentalBookingRentalDetailsPresenter for Dagger from five providers: a navigation
 * controller, a use-case response thread, a text bottom-sheet page, the update use case for
 * rental-detail options, and a use-case invoker. The constructor and create() store the providers
 * without resolving them. get() pulls one value from each on every call and forwards them to
 * newInstance(), the single place the presenter constructor is called. A new or reordered
 * dependency has to be mirrored in the fields, both provider parameter lists, get() and
 * newInstance().
 */
package dk.talromex.screens.rental.booking;

import dagger.internal.Factory;

import dk.talromex.domain.usecase.rental.UpdateRentalBookingRentalDetailsOptionUseCase;
import dk.talromex.domain.usecase.threading.UseCaseInvoker;
import dk.talromex.domain.usecase.threading.UseCaseResponseThread;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.TextBottomSheetPage;

import javax.inject.Provider;

public final class RentalBookingRentalDetailsPresenter_Factory implements Factory<RentalBookingRentalDetailsPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  /**
   * Resolved at each get() like the other providers, so the presenter receives whatever instance
   * this binding supplies at that moment.
   */
  private final Provider<UseCaseResponseThread> responseThreadProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  /**
   * Supplies the use case that the presenter is given for updating a rental-details option.
   */
  private final Provider<UpdateRentalBookingRentalDetailsOptionUseCase> updateRentalBookingRentalDetailsOptionUseCaseProvider;

  private final Provider<UseCaseInvoker> useCaseInvokerProvider;

  public RentalBookingRentalDetailsPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<UseCaseResponseThread> responseThreadProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider,
      Provider<UpdateRentalBookingRentalDetailsOptionUseCase> updateRentalBookingRentalDetailsOptionUseCaseProvider,
      Provider<UseCaseInvoker> useCaseInvokerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.responseThreadProvider = responseThreadProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
    this.updateRentalBookingRentalDetailsOptionUseCaseProvider = updateRentalBookingRentalDetailsOptionUseCaseProvider;
    this.useCaseInvokerProvider = useCaseInvokerProvider;
  }

  @Override
  public RentalBookingRentalDetailsPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order. An
    // exception from one of them aborts the build before the remaining providers are asked.
    return newInstance(navigationControllerProvider.get(), responseThreadProvider.get(), textBottomSheetPageProvider.get(), updateRentalBookingRentalDetailsOptionUseCaseProvider.get(), useCaseInvokerProvider.get());
  }

  public static RentalBookingRentalDetailsPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<UseCaseResponseThread> responseThreadProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider,
      Provider<UpdateRentalBookingRentalDetailsOptionUseCase> updateRentalBookingRentalDetailsOptionUseCaseProvider,
      Provider<UseCaseInvoker> useCaseInvokerProvider) {
    return new RentalBookingRentalDetailsPresenter_Factory(navigationControllerProvider, responseThreadProvider, textBottomSheetPageProvider, updateRentalBookingRentalDetailsOptionUseCaseProvider, useCaseInvokerProvider);
  }

  /**
   * Takes resolved values instead of providers, so a caller can build the presenter directly.
   * get() also passes through here, so this is the one place to change how the presenter is built.
   */
  public static RentalBookingRentalDetailsPresenter newInstance(
      ActivityNavigationController navigationController, UseCaseResponseThread responseThread,
      TextBottomSheetPage textBottomSheetPage,
      UpdateRentalBookingRentalDetailsOptionUseCase updateRentalBookingRentalDetailsOptionUseCase,
      UseCaseInvoker useCaseInvoker) {
    return new RentalBookingRentalDetailsPresenter(navigationController, responseThread, textBottomSheetPage, updateRentalBookingRentalDetailsOptionUseCase, useCaseInvoker);
  }
}
