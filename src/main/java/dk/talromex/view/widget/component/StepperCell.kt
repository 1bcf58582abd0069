/*
 * A FrameLayout cell with a title, a subtitle, a count label and decrease and increase buttons
 * that move an integer count by stepSize within min and max. Each constructor inflates the binding
 * and sets the selectable foreground. It then runs setup, using XML attributes or the companion
 * defaults. All count changes, whether from clicks or from setting min, max or stepSize, go
 * through updateStep. updateStep rounds the count toward zero to a multiple of stepSize, clamps it
 * and refreshes which buttons are enabled. If the value changed, it calls the immediate listener
 * and reposts a delayed call to the debounced listener on the main looper.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import dk.talromex.R as AppResources
import dk.talromex.components.R
import dk.talromex.databinding.ComponentStepperCellBinding
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable

/**
 * Stepper Cell.
 * Allows selecting a value within a range
 * Features:
 * - Default values
 * - Range boundaries
 *
 * Attributes:
 * - title: String
 * - subtitle: String
 * - min_count / max_count : Int
 * - step_size : Int
 * - count : Int
 *
 */
open class StepperCell : FrameLayout {

    var countChangedListener: ((Int) -> Unit)? = null
        /**
         * The explicit setCountChangedListener function below has the same JVM signature as this
         * property's generated setter, so the setter is renamed to let both compile.
         */
        @JvmName("assignCountChangedListener") set

    /**
     * Optional listener that is debounced by about [debounceDelayMillis]
     */
    var debouncedCountChangedListener: ((Int) -> Unit)? = null
        /**
         * Renamed for the same JVM signature clash with setDebouncedCountChangedListener.
         */
        @JvmName("assignDebouncedCountChangedListener") set

    /**
     * Function form of [countChangedListener], as most callers set it.
     */
    fun setCountChangedListener(listener: ((Int) -> Unit)?) {
        countChangedListener = listener
    }

    /**
     * Function form of [debouncedCountChangedListener].
     */
    fun setDebouncedCountChangedListener(listener: ((Int) -> Unit)?) {
        debouncedCountChangedListener = listener
    }

    /**
     * Property forms of setTitle and setSubtitle.
     */
    var title: CharSequence?
        get() = viewBinding.titleTextView.text
        /**
         * The setter is renamed because setTitle(CharSequence?) already exists as a function, and
         * it delegates to that function.
         */
        @JvmName("assignTitle") set(value) = setTitle(value)

    var subtitle: CharSequence?
        get() = viewBinding.subtitleTextView.text
        /**
         * Delegating to setSubtitle keeps the subtitle's visibility and the vertical padding in
         * step with the new text.
         */
        @JvmName("assignSubtitle") set(value) = setSubtitle(value)

    /**
     * Holds the last posted debounce runnable and the handler it was posted on, so invokeListeners
     * can cancel a pending call before posting the next one.
     */
    private var debounceRunnable: Runnable? = null
    private var debounceHandler: Handler? = null
    /**
     * Read each time a debounced call is posted, so a new value only affects counts reported after
     * the change.
     */
    var debounceDelayMillis: Long = 1000

    /**
     * Written directly by setup and by subclasses; only updateStep rounds, clamps and notifies.
     */
    protected var _step: Int = 0
    val step: Int
        get() = _step

    /**
     * These field defaults hold only until setup replaces them with attribute values or the
     * companion defaults, which are min 0 and max 100.
     */
    var min: Int = 1
        set(value) {
            field = value
            // Each of these three setters re-runs updateStep on the current count, so narrowing
            // the range can move the count and fire listeners. coerceIn throws
            // IllegalArgumentException if min ends up above max.
            updateStep(step)
        }
    var max: Int = 9999
        set(value) {
            field = value
            updateStep(step)
        }

    /**
     * A step size of zero makes the division in updateStep throw ArithmeticException.
     */
    var stepSize: Int = 1
        set(value) {
            field = value
            updateStep(step)
        }

    /**
     * @inheritDoc
     */
    constructor(context: Context): super(context) {
        viewBinding = ComponentStepperCellBinding.inflate(LayoutInflater.from(context), this, true)
        foreground = context.getSelectableDrawable()
        // Without attributes, the cell is configured entirely from the companion defaults.
        setDefaultAttributes()
    }

