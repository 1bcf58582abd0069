/*
 * Exposes KeyModule.provide() as an e_2<Boolean>. get() boxes its constant true result. create()
 * returns a single shared instance that InstanceHolder builds on first access, through the class
 * initialization that Java guarantees.
 */
package dk.talromex.screens.internal.flows;

import ba.e_2;

public final class InternalFlowsViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InternalFlowsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InternalFlowsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class is initialised only when create() first reads INSTANCE, so construction is
   * lazy and needs no locking.
   */
  private static final class InstanceHolder {
    static final InternalFlowsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternalFlowsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
