/*
 * Supplies RentalAdEditDeactivateReasonPresenter objects that need no inputs. create() hands out
 * one shared factory, while get() and newInstance() each construct a new presenter.
 */
package dk.talromex.screens.rental_ad.edit;

import gh.a_2;

public final class RentalAdEditDeactivateReasonPresenter_Factory implements a_2<RentalAdEditDeactivateReasonPresenter> {
  @Override
  public RentalAdEditDeactivateReasonPresenter get() {
    return newInstance();
  }

  public static RentalAdEditDeactivateReasonPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentalAdEditDeactivateReasonPresenter newInstance() {
    return new RentalAdEditDeactivateReasonPresenter();
  }

  /**
   * INSTANCE is built lazily on the first call to create(), once per class loader.
   */
  private static final class InstanceHolder {
    private static final RentalAdEditDeactivateReasonPresenter_Factory INSTANCE = new RentalAdEditDeactivateReasonPresenter_Factory();
  }
}
