/*
 * Builds ScreenLocationManager objects that need an AppCompatActivity, a PermissionManager and a
 * ScreenMessagingManager. The three providers given to the constructor are kept in final fields;
 * get() reads one value from each and hands them to newInstance, which calls the
 * ScreenLocationManager constructor. Static create methods give the same wiring, either from e_2
 * providers directly or from a_2 providers converted by f_2.a.
 */
package dk.talromex.utils.location;

import Ya.a_2;

import androidx.appcompat.app.AppCompatActivity;

import ba.e_2;
import ba.f_2;

import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.permissions.PermissionManager;

public final class ScreenLocationManager_Factory implements e_2<ScreenLocationManager> {
  private final e_2<AppCompatActivity> activityProvider;

  private final e_2<PermissionManager> permissionManagerProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  public ScreenLocationManager_Factory(e_2<AppCompatActivity> activityProvider,
      e_2<PermissionManager> permissionManagerProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider) {
    this.activityProvider = activityProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
  }

  @Override
  public ScreenLocationManager get() {
    // Each call builds a separate manager; arguments are evaluated left to right, so the activity
    // is obtained before the permission and messaging managers.
    return newInstance(activityProvider.get(), permissionManagerProvider.get(), screenMessagingManagerProvider.get());
  }

  public static ScreenLocationManager_Factory create(e_2<AppCompatActivity> activityProvider,
      e_2<PermissionManager> permissionManagerProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider) {
    return new ScreenLocationManager_Factory(activityProvider, permissionManagerProvider, screenMessagingManagerProvider);
  }

  public static ScreenLocationManager_Factory create(
      a_2<AppCompatActivity> activityProvider,
      a_2<PermissionManager> permissionManagerProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider) {
    return new ScreenLocationManager_Factory(f_2.a(activityProvider), f_2.a(permissionManagerProvider), f_2.a(screenMessagingManagerProvider));
  }

  /**
   * Bypasses the providers for callers that already hold the three objects.
   */
  public static ScreenLocationManager newInstance(AppCompatActivity activity,
      PermissionManager permissionManager, ScreenMessagingManager screenMessagingManager) {
    return new ScreenLocationManager(activity, permissionManager, screenMessagingManager);
  }
}
