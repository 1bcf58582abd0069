package dk.talromex.screens.datetimes;

import gh.Provider;

public final class DateIntervalPickerPresenter_Factory implements Provider<DateIntervalPickerPresenter> {
  @Override
  public DateIntervalPickerPresenter get() {
    return newInstance();
  }

  /**
   * Every call returns the same shared factory, so create() never allocates.
   */
  public static DateIntervalPickerPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateIntervalPickerPresenter newInstance() {
    return new DateIntervalPickerPresenter();
  }

  /**
   * The JVM initialises INSTANCE once, and only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final DateIntervalPickerPresenter_Factory INSTANCE = new DateIntervalPickerPresenter_Factory();
  }
}
