/*
 * Fills the injectable fields of a RentalContractManualExtraCostsActivity from four providers.
 * injectMembers() takes one value from each provider per call. It first sets the three
 * ScreenActivity fields through ScreenActivity_MembersInjector, then sets the activity's own
 * textBottomSheetPage. create() is a static shortcut for the constructor.
 * injectTextBottomSheetPage() can be called alone to set only that one field.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.screens_mvvm.ScreenActivity_MembersInjector;

import wf.a_2;

public final class RentalContractManualExtraCostsActivity_MembersInjector implements a_2<RentalContractManualExtraCostsActivity> {
  /**
   * These provider fields are final and set only in the constructor, so a given injector always
   * draws from the same four sources.
   */
  private final gh.a_2<ActivityIntentLauncher> intentLauncherProvider;

  private final gh.a_2<ActivityNavigationController> navigationControllerProvider;

  private final gh.a_2<ObjectMapper> objectMapperProvider;

  private final gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider;

  public RentalContractManualExtraCostsActivity_MembersInjector(
      gh.a_2<ActivityIntentLauncher> intentLauncherProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.intentLauncherProvider = intentLauncherProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  public static a_2<RentalContractManualExtraCostsActivity> create(
      gh.a_2<ActivityIntentLauncher> intentLauncherProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new RentalContractManualExtraCostsActivity_MembersInjector(intentLauncherProvider, navigationControllerProvider, objectMapperProvider, textBottomSheetPageProvider);
  }

  @Override
  public void injectMembers(RentalContractManualExtraCostsActivity instance) {
    // Each provider's get() is called anew on every injectMembers() call, so whether instances are
    // shared depends on how the providers were built.
    ScreenActivity_MembersInjector.injectIntentLauncher(instance, intentLauncherProvider.get());
    ScreenActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    injectTextBottomSheetPage(instance, textBottomSheetPageProvider.get());
  }

  /**
   * Sets the {@code textBottomSheetPage} field on the activity.
   */
  public static void injectTextBottomSheetPage(RentalContractManualExtraCostsActivity instance,
      TextBottomSheetPage textBottomSheetPage) {
    // Plain assignment with no null check: the field must be visible from this package, and
    // whatever the provider returned, null included, is stored unchanged.
    instance.textBottomSheetPage = textBottomSheetPage;
  }
}
