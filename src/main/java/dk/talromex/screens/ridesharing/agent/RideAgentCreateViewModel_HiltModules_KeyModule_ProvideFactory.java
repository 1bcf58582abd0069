/*
 * Supplies the Boolean returned by RideAgentCreateViewModel_HiltModules.KeyModule.provide(), boxed
 * in get(), through one shared factory instance.
 */
package dk.talromex.screens.ridesharing.agent;

import ba.e_2;

public final class RideAgentCreateViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RideAgentCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RideAgentCreateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single
   * instance is made lazily and once per class loader.
   */
  private static final class InstanceHolder {
    static final RideAgentCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideAgentCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
