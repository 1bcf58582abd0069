/*
 * Keeps the paragraphs given before the sheet resumes and hands the same list to the view on every
 * resume, after the base class has shown the title and buttons.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.components.domain.model.Paragraph
import javax.inject.Inject

/**
 * Presenter of view.bottomsheetwidgets.TextBottomSheet: shows its paragraphs under the title.
 */
class TextBottomSheetPresenter @Inject constructor() : BottomSheetPresenter<TextBottomSheetPresenter.View>() {

    private var paragraphs: List<Paragraph> = emptyList()

    fun setParagraphs(paragraphs: List<Paragraph>) {
        this.paragraphs = paragraphs
    }

    /**
     * Paragraphs set after a resume appear only at the next resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        view?.showContents(paragraphs)
    }

    interface View : BottomSheetPresenter.View {
        fun showContents(paragraphs: List<Paragraph>)
    }
}
