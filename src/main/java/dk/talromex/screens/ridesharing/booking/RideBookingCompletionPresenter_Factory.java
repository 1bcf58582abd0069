/*
 * Builds RideBookingCompletionPresenter objects, which need no dependencies. create() always hands
 * back one shared factory, held in a nested class so it is built on first use. Each get()
 * constructs a fresh presenter.
 */
package dk.talromex.screens.ridesharing.booking;

import gh.a_2;

public final class RideBookingCompletionPresenter_Factory implements a_2 {
  @Override
  public RideBookingCompletionPresenter get() {
    return newInstance();
  }

  public static RideBookingCompletionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RideBookingCompletionPresenter newInstance() {
    return new RideBookingCompletionPresenter();
  }

  private static final class InstanceHolder {
    private static final RideBookingCompletionPresenter_Factory INSTANCE = new RideBookingCompletionPresenter_Factory();
  }
}
