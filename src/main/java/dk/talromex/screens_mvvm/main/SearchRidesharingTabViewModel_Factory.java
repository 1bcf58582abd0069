/*
 * Makes new SearchRidesharingTabViewModel objects with no arguments. create() always hands back
 * the same factory, but get() and newInstance() build a new view model on every call.
 */
package dk.talromex.screens_mvvm.main;

import gh.a_2;

public final class SearchRidesharingTabViewModel_Factory implements a_2 {
  @Override
  public SearchRidesharingTabViewModel get() {
    return newInstance();
  }

  public static SearchRidesharingTabViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchRidesharingTabViewModel newInstance() {
    return new SearchRidesharingTabViewModel();
  }

  /**
   * Lazy holder: INSTANCE is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final SearchRidesharingTabViewModel_Factory INSTANCE = new SearchRidesharingTabViewModel_Factory();
  }
}
