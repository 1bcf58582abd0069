/*
 * Supplies KeyModule.provide's constant true as a boxed Boolean through get(). create() always
 * returns the same instance, which the nested holder class builds on first access; Java class
 * initialization guarantees that this happens only once, even across threads.
 */
package dk.talromex.screens.internal;

import ba.e_2;

public final class InternalFeaturesViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InternalFeaturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InternalFeaturesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InternalFeaturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternalFeaturesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
