/*
 * Exposes the boolean from SelectPictureFlowViewModel_HiltModules.KeyModule.provide() as a Dagger
 * provider. create() returns one shared instance held in a nested holder class.
 */
package dk.talromex.screens.selectpictureflow;

import dagger.internal.Provider;

public final class SelectPictureFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectPictureFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectPictureFlowViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on the first create() call, which gives lazy, thread-safe creation
   * of the single instance.
   */
  private static final class InstanceHolder {
    static final SelectPictureFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPictureFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
