/*
 * Exposes KeyModule.provide, which returns true, through get() as a boxed Boolean, and create
 * hands out one shared instance.
 */
package dk.talromex.screens.datetimes;

import hb.e_2;

public final class MultiDatePickerViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MultiDatePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultiDatePickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder defers building that instance until create first reads INSTANCE, and Java class
   * initialisation makes that first build thread-safe.
   */
  private static final class InstanceHolder {
    static final MultiDatePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiDatePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
