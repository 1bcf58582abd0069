/*
 * Creates RideSearchFilterPresenter with no dependencies; get() and newInstance() both build a new
 * presenter on every call.
 */
package dk.talromex.screens.ridesharing.search;

import gh.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RideSearchFilterPresenter_Factory implements a_2 {
  @Override
  public RideSearchFilterPresenter get() {
    return newInstance();
  }

  public static RideSearchFilterPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RideSearchFilterPresenter newInstance() {
    return new RideSearchFilterPresenter();
  }

  // The holder class builds the shared factory only when create() first touches it; every later
  // create() returns that one instance.
  private static final class InstanceHolder {
    private static final RideSearchFilterPresenter_Factory INSTANCE = new RideSearchFilterPresenter_Factory();
  }
}
