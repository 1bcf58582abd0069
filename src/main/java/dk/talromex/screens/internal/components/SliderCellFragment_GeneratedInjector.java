/*
 * Declares the single injection method for a SliderCellFragment.
 */
package dk.talromex.screens.internal.components;

public interface SliderCellFragment_GeneratedInjector {
    void injectSliderCellFragment(SliderCellFragment sliderCellFragment);
}
