/*
 * Produces ListYourCarTabViewModel objects that need no inputs. Both get and newInstance construct
 * a new object on each call, while create always yields the one factory stored in a nested holder,
 * initialized the first time create is called.
 */
package dk.talromex.screens_mvvm.main;

import gh.a_2;

public final class ListYourCarTabViewModel_Factory implements a_2<ListYourCarTabViewModel> {
  @Override
  public ListYourCarTabViewModel get() {
    return newInstance();
  }

  public static ListYourCarTabViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListYourCarTabViewModel newInstance() {
    return new ListYourCarTabViewModel();
  }

  /**
   * Lazy, lock-free singleton: the JVM initializes this class, and so INSTANCE, exactly once, on
   * first use.
   */
  private static final class InstanceHolder {
    private static final ListYourCarTabViewModel_Factory INSTANCE = new ListYourCarTabViewModel_Factory();
  }
}
