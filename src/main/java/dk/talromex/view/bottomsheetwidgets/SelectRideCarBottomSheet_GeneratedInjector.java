/*
 * Lets the component returned by generatedComponent inject a SelectRideCarBottomSheet.
 */
package dk.talromex.view.bottomsheetwidgets;

public interface SelectRideCarBottomSheet_GeneratedInjector {
  void injectSelectRideCarBottomSheet(SelectRideCarBottomSheet selectRideCarBottomSheet);
}
