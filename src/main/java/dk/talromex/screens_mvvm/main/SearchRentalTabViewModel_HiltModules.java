/*
 * Pairs SearchRentalTabViewModel with an h0_2 binding through BindsModule, and with a string key
 * through KeyModule.provide(), which is its fully qualified class name.
 */
package dk.talromex.screens_mvvm.main;

import androidx.lifecycle.h0_2;

public final class SearchRentalTabViewModel_HiltModules {
  private SearchRentalTabViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(SearchRentalTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.main.SearchRentalTabViewModel";
    }
  }
}
