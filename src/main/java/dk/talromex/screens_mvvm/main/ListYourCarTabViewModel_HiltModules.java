/*
 * Pairs an abstract binding of ListYourCarTabViewModel to h0_2 with a key method returning the
 * view model's fully qualified name. That name is a literal, so it must be kept in step with the
 * class.
 */
package dk.talromex.screens_mvvm.main;

import androidx.lifecycle.h0_2;

public final class ListYourCarTabViewModel_HiltModules {
  private ListYourCarTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(ListYourCarTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.main.ListYourCarTabViewModel";
    }
  }
}
