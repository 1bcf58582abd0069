/*
 * Shows ShowcaseScreenBottomSheetBottomSheet through BottomSheetScreenPage. The page's only task
 * is to tell the base class how to create that sheet from its args.
 */
package dk.talromex.screens.internal.components

import androidx.appcompat.app.AppCompatActivity

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.screens.BottomSheetScreenPage

import javax.inject.Inject

/**
 * Being internal, this class is visible only inside its own module.
 */
internal class ShowcaseScreenBottomSheetPage @Inject constructor(
    activity: AppCompatActivity,
    objectMapper: ObjectMapper,
) :
    BottomSheetScreenPage<ShowcaseScreenBottomSheetScreenArgs, ShowcaseScreenBottomSheetBottomSheet>(
        activity = activity,
        objectMapper = objectMapper,
    ) {

    /**
     * Forwards the args and the same ObjectMapper to the sheet's own factory, so the base class
     * never builds the sheet directly.
     */
    override fun newInstance(
        args: ShowcaseScreenBottomSheetScreenArgs,
        objectMapper: ObjectMapper,
    ): ShowcaseScreenBottomSheetBottomSheet =
        ShowcaseScreenBottomSheetBottomSheet.newInstance(
            args = args,
            objectMapper = objectMapper,
        )
}
