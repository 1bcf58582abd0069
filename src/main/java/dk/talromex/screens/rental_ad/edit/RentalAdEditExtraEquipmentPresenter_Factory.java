/*
 * Creates RentalAdEditExtraEquipmentPresenter objects from two stored providers, one for
 * ActivityNavigationController and one for TextBottomSheetPage. get() draws one value from each
 * provider and passes both to newInstance, which forwards them to the presenter constructor.
 * create() only wraps the providers in a new factory.
 */
package dk.talromex.screens.rental_ad.edit;

import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.TextBottomSheetPage;

import gh.Provider;

public final class RentalAdEditExtraEquipmentPresenter_Factory implements Provider<RentalAdEditExtraEquipmentPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  public RentalAdEditExtraEquipmentPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  @Override
  public RentalAdEditExtraEquipmentPresenter get() {
    // Java evaluates arguments left to right, so the navigation controller provider is always
    // queried before the bottom sheet provider, and each call builds a new presenter.
    return newInstance(navigationControllerProvider.get(), textBottomSheetPageProvider.get());
  }

  public static RentalAdEditExtraEquipmentPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new RentalAdEditExtraEquipmentPresenter_Factory(navigationControllerProvider, textBottomSheetPageProvider);
  }

  public static RentalAdEditExtraEquipmentPresenter newInstance(
      ActivityNavigationController navigationController,
      TextBottomSheetPage textBottomSheetPage) {
    return new RentalAdEditExtraEquipmentPresenter(navigationController, textBottomSheetPage);
  }
}
