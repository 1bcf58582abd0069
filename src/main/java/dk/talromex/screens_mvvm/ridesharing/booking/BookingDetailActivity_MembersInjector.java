/*
 * Fills a BookingDetailActivity's fields from seven held sources. The three ScreenActivity fields
 * go through ScreenActivity_MembersInjector, then four bottom-sheet page fields are set through
 * this class's static setters. Each injectMembers call reads every source once with get(), so an
 * activity receives whatever each source returns at that moment.
 */
package dk.talromex.screens_mvvm.ridesharing.booking;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.CancelBookingBottomSheetPage;
import dk.talromex.navigation.EditTextBottomSheetPage;
import dk.talromex.navigation.RidesharingInsuranceBottomSheetPage;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.screens_mvvm.ScreenActivity_MembersInjector;

import wf.a_2;

public final class BookingDetailActivity_MembersInjector implements a_2<BookingDetailActivity> {
  private final gh.a_2<ActivityIntentLauncher> intentLauncherProvider;

  private final gh.a_2<ActivityNavigationController> navigationControllerProvider;

  private final gh.a_2<ObjectMapper> objectMapperProvider;

  private final gh.a_2<CancelBookingBottomSheetPage> cancelBookingBottomSheetPageProvider;

  private final gh.a_2<EditTextBottomSheetPage> editTextBottomSheetPageProvider;

  private final gh.a_2<RidesharingInsuranceBottomSheetPage> ridesharingInsuranceBottomSheetPageProvider;

  private final gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider;

  /**
   * Stores the sources without reading them; a null source only fails, with a
   * NullPointerException, when injectMembers calls its get().
   */
  public BookingDetailActivity_MembersInjector(
      gh.a_2<ActivityIntentLauncher> intentLauncherProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<CancelBookingBottomSheetPage> cancelBookingBottomSheetPageProvider,
      gh.a_2<EditTextBottomSheetPage> editTextBottomSheetPageProvider,
      gh.a_2<RidesharingInsuranceBottomSheetPage> ridesharingInsuranceBottomSheetPageProvider,
      gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.intentLauncherProvider = intentLauncherProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.cancelBookingBottomSheetPageProvider = cancelBookingBottomSheetPageProvider;
    this.editTextBottomSheetPageProvider = editTextBottomSheetPageProvider;
    this.ridesharingInsuranceBottomSheetPageProvider = ridesharingInsuranceBottomSheetPageProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  /**
   * Static equivalent of the constructor; arguments keep the same order, and each has a distinct
   * element type, so a swapped pair fails to compile.
   */
  public static a_2<BookingDetailActivity> create(
      gh.a_2<ActivityIntentLauncher> intentLauncherProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<CancelBookingBottomSheetPage> cancelBookingBottomSheetPageProvider,
      gh.a_2<EditTextBottomSheetPage> editTextBottomSheetPageProvider,
      gh.a_2<RidesharingInsuranceBottomSheetPage> ridesharingInsuranceBottomSheetPageProvider,
      gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new BookingDetailActivity_MembersInjector(intentLauncherProvider, navigationControllerProvider, objectMapperProvider, cancelBookingBottomSheetPageProvider, editTextBottomSheetPageProvider, ridesharingInsuranceBottomSheetPageProvider, textBottomSheetPageProvider);
  }

  @Override
  public void injectMembers(BookingDetailActivity instance) {
    ScreenActivity_MembersInjector.injectIntentLauncher(instance, intentLauncherProvider.get());
    ScreenActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    // Page fields come from separate get() calls, so each page is fetched independently of the
    // others.
    injectCancelBookingBottomSheetPage(instance, cancelBookingBottomSheetPageProvider.get());
    injectEditTextBottomSheetPage(instance, editTextBottomSheetPageProvider.get());
    injectRidesharingInsuranceBottomSheetPage(instance, ridesharingInsuranceBottomSheetPageProvider.get());
    injectTextBottomSheetPage(instance, textBottomSheetPageProvider.get());
  }

  /**
   * Each of the four static setters writes one field on BookingDetailActivity directly, so those
   * fields must stay visible within this package, and each can be called alone to replace a single
   * value.
   */
  public static void injectCancelBookingBottomSheetPage(BookingDetailActivity instance,
      CancelBookingBottomSheetPage cancelBookingBottomSheetPage) {
    instance.cancelBookingBottomSheetPage = cancelBookingBottomSheetPage;
  }

  /**
   * Assigns editTextBottomSheetPage; a null argument is stored as-is because there is no check.
   */
  public static void injectEditTextBottomSheetPage(BookingDetailActivity instance,
      EditTextBottomSheetPage editTextBottomSheetPage) {
    instance.editTextBottomSheetPage = editTextBottomSheetPage;
  }

  /**
   * Assigns ridesharingInsuranceBottomSheetPage with no null check.
   */
  public static void injectRidesharingInsuranceBottomSheetPage(BookingDetailActivity instance,
      RidesharingInsuranceBottomSheetPage ridesharingInsuranceBottomSheetPage) {
    instance.ridesharingInsuranceBottomSheetPage = ridesharingInsuranceBottomSheetPage;
  }

  /**
   * Assigns textBottomSheetPage, the last field set by injectMembers.
   */
  public static void injectTextBottomSheetPage(BookingDetailActivity instance,
      TextBottomSheetPage textBottomSheetPage) {
    instance.textBottomSheetPage = textBottomSheetPage;
  }
}
