/*
 * Builds ShowcaseDateTimesPresenter objects for dependency injection. It holds a provider of the
 * single-choice strings bottom-sheet page and asks it for a value each time a presenter is made.
 */
package dk.talromex.screens.internal.datetimes;

import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;

import gh.Provider;

public final class ShowcaseDateTimesPresenter_Factory implements Provider {
  private final Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  public ShowcaseDateTimesPresenter_Factory(
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider) {
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
  }

  @Override
  public ShowcaseDateTimesPresenter get() {
    // Each call asks the provider again. Whether presenters share one page object therefore
    // depends on how that provider was bound.
    return newInstance(singleChoiceStringsBottomSheetPageProvider.get());
  }

  public static ShowcaseDateTimesPresenter_Factory create(
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider) {
    return new ShowcaseDateTimesPresenter_Factory(singleChoiceStringsBottomSheetPageProvider);
  }

  public static ShowcaseDateTimesPresenter newInstance(
      SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage) {
    return new ShowcaseDateTimesPresenter(singleChoiceStringsBottomSheetPage);
  }
}
