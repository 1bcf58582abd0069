/*
 * Builds RentalAdEditPricingDynamicPricingSheetPage objects whose only dependency is an
 * AppCompatActivity. The provider is stored at construction, and get() reads it afresh on every
 * call before passing the activity to newInstance. Because of that, no page instance is shared
 * between callers.
 */
package dk.talromex.navigation;

import androidx.appcompat.app.AppCompatActivity;

import da.Provider;

import k9.Factory;

public final class RentalAdEditPricingDynamicPricingSheetPage_Factory implements Factory<RentalAdEditPricingDynamicPricingSheetPage> {
  private final Provider<AppCompatActivity> activityProvider;

  public RentalAdEditPricingDynamicPricingSheetPage_Factory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RentalAdEditPricingDynamicPricingSheetPage get() {
    return newInstance(activityProvider.get());
  }

  public static RentalAdEditPricingDynamicPricingSheetPage_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new RentalAdEditPricingDynamicPricingSheetPage_Factory(activityProvider);
  }

  /**
   * Callers with an activity already in hand can use this directly, with no factory instance.
   */
  public static RentalAdEditPricingDynamicPricingSheetPage newInstance(
      AppCompatActivity activity) {
    return new RentalAdEditPricingDynamicPricingSheetPage(activity);
  }
}
