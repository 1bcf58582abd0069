/*
 * Makes PostMessageModalPresenter, which has no dependencies. create() hands out one shared
 * factory, and each get() returns a new presenter.
 */
package dk.talromex.screens.messages;

import gh.Provider;

public final class PostMessageModalPresenter_Factory implements Provider {
  @Override
  public PostMessageModalPresenter get() {
    return newInstance();
  }

  public static PostMessageModalPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostMessageModalPresenter newInstance() {
    return new PostMessageModalPresenter();
  }

  /**
   * The holder defers building the shared factory until create() first runs, and class
   * initialization builds it once.
   */
  private static final class InstanceHolder {
    private static final PostMessageModalPresenter_Factory INSTANCE = new PostMessageModalPresenter_Factory();
  }
}
