// Stand-in for VolleyHelper of the dk.brarono Android library (see dk/brarono/library/viewmodel/ViewModel.java):
// one Volley request queue per process and an ImageLoader on it with a small in-memory bitmap cache.
package dk.brarono.library.network.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleyHelper {

    private static VolleyHelper instance;

    private final ImageLoader imageLoader;

    private VolleyHelper(Context context) {
        RequestQueue queue = Volley.newRequestQueue(context.getApplicationContext());
        imageLoader = new ImageLoader(queue, new ImageLoader.ImageCache() {
            private final LruCache<String, Bitmap> cache = new LruCache<>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    public static synchronized VolleyHelper getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyHelper(context);
        }
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
