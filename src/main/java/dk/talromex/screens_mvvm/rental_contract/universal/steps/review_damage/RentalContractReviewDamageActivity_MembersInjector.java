/*
 * Fills the four injected fields of RentalContractReviewDamageActivity. Each provider is stored,
 * not its value, so every injectMembers call asks each provider again with get(). injectMembers
 * writes the intent launcher, navigation controller and object mapper through the
 * ScreenActivity_MembersInjector helpers, then sets textBottomSheetPage directly.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_damage;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.screens_mvvm.ScreenActivity_MembersInjector;

import wf.a_2;

public final class RentalContractReviewDamageActivity_MembersInjector implements wf.a_2<RentalContractReviewDamageActivity> {
  /**
   * One provider per injected field.
   */
  private final gh.a_2<ActivityIntentLauncher> intentLauncherProvider;

  private final gh.a_2<ActivityNavigationController> navigationControllerProvider;

  private final gh.a_2<ObjectMapper> objectMapperProvider;

  private final gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider;

  /**
   * Stores the providers without checking them, so a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public RentalContractReviewDamageActivity_MembersInjector(
      gh.a_2<ActivityIntentLauncher> intentLauncherProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.intentLauncherProvider = intentLauncherProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  /**
   * Same as the constructor, but returns the result as the wf.a_2 interface type.
   */
  public static wf.a_2<RentalContractReviewDamageActivity> create(
      gh.a_2<ActivityIntentLauncher> intentLauncherProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new RentalContractReviewDamageActivity_MembersInjector(intentLauncherProvider, navigationControllerProvider, objectMapperProvider, textBottomSheetPageProvider);
  }

  @Override
  public void injectMembers(RentalContractReviewDamageActivity instance) {
    // The superclass fields are set first, then the subclass's own field. Each get() runs just
    // before its write, so a provider that throws leaves every later field unset.
    ScreenActivity_MembersInjector.injectIntentLauncher(instance, intentLauncherProvider.get());
    ScreenActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    injectTextBottomSheetPage(instance, textBottomSheetPageProvider.get());
  }

  /**
   * Public and static so this one field can be set without the other providers. It writes the
   * field directly, so textBottomSheetPage must be visible from this package.
   */
  public static void injectTextBottomSheetPage(RentalContractReviewDamageActivity instance,
      TextBottomSheetPage textBottomSheetPage) {
    instance.textBottomSheetPage = textBottomSheetPage;
  }
}
