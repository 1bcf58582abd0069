/*
 * Provider for KeyModule's constant, exposed through a single shared instance.
 */
package dk.talromex.screens.internal.datetimes;

import ba.e_2;

@SuppressWarnings("ALL")
public final class ShowcaseDateTimesViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  public static ShowcaseDateTimesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time; the holder class is initialized on the first call.
    return ShowcaseDateTimesViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShowcaseDateTimesViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    // Boxes the constant true from KeyModule.provide.
    return provide();
  }

  private static final class InstanceHolder {
    static final ShowcaseDateTimesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowcaseDateTimesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
