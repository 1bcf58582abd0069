/*
 * Lets the component returned by generatedComponent inject a SingleChoiceItemsBottomSheet.
 */
package dk.talromex.view.bottomsheetwidgets;

public interface SingleChoiceItemsBottomSheet_GeneratedInjector {
  void injectSingleChoiceItemsBottomSheet(SingleChoiceItemsBottomSheet singleChoiceItemsBottomSheet);
}
