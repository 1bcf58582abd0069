package dk.talromex.talromex.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.LruCache;

/**
 * Styles a span of text with a font from the app's assets (fonts/NAME). Loaded typefaces are
 * cached, since every title set creates a span. A font that cannot be loaded leaves the text in
 * the default typeface.
 */
public class TypefaceSpan extends MetricAffectingSpan {

    private static final LruCache<String, Typeface> TYPEFACES = new LruCache<>(12);

    private final Typeface typeface;

    public TypefaceSpan(Context context, String typefaceName) {
        Typeface cached = TYPEFACES.get(typefaceName);
        if (cached == null) {
            try {
                cached = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/" + typefaceName);
                TYPEFACES.put(typefaceName, cached);
            } catch (RuntimeException e) {
                cached = null;
            }
        }
        typeface = cached;
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        apply(p);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        apply(tp);
    }

    private void apply(TextPaint paint) {
        if (typeface != null) {
            paint.setTypeface(typeface);
            // Keeps the text sharp at small sizes.
            paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }
}
