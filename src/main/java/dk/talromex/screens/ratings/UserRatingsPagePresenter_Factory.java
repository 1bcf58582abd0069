/*
 * Supplies UserRatingsPagePresenter objects, which take no dependencies. create always returns the
 * same factory, held in InstanceHolder, while get and newInstance build a new presenter on every
 * call.
 */
package dk.talromex.screens.ratings;

import gh.a_2;

public final class UserRatingsPagePresenter_Factory implements a_2<UserRatingsPagePresenter> {
  @Override
  public UserRatingsPagePresenter get() {
    return newInstance();
  }

  public static UserRatingsPagePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRatingsPagePresenter newInstance() {
    return new UserRatingsPagePresenter();
  }

  private static final class InstanceHolder {
    private static final UserRatingsPagePresenter_Factory INSTANCE = new UserRatingsPagePresenter_Factory();
  }
}
