/*
 * Supplies AndroidMailValidator objects, built with no arguments, through one shared factory.
 */
package dk.talromex.presenter.validator;

import gh.a_2;

public final class AndroidMailValidator_Factory implements a_2<AndroidMailValidator> {
  @Override
  public AndroidMailValidator get() {
    return newInstance();
  }

  public static AndroidMailValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidMailValidator newInstance() {
    // A fresh validator per call; callers needing one shared validator must keep it themselves.
    return new AndroidMailValidator();
  }

  private static final class InstanceHolder {
    private static final AndroidMailValidator_Factory INSTANCE = new AndroidMailValidator_Factory();
  }
}
