/*
 * Declares the single injection method for a RadioCellFragment.
 */
package dk.talromex.screens.internal.components;

public interface RadioCellFragment_GeneratedInjector {
    void injectRadioCellFragment(RadioCellFragment radioCellFragment);
}
