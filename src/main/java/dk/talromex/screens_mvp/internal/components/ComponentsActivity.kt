/*
 * Shows the old components menu as a modal screen whose rows hand every tap to
 * ComponentsPresenter, which starts the matching screen. The base activity builds the presenter
 * and frame from the type arguments and overrides, and onCreate only sets the title and wires the
 * listeners.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.databinding.ActivityComponentsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
internal class ComponentsActivity : Hilt_ComponentsActivity<
    ComponentsScreenArgs,
    ComponentsScreenContents,
    ActivityComponentsInnerContentsBinding,
    ComponentsPresenter,
    ComponentsScreenView
    >(), ComponentsScreenView {

    override val argsClass: Class<ComponentsScreenArgs> = ComponentsScreenArgs::class.java

    // Inflates straight into the base class's container, attached at once.
    override fun inflateInnerContentsBinding(): ActivityComponentsInnerContentsBinding =
        ActivityComponentsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    // The anonymous subclass keeps the generic state type at runtime.
    override val stateTypeReference: TypeReference<ScreenState<ComponentsScreenContents>> =
        object : TypeReference<ScreenState<ComponentsScreenContents>>() {}

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped without error when supportActionBar is null.
        supportActionBar?.title = "Components (Old)"

        // Views only forward taps here; the presenter decides which screen opens.
        innerContentsBinding.openButtonsComponentsCell.setOnClickListener {
            presenter.onOpenButtonComponents()
        }

        innerContentsBinding.openCellsComponentsCell.setOnClickListener {
            presenter.onOpenCellComponents()
        }

        innerContentsBinding.openStreamComponentsCell.setOnClickListener {
            presenter.onOpenStreamComponents()
        }

        innerContentsBinding.openProgressHUDComponentsCell.setOnClickListener {
            presenter.onOpenProgressHUDComponents()
        }

        innerContentsBinding.openViewsComponentsCell.setOnClickListener {
            presenter.onOpenViewComponents()
        }
    }
}
