/*
 * Creates RentalAdEditProfileViewModel instances with no dependencies; one shared factory serves
 * every caller of create, while get returns a new view model each time.
 */
package dk.talromex.screens_mvvm.rental_ad.edit;

import gh.a_2;

public final class RentalAdEditProfileViewModel_Factory implements a_2<RentalAdEditProfileViewModel> {
  @Override
  public RentalAdEditProfileViewModel get() {
    return newInstance();
  }

  public static RentalAdEditProfileViewModel_Factory create() {
    // The holder class is initialized on first access, and the JVM's class initialization makes
    // the shared factory lazy and created once.
    return InstanceHolder.INSTANCE;
  }

  public static RentalAdEditProfileViewModel newInstance() {
    return new RentalAdEditProfileViewModel();
  }

  private static final class InstanceHolder {
    private static final RentalAdEditProfileViewModel_Factory INSTANCE = new RentalAdEditProfileViewModel_Factory();
  }
}
