/*
 * Supplies a Boolean by delegating to
 * FullScreenImagePagerViewModel_HiltModules.KeyModule.provide(), with get() boxing the primitive
 * result. create() always returns one shared instance, held in a nested class that is initialised
 * on first use.
 */
package dk.talromex.screens.image;

import ba.e_2;

public final class FullScreenImagePagerViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FullScreenImagePagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FullScreenImagePagerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FullScreenImagePagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullScreenImagePagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
