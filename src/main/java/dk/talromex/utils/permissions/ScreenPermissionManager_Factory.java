/*
 * Turns three providers, for an AppCompatActivity, a PermissionStateManager and a
 * ScreenMessagingManager, into new ScreenPermissionManager instances. get() reads each provider
 * once per call and passes the results to newInstance, which invokes the ScreenPermissionManager
 * constructor. The create overloads return a configured factory, the a_2 variant first wrapping
 * every argument with f_2.a. PermissionStateManager_Factory in this package implements
 * e_2<PermissionStateManager>, so it fits the state provider parameter.
 */
package dk.talromex.utils.permissions;

import Ya.a_2;

import androidx.appcompat.app.AppCompatActivity;

import ba.e_2;
import ba.f_2;

import dk.talromex.screens.ScreenMessagingManager;

public final class ScreenPermissionManager_Factory implements e_2<ScreenPermissionManager> {
  private final e_2<AppCompatActivity> activityProvider;

  private final e_2<PermissionStateManager> permissionStateManagerProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  public ScreenPermissionManager_Factory(e_2<AppCompatActivity> activityProvider,
      e_2<PermissionStateManager> permissionStateManagerProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider) {
    this.activityProvider = activityProvider;
    this.permissionStateManagerProvider = permissionStateManagerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
  }

  @Override
  public ScreenPermissionManager get() {
    // Because no value is cached, two get() calls give two managers, each built from whatever the
    // providers return at that time.
    return newInstance(activityProvider.get(), permissionStateManagerProvider.get(), screenMessagingManagerProvider.get());
  }

  public static ScreenPermissionManager_Factory create(e_2<AppCompatActivity> activityProvider,
      e_2<PermissionStateManager> permissionStateManagerProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider) {
    return new ScreenPermissionManager_Factory(activityProvider, permissionStateManagerProvider, screenMessagingManagerProvider);
  }

  public static ScreenPermissionManager_Factory create(
      a_2<AppCompatActivity> activityProvider,
      a_2<PermissionStateManager> permissionStateManagerProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider) {
    return new ScreenPermissionManager_Factory(f_2.a(activityProvider), f_2.a(permissionStateManagerProvider), f_2.a(screenMessagingManagerProvider));
  }

  /**
   * Use directly when all three objects already exist.
   */
  public static ScreenPermissionManager newInstance(AppCompatActivity activity,
      PermissionStateManager permissionStateManager,
      ScreenMessagingManager screenMessagingManager) {
    return new ScreenPermissionManager(activity, permissionStateManager, screenMessagingManager);
  }
}
