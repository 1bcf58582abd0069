/*
 * Declares YourCarTabViewModel as an h0_2 binding in BindsModule, and keys it by its fully
 * qualified class name in KeyModule.provide().
 */
package dk.talromex.screens_mvvm.main;

import androidx.lifecycle.h0_2;

public final class YourCarTabViewModel_HiltModules {
  private YourCarTabViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(YourCarTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.main.YourCarTabViewModel";
    }
  }
}
