/*
 * Builds RideDetailsPresenter instances from three held sources. get() asks each source for its
 * current value, in the order edit-text page, navigation controller, text page, and passes the
 * three values to newInstance, which calls the presenter constructor. create() is a static
 * shortcut for the constructor. Callers can either wire the sources once and call get()
 * repeatedly, or call newInstance directly with values they already have.
 */
package dk.talromex.screens.ridesharing.details;

import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.EditTextBottomSheetPage;
import dk.talromex.navigation.TextBottomSheetPage;

import gh.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RideDetailsPresenter_Factory implements a_2 {
  private final a_2<EditTextBottomSheetPage> editTextBottomSheetPageProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<TextBottomSheetPage> textBottomSheetPageProvider;

  public RideDetailsPresenter_Factory(
      a_2<EditTextBottomSheetPage> editTextBottomSheetPageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.editTextBottomSheetPageProvider = editTextBottomSheetPageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  @Override
  public RideDetailsPresenter get() {
    // Each call asks all three sources again and caches no presenter, so whether presenters share
    // dependencies depends only on what those sources return.
    return newInstance(editTextBottomSheetPageProvider.get(), navigationControllerProvider.get(), textBottomSheetPageProvider.get());
  }

  public static RideDetailsPresenter_Factory create(
      a_2<EditTextBottomSheetPage> editTextBottomSheetPageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new RideDetailsPresenter_Factory(editTextBottomSheetPageProvider, navigationControllerProvider, textBottomSheetPageProvider);
  }

  public static RideDetailsPresenter newInstance(EditTextBottomSheetPage editTextBottomSheetPage,
      ActivityNavigationController navigationController,
      TextBottomSheetPage textBottomSheetPage) {
    return new RideDetailsPresenter(editTextBottomSheetPage, navigationController, textBottomSheetPage);
  }
}
