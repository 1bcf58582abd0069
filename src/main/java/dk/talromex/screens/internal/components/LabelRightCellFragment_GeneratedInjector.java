/*
 * Declares the single injection method for a LabelRightCellFragment.
 */
package dk.talromex.screens.internal.components;

public interface LabelRightCellFragment_GeneratedInjector {
    void injectLabelRightCellFragment(LabelRightCellFragment labelRightCellFragment);
}
