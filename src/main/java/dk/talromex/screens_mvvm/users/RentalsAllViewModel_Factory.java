package dk.talromex.screens_mvvm.users;

import gh.a_2;

/**
 * A single shared factory, from create(), whose get() returns a newly built RentalsAllViewModel
 * each time.
 */
public final class RentalsAllViewModel_Factory implements a_2<RentalsAllViewModel> {
  @Override
  public RentalsAllViewModel get() {
    return newInstance();
  }

  public static RentalsAllViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentalsAllViewModel newInstance() {
    return new RentalsAllViewModel();
  }

  /**
   * The shared factory is built on the first create() call, since class initialization runs once.
   */
  private static final class InstanceHolder {
    static final RentalsAllViewModel_Factory INSTANCE = new RentalsAllViewModel_Factory();
  }
}
