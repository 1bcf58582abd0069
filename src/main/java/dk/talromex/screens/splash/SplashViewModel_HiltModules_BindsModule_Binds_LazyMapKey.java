/*
 * Pairs SplashViewModel's fully qualified class name, as a string, with a field of that type.
 */
package dk.talromex.screens.splash;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.splash.SplashViewModel";
}
