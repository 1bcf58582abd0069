/*
 * Frame layout that inflates a rounded button layout into itself and forwards click listeners and
 * text to the inner button, so callers can treat the whole view as that button.
 */
package dk.talromex.screens.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import dk.talromex.databinding.ViewRoundedToolbarButtonBinding

class RoundedToolbarButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
  private val viewBinding: ViewRoundedToolbarButtonBinding = ViewRoundedToolbarButtonBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Clicks register on the inner button, not on this frame.
   */
  override fun setOnClickListener(listener: View.OnClickListener?) {
    viewBinding.roundedToolbarButton.setOnClickListener(listener)
  }

  fun setText(text: String) {
    viewBinding.roundedToolbarButton.setText(text)
  }
}
