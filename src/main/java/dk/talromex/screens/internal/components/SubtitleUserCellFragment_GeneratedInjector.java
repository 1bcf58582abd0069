/*
 * Declares the single injection method for a SubtitleUserCellFragment.
 */
package dk.talromex.screens.internal.components;

public interface SubtitleUserCellFragment_GeneratedInjector {
    void injectSubtitleUserCellFragment(SubtitleUserCellFragment subtitleUserCellFragment);
}
