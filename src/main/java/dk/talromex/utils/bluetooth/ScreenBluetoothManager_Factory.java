/*
 * Builds ScreenBluetoothManager instances from three injected providers: an activity, a permission
 * manager and a screen messaging manager. create stores the providers. Each get call then asks
 * every provider for its value and passes the three results to newInstance, which runs the
 * manager's constructor. Callers that already hold the dependencies can skip the providers and
 * call newInstance directly.
 */
package dk.talromex.utils.bluetooth;

import androidx.appcompat.app.AppCompatActivity;

import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.permissions.PermissionManager;

import provision.InstanceProvider;

public final class ScreenBluetoothManager_Factory implements InstanceProvider<ScreenBluetoothManager> {
  private final InstanceProvider<AppCompatActivity> activityProvider;

  private final InstanceProvider<PermissionManager> permissionManagerProvider;

  private final InstanceProvider<ScreenMessagingManager> screenMessagingManagerProvider;

  private ScreenBluetoothManager_Factory(InstanceProvider<AppCompatActivity> activityProvider,
      InstanceProvider<PermissionManager> permissionManagerProvider,
      InstanceProvider<ScreenMessagingManager> screenMessagingManagerProvider) {
    this.activityProvider = activityProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
  }

  @Override
  public ScreenBluetoothManager get() {
    // A new manager is built on every call, and the providers are read in constructor-argument
    // order.
    return newInstance(activityProvider.get(), permissionManagerProvider.get(), screenMessagingManagerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory.
   */
  public static ScreenBluetoothManager_Factory create(
      InstanceProvider<AppCompatActivity> activityProvider,
      InstanceProvider<PermissionManager> permissionManagerProvider,
      InstanceProvider<ScreenMessagingManager> screenMessagingManagerProvider) {
    return new ScreenBluetoothManager_Factory(activityProvider, permissionManagerProvider, screenMessagingManagerProvider);
  }

  public static ScreenBluetoothManager newInstance(AppCompatActivity activity,
      PermissionManager permissionManager, ScreenMessagingManager screenMessagingManager) {
    return new ScreenBluetoothManager(activity, permissionManager, screenMessagingManager);
  }
}
