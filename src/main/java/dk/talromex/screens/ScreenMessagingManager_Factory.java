/*
 * Supplies ScreenMessagingManager objects: create returns one shared factory kept in a lazily
 * loaded holder class, and get and newInstance build a new manager on every call.
 */
package dk.talromex.screens;

import dagger.internal.Provider;

public final class ScreenMessagingManager_Factory implements Provider<ScreenMessagingManager> {
  @Override
  public ScreenMessagingManager get() {
    return newInstance();
  }

  public static ScreenMessagingManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenMessagingManager newInstance() {
    return new ScreenMessagingManager();
  }

  private static final class InstanceHolder {
    static final ScreenMessagingManager_Factory INSTANCE = new ScreenMessagingManager_Factory();
  }
}
