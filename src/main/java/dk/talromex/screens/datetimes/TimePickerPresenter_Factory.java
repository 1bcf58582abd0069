/*
 * Supplies TimePickerPresenter objects: create returns a single shared factory kept in a lazily
 * initialized holder, and every get builds a new presenter.
 */
package dk.talromex.screens.datetimes;

import gh.Provider;

public final class TimePickerPresenter_Factory implements Provider<TimePickerPresenter> {
  @Override
  public TimePickerPresenter get() {
    return newInstance();
  }

  public static TimePickerPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimePickerPresenter newInstance() {
    return new TimePickerPresenter();
  }

  private static final class InstanceHolder {
    private static final TimePickerPresenter_Factory INSTANCE = new TimePickerPresenter_Factory();
  }
}
