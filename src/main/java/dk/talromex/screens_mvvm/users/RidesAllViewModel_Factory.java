package dk.talromex.screens_mvvm.users;

import gh.a_2;

/**
 * create() returns one shared factory, and its get() builds a new RidesAllViewModel on every call.
 */
public final class RidesAllViewModel_Factory implements a_2<RidesAllViewModel> {
  @Override
  public RidesAllViewModel get() {
    return newInstance();
  }

  public static RidesAllViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RidesAllViewModel newInstance() {
    return new RidesAllViewModel();
  }

  /**
   * Class initialization of this holder runs once, creating the shared factory when create() is
   * first called.
   */
  private static final class InstanceHolder {
    static final RidesAllViewModel_Factory INSTANCE = new RidesAllViewModel_Factory();
  }
}