    /**
     * @inheritDoc
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding = ComponentStepperCellBinding.inflate(LayoutInflater.from(context), this, true)
        foreground = context.getSelectableDrawable()
        parseAttributes(attrs)
    }

    /**
     * @inheritDoc
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        viewBinding = ComponentStepperCellBinding.inflate(LayoutInflater.from(context), this, true)
        foreground = context.getSelectableDrawable()
        parseAttributes(attrs)
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, AppResources.styleable.StepperCell)

        val title: String? = typedArray.getString(AppResources.styleable.StepperCell_title)
        val subtitle: String? = typedArray.getString(AppResources.styleable.StepperCell_subtitle)
        val minCount: Int = typedArray.getInt(AppResources.styleable.StepperCell_min_count, DEFAULT_MIN)
        val maxCount: Int = typedArray.getInt(AppResources.styleable.StepperCell_max_count, DEFAULT_MAX)
        val stepSize: Int = typedArray.getInt(
            AppResources.styleable.StepperCell_step_size,
            DEFAULT_STEP_SIZE)
        val step: Int = typedArray.getInt(AppResources.styleable.StepperCell_count, DEFAULT_COUNT)
        val countLabel: String? = typedArray.getString(AppResources.styleable.StepperCell_count_label)
        setup(
            title = title,
            subtitle = subtitle,
            count = step,
            minCount = minCount,
            maxCount = maxCount,
            stepSize = stepSize,
            countLabel = countLabel,
        )

        // Each attribute falls back to its companion default when absent, and the array is
        // recycled only after setup has read every value.
        typedArray.recycle()
    }

    /**
     * Called from setSubtitle, so the vertical padding follows the subtitle each time it changes,
     * while left and right padding stay as they are.
     */
    private fun refreshPadding() {
        val subtitle = viewBinding.subtitleTextView.text
        val padding = resources.getDimensionPixelSize(
            // if no subtitle is present use a spacing of one
            if (subtitle.isNullOrBlank()) R.dimen.gc_spacing1 else R.dimen.gc_spacing3
        )

        // set without changing initial left and right padding
        viewBinding.root.setPadding(
            viewBinding.root.paddingLeft,
            padding,
            viewBinding.root.paddingRight,
            padding
        )
    }

    private fun setDefaultAttributes() {

        setup(
            title = DEFAULT_TITLE,
            subtitle = DEFAULT_SUBTITLE,
            count = DEFAULT_COUNT,
            minCount = DEFAULT_MIN,
            maxCount = DEFAULT_MAX,
            stepSize = this.stepSize,
            countLabel = DEFAULT_COUNT_LABEL,
        )
    }


    private fun setup(title: String?,
                      subtitle: String?,
                      count: Int,
                      minCount: Int,
                      maxCount: Int,
                      stepSize: Int,
                      countLabel: String?) {
        setTitle(title)
        setSubtitle(subtitle)
        // Order matters here because the min, max and stepSize setters each call updateStep on the
        // old count. For example, minCount 10000 makes the min setter run coerceIn(10000, 9999)
        // against the still-default max, which throws. The count is stored directly afterwards, so
        // setup neither rounds nor clamps it and fires no listener for it.
        this.min = minCount
        this.max = maxCount
        this.stepSize = stepSize
        this._step = count
        updateButtonsState()
        setCountLabel(countLabel)
        setupButtonListeners()
    }

    private fun setupButtonListeners() {
        viewBinding.decreaseButton.setOnClickListener {
            // Clicks move the count by one stepSize and updateStep then rounds and clamps it. For
            // example, with count 5, stepSize 5 and min 1, decrease yields 0, which is clamped
            // back to 1.
            updateStep(step - stepSize)
        }
        viewBinding.increaseButton.setOnClickListener {
            updateStep(step + stepSize)
        }
    }

    private fun updateIncreaseIcon() {
        // Disabled once the count reaches max, so the button cannot request a higher value.
        viewBinding.increaseButton.isEnabled = step < max
    }

