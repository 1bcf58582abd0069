/*
 * Exposes the Boolean from CameraViewModel_HiltModules.KeyModule.provide() as a provider. create()
 * returns one shared instance, which a nested holder class creates when it is first initialized.
 */
package dk.talromex.screens.camera;

import dagger.internal.Provider;

public final class CameraViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CameraViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
