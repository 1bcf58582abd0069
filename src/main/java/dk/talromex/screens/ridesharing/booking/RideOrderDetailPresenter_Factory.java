/*
 * Creates RideOrderDetailPresenter objects with no arguments. create() shares one lazily built
 * factory, while each get() call produces a new presenter.
 */
package dk.talromex.screens.ridesharing.booking;

import gh.a_2;

public final class RideOrderDetailPresenter_Factory implements a_2 {
  @Override
  public RideOrderDetailPresenter get() {
    return newInstance();
  }

  public static RideOrderDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RideOrderDetailPresenter newInstance() {
    return new RideOrderDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final RideOrderDetailPresenter_Factory INSTANCE = new RideOrderDetailPresenter_Factory();
  }
}
