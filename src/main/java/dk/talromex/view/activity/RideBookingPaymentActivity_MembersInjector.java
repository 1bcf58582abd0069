/*
 * Fills the fields of an existing RideBookingPaymentActivity rather than creating one.
 * injectMembers takes one value from each of four providers. Three values go through static
 * methods of LegacyBaseActivity_MembersInjector, for members the activity gets from its base
 * class. The fourth is assigned by this class's own injectGetCurrentUserInteractor. The activity
 * must already exist when injectMembers runs, and calling it again overwrites all four members
 * with whatever the providers return at that time.
 */
package dk.talromex.view.activity;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.presenter.RideBookingPaymentPresenter;
import dk.talromex.utils.GooglePlayServicesUtils;
import dk.talromex.view.base.LegacyBaseActivity_MembersInjector;

import i.MembersInjector;

import l.a.Provider;

public final class RideBookingPaymentActivity_MembersInjector
    implements MembersInjector<RideBookingPaymentActivity> {
  private final Provider<GooglePlayServicesUtils> googlePlayServicesUtilsProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RideBookingPaymentPresenter> presenterProvider;

  private final Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  /**
   * Keeps the four providers unchecked. A null provider only shows up as a NullPointerException
   * inside injectMembers.
   */
  public RideBookingPaymentActivity_MembersInjector(
      Provider<GooglePlayServicesUtils> googlePlayServicesUtilsProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RideBookingPaymentPresenter> presenterProvider,
      Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider) {
    this.googlePlayServicesUtilsProvider = googlePlayServicesUtilsProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
  }

  /**
   * Returns the result typed as the MembersInjector interface, so callers depend only on
   * injectMembers, not on this class.
   */
  public static MembersInjector<RideBookingPaymentActivity> create(
      Provider<GooglePlayServicesUtils> googlePlayServicesUtilsProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RideBookingPaymentPresenter> presenterProvider,
      Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider) {
    return new RideBookingPaymentActivity_MembersInjector(googlePlayServicesUtilsProvider, objectMapperProvider, presenterProvider, getCurrentUserInteractorProvider);
  }

  @Override
  public void injectMembers(RideBookingPaymentActivity instance) {
    // The base-class members are set first, in the order Google Play services utilities, object
    // mapper, presenter. Each provider is queried just before its value is written.
    LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(instance, googlePlayServicesUtilsProvider.get());
    LegacyBaseActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    LegacyBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The activity's own member is set last, after the base-class members are already in place.
    injectGetCurrentUserInteractor(instance, getCurrentUserInteractorProvider.get());
  }

  /**
   * Static and public, so the field can be set with a ready value without building an injector.
   */
  public static void injectGetCurrentUserInteractor(RideBookingPaymentActivity instance,
      GetCurrentUserInteractor getCurrentUserInteractor) {
    // Writes the field directly with no null check, so a null from the provider leaves the field
    // null.
    instance.getCurrentUserInteractor = getCurrentUserInteractor;
  }
}
