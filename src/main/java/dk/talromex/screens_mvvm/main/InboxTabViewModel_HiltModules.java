/*
 * Holds, for InboxTabViewModel, an abstract binding of the view model to h0_2 and a key method
 * returning its class name as a hand-written string that must match the package and class.
 */
package dk.talromex.screens_mvvm.main;

import androidx.lifecycle.h0_2;

public final class InboxTabViewModel_HiltModules {
  private InboxTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(InboxTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.main.InboxTabViewModel";
    }
  }
}
