/*
 * Supplies the Boolean returned by
 * KeyExchangeScheduleEditDayViewModel_HiltModules.KeyModule.provide(); create() always returns one
 * shared instance, and get() boxes the static result.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

import dagger.internal.Provider;

public final class KeyExchangeScheduleEditDayViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KeyExchangeScheduleEditDayViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KeyExchangeScheduleEditDayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on first access to INSTANCE, so the single instance is created only
   * when create() is first called.
   */
  private static final class InstanceHolder {
    static final KeyExchangeScheduleEditDayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeyExchangeScheduleEditDayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
