/*
 * Makes PermissionStateManager objects that need no dependencies; each get() or newInstance() call
 * returns a new one.
 */
package dk.talromex.utils.permissions;

import ba.e_2;

public final class PermissionStateManager_Factory implements e_2<PermissionStateManager> {
  @Override
  public PermissionStateManager get() {
    return newInstance();
  }

  public static PermissionStateManager_Factory create() {
    // Every call returns the same factory, created when InstanceHolder is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static PermissionStateManager newInstance() {
    return new PermissionStateManager();
  }

  private static final class InstanceHolder {
    static final PermissionStateManager_Factory INSTANCE = new PermissionStateManager_Factory();
  }
}
