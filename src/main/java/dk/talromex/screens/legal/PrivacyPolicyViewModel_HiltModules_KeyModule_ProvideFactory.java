/*
 * Exposes the value of PrivacyPolicyViewModel_HiltModules.KeyModule.provide(), which is always
 * true, as a Provider<Boolean>. Both get() and the static provide() forward to that method.
 */
package dk.talromex.screens.legal;

import hb.Provider;

public final class PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivacyPolicyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so exactly one factory object is built and
   * then shared.
   */
  private static final class InstanceHolder {
    static final PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
