// Stand-in for Utils of the dk.brarono Android library (see viewmodel/ViewModel.java): the one helper its
// StickyHeaderRecyclerAdapter calls.
package dk.brarono.library.collections;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class Utils {

    /** The theme's selectableItemBackground, the touch feedback drawn over a list row. */
    public static Drawable getForegroundDrawableFromAndroidAttributes(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        try {
            return a.getDrawable(0);
        } finally {
            a.recycle();
        }
    }
}
