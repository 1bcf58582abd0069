/*
 * Produces AndroidMainThread objects: get() and newInstance() each build a new one on every call,
 * while create() returns the single shared factory kept in a lazily loaded holder class.
 */
package dk.talromex.domain.usecase.threading;

import gh.a_2;

public final class AndroidMainThread_Factory implements a_2<AndroidMainThread> {
  @Override
  public AndroidMainThread get() {
    return newInstance();
  }

  public static AndroidMainThread_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidMainThread newInstance() {
    return new AndroidMainThread();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the shared factory
   * is built once and on first use.
   */
  private static final class InstanceHolder {
    private static final AndroidMainThread_Factory INSTANCE = new AndroidMainThread_Factory();
  }
}
