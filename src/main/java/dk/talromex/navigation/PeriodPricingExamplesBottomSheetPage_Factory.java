/*
 * Builds PeriodPricingExamplesBottomSheetPage objects that depend only on an AppCompatActivity.
 * get() resolves the activity provider when it is called and hands the value to newInstance, so
 * each call constructs another page.
 */
package dk.talromex.navigation;

import androidx.appcompat.app.AppCompatActivity;

import da.Provider;

import k9.Factory;

public final class PeriodPricingExamplesBottomSheetPage_Factory implements Factory<PeriodPricingExamplesBottomSheetPage> {
  private final Provider<AppCompatActivity> activityProvider;

  public PeriodPricingExamplesBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PeriodPricingExamplesBottomSheetPage get() {
    return newInstance(activityProvider.get());
  }

  public static PeriodPricingExamplesBottomSheetPage_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new PeriodPricingExamplesBottomSheetPage_Factory(activityProvider);
  }

  /**
   * This static helper lets code that already holds the activity build a page without a provider.
   */
  public static PeriodPricingExamplesBottomSheetPage newInstance(AppCompatActivity activity) {
    return new PeriodPricingExamplesBottomSheetPage(activity);
  }
}
