/*
 * Supplies InviteFriendsPresenter objects, which take no dependencies. create returns one shared
 * factory that InstanceHolder builds on first access, while get and newInstance construct a new
 * presenter on every call.
 */
package dk.talromex.screens.points;

import gh.a_2;

public final class InviteFriendsPresenter_Factory implements a_2<InviteFriendsPresenter> {
  @Override
  public InviteFriendsPresenter get() {
    return newInstance();
  }

  public static InviteFriendsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InviteFriendsPresenter newInstance() {
    return new InviteFriendsPresenter();
  }

  private static final class InstanceHolder {
    private static final InviteFriendsPresenter_Factory INSTANCE = new InviteFriendsPresenter_Factory();
  }
}
