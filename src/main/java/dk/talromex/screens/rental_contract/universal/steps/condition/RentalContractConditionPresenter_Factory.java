/*
 * Builds RentalContractConditionPresenter objects from five stored providers: call-phone page,
 * feature flags, navigation controller, rental contract navigation manager and text bottom-sheet
 * page. get() asks each provider for one value and passes them to newInstance, which calls the
 * presenter constructor. The factory caches nothing, so every get() yields a new presenter.
 * Whether presenters share a navigation manager depends only on the provider passed in.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

import bh.a_2;

import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.presenter.navigation.ActivityNavigationController;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.presenter.navigation.TextBottomSheetPage;
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager;

public final class RentalContractConditionPresenter_Factory implements a_2<RentalContractConditionPresenter> {
  private final a_2<CallPhonePage> callPhonePageProvider;

  private final a_2<FeatureFlagProvider> featureFlagProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final a_2<TextBottomSheetPage> textBottomSheetPageProvider;

  public RentalContractConditionPresenter_Factory(a_2<CallPhonePage> callPhonePageProvider,
      a_2<FeatureFlagProvider> featureFlagProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  @Override
  public RentalContractConditionPresenter get() {
    // Providers are asked left to right, so the call-phone page provider runs first and a provider
    // that throws stops construction before later ones run. All five parameter types differ, so
    // passing values in the wrong order fails to compile.
    return newInstance(callPhonePageProvider.get(), featureFlagProvider.get(), navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get(), textBottomSheetPageProvider.get());
  }

  /**
   * Unlike RentalContractNavigationManager_Factory there is no shared instance here: each call
   * wraps the given providers in a new factory.
   */
  public static RentalContractConditionPresenter_Factory create(
      a_2<CallPhonePage> callPhonePageProvider, a_2<FeatureFlagProvider> featureFlagProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new RentalContractConditionPresenter_Factory(callPhonePageProvider, featureFlagProvider, navigationControllerProvider, rentalContractNavigationManagerProvider, textBottomSheetPageProvider);
  }

  /**
   * Lets callers build a presenter from ready values without providers; the arguments go to the
   * constructor unchanged.
   */
  public static RentalContractConditionPresenter newInstance(CallPhonePage callPhonePage,
      FeatureFlagProvider featureFlagProvider, ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager,
      TextBottomSheetPage textBottomSheetPage) {
    return new RentalContractConditionPresenter(callPhonePage, featureFlagProvider, navigationController, rentalContractNavigationManager, textBottomSheetPage);
  }
}
