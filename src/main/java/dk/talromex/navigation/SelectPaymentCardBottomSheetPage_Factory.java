/*
 * Builds SelectPaymentCardBottomSheetPage objects from an AppCompatActivity alone. get() reads the
 * activity provider at call time and passes it to newInstance, which constructs the page, so
 * repeated get() calls return distinct pages.
 */
package dk.talromex.navigation;

import androidx.appcompat.app.AppCompatActivity;

import da.Provider;

import k9.Factory;

public final class SelectPaymentCardBottomSheetPage_Factory implements Factory<SelectPaymentCardBottomSheetPage> {
  private final Provider<AppCompatActivity> activityProvider;

  public SelectPaymentCardBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SelectPaymentCardBottomSheetPage get() {
    return newInstance(activityProvider.get());
  }

  public static SelectPaymentCardBottomSheetPage_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new SelectPaymentCardBottomSheetPage_Factory(activityProvider);
  }

  /**
   * Code holding an activity can build the page here without a factory.
   */
  public static SelectPaymentCardBottomSheetPage newInstance(AppCompatActivity activity) {
    return new SelectPaymentCardBottomSheetPage(activity);
  }
}
