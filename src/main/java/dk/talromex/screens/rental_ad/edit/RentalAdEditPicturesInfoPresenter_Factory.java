/*
 * Supplies RentalAdEditPicturesInfoPresenter instances, which need no dependencies. create()
 * always returns the same lazily built factory, and get() delegates to newInstance, which
 * constructs a new presenter on every call.
 */
package dk.talromex.screens.rental_ad.edit;

import gh.Provider;

public final class RentalAdEditPicturesInfoPresenter_Factory implements Provider<RentalAdEditPicturesInfoPresenter> {
  @Override
  public RentalAdEditPicturesInfoPresenter get() {
    return newInstance();
  }

  public static RentalAdEditPicturesInfoPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentalAdEditPicturesInfoPresenter newInstance() {
    return new RentalAdEditPicturesInfoPresenter();
  }

  private static final class InstanceHolder {
    static final RentalAdEditPicturesInfoPresenter_Factory INSTANCE = new RentalAdEditPicturesInfoPresenter_Factory();
  }
}
