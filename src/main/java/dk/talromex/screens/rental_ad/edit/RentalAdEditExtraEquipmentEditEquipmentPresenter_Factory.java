/*
 * Supplies RentalAdEditExtraEquipmentEditEquipmentPresenter instances, which need no dependencies.
 * create() hands out one shared factory, while get() and newInstance() each build a new presenter.
 */
package dk.talromex.screens.rental_ad.edit;

import gh.Provider;

public final class RentalAdEditExtraEquipmentEditEquipmentPresenter_Factory implements Provider<RentalAdEditExtraEquipmentEditEquipmentPresenter> {
  @Override
  public RentalAdEditExtraEquipmentEditEquipmentPresenter get() {
    return newInstance();
  }

  public static RentalAdEditExtraEquipmentEditEquipmentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentalAdEditExtraEquipmentEditEquipmentPresenter newInstance() {
    return new RentalAdEditExtraEquipmentEditEquipmentPresenter();
  }

  /**
   * The holder class puts off building the shared factory until create() first touches it, and JVM
   * class initialization makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    static final RentalAdEditExtraEquipmentEditEquipmentPresenter_Factory INSTANCE = new RentalAdEditExtraEquipmentEditEquipmentPresenter_Factory();
  }
}
