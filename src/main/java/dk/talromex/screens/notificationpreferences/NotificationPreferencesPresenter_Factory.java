/*
 * Supplies NotificationPreferencesPresenter instances, which need no dependencies: create always
 * returns one shared factory, and get builds a new presenter on every call.
 */
package dk.talromex.screens.notificationpreferences;

import gh.a_2;

public final class NotificationPreferencesPresenter_Factory implements a_2 {
  @Override
  public NotificationPreferencesPresenter get() {
    return newInstance();
  }

  public static NotificationPreferencesPresenter_Factory create() {
    // The holder class is initialised on first use, so the single factory is created lazily and
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationPreferencesPresenter newInstance() {
    return new NotificationPreferencesPresenter();
  }

  private static final class InstanceHolder {
    private static final NotificationPreferencesPresenter_Factory INSTANCE = new NotificationPreferencesPresenter_Factory();
  }
}
