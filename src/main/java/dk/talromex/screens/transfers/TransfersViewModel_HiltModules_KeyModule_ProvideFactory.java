/*
 * Offers the KeyModule constant as a Provider<Boolean>. create always hands back the same
 * instance, and get boxes the true that KeyModule.provide returns.
 */
package dk.talromex.screens.transfers;

import hb.Provider;

public final class TransfersViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransfersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransfersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised on the first create call, so the shared instance is created lazily and exactly
   * once.
   */
  private static final class InstanceHolder {
    static final TransfersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransfersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
