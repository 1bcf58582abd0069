/*
 * Supplies new TransfersPresenter objects, which take no arguments, through one shared factory
 * instance.
 */
package dk.talromex.screens.transfers;

import gh.a_2;

public final class TransfersPresenter_Factory implements a_2<TransfersPresenter> {
  @Override
  public TransfersPresenter get() {
    return newInstance();
  }

  public static TransfersPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransfersPresenter newInstance() {
    return new TransfersPresenter();
  }

  /**
   * This holder class is initialized on the first create(), so the JVM builds INSTANCE lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final TransfersPresenter_Factory INSTANCE = new TransfersPresenter_Factory();
  }
}
