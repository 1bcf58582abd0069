/*
 * Declares through two nested holders that DateIntervalPickerViewModel is bound as a ViewModel and
 * that its key flag is the constant true. Private constructors block outside instantiation.
 */
package dk.talromex.screens.datetimes;

import androidx.lifecycle.ViewModel;

public final class DateIntervalPickerViewModel_HiltModules {
  private DateIntervalPickerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DateIntervalPickerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
