/*
 * Fills a PointsViewAllActivity's dependencies from four providers, and each provider is read with
 * get only at injection time. injectMembers first sets the three fields inherited from
 * ScreenActivity through ScreenActivity_MembersInjector. It then sets the activity's own list item
 * mapper through the static helper, which other code can also call to set only that field.
 */
package dk.talromex.screens_mvvm.account.points;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.presenter.mappers.points.PointsActivityListItemMapper;
import dk.talromex.screens_mvvm.ScreenActivity_MembersInjector;

import wf.a_2;

public final class PointsViewAllActivity_MembersInjector implements a_2<PointsViewAllActivity> {
  /**
   * Each provider is queried again on every injectMembers call instead of once at construction.
   */
  private final gh.a_2<ActivityIntentLauncher> intentLauncherProvider;

  private final gh.a_2<ActivityNavigationController> navigationControllerProvider;

  private final gh.a_2<ObjectMapper> objectMapperProvider;

  private final gh.a_2<PointsActivityListItemMapper> pointsActivityListItemMapperProvider;

  public PointsViewAllActivity_MembersInjector(gh.a_2<ActivityIntentLauncher> intentLauncherProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<PointsActivityListItemMapper> pointsActivityListItemMapperProvider) {
    this.intentLauncherProvider = intentLauncherProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.pointsActivityListItemMapperProvider = pointsActivityListItemMapperProvider;
  }

  /**
   * A static factory that forwards the four providers to the constructor in the same order.
   */
  public static a_2<PointsViewAllActivity> create(
      gh.a_2<ActivityIntentLauncher> intentLauncherProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<PointsActivityListItemMapper> pointsActivityListItemMapperProvider) {
    return new PointsViewAllActivity_MembersInjector(intentLauncherProvider, navigationControllerProvider, objectMapperProvider, pointsActivityListItemMapperProvider);
  }

  @Override
  public void injectMembers(PointsViewAllActivity instance) {
    // The base-class fields are set before the subclass field, and each get call happens just
    // before its assignment.
    ScreenActivity_MembersInjector.injectIntentLauncher(instance, intentLauncherProvider.get());
    ScreenActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    injectPointsActivityListItemMapper(instance, pointsActivityListItemMapperProvider.get());
  }

  public static void injectPointsActivityListItemMapper(PointsViewAllActivity instance,
      PointsActivityListItemMapper pointsActivityListItemMapper) {
    // This writes the field directly, so the field cannot be private in PointsViewAllActivity.
    instance.pointsActivityListItemMapper = pointsActivityListItemMapper;
  }
}
