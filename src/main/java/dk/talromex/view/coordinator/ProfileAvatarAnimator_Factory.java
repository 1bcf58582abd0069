/*
 * Creates ProfileAvatarAnimator objects through a factory with no state: create always returns one
 * shared factory, while each get call builds a fresh animator.
 */
package dk.talromex.view.coordinator;

import l.a.a;

public final class ProfileAvatarAnimator_Factory implements a<ProfileAvatarAnimator> {

  @Override
  public ProfileAvatarAnimator get() {
    return newInstance();
  }

  public static ProfileAvatarAnimator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileAvatarAnimator newInstance() {
    return new ProfileAvatarAnimator();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which the JVM does once.
   */
  private static final class InstanceHolder {
    private static final ProfileAvatarAnimator_Factory INSTANCE = new ProfileAvatarAnimator_Factory();
  }
}
