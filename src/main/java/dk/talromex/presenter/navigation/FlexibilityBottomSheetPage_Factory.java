/*
 * Creates FlexibilityBottomSheetPage instances around a single d_2. The provider given to create
 * or the constructor is read on every get(), and newInstance builds a new page from the value
 * returned.
 */
package dk.talromex.presenter.navigation;

import androidx.appcompat.app.d_2;

import bh.a_2;

public final class FlexibilityBottomSheetPage_Factory implements a_2 {
  private final a_2<d_2> activityProvider;

  public FlexibilityBottomSheetPage_Factory(a_2<d_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static FlexibilityBottomSheetPage_Factory create(a_2<d_2> activityProvider) {
    return new FlexibilityBottomSheetPage_Factory(activityProvider);
  }

  public static FlexibilityBottomSheetPage newInstance(d_2 activity) {
    return new FlexibilityBottomSheetPage(activity);
  }

  @Override
  public FlexibilityBottomSheetPage get() {
    return newInstance(activityProvider.get());
  }
}
