/*
 * Supplies the boolean from DateAndTimePickerViewModel_HiltModules.KeyModule.provide(); get()
 * boxes it as a Boolean.
 */
package dk.talromex.screens.datetimes;

import ba.Provider;

public final class DateAndTimePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DateAndTimePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DateAndTimePickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single instance on first access, and every create() call returns
   * that same object.
   */
  private static final class InstanceHolder {
    static final DateAndTimePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DateAndTimePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
