/*
 * Supplies a new RentalAdAvailabilityPresenter on every get(), because the presenter takes no
 * dependencies. create() always returns one shared factory, which is built when InstanceHolder is
 * first used.
 */
package dk.talromex.screens.rental_ad.calendar;

import gh.a_2;

public final class RentalAdAvailabilityPresenter_Factory implements a_2 {
  @Override
  public RentalAdAvailabilityPresenter get() {
    return newInstance();
  }

  public static RentalAdAvailabilityPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentalAdAvailabilityPresenter newInstance() {
    return new RentalAdAvailabilityPresenter();
  }

  private static final class InstanceHolder {
    static final RentalAdAvailabilityPresenter_Factory INSTANCE = new RentalAdAvailabilityPresenter_Factory();
  }
}
