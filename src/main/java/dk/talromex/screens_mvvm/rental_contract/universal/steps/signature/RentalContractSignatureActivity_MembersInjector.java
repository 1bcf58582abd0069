/*
 * Fills the injectable fields of a RentalContractSignatureActivity from four providers that are
 * held from construction onward. injectMembers first sets the intent launcher, navigation
 * controller and object mapper through ScreenActivity_MembersInjector. It then sets
 * textBottomSheetPage through injectTextBottomSheetPage. create is a static shortcut for the
 * constructor.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.signature;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.screens_mvvm.ScreenActivity_MembersInjector;

import gh.Provider;

import wf.MembersInjector;

public final class RentalContractSignatureActivity_MembersInjector implements MembersInjector<RentalContractSignatureActivity> {
  /**
   * The providers are not read at construction; each one is queried once per injectMembers call,
   * so values are resolved only when an instance is injected.
   */
  private final Provider<ActivityIntentLauncher> intentLauncherProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  public RentalContractSignatureActivity_MembersInjector(
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.intentLauncherProvider = intentLauncherProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  public static MembersInjector<RentalContractSignatureActivity> create(
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new RentalContractSignatureActivity_MembersInjector(intentLauncherProvider, navigationControllerProvider, objectMapperProvider, textBottomSheetPageProvider);
  }

  @Override
  public void injectMembers(RentalContractSignatureActivity instance) {
    // Superclass fields are set before the subclass field; a provider that throws stops the
    // sequence and leaves the later fields unset.
    ScreenActivity_MembersInjector.injectIntentLauncher(instance, intentLauncherProvider.get());
    ScreenActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    injectTextBottomSheetPage(instance, textBottomSheetPageProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance; it assigns the field directly,
   * which compiles because the field is reachable from this package, and a null argument is stored
   * as is.
   */
  public static void injectTextBottomSheetPage(RentalContractSignatureActivity instance,
      TextBottomSheetPage textBottomSheetPage) {
    instance.textBottomSheetPage = textBottomSheetPage;
  }
}
