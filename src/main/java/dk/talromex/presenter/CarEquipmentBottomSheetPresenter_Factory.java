/*
 * Supplies CarEquipmentBottomSheetPresenter objects, which take no constructor arguments, through
 * one shared factory.
 */
package dk.talromex.presenter;

import gh.a_2;

public final class CarEquipmentBottomSheetPresenter_Factory implements a_2<CarEquipmentBottomSheetPresenter> {
  @Override
  public CarEquipmentBottomSheetPresenter get() {
    return newInstance();
  }

  public static CarEquipmentBottomSheetPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarEquipmentBottomSheetPresenter newInstance() {
    return new CarEquipmentBottomSheetPresenter();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on first use of create(), with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final CarEquipmentBottomSheetPresenter_Factory INSTANCE = new CarEquipmentBottomSheetPresenter_Factory();
  }
}