    /**
     * The immediate listener runs on every notified change. For the debounced listener, any
     * pending runnable is removed and a new one capturing this step is posted after
     * debounceDelayMillis. With three changes 300 ms apart and a 1000 ms delay, only the third
     * value is delivered, about 1000 ms after it.
     */
    protected fun invokeListeners(step: Int) {
        countChangedListener?.invoke(step)
        debouncedCountChangedListener?.let{ listener ->
            debounceRunnable?.let{ r ->
                debounceHandler?.removeCallbacks(r)
            }
            val runnable = Runnable { listener.invoke(step) }
            debounceRunnable = runnable
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(runnable, debounceDelayMillis)
            debounceHandler = handler
        }
    }

    fun setCountLabel(countLabel: CharSequence?) {
        viewBinding.countLabelTextView.text = countLabel
        // isVisible false sets GONE, so a null or blank label takes no space.
        viewBinding.countLabelTextView.isVisible = !viewBinding.countLabelTextView.text.isNullOrBlank()
    }

    fun setSubtitle(text: CharSequence?) {
        viewBinding.subtitleTextView.text = text
        viewBinding.subtitleTextView.isVisible = !viewBinding.subtitleTextView.text.isNullOrBlank()

        refreshPadding()
    }

    fun setTitle(text: CharSequence?) {
        viewBinding.titleTextView.text = text
    }

    // region Styleable

    enum class TextColor {
        BLACK,
        GREEN,
        ORANGE,
        RED;

        /**
         * Returns a color resource id, not a resolved color; setTitleColor passes it through the
         * color extension.
         */
        @ColorRes
        fun toColor(): Int =
            when (this) {
                BLACK -> R.color.gc_label1
                GREEN -> AppResources.color.gm_green60
                ORANGE -> AppResources.color.gm_yellow60
                RED -> AppResources.color.gm_red60
            }
    }

    fun setTitleColor(color: TextColor) {
        viewBinding.titleTextView.setTextColor(this.color(color.toColor()))
    }

    // endregion

    /**
     * Updates the enabled state of the decrease and increase buttons
     */
    protected fun updateButtonsState() {
        updateDecreaseIcon()
        updateIncreaseIcon()
    }

    /**
     * Open so subclasses can change when decreasing is allowed; by default the button is disabled
     * once the count is at or below min.
     */
    protected open fun updateDecreaseIcon() {
        viewBinding.decreaseButton.isEnabled = step > min
    }

    /**
     * Updates the [step] value ensuring it is on the range from [min] to [max], and
     * also is the non-fractional value of the step
     *
     *
     * @param step is the step to be updated
     * @param doNotNotifyListener if true the listeners are not notified of the change, default value is set to false
     *
     * Example
     *
     *  step = 3
     *  stepSize = 5
     *  min = 1
     *  max = 10
     *
     *  updateStep(3) -> step is now 1
     *  updateStep(4) -> step is now 1
     *  updateStep(5) -> step is now 5
     */
    open fun updateStep(step: Int, doNotNotifyListener: Boolean = false) {
        val prevStep = _step
        // Integer division truncates toward zero. With stepSize 5, min 1 and max 10, step 7 gives
        // 7/5*5 = 5, step 12 gives 10 after clamping, and step -3 gives 0, which is then raised to
        // 1.
        _step = (step/stepSize * stepSize).coerceIn(minimumValue = min, maximumValue = max)
        updateButtonsState()

        // Listeners fire only on an actual change, so a click that is clamped back to the same
        // value notifies no one.
        if (_step != prevStep && !doNotNotifyListener) {
            invokeListeners(_step)
        }
    }

    /**
     * Assigned in every constructor before any call that reads it.
     */
    protected val viewBinding: ComponentStepperCellBinding

    companion object {
        private val DEFAULT_TITLE: String? = null
        private val DEFAULT_SUBTITLE: String? = null
        private const val DEFAULT_COUNT = 0 // step
        private const val DEFAULT_MIN = 0
        private const val DEFAULT_MAX = 100
        private const val DEFAULT_STEP_SIZE = 1
        private val DEFAULT_COUNT_LABEL: String? = null
    }

}
