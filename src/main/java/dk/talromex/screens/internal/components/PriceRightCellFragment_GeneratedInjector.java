/*
 * Declares the single injection method for a PriceRightCellFragment.
 */
package dk.talromex.screens.internal.components;

public interface PriceRightCellFragment_GeneratedInjector {
    void injectPriceRightCellFragment(PriceRightCellFragment priceRightCellFragment);
}
