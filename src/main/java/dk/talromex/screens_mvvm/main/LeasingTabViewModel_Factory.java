/*
 * Creates LeasingTabViewModel objects with no dependencies. get delegates to newInstance, so each
 * call returns a new view model, while create shares a single factory held in a lazily initialized
 * holder.
 */
package dk.talromex.screens_mvvm.main;

import gh.a_2;

public final class LeasingTabViewModel_Factory implements a_2<LeasingTabViewModel> {
  @Override
  public LeasingTabViewModel get() {
    return newInstance();
  }

  public static LeasingTabViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeasingTabViewModel newInstance() {
    return new LeasingTabViewModel();
  }

  /**
   * Loaded only when create first reads INSTANCE; the JVM makes that one-time initialization
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final LeasingTabViewModel_Factory INSTANCE = new LeasingTabViewModel_Factory();
  }
}
