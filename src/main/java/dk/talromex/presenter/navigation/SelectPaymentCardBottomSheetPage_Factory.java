/*
 * Supplies SelectPaymentCardBottomSheetPage instances that need only the hosting
 * AppCompatActivity, resolved from the stored provider when get runs.
 */
package dk.talromex.presenter.navigation;

import androidx.appcompat.app.AppCompatActivity;

import bh.Provider;

@SuppressWarnings("all")
public final class SelectPaymentCardBottomSheetPage_Factory implements Provider<SelectPaymentCardBottomSheetPage> {
  private final Provider<AppCompatActivity> activityProvider;

  public SelectPaymentCardBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SelectPaymentCardBottomSheetPage get() {
    // Builds a fresh page per call and asks the activity provider again each time rather than
    // keeping its result.
    return newInstance(activityProvider.get());
  }

  public static SelectPaymentCardBottomSheetPage_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new SelectPaymentCardBottomSheetPage_Factory(activityProvider);
  }

  /**
   * Lets callers that already hold an activity build the page directly, without a provider.
   */
  public static SelectPaymentCardBottomSheetPage newInstance(AppCompatActivity activity) {
    return new SelectPaymentCardBottomSheetPage(activity);
  }
}
