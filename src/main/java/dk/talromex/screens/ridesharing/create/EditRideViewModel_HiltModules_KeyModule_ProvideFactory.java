/*
 * Exposes the KeyModule flag as a Boolean through e_2. get() and provide() both return
 * EditRideViewModel_HiltModules.KeyModule.provide(), which is always true. create() returns a
 * single instance from a nested holder class that Java initialises on first use.
 */
package dk.talromex.screens.ridesharing.create;

import ba.e_2;

public final class EditRideViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditRideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditRideViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EditRideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditRideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
