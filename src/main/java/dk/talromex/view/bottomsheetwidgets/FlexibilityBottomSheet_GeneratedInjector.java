/*
 * Lets the component returned by generatedComponent inject a FlexibilityBottomSheet.
 */
package dk.talromex.view.bottomsheetwidgets;

public interface FlexibilityBottomSheet_GeneratedInjector {
  void injectFlexibilityBottomSheet(FlexibilityBottomSheet flexibilityBottomSheet);
}
