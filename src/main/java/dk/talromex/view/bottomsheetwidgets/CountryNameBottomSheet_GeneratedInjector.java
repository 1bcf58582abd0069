/*
 * Lets the component returned by generatedComponent inject a CountryNameBottomSheet.
 */
package dk.talromex.view.bottomsheetwidgets;

public interface CountryNameBottomSheet_GeneratedInjector {
  void injectCountryNameBottomSheet(CountryNameBottomSheet countryNameBottomSheet);
}
