/*
 * Supplies AboutViewModel objects, which take no dependencies. create() always returns the one
 * factory held by InstanceHolder, while get() builds a fresh view model on every call.
 */
package dk.talromex.screens_mvvm.account;

import gh.a_2;

public final class AboutViewModel_Factory implements a_2<AboutViewModel> {
  @Override
  public AboutViewModel get() {
    return newInstance();
  }

  public static AboutViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutViewModel newInstance() {
    return new AboutViewModel();
  }

  private static final class InstanceHolder {
    private static final AboutViewModel_Factory INSTANCE = new AboutViewModel_Factory();
  }
}
