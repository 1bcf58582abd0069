/*
 * Produces RentalAdEditPricingDynamicPricingSheetPage instances around a single d_2. The provider
 * passed to create or the constructor is stored without checks and read each time get() runs.
 * newInstance turns the resulting value into a new page.
 */
package dk.talromex.presenter.navigation;

import androidx.appcompat.app.d_2;

import bh.a_2;

public final class RentalAdEditPricingDynamicPricingSheetPage_Factory implements a_2 {
  private final a_2<d_2> activityProvider;

  public RentalAdEditPricingDynamicPricingSheetPage_Factory(a_2<d_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static RentalAdEditPricingDynamicPricingSheetPage_Factory create(
      a_2<d_2> activityProvider) {
    return new RentalAdEditPricingDynamicPricingSheetPage_Factory(activityProvider);
  }

  public static RentalAdEditPricingDynamicPricingSheetPage newInstance(d_2 activity) {
    return new RentalAdEditPricingDynamicPricingSheetPage(activity);
  }

  @Override
  public RentalAdEditPricingDynamicPricingSheetPage get() {
    return newInstance(activityProvider.get());
  }
}
