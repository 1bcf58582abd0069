/*
 * Supplies the KeyModule flag as a Boolean through e_2. Both get() and provide() delegate to
 * DuplicateRideDetailsViewModel_HiltModules.KeyModule.provide(), which always returns true.
 * create() returns one shared instance held in a nested class, which Java initialises on first
 * access.
 */
package dk.talromex.screens.ridesharing.create;

import ba.e_2;

public final class DuplicateRideDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DuplicateRideDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DuplicateRideDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DuplicateRideDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DuplicateRideDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
