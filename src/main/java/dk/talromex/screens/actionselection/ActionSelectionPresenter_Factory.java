/*
 * Builds ActionSelectionPresenter objects that need no dependencies: get() and newInstance()
 * construct a new presenter on every call, while create() returns one shared factory.
 */
package dk.talromex.screens.actionselection;

import gh.a_2;

public final class ActionSelectionPresenter_Factory implements a_2<ActionSelectionPresenter> {
  @Override
  public ActionSelectionPresenter get() {
    return newInstance();
  }

  public static ActionSelectionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionSelectionPresenter newInstance() {
    return new ActionSelectionPresenter();
  }

  /**
   * The holder class is loaded on the first create() call, so INSTANCE is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final ActionSelectionPresenter_Factory INSTANCE = new ActionSelectionPresenter_Factory();
  }
}
