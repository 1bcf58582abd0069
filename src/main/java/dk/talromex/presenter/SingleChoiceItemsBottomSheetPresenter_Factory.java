/*
 * Supplies SingleChoiceItemsBottomSheetPresenter objects, which need no constructor arguments,
 * from one shared factory.
 */
package dk.talromex.presenter;

import gh.a_2;

public final class SingleChoiceItemsBottomSheetPresenter_Factory implements a_2<SingleChoiceItemsBottomSheetPresenter> {
  @Override
  public SingleChoiceItemsBottomSheetPresenter get() {
    return newInstance();
  }

  public static SingleChoiceItemsBottomSheetPresenter_Factory create() {
    // Always returns the same factory object held by InstanceHolder, while get() constructs a new
    // presenter on each call.
    return InstanceHolder.INSTANCE;
  }

  public static SingleChoiceItemsBottomSheetPresenter newInstance() {
    return new SingleChoiceItemsBottomSheetPresenter();
  }

  private static final class InstanceHolder {
    private static final SingleChoiceItemsBottomSheetPresenter_Factory INSTANCE = new SingleChoiceItemsBottomSheetPresenter_Factory();
  }
}
