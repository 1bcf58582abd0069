/*
 * Hands out InboxTabViewModel objects that take no constructor arguments. Every get or newInstance
 * call yields a new view model, while create returns one lazily held factory that all callers
 * share.
 */
package dk.talromex.screens_mvvm.main;

import gh.a_2;

public final class InboxTabViewModel_Factory implements a_2<InboxTabViewModel> {
  @Override
  public InboxTabViewModel get() {
    return newInstance();
  }

  public static InboxTabViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxTabViewModel newInstance() {
    return new InboxTabViewModel();
  }

  /**
   * Holder class: INSTANCE is built on first access from create, with JVM class initialization
   * providing thread safety.
   */
  private static final class InstanceHolder {
    private static final InboxTabViewModel_Factory INSTANCE = new InboxTabViewModel_Factory();
  }
}
