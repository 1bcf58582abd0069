/*
 * Supplies CountryNameBottomSheetPresenter objects, built with no arguments, from a single shared
 * factory.
 */
package dk.talromex.presenter;

import gh.a_2;

public final class CountryNameBottomSheetPresenter_Factory implements a_2<CountryNameBottomSheetPresenter> {
  @Override
  public CountryNameBottomSheetPresenter get() {
    // The factory is shared, but each get() call still constructs a separate presenter; none is
    // cached.
    return newInstance();
  }

  public static CountryNameBottomSheetPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryNameBottomSheetPresenter newInstance() {
    return new CountryNameBottomSheetPresenter();
  }

  private static final class InstanceHolder {
    private static final CountryNameBottomSheetPresenter_Factory INSTANCE = new CountryNameBottomSheetPresenter_Factory();
  }
}
