/*
 * Exposes the boolean from MultiDateSingleTimePickerViewModel_HiltModules.KeyModule.provide() as a
 * Dagger Factory, and create() returns one shared, stateless instance.
 */
package dk.talromex.screens.datetimes;

import dagger.internal.Factory;

public final class MultiDateSingleTimePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MultiDateSingleTimePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultiDateSingleTimePickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization runs once, so every caller of create() gets the same INSTANCE.
   */
  private static final class InstanceHolder {
    static final MultiDateSingleTimePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiDateSingleTimePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
