/*
 * Makes new YourCarTabViewModel objects with no arguments. create() returns one shared factory,
 * built lazily, and get() makes a new view model each time.
 */
package dk.talromex.screens_mvvm.main;

import gh.a_2;

public final class YourCarTabViewModel_Factory implements a_2 {
  @Override
  public YourCarTabViewModel get() {
    return newInstance();
  }

  public static YourCarTabViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YourCarTabViewModel newInstance() {
    return new YourCarTabViewModel();
  }

  private static final class InstanceHolder {
    private static final YourCarTabViewModel_Factory INSTANCE = new YourCarTabViewModel_Factory();
  }
}
