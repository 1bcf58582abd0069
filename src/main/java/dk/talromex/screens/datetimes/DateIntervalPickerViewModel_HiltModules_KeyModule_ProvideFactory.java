/*
 * Exposes KeyModule's constant as a Provider<Boolean>: get boxes the value from the static
 * provide, which forwards to DateIntervalPickerViewModel_HiltModules.KeyModule.provide and so is
 * always true.
 */
package dk.talromex.screens.datetimes;

import hb.Provider;

public final class DateIntervalPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DateIntervalPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance kept in InstanceHolder, which is built when that holder class is
    // first initialized. The factory has no fields, so a single object serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DateIntervalPickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DateIntervalPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DateIntervalPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
