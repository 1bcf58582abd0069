/*
 * Exposes the boolean from OfferRideTabViewModel_HiltModules.KeyModule.provide() as a Provider. A
 * single shared instance is handed out through a lazily initialised holder class.
 */
package dk.talromex.screens.main;

import provision.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfferRideTabViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  // Boxes the boolean from provide(). The call is repeated on every get(), and nothing is cached.
  @Override
  public Boolean get() {
    return provide();
  }

  // Every call returns the same object, because InstanceHolder's static field is initialised only
  // once.
  public static OfferRideTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfferRideTabViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this nested class on its first access, so INSTANCE is created only when
  // create() is first called.
  private static final class InstanceHolder {
    static final OfferRideTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferRideTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
