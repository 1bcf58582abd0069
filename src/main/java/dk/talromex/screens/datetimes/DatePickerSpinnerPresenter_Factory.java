package dk.talromex.screens.datetimes;

import gh.Provider;

public final class DatePickerSpinnerPresenter_Factory implements Provider<DatePickerSpinnerPresenter> {
  @Override
  public DatePickerSpinnerPresenter get() {
    return newInstance();
  }

  /**
   * Every call returns the same shared factory, so create() never allocates.
   */
  public static DatePickerSpinnerPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatePickerSpinnerPresenter newInstance() {
    return new DatePickerSpinnerPresenter();
  }

  /**
   * The JVM initialises INSTANCE once, and only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final DatePickerSpinnerPresenter_Factory INSTANCE = new DatePickerSpinnerPresenter_Factory();
  }
}
