/*
 * Builds NotificationCreator instances from three suppliers, one each for the application,
 * navigation controller and object mapper. Each supplier exposes get(), and the factory's own
 * get() pulls one value from each and passes them to newInstance.
 */
package dk.talromex.view.utils;

import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.navigation.ApplicationNavigationController;

import gh.a_2;

public final class NotificationCreator_Factory implements a_2<NotificationCreator> {
  private final a_2<Application> applicationProvider;

  private final a_2<ApplicationNavigationController> navigationControllerProvider;

  private final a_2<ObjectMapper> objectMapperProvider;

  public NotificationCreator_Factory(a_2<Application> applicationProvider, a_2<ApplicationNavigationController> navigationControllerProvider, a_2<ObjectMapper> objectMapperProvider) {
    this.applicationProvider = applicationProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public NotificationCreator get() {
    // Asks every supplier again on each call, so a new NotificationCreator is built every time;
    // whether its dependencies are shared depends on the suppliers.
    return newInstance(applicationProvider.get(), navigationControllerProvider.get(), objectMapperProvider.get());
  }

  public static NotificationCreator_Factory create(a_2<Application> applicationProvider, a_2<ApplicationNavigationController> navigationControllerProvider, a_2<ObjectMapper> objectMapperProvider) {
    return new NotificationCreator_Factory(applicationProvider, navigationControllerProvider, objectMapperProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a NotificationCreator without
   * wrapping them in suppliers.
   */
  public static NotificationCreator newInstance(Application application, ApplicationNavigationController navigationController, ObjectMapper objectMapper) {
    return new NotificationCreator(application, navigationController, objectMapper);
  }
}
