/*
 * Demo screen that shows the button widgets in one modal screen and sets a click listener on each
 * of them. The activity plugs into the shared screen framework as both host and view, and
 * ButtonComponentsPresenter drives a Unit state, so there is no data beyond the static layout.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityButtonComponentsInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.view.widget.component.abstracts.AbstractButton

/**
 * Hilt generates Hilt_ButtonComponentsActivity as a subclass of ScreenActivity. The type arguments
 * tie together the args, the state, the inner binding, the presenter and the view.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class ButtonComponentsActivity :
    Hilt_ButtonComponentsActivity<
        ButtonComponentsScreenArgs,
        Unit,
        ActivityButtonComponentsInnerContentsBinding,
        ButtonComponentsPresenter,
        ButtonComponentsScreenView>(),
    ButtonComponentsScreenView {

    override val argsClass = ButtonComponentsScreenArgs::class.java

    /**
     * The anonymous subclass keeps the generic type ScreenState<Unit> at runtime, which Jackson
     * cannot get from a plain class after erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<Unit>>() {}

    override val screenActionButtonType get() = ScreenActionButtonType.NONE

    override val screenToolbarType get() = ScreenToolbarType.MODAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        innerContentsBinding.button.setOnClickListener { }
        innerContentsBinding.buttonRed.setOnClickListener { }
        innerContentsBinding.smallButton.setOnClickListener { }
        innerContentsBinding.defaultPaddingButtonGroup.setOnLeftButtonClickListener { }
        innerContentsBinding.defaultPaddingButtonGroup.setOnRightButtonClickListener { }
        // Unlike the default-padding group, this group is set up in code, with a red left button
        // and a green right button, both with white text.
        innerContentsBinding.noPaddingButtonGroup.setup(
            "Left Button",
            AbstractButton.Color.RED,
            AbstractButton.TextColor.WHITE,
            "Right Button",
            AbstractButton.Color.GREEN,
            AbstractButton.TextColor.WHITE,
            0,
        )
        innerContentsBinding.noPaddingButtonGroup.setOnLeftButtonClickListener { }
        innerContentsBinding.noPaddingButtonGroup.setOnRightButtonClickListener { }
        innerContentsBinding.fixedButton.setOnClickListener { }
    }

    /**
     * Passing true attaches the inflated layout to innerContentsLayoutContainer straight away.
     */
    override fun inflateInnerContentsBinding() = ActivityButtonComponentsInnerContentsBinding
        .inflate(layoutInflater, innerContentsLayoutContainer, true)
}
