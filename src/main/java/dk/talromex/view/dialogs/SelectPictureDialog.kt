/*
 * A bottom sheet that offers up to four picture actions (camera, gallery, preview, delete) and
 * reports cancellation. Callers must assign the listener properties before the view is created,
 * because onViewCreated reads each one once: a set listener makes its button visible and wired,
 * and a null one hides it. The style is applied in onCreate, the layout is inflated in
 * onCreateView, and the full-height peek is applied only once the dialog is actually shown.
 */
package dk.talromex.view.dialogs

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.amovens.pruebandroid.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectPictureDialog : BottomSheetDialogFragment() {

    var onCameraSelectedListener: (() -> Unit)? = null
    var onGallerySelectedListener: (() -> Unit)? = null
    var onPreviewSelectedListener: (() -> Unit)? = null
    var onDeleteSelectedListener: (() -> Unit)? = null
    var onCancelledListener: (() -> Unit)? = null

    /**
     * This runs only when the dialog is cancelled, as by back press or a tap outside; the
     * dismiss() after a button choice does not cancel, so onCancelledListener does not fire then.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelledListener?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, dk.talromex.R.style.TalroMexBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(dk.talromex.R.layout.dialog_select_picture, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet container view is looked up only when the dialog shows, since that is when the
        // BottomSheetDialog has its design_bottom_sheet in place.
        dialog?.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog?)?.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Hand the full screen height to the bottom sheet's behavior
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
            }
        }
        // The layout must contain all four ids; a missing one would fail on the first
        // setOnClickListener or visibility call below.
        val cameraButton = view.findViewById<View>(dk.talromex.R.id.cameraButton)
        val galleryButton = view.findViewById<View>(dk.talromex.R.id.galleryButton)
        val previewButton = view.findViewById<View>(dk.talromex.R.id.previewButton)
        val deleteButton = view.findViewById<View>(dk.talromex.R.id.deleteButton)
        // Each button follows the same pattern: the click runs the listener and then closes the
        // sheet, and a null listener leaves the button GONE so that action is not offered at all.
        onCameraSelectedListener?.let { listener ->
            cameraButton.setOnClickListener { listener.invoke(); dismiss() }
            cameraButton.visibility = View.VISIBLE
        } ?: run {
            cameraButton.visibility = View.GONE
        }
        onGallerySelectedListener?.let { listener ->
            galleryButton.setOnClickListener { listener.invoke(); dismiss() }
            galleryButton.visibility = View.VISIBLE
        } ?: run {
            galleryButton.visibility = View.GONE
        }
        onPreviewSelectedListener?.let { listener ->
            previewButton.setOnClickListener { listener.invoke(); dismiss() }
            previewButton.visibility = View.VISIBLE
        } ?: run {
            previewButton.visibility = View.GONE
        }
        onDeleteSelectedListener?.let { listener ->
            deleteButton.setOnClickListener { listener.invoke(); dismiss() }
            deleteButton.visibility = View.VISIBLE
        } ?: run {
            deleteButton.visibility = View.GONE
        }
    }
}
