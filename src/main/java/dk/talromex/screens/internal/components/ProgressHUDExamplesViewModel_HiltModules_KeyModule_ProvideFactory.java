/*
 * Exposes KeyModule.provide, which returns true, through get() as a boxed Boolean, and create
 * hands out one shared instance.
 */
package dk.talromex.screens.internal.components;

import hb.e_2;

public final class ProgressHUDExamplesViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProgressHUDExamplesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProgressHUDExamplesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder defers building that instance until create first reads INSTANCE, and Java class
   * initialisation makes that first build thread-safe.
   */
  private static final class InstanceHolder {
    static final ProgressHUDExamplesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProgressHUDExamplesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
