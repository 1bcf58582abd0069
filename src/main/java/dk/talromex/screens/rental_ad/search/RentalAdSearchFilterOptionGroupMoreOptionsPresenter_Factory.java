/*
 * Supplies RentalAdSearchFilterOptionGroupMoreOptionsPresenter, whose constructor takes no
 * arguments, so the factory holds no state and create() hands back one shared instance.
 */
package dk.talromex.screens.rental_ad.search;

import gh.Provider;

public final class RentalAdSearchFilterOptionGroupMoreOptionsPresenter_Factory implements Provider<RentalAdSearchFilterOptionGroupMoreOptionsPresenter> {
  @Override
  public RentalAdSearchFilterOptionGroupMoreOptionsPresenter get() {
    return newInstance();
  }

  public static RentalAdSearchFilterOptionGroupMoreOptionsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentalAdSearchFilterOptionGroupMoreOptionsPresenter newInstance() {
    return new RentalAdSearchFilterOptionGroupMoreOptionsPresenter();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and class
   * initialization guarantees it happens once.
   */
  private static final class InstanceHolder {
    private static final RentalAdSearchFilterOptionGroupMoreOptionsPresenter_Factory INSTANCE = new RentalAdSearchFilterOptionGroupMoreOptionsPresenter_Factory();
  }
}
