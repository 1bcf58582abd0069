/*
 * Shows a fixed showcase of button widgets on a modal screen with no screen action button. The
 * generic parameters tie this activity to its args, contents, inner binding, presenter and view
 * contract. The base screen can then resolve args through argsClass and handle state typed by
 * stateTypeReference. onCreate wires the widgets after the base class has set up the inner
 * binding. All listeners are empty, so taps have no effect in this screen.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityButtonComponentsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.view.widget.component.abstracts.AbstractButton

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class ButtonComponentsActivity :
    Hilt_ButtonComponentsActivity<
        ButtonComponentsScreenArgs,
        ButtonComponentsScreenContents,
        ActivityButtonComponentsInnerContentsBinding,
        ButtonComponentsPresenter,
        ButtonComponentsScreenView>(),
    ButtonComponentsScreenView {

    override val argsClass: Class<ButtonComponentsScreenArgs> = ButtonComponentsScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<ButtonComponentsScreenContents> at runtime, which a plain Class object cannot
     * express.
     */
    override val stateTypeReference: TypeReference<ScreenState<ButtonComponentsScreenContents>> =
        object : TypeReference<ScreenState<ButtonComponentsScreenContents>>() {}

    /**
     * NONE matches the presenter's empty onActionButtonClicked.
     */
    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    /**
     * attachToParent is true, so the layout is added straight into innerContentsLayoutContainer.
     */
    override fun inflateInnerContentsBinding() =
        ActivityButtonComponentsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // innerContentsBinding is read only after super.onCreate, which runs first.
        with(innerContentsBinding) {
            // The listeners are empty lambdas, which make the buttons clickable without any
            // action.
            button.setOnClickListener { }
            buttonRed.setOnClickListener { }
            smallButton.setOnClickListener { }

            defaultPaddingButtonGroup.setOnLeftButtonClickListener { }
            defaultPaddingButtonGroup.setOnRightButtonClickListener { }

            // The no-padding group is configured in code: a red left button and a blue right
            // button, both with white text, plus a trailing 0 passed through to setup.
            noPaddingButtonGroup.setup(
                "Left Button",
                AbstractButton.Color.RED,
                AbstractButton.TextColor.WHITE,
                "Right Button",
                AbstractButton.Color.BLUE,
                AbstractButton.TextColor.WHITE,
                0
            )
            noPaddingButtonGroup.setOnLeftButtonClickListener { }
            noPaddingButtonGroup.setOnRightButtonClickListener { }

            fixedButton.setOnClickListener { }
        }
    }
}
