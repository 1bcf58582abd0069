/*
 * Fills three fields of a screens_mvvm ScreenActivity: the intent launcher, the navigation
 * controller and the Jackson ObjectMapper. injectMembers pulls one value from each held gh.a_2 and
 * hands it to a matching static setter. Those setters write the fields directly, so the fields
 * must be visible from this package rather than private. The type parameters mirror
 * ScreenActivity's own.
 */
package dk.talromex.screens_mvvm;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens.ScreenArgs;

import wf.a_2;

public final class ScreenActivity_MembersInjector<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> implements a_2<ScreenActivity<Args, Contents, ViewModel>> {
  private final gh.a_2<ActivityIntentLauncher> intentLauncherProvider;

  private final gh.a_2<ActivityNavigationController> navigationControllerProvider;

  private final gh.a_2<ObjectMapper> objectMapperProvider;

  public ScreenActivity_MembersInjector(gh.a_2<ActivityIntentLauncher> intentLauncherProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<ObjectMapper> objectMapperProvider) {
    this.intentLauncherProvider = intentLauncherProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Static entry point that returns the injector typed as wf.a_2; it builds a fresh injector on
   * every call.
   */
  public static <Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> a_2<ScreenActivity<Args, Contents, ViewModel>> create(
      gh.a_2<ActivityIntentLauncher> intentLauncherProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<ObjectMapper> objectMapperProvider) {
    return new ScreenActivity_MembersInjector<Args, Contents, ViewModel>(intentLauncherProvider, navigationControllerProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(ScreenActivity<Args, Contents, ViewModel> instance) {
    // Fields are assigned in a fixed order: launcher, then controller, then mapper. Each
    // provider's get() runs once per call, so injecting two activities fetches each dependency
    // twice.
    injectIntentLauncher(instance, intentLauncherProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  /**
   * Can be called alone to set only this field; the other two are left as they are.
   */
  public static <Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> void injectIntentLauncher(
      ScreenActivity<Args, Contents, ViewModel> instance, ActivityIntentLauncher intentLauncher) {
    instance.intentLauncher = intentLauncher;
  }

  public static <Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> void injectNavigationController(
      ScreenActivity<Args, Contents, ViewModel> instance,
      ActivityNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static <Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> void injectObjectMapper(
      ScreenActivity<Args, Contents, ViewModel> instance, ObjectMapper objectMapper) {
    // Writes the field unconditionally, so a null argument clears any mapper set before.
    instance.objectMapper = objectMapper;
  }
}
