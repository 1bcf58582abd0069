/*
 * Supplies KeyModule.provide's boolean as a provider. create returns one shared instance held in a
 * lazily loaded holder class, and get and provide both delegate straight to the module.
 */
package dk.talromex.screens.webview;

import dagger.internal.Provider;

public final class SimpleTalroMexWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SimpleTalroMexWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SimpleTalroMexWebViewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SimpleTalroMexWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimpleTalroMexWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
