package dk.talromex.talromex.utils;

import android.graphics.Bitmap;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import dk.brarono.library.network.volley.VolleyHelper;

/**
 * Puts images into image views with a short fade-in; web images are loaded through the shared
 * Volley image loader.
 */
public class ImageHelper {

    private static final int FADE_DURATION = 300;

    public static void fadeInBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(FADE_DURATION);
        imageView.startAnimation(fadeIn);
    }

    /**
     * Loads the image at url and fades it in once it has arrived. A failed load leaves the view as
     * it was.
     */
    public static void fadeInWebImage(final ImageView imageView, String url) {
        VolleyHelper.getInstance(imageView.getContext()).getImageLoader().get(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                if (response.getBitmap() != null) {
                    fadeInBitmap(imageView, response.getBitmap());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }
}
