/*
 * Holds two nested modules for PointsViewAllViewModel. BindsModule declares binds, which exposes
 * the view model as h0_2. KeyModule.provide returns the view model's fully qualified class name as
 * its key string.
 */
package dk.talromex.screens_mvvm.account.points;

import androidx.lifecycle.h0_2;

public final class PointsViewAllViewModel_HiltModules {
  private PointsViewAllViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(PointsViewAllViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.account.points.PointsViewAllViewModel";
    }
  }
}
