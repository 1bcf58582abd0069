/*
 * Supplies FullScreenRentalAdDamagePicturePresenter objects, which take no constructor arguments.
 * get() and newInstance() each build a fresh presenter, while create() always returns the same
 * shared factory.
 */
package dk.talromex.screens.rental_ad.damages;

import gh.a_2;

public final class FullScreenRentalAdDamagePicturePresenter_Factory implements a_2<FullScreenRentalAdDamagePicturePresenter> {
  @Override
  public FullScreenRentalAdDamagePicturePresenter get() {
    return newInstance();
  }

  public static FullScreenRentalAdDamagePicturePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullScreenRentalAdDamagePicturePresenter newInstance() {
    return new FullScreenRentalAdDamagePicturePresenter();
  }

  /**
   * The holder defers building the shared factory until create() first reads INSTANCE. Class
   * initialization then runs it once per class loader, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final FullScreenRentalAdDamagePicturePresenter_Factory INSTANCE = new FullScreenRentalAdDamagePicturePresenter_Factory();
  }
}
