/*
 * Builds RidesAndBookingsPresenter instances from two held sources. get() reads the navigation
 * controller source, then the text page source, and passes both values to newInstance, which calls
 * the presenter constructor. create() is a static alias for the constructor.
 */
package dk.talromex.screens.ridesharing.list;

import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.TextBottomSheetPage;

import gh.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RidesAndBookingsPresenter_Factory implements a_2 {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<TextBottomSheetPage> textBottomSheetPageProvider;

  public RidesAndBookingsPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  @Override
  public RidesAndBookingsPresenter get() {
    // Both sources are read on every call and no presenter is kept, so each get() returns a new
    // presenter object.
    return newInstance(navigationControllerProvider.get(), textBottomSheetPageProvider.get());
  }

  public static RidesAndBookingsPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new RidesAndBookingsPresenter_Factory(navigationControllerProvider, textBottomSheetPageProvider);
  }

  public static RidesAndBookingsPresenter newInstance(
      ActivityNavigationController navigationController,
      TextBottomSheetPage textBottomSheetPage) {
    return new RidesAndBookingsPresenter(navigationController, textBottomSheetPage);
  }
}
