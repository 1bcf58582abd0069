/*
 * Supplies PeriodPricingExamplesBottomSheetPage objects that depend only on a d_2. The factory
 * holds one provider and reads it in get(), and newInstance constructs the page from that value,
 * giving a new page per call.
 */
package dk.talromex.presenter.navigation;

import androidx.appcompat.app.d_2;

import bh.a_2;

public final class PeriodPricingExamplesBottomSheetPage_Factory implements a_2 {
  private final a_2<d_2> activityProvider;

  public PeriodPricingExamplesBottomSheetPage_Factory(a_2<d_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static PeriodPricingExamplesBottomSheetPage_Factory create(
      a_2<d_2> activityProvider) {
    return new PeriodPricingExamplesBottomSheetPage_Factory(activityProvider);
  }

  public static PeriodPricingExamplesBottomSheetPage newInstance(d_2 activity) {
    return new PeriodPricingExamplesBottomSheetPage(activity);
  }

  @Override
  public PeriodPricingExamplesBottomSheetPage get() {
    return newInstance(activityProvider.get());
  }
}
