/*
 * Creates CannotCloseAccountPresenter objects, which need no dependencies. get() and newInstance()
 * build a new presenter on every call.
 */
package dk.talromex.screens.user.settings;

import gh.a_2;

public final class CannotCloseAccountPresenter_Factory implements a_2 {
  @Override
  public CannotCloseAccountPresenter get() {
    return newInstance();
  }

  public static CannotCloseAccountPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CannotCloseAccountPresenter newInstance() {
    return new CannotCloseAccountPresenter();
  }

  /**
   * The first create() call loads this class, which builds the single shared factory lazily.
   */
  private static final class InstanceHolder {
    static final CannotCloseAccountPresenter_Factory INSTANCE = new CannotCloseAccountPresenter_Factory();
  }
}
