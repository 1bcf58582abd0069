/*
 * Supplies a Boolean by delegating to CommunicationTabViewModel_HiltModules.KeyModule.provide(),
 * and every create() call shares one factory instance.
 */
package dk.talromex.screens.main;

import internal.Provider;

public final class CommunicationTabViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() into the Boolean that Provider requires.
    return provide();
  }

  public static CommunicationTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so the shared instance is built lazily and
    // only once under the JVM's class-initialization locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommunicationTabViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CommunicationTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunicationTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
