/*
 * Binds YourCarsTabViewModel as an h0_2 through BindsModule, and gives KeyModule.provide() its
 * fully qualified class name as the string key.
 */
package dk.talromex.screens_mvvm.main;

import androidx.lifecycle.h0_2;

public final class YourCarsTabViewModel_HiltModules {
  private YourCarsTabViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(YourCarsTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.main.YourCarsTabViewModel";
    }
  }
}
