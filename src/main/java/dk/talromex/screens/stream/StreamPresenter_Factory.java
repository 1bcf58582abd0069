/*
 * Creates a new StreamPresenter on each get() by asking three stored a_2 sources for a navigation
 * controller, a rating interactor and a text bottom sheet page, then passing them to the
 * constructor. create() and the constructor only store the sources, so nothing is fetched until
 * get(). newInstance() is the direct path when the three values are already at hand.
 */
package dk.talromex.screens.stream;

import dk.talromex.domain.usecase.rate.RequestAppRatingInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.TextBottomSheetPage;

import gh.a_2;

public final class StreamPresenter_Factory implements a_2<StreamPresenter> {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RequestAppRatingInteractor> requestAppRatingInteractorProvider;

  private final a_2<TextBottomSheetPage> textBottomSheetPageProvider;

  public StreamPresenter_Factory(a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RequestAppRatingInteractor> requestAppRatingInteractorProvider,
      a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.requestAppRatingInteractorProvider = requestAppRatingInteractorProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  @Override
  public StreamPresenter get() {
    // Java evaluates these arguments left to right, so the navigation source is read first and the
    // page source last, each once per call.
    return newInstance(navigationControllerProvider.get(), requestAppRatingInteractorProvider.get(), textBottomSheetPageProvider.get());
  }

  public static StreamPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RequestAppRatingInteractor> requestAppRatingInteractorProvider,
      a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new StreamPresenter_Factory(navigationControllerProvider, requestAppRatingInteractorProvider, textBottomSheetPageProvider);
  }

  /**
   * Bypasses the sources entirely, so callers must supply all three values themselves.
   */
  public static StreamPresenter newInstance(ActivityNavigationController navigationController,
      RequestAppRatingInteractor requestAppRatingInteractor, TextBottomSheetPage textBottomSheetPage) {
    return new StreamPresenter(navigationController, requestAppRatingInteractor, textBottomSheetPage);
  }
}
