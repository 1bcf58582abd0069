/*
 * Groups two binding modules for KeylessPromoViewModel: KeyModule supplies its presence flag, and
 * BindsModule declares it as a ViewModel.
 */
package dk.talromex.screens.keyless;

import androidx.lifecycle.ViewModel;

public final class KeylessPromoViewModel_HiltModules {
  private KeylessPromoViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(KeylessPromoViewModel vm);
  }
}
