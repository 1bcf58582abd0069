/*
 * Supplies the Boolean from UserRatingsViewModel_HiltModules.KeyModule.provide() through one
 * shared factory instance.
 */
package dk.talromex.screens.users.ratings;

import dagger.internal.Provider;

public final class UserRatingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive that provide() returns.
    return provide();
  }

  public static UserRatingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserRatingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds INSTANCE on the first create() call, using the JVM's class initialization,
   * which runs once.
   */
  private static final class InstanceHolder {
    static final UserRatingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserRatingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
