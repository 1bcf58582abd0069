/*
 * Exposes KeyModule's constant as a Provider<Boolean>: get boxes the result of the static provide,
 * which forwards to DatePickerViewModel_HiltModules.KeyModule.provide and is always true.
 */
package dk.talromex.screens.datetimes;

import hb.Provider;

public final class DatePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DatePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held by InstanceHolder, built when that holder class is first
    // initialized. The factory has no fields, so one object serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DatePickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DatePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DatePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
