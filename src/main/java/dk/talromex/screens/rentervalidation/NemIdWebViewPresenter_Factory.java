/*
 * Builds presenters for the web-view screen from four dependency sources. The constructor or
 * create() stores the sources. Each get() call then pulls one value from every source and passes
 * them to newInstance(), which calls the presenter constructor. The factory keeps no presenter
 * between calls, so whether two presenters share a dependency depends only on what each source
 * returns.
 */
package dk.talromex.screens.rentervalidation;

import dk.talromex.data.local.LocaleProvider;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.TextBottomSheetPage;

import gh.a_2;

public final class NemIdWebViewPresenter_Factory implements a_2<NemIdWebViewPresenter> {
  private final a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider;

  private final a_2<LocaleProvider> localeProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<TextBottomSheetPage> textBottomSheetPageProvider;

  public NemIdWebViewPresenter_Factory(
      a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider,
      a_2<LocaleProvider> localeProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.getAccessTokenInteractorProvider = getAccessTokenInteractorProvider;
    this.localeProvider = localeProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  @Override
  public NemIdWebViewPresenter get() {
    // Java evaluates these arguments left to right, so the access-token source is asked first and
    // the bottom-sheet source last. An exception from any source stops construction before the
    // later sources are asked.
    return newInstance(getAccessTokenInteractorProvider.get(), localeProvider.get(), navigationControllerProvider.get(), textBottomSheetPageProvider.get());
  }

  public static NemIdWebViewPresenter_Factory create(
      a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider,
      a_2<LocaleProvider> localeProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new NemIdWebViewPresenter_Factory(getAccessTokenInteractorProvider, localeProvider, navigationControllerProvider, textBottomSheetPageProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build a presenter without a
   * factory. The argument order must match the presenter constructor.
   */
  public static NemIdWebViewPresenter newInstance(GetAccessTokenInteractor getAccessTokenInteractor,
      LocaleProvider localeProvider, ActivityNavigationController navigationController,
      TextBottomSheetPage textBottomSheetPage) {
    return new NemIdWebViewPresenter(getAccessTokenInteractor, localeProvider, navigationController, textBottomSheetPage);
  }
}
