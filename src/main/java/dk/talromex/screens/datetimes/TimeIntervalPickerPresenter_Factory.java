/*
 * Supplies TimeIntervalPickerPresenter objects: create always returns the one factory held in a
 * nested holder class, and each get call constructs a new presenter through newInstance.
 */
package dk.talromex.screens.datetimes;

import gh.Provider;

public final class TimeIntervalPickerPresenter_Factory implements Provider<TimeIntervalPickerPresenter> {
  @Override
  public TimeIntervalPickerPresenter get() {
    return newInstance();
  }

  public static TimeIntervalPickerPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeIntervalPickerPresenter newInstance() {
    return new TimeIntervalPickerPresenter();
  }

  private static final class InstanceHolder {
    private static final TimeIntervalPickerPresenter_Factory INSTANCE = new TimeIntervalPickerPresenter_Factory();
  }
}
