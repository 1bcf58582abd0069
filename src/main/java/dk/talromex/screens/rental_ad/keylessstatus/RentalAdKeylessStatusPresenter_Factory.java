/*
 * Builds RentalAdKeylessStatusPresenter instances for dependency injection. The factory holds one
 * provider per constructor argument: a call-phone page, a navigation controller and a text
 * bottom-sheet page. Each get() pulls one value from each provider and passes them to newInstance.
 * The public constructor and create build the same factory, and newInstance lets callers that
 * already hold the three values skip the providers.
 */
package dk.talromex.screens.rental_ad.keylessstatus;

import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.CallPhonePage;
import dk.talromex.navigation.TextBottomSheetPage;

import gh.Provider;

public final class RentalAdKeylessStatusPresenter_Factory implements Provider<RentalAdKeylessStatusPresenter> {
  private final Provider<CallPhonePage> callPhonePageProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  public RentalAdKeylessStatusPresenter_Factory(Provider<CallPhonePage> callPhonePageProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  @Override
  public RentalAdKeylessStatusPresenter get() {
    // Providers are queried here in constructor-argument order, so no provider's get() runs until
    // this factory's get() is called, never at factory construction.
    return newInstance(callPhonePageProvider.get(), navigationControllerProvider.get(), textBottomSheetPageProvider.get());
  }

  public static RentalAdKeylessStatusPresenter_Factory create(
      Provider<CallPhonePage> callPhonePageProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new RentalAdKeylessStatusPresenter_Factory(callPhonePageProvider, navigationControllerProvider, textBottomSheetPageProvider);
  }

  public static RentalAdKeylessStatusPresenter newInstance(CallPhonePage callPhonePage,
      ActivityNavigationController navigationController, TextBottomSheetPage textBottomSheetPage) {
    return new RentalAdKeylessStatusPresenter(callPhonePage, navigationController, textBottomSheetPage);
  }
}
