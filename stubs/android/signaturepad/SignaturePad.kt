// Stand-in for the Compose signature pad that the contract's signature step imports (no registry here serves it):
// it hosts the view of com.github.gcacace:signature-pad (served), with only the members the app calls.
package signaturepad

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.github.gcacace.signaturepad.views.SignaturePad as SignaturePadView

/**
 * Compose host for the signature pad view (com.github.gcacace:signature-pad). [onReady] hands out
 * an adapter for reading the drawn signature and clearing the pad; the three callbacks follow the
 * view's OnSignedListener.
 */
@Composable
fun SignaturePad(
    modifier: Modifier = Modifier.fillMaxSize(),
    penColor: Color = Color.Black,
    onReady: (SignaturePadAdapter) -> Unit = {},
    onStartSigning: () -> Unit = {},
    onSigned: () -> Unit = {},
    onClear: () -> Unit = {},
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            SignaturePadView(context, null).apply {
                setOnSignedListener(object : SignaturePadView.OnSignedListener {
                    override fun onStartSigning() = onStartSigning()
                    override fun onSigned() = onSigned()
                    override fun onClear() = onClear()
                })
                onReady(SignaturePadAdapter(this))
            }
        },
        update = { it.setPenColor(penColor.toArgb()) },
    )
}

/**
 * Reads and clears the signature drawn on the pad it was created for.
 */
class SignaturePadAdapter(private val signaturePad: SignaturePadView) {
    val signatureBitmap: Bitmap
        get() = signaturePad.signatureBitmap

    fun clear() {
        signaturePad.clear()
    }
}
