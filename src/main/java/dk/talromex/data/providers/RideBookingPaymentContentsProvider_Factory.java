/*
 * Supplies RideBookingPaymentContentsProvider objects, which need no dependencies. create always
 * hands out one shared factory, while each get call still constructs a new object.
 */
package dk.talromex.data.providers;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RideBookingPaymentContentsProvider_Factory implements Provider<RideBookingPaymentContentsProvider> {
  @Override
  public RideBookingPaymentContentsProvider get() {
    return newInstance();
  }

  public static RideBookingPaymentContentsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RideBookingPaymentContentsProvider newInstance() {
    return new RideBookingPaymentContentsProvider();
  }

  // The holder delays building the shared factory until create first reads INSTANCE, and class
  // initialization makes that happen once.
  private static final class InstanceHolder {
    private static final RideBookingPaymentContentsProvider_Factory INSTANCE = new RideBookingPaymentContentsProvider_Factory();
  }
}
