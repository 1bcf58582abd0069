/*
 * Builds RentalAdDetailsImagePresenter objects, which take no dependencies, through one shared
 * factory; every get() creates a new presenter.
 */
package dk.talromex.screens.rental_ad.details;

import l.a.a;

public final class RentalAdDetailsImagePresenter_Factory implements a<RentalAdDetailsImagePresenter> {
  @Override
  public RentalAdDetailsImagePresenter get() {
    return newInstance();
  }

  public static RentalAdDetailsImagePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentalAdDetailsImagePresenter newInstance() {
    return new RentalAdDetailsImagePresenter();
  }

  /**
   * INSTANCE is created on first use by create(), and class initialization guarantees it is
   * created once.
   */
  private static final class InstanceHolder {
    private static final RentalAdDetailsImagePresenter_Factory INSTANCE = new RentalAdDetailsImagePresenter_Factory();
  }
}
