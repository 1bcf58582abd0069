/*
 * Supplies PasswordValidator objects, built with no arguments, from one shared factory instance.
 */
package dk.talromex.presenter.validator;

import gh.a_2;

public final class PasswordValidator_Factory implements a_2<PasswordValidator> {
  @Override
  public PasswordValidator get() {
    return newInstance();
  }

  public static PasswordValidator_Factory create() {
    // Returns the same factory object on every call, created lazily when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static PasswordValidator newInstance() {
    return new PasswordValidator();
  }

  private static final class InstanceHolder {
    private static final PasswordValidator_Factory INSTANCE = new PasswordValidator_Factory();
  }
}
