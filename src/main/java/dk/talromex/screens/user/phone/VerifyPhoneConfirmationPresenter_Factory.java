/*
 * Returns a new VerifyPhoneConfirmationPresenter, which takes no arguments, on each get().
 * create() always hands back the one shared factory.
 */
package dk.talromex.screens.user.phone;

import gh.a_2;

public final class VerifyPhoneConfirmationPresenter_Factory implements a_2<VerifyPhoneConfirmationPresenter> {
  @Override
  public VerifyPhoneConfirmationPresenter get() {
    return newInstance();
  }

  public static VerifyPhoneConfirmationPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifyPhoneConfirmationPresenter newInstance() {
    return new VerifyPhoneConfirmationPresenter();
  }

  /**
   * Lazy holder: JVM class initialization creates INSTANCE once, on the first create().
   */
  private static final class InstanceHolder {
    private static final VerifyPhoneConfirmationPresenter_Factory INSTANCE = new VerifyPhoneConfirmationPresenter_Factory();
  }
}
