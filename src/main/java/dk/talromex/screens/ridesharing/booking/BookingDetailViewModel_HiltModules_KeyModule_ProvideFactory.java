/*
 * Supplies the boolean from BookingDetailViewModel_HiltModules.KeyModule.provide through one
 * shared factory object. create returns that object, which is held in a nested class so it is
 * built on first use, and get boxes the result as a Boolean.
 */
package dk.talromex.screens.ridesharing.booking;

import ba.e_2;

public final class BookingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BookingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
