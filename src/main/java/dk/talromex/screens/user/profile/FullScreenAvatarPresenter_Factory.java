/*
 * Makes FullScreenAvatarPresenter objects, which need no inputs. create returns one factory shared
 * through InstanceHolder, while get and newInstance build a new presenter on every call.
 */
package dk.talromex.screens.user.profile;

import l.a.a;

public final class FullScreenAvatarPresenter_Factory implements a<FullScreenAvatarPresenter> {
  @Override
  public FullScreenAvatarPresenter get() {
    return newInstance();
  }

  public static FullScreenAvatarPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullScreenAvatarPresenter newInstance() {
    return new FullScreenAvatarPresenter();
  }

  private static final class InstanceHolder {
    private static final FullScreenAvatarPresenter_Factory INSTANCE = new FullScreenAvatarPresenter_Factory();
  }
}
