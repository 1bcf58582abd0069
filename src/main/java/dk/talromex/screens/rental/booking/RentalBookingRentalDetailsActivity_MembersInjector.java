/*
 * Sets the injected fields of RentalBookingRentalDetailsActivity for Dagger. injectMembers() first
 * fills the object mapper and presenter through ScreenActivity_MembersInjector's helpers, then
 * fills this activity's extra-mileage sheet, text sheet and URI manager through the static helpers
 * declared here. Each of the five providers is asked once per injectMembers() call. The
 * constructor and create() only store the providers.
 */
package dk.talromex.screens.rental.booking;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import dk.talromex.navigation.ExtraMileageBottomSheetPage;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.utils.UriManager;

import javax.inject.Provider;

public final class RentalBookingRentalDetailsActivity_MembersInjector implements MembersInjector<RentalBookingRentalDetailsActivity> {
  /**
   * Passed to ScreenActivity_MembersInjector rather than written directly by this class.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RentalBookingRentalDetailsPresenter> presenterProvider;

  private final Provider<ExtraMileageBottomSheetPage> extraMileageBottomSheetPageProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  private final Provider<UriManager> uriManagerProvider;

  public RentalBookingRentalDetailsActivity_MembersInjector(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalBookingRentalDetailsPresenter> presenterProvider,
      Provider<ExtraMileageBottomSheetPage> extraMileageBottomSheetPageProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider,
      Provider<UriManager> uriManagerProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.extraMileageBottomSheetPageProvider = extraMileageBottomSheetPageProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  public static MembersInjector<RentalBookingRentalDetailsActivity> create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalBookingRentalDetailsPresenter> presenterProvider,
      Provider<ExtraMileageBottomSheetPage> extraMileageBottomSheetPageProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider,
      Provider<UriManager> uriManagerProvider) {
    return new RentalBookingRentalDetailsActivity_MembersInjector(objectMapperProvider, presenterProvider, extraMileageBottomSheetPageProvider, textBottomSheetPageProvider, uriManagerProvider);
  }

  @Override
  public void injectMembers(RentalBookingRentalDetailsActivity instance) {
    // The object mapper and presenter are set before the activity's own fields. Each assignment is
    // independent, so a failing provider leaves only the fields after it unset.
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    // A fresh presenter comes from presenterProvider on every injection unless its binding is
    // scoped.
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectExtraMileageBottomSheetPage(instance, extraMileageBottomSheetPageProvider.get());
    injectTextBottomSheetPage(instance, textBottomSheetPageProvider.get());
    injectUriManager(instance, uriManagerProvider.get());
  }

  /**
   * Static and public, so the field can be set with a ready value and no provider. The direct
   * write needs the target field to be non-private and visible from this package.
   */
  public static void injectExtraMileageBottomSheetPage(
      RentalBookingRentalDetailsActivity instance,
      ExtraMileageBottomSheetPage extraMileageBottomSheetPage) {
    instance.extraMileageBottomSheetPage = extraMileageBottomSheetPage;
  }

  public static void injectTextBottomSheetPage(RentalBookingRentalDetailsActivity instance,
      TextBottomSheetPage textBottomSheetPage) {
    instance.textBottomSheetPage = textBottomSheetPage;
  }

  public static void injectUriManager(RentalBookingRentalDetailsActivity instance,
      UriManager uriManager) {
    instance.uriManager = uriManager;
  }
}
