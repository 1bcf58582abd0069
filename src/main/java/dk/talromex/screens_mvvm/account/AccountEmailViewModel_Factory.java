/*
 * Produces AccountEmailViewModel with no arguments. InstanceHolder's static field is initialised
 * the first time create() touches that class, and every later create() returns that same factory.
 */
package dk.talromex.screens_mvvm.account;

import gh.a_2;

public final class AccountEmailViewModel_Factory implements a_2<AccountEmailViewModel> {
  @Override
  public AccountEmailViewModel get() {
    return newInstance();
  }

  public static AccountEmailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountEmailViewModel newInstance() {
    return new AccountEmailViewModel();
  }

  private static final class InstanceHolder {
    private static final AccountEmailViewModel_Factory INSTANCE = new AccountEmailViewModel_Factory();
  }
}
