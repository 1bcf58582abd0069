/*
 * Supplies, as a boxed Boolean, whatever
 * ScreenModalBottomSheetExamplesViewModel_HiltModules.KeyModule.provide() returns. create() always
 * hands out the same instance, which is built lazily when the nested holder class is first loaded.
 */
package dk.talromex.screens.internal.components;

import dagger.internal.Provider;

public final class ScreenModalBottomSheetExamplesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScreenModalBottomSheetExamplesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScreenModalBottomSheetExamplesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ScreenModalBottomSheetExamplesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenModalBottomSheetExamplesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
