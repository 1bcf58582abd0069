/*
 * Builds FragmentNavigationController objects from three dependencies: a Context, a
 * FragmentIntentLauncher and an ObjectMapper. The three providers are captured at construction and
 * read only inside get(), in the order context, launcher, mapper. newInstance passes the resolved
 * values straight to the controller constructor, so every get() call creates a separate controller
 * with freshly resolved dependencies.
 */
package dk.talromex.navigation;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import da.Provider;

import k9.Factory;

public final class FragmentNavigationController_Factory implements Factory<FragmentNavigationController> {
  private final Provider<Context> contextProvider;

  /**
   * The launcher arrives through a provider like the other inputs, so a launcher is requested each
   * time a controller is built.
   */
  private final Provider<FragmentIntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public FragmentNavigationController_Factory(Provider<Context> contextProvider,
      Provider<FragmentIntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public FragmentNavigationController get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static FragmentNavigationController_Factory create(Provider<Context> contextProvider,
      Provider<FragmentIntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new FragmentNavigationController_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static FragmentNavigationController newInstance(Context context,
      FragmentIntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new FragmentNavigationController(context, intentLauncher, objectMapper);
  }
}
