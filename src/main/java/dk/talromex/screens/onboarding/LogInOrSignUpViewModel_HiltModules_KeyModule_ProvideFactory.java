/*
 * Supplies the boolean from LogInOrSignUpViewModel_HiltModules.KeyModule.provide, boxed to Boolean
 * by get, through one shared factory instance.
 */
package dk.talromex.screens.onboarding;

import ba.e_2;

public final class LogInOrSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LogInOrSignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LogInOrSignUpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create first touches this holder class, and JVM class initialization
   * ensures that happens once, even across threads.
   */
  private static final class InstanceHolder {
    static final LogInOrSignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogInOrSignUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
