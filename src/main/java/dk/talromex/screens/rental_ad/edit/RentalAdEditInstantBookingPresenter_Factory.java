/*
 * Assembles RentalAdEditInstantBookingPresenter instances from five stored providers: an
 * access-token interactor, a LocaleProvider, the navigation controller and two bottom sheet pages.
 * create() wraps the providers in a new factory. get() draws one value from every provider, and
 * newInstance passes those values to the presenter constructor in the same fixed order. No value
 * is cached, so each get() yields a new presenter built from whatever the providers return at that
 * moment.
 */
package dk.talromex.screens.rental_ad.edit;

import dk.talromex.data.local.LocaleProvider;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.navigation.TextBottomSheetPage;

import gh.Provider;

public final class RentalAdEditInstantBookingPresenter_Factory implements Provider<RentalAdEditInstantBookingPresenter> {
  private final Provider<GetAccessTokenInteractor> getAccessTokenInteractorProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  /**
   * Providers are stored without null checks. A null one shows up as a NullPointerException only
   * when get() dereferences it, not here.
   */
  public RentalAdEditInstantBookingPresenter_Factory(
      Provider<GetAccessTokenInteractor> getAccessTokenInteractorProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.getAccessTokenInteractorProvider = getAccessTokenInteractorProvider;
    this.localeProvider = localeProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  @Override
  public RentalAdEditInstantBookingPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order:
    // the access-token interactor first and the text bottom sheet provider last, once each per
    // call.
    return newInstance(getAccessTokenInteractorProvider.get(), localeProvider.get(), navigationControllerProvider.get(), singleChoiceStringsBottomSheetPageProvider.get(), textBottomSheetPageProvider.get());
  }

  public static RentalAdEditInstantBookingPresenter_Factory create(
      Provider<GetAccessTokenInteractor> getAccessTokenInteractorProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new RentalAdEditInstantBookingPresenter_Factory(getAccessTokenInteractorProvider, localeProvider, navigationControllerProvider, singleChoiceStringsBottomSheetPageProvider, textBottomSheetPageProvider);
  }

  /**
   * Static entry for callers that already hold all five dependencies. The presenter constructor
   * takes them by position, so this parameter order must match its parameter list.
   */
  public static RentalAdEditInstantBookingPresenter newInstance(
      GetAccessTokenInteractor getAccessTokenInteractor, LocaleProvider localeProvider,
      ActivityNavigationController navigationController,
      SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage,
      TextBottomSheetPage textBottomSheetPage) {
    return new RentalAdEditInstantBookingPresenter(getAccessTokenInteractor, localeProvider, navigationController, singleChoiceStringsBottomSheetPage, textBottomSheetPage);
  }
}
