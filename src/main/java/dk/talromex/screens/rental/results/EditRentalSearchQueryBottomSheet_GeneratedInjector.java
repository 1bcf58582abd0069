/*
 * The bottom sheet's fragment component is cast to this to inject the sheet.
 */
package dk.talromex.screens.rental.results;

public interface EditRentalSearchQueryBottomSheet_GeneratedInjector {
  void injectEditRentalSearchQueryBottomSheet(
      EditRentalSearchQueryBottomSheet editRentalSearchQueryBottomSheet);
}
