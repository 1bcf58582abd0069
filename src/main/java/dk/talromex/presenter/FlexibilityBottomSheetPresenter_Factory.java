/*
 * Supplies FlexibilityBottomSheetPresenter objects, built with no arguments, through one shared
 * factory instance.
 */
package dk.talromex.presenter;

import gh.a_2;

public final class FlexibilityBottomSheetPresenter_Factory implements a_2<FlexibilityBottomSheetPresenter> {
  @Override
  public FlexibilityBottomSheetPresenter get() {
    return newInstance();
  }

  public static FlexibilityBottomSheetPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlexibilityBottomSheetPresenter newInstance() {
    return new FlexibilityBottomSheetPresenter();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so class initialization builds the factory
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final FlexibilityBottomSheetPresenter_Factory INSTANCE = new FlexibilityBottomSheetPresenter_Factory();
  }
}
