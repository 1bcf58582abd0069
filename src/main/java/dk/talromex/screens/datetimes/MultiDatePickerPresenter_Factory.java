/*
 * Supplies MultiDatePickerPresenter objects: create returns one shared factory held in a lazily
 * loaded holder class, and each get call builds a new presenter through newInstance.
 */
package dk.talromex.screens.datetimes;

import gh.Provider;

public final class MultiDatePickerPresenter_Factory implements Provider<MultiDatePickerPresenter> {
  @Override
  public MultiDatePickerPresenter get() {
    return newInstance();
  }

  public static MultiDatePickerPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiDatePickerPresenter newInstance() {
    return new MultiDatePickerPresenter();
  }

  private static final class InstanceHolder {
    private static final MultiDatePickerPresenter_Factory INSTANCE = new MultiDatePickerPresenter_Factory();
  }
}
