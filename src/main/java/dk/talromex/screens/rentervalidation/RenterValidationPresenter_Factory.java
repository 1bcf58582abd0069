/*
 * Builds RenterValidationPresenter objects from seven dependency sources, one for each constructor
 * parameter: bottom-sheet pages, navigation, feature flags and the form-input interactor. The
 * constructor or create() stores the sources. get() then pulls one value from each source, in
 * parameter order, and hands them to newInstance(), which calls the presenter constructor. The
 * factory holds no presenter between calls, so each get() yields a new presenter, and the sources
 * alone decide whether its dependencies are shared.
 */
package dk.talromex.screens.rentervalidation;

import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.CountryNameBottomSheetPage;
import dk.talromex.navigation.NavigationManager;
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.navigation.TextBottomSheetPage;

import gh.a_2;

public final class RenterValidationPresenter_Factory implements a_2<RenterValidationPresenter> {
  private final a_2<CountryNameBottomSheetPage> countryNameBottomSheetPageProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<NavigationManager> navigationManagerProvider;

  /**
   * Its values come from whatever source is passed in.
   * PrepareRenterValidationFormInputDataInteractor_Factory can serve as that source, since it
   * implements a_2 for this type and builds a new interactor on each get().
   */
  private final a_2<PrepareRenterValidationFormInputDataInteractor> prepareRenterValidationFormInputDataInteractorProvider;

  private final a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  private final a_2<TextBottomSheetPage> textBottomSheetPageProvider;

  /**
   * This dependency comes seventh and last in every argument list here. Adding a dependency means
   * extending the constructor, create(), get() and newInstance() at the same position in each.
   */
  private final a_2<FeatureFlagProvider> featureFlagProvider;

  public RenterValidationPresenter_Factory(
      a_2<CountryNameBottomSheetPage> countryNameBottomSheetPageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<NavigationManager> navigationManagerProvider,
      a_2<PrepareRenterValidationFormInputDataInteractor> prepareRenterValidationFormInputDataInteractorProvider,
      a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      a_2<TextBottomSheetPage> textBottomSheetPageProvider,
      a_2<FeatureFlagProvider> featureFlagProvider) {
    this.countryNameBottomSheetPageProvider = countryNameBottomSheetPageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.prepareRenterValidationFormInputDataInteractorProvider = prepareRenterValidationFormInputDataInteractorProvider;
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public RenterValidationPresenter get() {
    // Each source is queried once per call, so a source that returns fresh objects gives every
    // presenter its own copy. An exception from any source stops construction before the remaining
    // sources are asked.
    return newInstance(countryNameBottomSheetPageProvider.get(), navigationControllerProvider.get(), navigationManagerProvider.get(), prepareRenterValidationFormInputDataInteractorProvider.get(), singleChoiceStringsBottomSheetPageProvider.get(), textBottomSheetPageProvider.get(), featureFlagProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the no-argument factories in this package, which
   * share one instance. Each instance here is tied to its own seven sources.
   */
  public static RenterValidationPresenter_Factory create(
      a_2<CountryNameBottomSheetPage> countryNameBottomSheetPageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<NavigationManager> navigationManagerProvider,
      a_2<PrepareRenterValidationFormInputDataInteractor> prepareRenterValidationFormInputDataInteractorProvider,
      a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      a_2<TextBottomSheetPage> textBottomSheetPageProvider,
      a_2<FeatureFlagProvider> featureFlagProvider) {
    return new RenterValidationPresenter_Factory(countryNameBottomSheetPageProvider, navigationControllerProvider, navigationManagerProvider, prepareRenterValidationFormInputDataInteractorProvider, singleChoiceStringsBottomSheetPageProvider, textBottomSheetPageProvider, featureFlagProvider);
  }

  public static RenterValidationPresenter newInstance(
      CountryNameBottomSheetPage countryNameBottomSheetPage,
      ActivityNavigationController navigationController, NavigationManager navigationManager,
      PrepareRenterValidationFormInputDataInteractor prepareRenterValidationFormInputDataInteractor,
      SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage,
      TextBottomSheetPage textBottomSheetPage, FeatureFlagProvider featureFlagProvider) {
    return new RenterValidationPresenter(countryNameBottomSheetPage, navigationController, navigationManager, prepareRenterValidationFormInputDataInteractor, singleChoiceStringsBottomSheetPage, textBottomSheetPage, featureFlagProvider);
  }
}
