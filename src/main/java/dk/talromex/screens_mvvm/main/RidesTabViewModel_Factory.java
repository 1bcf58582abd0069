/*
 * Builds RidesTabViewModel objects that take no arguments; create() returns one shared factory,
 * and each get() makes a new view model through newInstance().
 */
package dk.talromex.screens_mvvm.main;

import gh.a_2;

public final class RidesTabViewModel_Factory implements a_2 {
  @Override
  public RidesTabViewModel get() {
    return newInstance();
  }

  public static RidesTabViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RidesTabViewModel newInstance() {
    return new RidesTabViewModel();
  }

  /**
   * The JVM builds INSTANCE once, on the first create() call that loads this holder class.
   */
  private static final class InstanceHolder {
    private static final RidesTabViewModel_Factory INSTANCE = new RidesTabViewModel_Factory();
  }
}
