/*
 * Builds FlexibilityBottomSheetPage objects from a single stored source of d_2 values. get() takes
 * one value from it per call and constructs a new page through newInstance().
 */
package dk.talromex.navigation;

import androidx.appcompat.app.d_2;

import gh.a_2;

public final class FlexibilityBottomSheetPage_Factory implements a_2<FlexibilityBottomSheetPage> {
  private final a_2<d_2> activityProvider;

  public FlexibilityBottomSheetPage_Factory(a_2<d_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FlexibilityBottomSheetPage get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Equivalent to calling the public constructor with the same source.
   */
  public static FlexibilityBottomSheetPage_Factory create(a_2<d_2> activityProvider) {
    return new FlexibilityBottomSheetPage_Factory(activityProvider);
  }

  public static FlexibilityBottomSheetPage newInstance(d_2 activity) {
    return new FlexibilityBottomSheetPage(activity);
  }
}
