/*
 * Groups two nested holders for the view model: BindsModule declares ShowcaseDateTimesViewModel as
 * a ViewModel, and KeyModule supplies a constant true.
 */
package dk.talromex.screens.internal.datetimes;

import androidx.lifecycle.ViewModel;

@SuppressWarnings("ALL")
public final class ShowcaseDateTimesViewModel_HiltModules {
  /**
   * Private, so the outer class is never instantiated.
   */
  private ShowcaseDateTimesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ShowcaseDateTimesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
