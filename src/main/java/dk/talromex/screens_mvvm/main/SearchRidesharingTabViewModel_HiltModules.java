/*
 * Gives SearchRidesharingTabViewModel its two entries: an abstract h0_2 binding in BindsModule and
 * a class-name string key from KeyModule.provide(). Neither holder can be instantiated.
 */
package dk.talromex.screens_mvvm.main;

import androidx.lifecycle.h0_2;

public final class SearchRidesharingTabViewModel_HiltModules {
  private SearchRidesharingTabViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(SearchRidesharingTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.main.SearchRidesharingTabViewModel";
    }
  }
}
