/*
 * Creates ConfirmCloseAccountPresenter objects without dependencies. Each get() or newInstance()
 * call returns a fresh presenter.
 */
package dk.talromex.screens.user.settings;

import gh.a_2;

public final class ConfirmCloseAccountPresenter_Factory implements a_2 {
  @Override
  public ConfirmCloseAccountPresenter get() {
    return newInstance();
  }

  public static ConfirmCloseAccountPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmCloseAccountPresenter newInstance() {
    return new ConfirmCloseAccountPresenter();
  }

  /**
   * Loading is deferred until create() first runs, so exactly one shared factory exists.
   */
  private static final class InstanceHolder {
    static final ConfirmCloseAccountPresenter_Factory INSTANCE = new ConfirmCloseAccountPresenter_Factory();
  }
}
