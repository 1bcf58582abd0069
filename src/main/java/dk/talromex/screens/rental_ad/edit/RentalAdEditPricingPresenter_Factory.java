/*
 * Assembles RentalAdEditPricingPresenter instances from five stored providers: the navigation
 * controller, a Jackson ObjectMapper, and three bottom sheet pages for period pricing examples,
 * dynamic pricing and single-choice strings. create() wraps the providers in a new factory. get()
 * draws one value from each provider and hands them to newInstance, which calls the presenter
 * constructor with them in the same order. Nothing is cached, so each get() returns a new
 * presenter.
 */
package dk.talromex.screens.rental_ad.edit;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.PeriodPricingExamplesBottomSheetPage;
import dk.talromex.navigation.RentalAdEditPricingDynamicPricingSheetPage;
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;

import gh.Provider;

public final class RentalAdEditPricingPresenter_Factory implements Provider<RentalAdEditPricingPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PeriodPricingExamplesBottomSheetPage> periodPricingExamplesBottomSheetPageProvider;

  private final Provider<RentalAdEditPricingDynamicPricingSheetPage> rentalAdEditPricingDynamicPricingSheetPageProvider;

  private final Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  /**
   * All five providers are kept as given, with no null check. A null provider fails, with a
   * NullPointerException, only once get() calls it.
   */
  public RentalAdEditPricingPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PeriodPricingExamplesBottomSheetPage> periodPricingExamplesBottomSheetPageProvider,
      Provider<RentalAdEditPricingDynamicPricingSheetPage> rentalAdEditPricingDynamicPricingSheetPageProvider,
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.periodPricingExamplesBottomSheetPageProvider = periodPricingExamplesBottomSheetPageProvider;
    this.rentalAdEditPricingDynamicPricingSheetPageProvider = rentalAdEditPricingDynamicPricingSheetPageProvider;
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
  }

  @Override
  public RentalAdEditPricingPresenter get() {
    // Providers are queried left to right in argument order, navigation controller first and
    // single-choice strings sheet last, once per get() call. A provider that returns fresh objects
    // therefore gives each presenter its own.
    return newInstance(navigationControllerProvider.get(), objectMapperProvider.get(), periodPricingExamplesBottomSheetPageProvider.get(), rentalAdEditPricingDynamicPricingSheetPageProvider.get(), singleChoiceStringsBottomSheetPageProvider.get());
  }

  public static RentalAdEditPricingPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PeriodPricingExamplesBottomSheetPage> periodPricingExamplesBottomSheetPageProvider,
      Provider<RentalAdEditPricingDynamicPricingSheetPage> rentalAdEditPricingDynamicPricingSheetPageProvider,
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider) {
    return new RentalAdEditPricingPresenter_Factory(navigationControllerProvider, objectMapperProvider, periodPricingExamplesBottomSheetPageProvider, rentalAdEditPricingDynamicPricingSheetPageProvider, singleChoiceStringsBottomSheetPageProvider);
  }

  /**
   * Static entry for callers that already hold all five dependencies. The presenter constructor
   * takes them by position, so this order must match its parameter list exactly.
   */
  public static RentalAdEditPricingPresenter newInstance(
      ActivityNavigationController navigationController, ObjectMapper objectMapper,
      PeriodPricingExamplesBottomSheetPage periodPricingExamplesBottomSheetPage,
      RentalAdEditPricingDynamicPricingSheetPage rentalAdEditPricingDynamicPricingSheetPage,
      SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage) {
    return new RentalAdEditPricingPresenter(navigationController, objectMapper, periodPricingExamplesBottomSheetPage, rentalAdEditPricingDynamicPricingSheetPage, singleChoiceStringsBottomSheetPage);
  }
}
