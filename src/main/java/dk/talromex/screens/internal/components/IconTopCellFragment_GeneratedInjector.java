/*
 * Declares the single injection method for an IconTopCellFragment.
 */
package dk.talromex.screens.internal.components;

public interface IconTopCellFragment_GeneratedInjector {
    void injectIconTopCellFragment(IconTopCellFragment iconTopCellFragment);
}
