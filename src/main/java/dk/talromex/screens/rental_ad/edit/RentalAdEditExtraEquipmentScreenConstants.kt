package dk.talromex.screens.rental_ad.edit

/**
 * The request code must differ from others whose results reach the same caller.
 */
object RentalAdEditExtraEquipmentScreenConstants {

  /**
   * Request code for the edit equipment screen.
   */
  const val REQUEST_CODE_EDIT_EQUIPMENT = 1981
}
