package dk.talromex.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.UiThread
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import dk.talromex.R

/**
 * An image overlay used for UI on top of the camera preview.
 */
public class CameraOverlayView : View {

    companion object {
        private val DEFAULT_OVERLAY_RES = R.color.camera_overlay_dim_color
        private const val DEFAULT_OVERLAY_BOTTOM_MARGIN = 0
    }

    private val cameraOverlayDimColor = ContextCompat.getColor(context, R.color.camera_overlay_dim_color)

    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // DST_OUT erases the dim fill wherever the overlay bitmap is opaque, so the camera preview
        // shows through those pixels and stays dimmed under transparent ones.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }
    private var overlayBottomMargin = DEFAULT_OVERLAY_BOTTOM_MARGIN
    private lateinit var overlayDrawable: Drawable
    private lateinit var overlayBitmap: Bitmap
    private var overlayRect = Rect()

    /** The resource id of the overlay image */
    @DrawableRes
    var overlayRes: Int = DEFAULT_OVERLAY_RES
        @UiThread
        set(value) {
            field = value
            // Before the view has a size this returns early, and onSizeChanged builds the bitmap
            // later.
            recomputeOverlay()
        }

    public constructor(context: Context) : super(context) {
        setDefaultAttributes()
    }

    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        parseAttributes(attrs)
    }

    public constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        parseAttributes(attrs)
    }

    /**
     * The raw indices 0 and 1 must match each attribute's position in
     * R.styleable.CameraOverlayView; any value not set in XML keeps the current field.
     */
    @SuppressLint("ResourceType")
    private fun parseAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.CameraOverlayView).apply {
            overlayBottomMargin =
                getDimensionPixelSize(0, overlayBottomMargin)
            overlayRes = getResourceId(1, overlayRes)
            recycle()
        }
    }

    @UiThread
    private fun recomputeOverlay() {
        // Width and height are 0 before layout, and a 0-sized bitmap cannot be created.
        if (height == 0 || width == 0) return

        // For example, a 300x200 drawable in a 1080-wide view gives a 1080x720 bitmap.
        overlayDrawable = requireNotNull(ContextCompat.getDrawable(context, overlayRes)).apply {
            // Scale the overlay to the view's width, keeping its aspect ratio
            overlayBitmap = toBitmap(
                width,
                width * intrinsicHeight / intrinsicWidth
            )
        }

        // Center the overlay vertically in the area above the bottom margin
        val overlayLeftMargin = (height - overlayBottomMargin - overlayBitmap.height) / 2
        // With height 1920, margin 200 and bitmap height 720, the top is (1920-200-720)/2 = 500
        // and the bottom 1920-200-500 = 1220, so the rect is exactly 720 tall.
        overlayRect.set(0, overlayLeftMargin, overlayBitmap.width, height - overlayBottomMargin - overlayLeftMargin)

        invalidate()
    }

    @UiThread
    private fun setDefaultAttributes() {
        overlayBottomMargin = DEFAULT_OVERLAY_BOTTOM_MARGIN
        overlayRes = DEFAULT_OVERLAY_RES
    }

    @UiThread
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Make view only show the visible part of the overlay image
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // Fill the view with the background color (visible only where the overlay is transparent)
        canvas.drawColor(cameraOverlayDimColor)

        // Draw the overlay image (it will act as a mask for the background rectangle)
        canvas.drawBitmap(overlayBitmap, null, overlayRect, overlayPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A new width needs a rescaled bitmap and a new rect.
        recomputeOverlay()
    }
}
