// Stand-in for ViewModel of the dk.brarono Android library (no registry serves it; its StickyHeaderRecyclerAdapter
// is in src/main/java): binds data to a view of type V; the view class comes from the type argument, so a list can
// create the view. Written from the callers in dk/talromex/talromex.
package dk.brarono.library.viewmodel;

import android.view.View;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ViewModel<V extends View> {

    public abstract void bind(V view);

    /** The V of the nearest subclass that names it (e.g. ImageView for ViewModel<ImageView>). */
    @SuppressWarnings("unchecked")
    public Class<? extends View> getViewClass() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == ViewModel.class) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (arg instanceof Class) return (Class<? extends View>) arg;
                if (arg instanceof ParameterizedType) return (Class<? extends View>) ((ParameterizedType) arg).getRawType();
            }
        }
        return View.class;
    }
}
