/*
 * Builds RentalAdEditBookingSettingsPresenter objects from six collaborators: a DashboardPage, a
 * CarsPage, a GetCurrentUserInteractor, a SimpleTalroMexWebViewPage, a
 * SingleChoiceStringsBottomSheetPage and a TextBottomSheetPage. A Provider is stored for each one.
 * Every get() reads all six and forwards them to newInstance, which passes them to the presenter
 * constructor in that same order. The presenter type it returns is the one
 * RentalAdEditBookingSettingsActivity_MembersInjector reads from its presenter provider.
 */
package dk.talromex.screens.rental_ad.edit;

import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.presenter.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.presenter.navigation.TextBottomSheetPage;
import dk.talromex.screens.cars.CarsPage;
import dk.talromex.screens.main.DashboardPage;
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage;

import javax.inject.Provider;

public final class RentalAdEditBookingSettingsPresenter_Factory implements Provider<RentalAdEditBookingSettingsPresenter> {
  private final Provider<DashboardPage> dashboardPageProvider;

  private final Provider<CarsPage> carsPageProvider;

  private final Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  private final Provider<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider;

  private final Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  /**
   * No provider is checked here, so a null only surfaces later, when get() dereferences it.
   */
  public RentalAdEditBookingSettingsPresenter_Factory(Provider<DashboardPage> dashboardPageProvider,
      Provider<CarsPage> carsPageProvider,
      Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      Provider<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider,
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.dashboardPageProvider = dashboardPageProvider;
    this.carsPageProvider = carsPageProvider;
    this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
    this.simpleTalroMexWebViewPageProvider = simpleTalroMexWebViewPageProvider;
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  /**
   * Each call reads every provider exactly once and constructs a new presenter. The presenter
   * receives the values those providers return at that moment, not the providers themselves. A
   * provider that throws stops construction, and no presenter is returned.
   */
  @Override
  public RentalAdEditBookingSettingsPresenter get() {
    return newInstance(dashboardPageProvider.get(), carsPageProvider.get(), getCurrentUserInteractorProvider.get(), simpleTalroMexWebViewPageProvider.get(), singleChoiceStringsBottomSheetPageProvider.get(), textBottomSheetPageProvider.get());
  }

  public static RentalAdEditBookingSettingsPresenter_Factory create(
      Provider<DashboardPage> dashboardPageProvider, Provider<CarsPage> carsPageProvider,
      Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      Provider<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider,
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new RentalAdEditBookingSettingsPresenter_Factory(dashboardPageProvider, carsPageProvider, getCurrentUserInteractorProvider, simpleTalroMexWebViewPageProvider, singleChoiceStringsBottomSheetPageProvider, textBottomSheetPageProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, bypassing the stored providers. The
   * parameter order mirrors the presenter constructor, and all six parameter types differ, so a
   * misordered call would not compile.
   */
  public static RentalAdEditBookingSettingsPresenter newInstance(DashboardPage dashboardPage,
      CarsPage carsPage, GetCurrentUserInteractor getCurrentUserInteractor,
      SimpleTalroMexWebViewPage simpleTalroMexWebViewPage,
      SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage,
      TextBottomSheetPage textBottomSheetPage) {
    return new RentalAdEditBookingSettingsPresenter(dashboardPage, carsPage, getCurrentUserInteractor, simpleTalroMexWebViewPage, singleChoiceStringsBottomSheetPage, textBottomSheetPage);
  }
}
