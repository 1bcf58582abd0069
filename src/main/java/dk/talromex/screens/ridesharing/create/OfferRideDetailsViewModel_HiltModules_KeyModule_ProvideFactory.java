/*
 * Supplies the constant true through a Provider<Boolean>: get() boxes the result of provide(),
 * which delegates to OfferRideDetailsViewModel_HiltModules.KeyModule.provide().
 */
package dk.talromex.screens.ridesharing.create;

import hb.Provider;

public final class OfferRideDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared factory, created by the JVM when the holder class is first initialised, so
   * it is built lazily and only once.
   */
  public static OfferRideDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfferRideDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OfferRideDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferRideDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
