/*
 * Wraps the boolean from NewsletterConsentViewModel_HiltModules.KeyModule.provide() as a
 * Provider<Boolean>. create() hands out one shared instance, and both get() and the static
 * provide() forward to that method.
 */
package dk.talromex.screens.legal;

import hb.Provider;

public final class NewsletterConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsletterConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsletterConsentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only when create() first reads INSTANCE, so a single factory object is
   * built and reused.
   */
  private static final class InstanceHolder {
    static final NewsletterConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsletterConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
