/*
 * A frame layout that inflates a reset button view, takes its label from the android:text
 * attribute, fades when disabled, and passes clicks from the inflated root on only while enabled.
 * setEnabled drives both the animated alpha and the click gate, because the wrapped listener reads
 * isEnabled at click time rather than when it is set.
 */
package dk.talromex.view.widget.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import dk.talromex.R as R_2
import dk.talromex.databinding.ViewResetButtonBinding

class ResetButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val viewBinding = ViewResetButtonBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    attrs?.let { parseAttributes(it) }
  }

  private fun parseAttributes(attrs: AttributeSet) {
    val typedArray = context.obtainStyledAttributes(attrs, R_2.styleable.ResetButton)
    setText(typedArray.getString(R_2.styleable.ResetButton_android_text))
    // The typed array must be recycled once its values are read.
    typedArray.recycle()
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    animate()
      .alpha(if (enabled) FULL_ALPHA else DISABLED_ALPHA)
      .setDuration(ALPHA_ANIMATION_DURATION)
      .start()
  }

  /**
   * The listener goes on the inflated root view, not on this layout.
   */
  override fun setOnClickListener(listener: View.OnClickListener?) {
    // Clicks are ignored while the button is disabled
    viewBinding.root.setOnClickListener {
      if (isEnabled) listener?.onClick(it)
    }
  }

  fun setText(title: String?) {
    viewBinding.text.text = title
  }

  companion object {
    private const val ALPHA_ANIMATION_DURATION = 150L

    /**
     * Disabled buttons fade to a quarter of full opacity over 150 ms, and fade back up over the
     * same time when enabled.
     */
    private const val DISABLED_ALPHA = 0.25f
    private const val FULL_ALPHA = 1.0f
  }
}
