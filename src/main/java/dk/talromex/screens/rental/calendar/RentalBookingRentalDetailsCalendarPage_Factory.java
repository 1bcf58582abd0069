/*
 * Builds RentalBookingRentalDetailsCalendarPage objects on demand. The constructor and create only
 * store three source objects. Each get() call takes a value from each source and passes the
 * activity, intent launcher and object mapper to newInstance, which calls the page constructor.
 * Callers that already hold the three values can call newInstance directly.
 */
package dk.talromex.screens.rental.calendar;

import android.app.Activity;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalBookingRentalDetailsCalendarPage_Factory implements a<RentalBookingRentalDetailsCalendarPage> {
  private final a<Activity> activityProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public RentalBookingRentalDetailsCalendarPage_Factory(a<Activity> activityProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static RentalBookingRentalDetailsCalendarPage_Factory create(
      a<Activity> activityProvider, a<IntentLauncher> intentLauncherProvider,
      a<ObjectMapper> objectMapperProvider) {
    return new RentalBookingRentalDetailsCalendarPage_Factory(activityProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalBookingRentalDetailsCalendarPage newInstance(Activity activity,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalBookingRentalDetailsCalendarPage(activity, intentLauncher, objectMapper);
  }

  /**
   * Each call reads the sources again and builds a new page. Arguments are evaluated left to
   * right, so the activity source is read first and the object mapper source last.
   */
  @Override
  public RentalBookingRentalDetailsCalendarPage get() {
    return newInstance(activityProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }
}
