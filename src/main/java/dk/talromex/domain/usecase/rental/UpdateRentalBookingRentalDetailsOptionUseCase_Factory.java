/*
 * Builds UpdateRentalBookingRentalDetailsOptionUseCase objects that take no dependencies; create()
 * returns one shared factory, and each get() makes a new use case.
 */
package dk.talromex.domain.usecase.rental;

import gh.Provider;

public final class UpdateRentalBookingRentalDetailsOptionUseCase_Factory implements Provider {
  public static UpdateRentalBookingRentalDetailsOptionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateRentalBookingRentalDetailsOptionUseCase newInstance() {
    return new UpdateRentalBookingRentalDetailsOptionUseCase();
  }

  @Override
  public UpdateRentalBookingRentalDetailsOptionUseCase get() {
    return newInstance();
  }

  /**
   * Class initialization runs once, on first use from create(), so every caller shares one
   * factory.
   */
  private static final class InstanceHolder {
    private static final UpdateRentalBookingRentalDetailsOptionUseCase_Factory INSTANCE = new UpdateRentalBookingRentalDetailsOptionUseCase_Factory();
  }
}
