/*
 * Lets the component returned by generatedComponent inject a CarEquipmentBottomSheet.
 */
package dk.talromex.view.bottomsheetwidgets;

public interface CarEquipmentBottomSheet_GeneratedInjector {
  void injectCarEquipmentBottomSheet(CarEquipmentBottomSheet carEquipmentBottomSheet);
}
