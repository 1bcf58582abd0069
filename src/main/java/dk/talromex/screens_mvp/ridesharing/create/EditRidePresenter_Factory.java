/*
 * Creates EditRidePresenter instances for the ride creation flow. get() resolves the draft
 * interactor, the navigation controller and three bottom sheet pages for the constructor. It then
 * sets the backend client as a member through ScreenPresenter_MembersInjector. Providers are
 * stored at construction and queried only when get() runs, so every call produces a new presenter
 * built from whatever the providers return at that moment.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.RidePriceInfoBottomSheetPage;
import dk.talromex.navigation.SelectLuggageBottomSheetPage;
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

import da.Provider;
import k9.Factory;

public final class EditRidePresenter_Factory implements Factory<EditRidePresenter> {
  /**
   * Supplies the draft interactor, the constructor's first argument.
   */
  private final Provider<EditRideDraftInteractor> editRideDraftInteractorProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider;

  private final Provider<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider;

  /**
   * Supplies the string choice sheet, the last of the five constructor arguments.
   */
  private final Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  /**
   * Used only after construction, for member injection.
   */
  private final Provider<BackendClient> backendClientProvider;

  /**
   * Performs no lookups; it only stores the six providers for later get() calls.
   */
  public EditRidePresenter_Factory(
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      Provider<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    this.editRideDraftInteractorProvider = editRideDraftInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.ridePriceInfoBottomSheetPageProvider = ridePriceInfoBottomSheetPageProvider;
    this.selectLuggageBottomSheetPageProvider = selectLuggageBottomSheetPageProvider;
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public EditRidePresenter get() {
    // Five providers feed the constructor in declaration order, and the sixth sets the backend
    // client afterwards. For example, each get() call makes six provider get() calls and yields a
    // distinct presenter; whether the dependencies themselves are shared depends on the providers.
    EditRidePresenter instance = newInstance(editRideDraftInteractorProvider.get(), navigationControllerProvider.get(), ridePriceInfoBottomSheetPageProvider.get(), selectLuggageBottomSheetPageProvider.get(), singleChoiceStringsBottomSheetPageProvider.get());
    // Runs after construction, so the backend client is not set while the EditRidePresenter
    // constructor runs.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  /**
   * Static shortcut equivalent to the public constructor, taking the providers in the same order.
   */
  public static EditRidePresenter_Factory create(
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      Provider<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    return new EditRidePresenter_Factory(editRideDraftInteractorProvider, navigationControllerProvider, ridePriceInfoBottomSheetPageProvider, selectLuggageBottomSheetPageProvider, singleChoiceStringsBottomSheetPageProvider, backendClientProvider);
  }

  /**
   * Builds a presenter whose backend client is not yet set. The parameter order mirrors the
   * EditRidePresenter constructor and must stay in step with it.
   */
  public static EditRidePresenter newInstance(EditRideDraftInteractor editRideDraftInteractor,
      ActivityNavigationController navigationController,
      RidePriceInfoBottomSheetPage ridePriceInfoBottomSheetPage,
      SelectLuggageBottomSheetPage selectLuggageBottomSheetPage,
      SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage) {
    return new EditRidePresenter(editRideDraftInteractor, navigationController, ridePriceInfoBottomSheetPage, selectLuggageBottomSheetPage, singleChoiceStringsBottomSheetPage);
  }
}
