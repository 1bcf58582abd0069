package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import dk.talromex.utils.L10n

/**
 * StepperCell for a price. When [allowFree] is set, one step below the minimum goes down to 0,
 * which reads as free.
 */
class PriceStepperCell : StepperCell {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    var allowFree: Boolean = false
        set(value) {
            field = value
            updateStep(step, doNotNotifyListener = true)
        }

    override fun updateStep(step: Int, doNotNotifyListener: Boolean) {
        // Going below the minimum while free is allowed lands on 0; otherwise the stepper clamps
        // as usual.
        if (allowFree && step < min) {
            val prevStep = _step
            _step = 0
            updateButtonsState()
            setCountLabel(L10n.Ride.Detail.priceFree)
            if (_step != prevStep && !doNotNotifyListener) {
                invokeListeners(_step)
            }
        } else {
            super.updateStep(step, doNotNotifyListener)
            setCountLabel(null)
        }
    }

    override fun updateDecreaseIcon() {
        viewBinding.decreaseButton.isEnabled = step > min || (allowFree && step > 0)
    }
}
