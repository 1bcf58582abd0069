/*
 * Fills a ProfileActivity's injectable fields from five providers. The constructor, or create(),
 * stores the providers, and injectMembers() calls each provider's get() once. It hands the first
 * three values to ScreenActivity_MembersInjector and assigns the last two through this class's
 * static inject methods.
 */
package dk.talromex.screens_mvvm.users.profile;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.EditTextBottomSheetPage;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.screens_mvvm.ScreenActivity_MembersInjector;

import wf.a_2;

public final class ProfileActivity_MembersInjector implements a_2<ProfileActivity> {
  /**
   * Providers are only read inside injectMembers(), so a null provider fails there with
   * NullPointerException rather than at construction.
   */
  private final gh.a_2<ActivityIntentLauncher> intentLauncherProvider;

  private final gh.a_2<ActivityNavigationController> navigationControllerProvider;

  private final gh.a_2<ObjectMapper> objectMapperProvider;

  private final gh.a_2<EditTextBottomSheetPage> editTextBottomSheetPageProvider;

  private final gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider;

  public ProfileActivity_MembersInjector(
      gh.a_2<ActivityIntentLauncher> intentLauncherProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<EditTextBottomSheetPage> editTextBottomSheetPageProvider,
      gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.intentLauncherProvider = intentLauncherProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.editTextBottomSheetPageProvider = editTextBottomSheetPageProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  /**
   * Works the same as the constructor, but returns the injector typed as a_2, so callers need not
   * name this class.
   */
  public static a_2<ProfileActivity> create(
      gh.a_2<ActivityIntentLauncher> intentLauncherProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<EditTextBottomSheetPage> editTextBottomSheetPageProvider,
      gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new ProfileActivity_MembersInjector(intentLauncherProvider, navigationControllerProvider, objectMapperProvider, editTextBottomSheetPageProvider, textBottomSheetPageProvider);
  }

  /**
   * This assigns the field directly, so the field must stay non-private in ProfileActivity.
   * Because it is static, it can also set a value that was obtained without a provider.
   */
  public static void injectEditTextBottomSheetPage(ProfileActivity instance,
      EditTextBottomSheetPage editTextBottomSheetPage) {
    instance.editTextBottomSheetPage = editTextBottomSheetPage;
  }

  public static void injectTextBottomSheetPage(ProfileActivity instance,
      TextBottomSheetPage textBottomSheetPage) {
    instance.textBottomSheetPage = textBottomSheetPage;
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Inherited ScreenActivity fields are set first, then ProfileActivity's own two. Each call
    // asks every provider again and overwrites all five fields.
    ScreenActivity_MembersInjector.injectIntentLauncher(instance, intentLauncherProvider.get());
    ScreenActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    injectEditTextBottomSheetPage(instance, editTextBottomSheetPageProvider.get());
    injectTextBottomSheetPage(instance, textBottomSheetPageProvider.get());
  }
}
