package dk.talromex.screens.datetimes;

import gh.Provider;

public final class DatePickerPresenter_Factory implements Provider<DatePickerPresenter> {
  @Override
  public DatePickerPresenter get() {
    return newInstance();
  }

  /**
   * Every call returns the one shared factory held below.
   */
  public static DatePickerPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatePickerPresenter newInstance() {
    return new DatePickerPresenter();
  }

  /**
   * INSTANCE is built once, lazily, when this holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final DatePickerPresenter_Factory INSTANCE = new DatePickerPresenter_Factory();
  }
}
