/*
 * One shared factory, returned by create(), whose get() builds a new LookingForModeViewModel on
 * each call.
 */
package dk.talromex.screens_mvvm.users;

import gh.a_2;

public final class LookingForModeViewModel_Factory implements a_2<LookingForModeViewModel> {
  @Override
  public LookingForModeViewModel get() {
    return newInstance();
  }

  public static LookingForModeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LookingForModeViewModel newInstance() {
    return new LookingForModeViewModel();
  }

  /**
   * The holder class delays building the shared factory until the first create() call, and class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    static final LookingForModeViewModel_Factory INSTANCE = new LookingForModeViewModel_Factory();
  }
}
