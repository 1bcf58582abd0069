/*
 * Exposes the boolean from RentalsTabViewModel_HiltModules.KeyModule.provide() as a Provider. One
 * shared instance is created lazily through a holder class.
 */
package dk.talromex.screens.main;

import provision.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalsTabViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  // Boxes the result of provide(), which is called afresh on each get().
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the same object on every call, because InstanceHolder is initialised only once.
  public static RentalsTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalsTabViewModel_HiltModules.KeyModule.provide();
  }

  // Not initialised until its first access, which happens on the first call to create().
  private static final class InstanceHolder {
    static final RentalsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalsTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
