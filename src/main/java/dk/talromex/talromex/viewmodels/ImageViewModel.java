/*
 * Shows a fixed Bitmap in an ImageView, turning on adjustViewBounds so the view resizes to keep
 * the bitmap's aspect ratio.
 */
package dk.talromex.talromex.viewmodels;

import android.graphics.Bitmap;
import android.widget.ImageView;

import dk.brarono.library.viewmodel.ViewModel;

public class ImageViewModel extends ViewModel<ImageView> {

    private Bitmap bitmap;

    public ImageViewModel(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void bind(ImageView imageView) {
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(bitmap);
    }
}
