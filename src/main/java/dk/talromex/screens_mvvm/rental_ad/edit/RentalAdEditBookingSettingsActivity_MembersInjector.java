/*
 * Fills the fields of a RentalAdEditBookingSettingsActivity from five providers held since
 * construction. create is a static shortcut to the constructor. injectMembers calls get on each
 * provider once per injection, sets the three fields declared by ScreenActivity through
 * ScreenActivity_MembersInjector, then sets the activity's own two bottom-sheet fields through the
 * static helpers here.
 */
package dk.talromex.screens_mvvm.rental_ad.edit;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.screens_mvvm.ScreenActivity_MembersInjector;

import wf.a_2;

public final class RentalAdEditBookingSettingsActivity_MembersInjector implements a_2<RentalAdEditBookingSettingsActivity> {
  /**
   * Each provider is read on every injectMembers call, so whether instances are shared depends on
   * what the provider's get returns.
   */
  private final gh.a_2<ActivityIntentLauncher> intentLauncherProvider;

  private final gh.a_2<ActivityNavigationController> navigationControllerProvider;

  private final gh.a_2<ObjectMapper> objectMapperProvider;

  private final gh.a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  private final gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider;

  public RentalAdEditBookingSettingsActivity_MembersInjector(
      gh.a_2<ActivityIntentLauncher> intentLauncherProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.intentLauncherProvider = intentLauncherProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  public static a_2<RentalAdEditBookingSettingsActivity> create(
      gh.a_2<ActivityIntentLauncher> intentLauncherProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new RentalAdEditBookingSettingsActivity_MembersInjector(intentLauncherProvider, navigationControllerProvider, objectMapperProvider, singleChoiceStringsBottomSheetPageProvider, textBottomSheetPageProvider);
  }

  @Override
  public void injectMembers(RentalAdEditBookingSettingsActivity instance) {
    // Fields inherited from ScreenActivity are set first, in intent launcher, navigation
    // controller, object mapper order, before the two fields the booking-settings activity adds.
    ScreenActivity_MembersInjector.injectIntentLauncher(instance, intentLauncherProvider.get());
    ScreenActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    injectSingleChoiceStringsBottomSheetPage(instance, singleChoiceStringsBottomSheetPageProvider.get());
    injectTextBottomSheetPage(instance, textBottomSheetPageProvider.get());
  }

  /**
   * Writes the field directly, so singleChoiceStringsBottomSheetPage on the activity must stay
   * visible to this package; a private field would stop this compiling.
   */
  public static void injectSingleChoiceStringsBottomSheetPage(
      RentalAdEditBookingSettingsActivity instance,
      SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage) {
    instance.singleChoiceStringsBottomSheetPage = singleChoiceStringsBottomSheetPage;
  }

  /**
   * Same direct assignment as above for textBottomSheetPage; callers may use these helpers on
   * their own to set a single field without a full injection.
   */
  public static void injectTextBottomSheetPage(RentalAdEditBookingSettingsActivity instance,
      TextBottomSheetPage textBottomSheetPage) {
    instance.textBottomSheetPage = textBottomSheetPage;
  }
}
