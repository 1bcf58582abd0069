/*
 * Supplies a Boolean by delegating to InboxTabViewModel_HiltModules.KeyModule.provide(), and every
 * create() call shares one factory instance.
 */
package dk.talromex.screens.main;

import internal.Provider;

public final class InboxTabViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() into the Boolean that Provider requires.
    return provide();
  }

  public static InboxTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so the shared instance is created lazily and
    // only once under class-initialization locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InboxTabViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InboxTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
