/*
 * Hilt_ShowcaseScreenBottomSheetBottomSheet.inject casts its component to this type, then calls
 * the method.
 */
package dk.talromex.screens.internal.components;

public interface ShowcaseScreenBottomSheetBottomSheet_GeneratedInjector {
    void injectShowcaseScreenBottomSheetBottomSheet(ShowcaseScreenBottomSheetBottomSheet showcaseScreenBottomSheetBottomSheet);
}
