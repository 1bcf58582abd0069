package dk.talromex.talromex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import dk.talromex.talromex.views.ItemView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom adapter where you add objects with a binding class
 */
public class CustomAdapter extends BaseAdapter {

    /**
     * _items and _viewClasses are parallel lists: index i in both describes the same row, so every
     * change must touch both.
     */
    private List<Object> _items = new ArrayList<>();
    private List<Class<? extends ItemView<?>>> _viewClasses = new ArrayList<>();
    /**
     * Each distinct view class gets a type id, numbered from 0 in first-seen order.
     */
    private Map<Class<? extends ItemView<?>>, Integer> _viewClassTypes = new HashMap<>();
    protected Context _context;
    private OnDataChangedListener onDataChangedListener;

    public CustomAdapter(Context context) {
        super();
        this._context = context;
    }

    /**
     * Add an item with given binding class
     * @param pos pos to add
     * @param item item to add
     * @param viewClass the view class
     */
    public <T> void add(int pos, T item, Class<? extends ItemView<T>> viewClass) {
        _items.add(pos, item);
        _viewClasses.add(pos, viewClass);
        // Add a new view type to map if doesnt exist
        if (!_viewClassTypes.containsKey(viewClass)) {
            // Using the map size gives the first class 0 and the second 1; ids must stay below
            // getViewTypeCount().
            _viewClassTypes.put(viewClass, _viewClassTypes.size());
        }
    }

    /**
     * Add an item with given binding class
     * @param item item to add
     * @param viewClass the view class
     */
    public <T> void add(T item, Class<? extends ItemView<T>> viewClass) {
        _items.add(item);
        _viewClasses.add(viewClass);
        // Add a new view type to map if doesnt exist
        if (!_viewClassTypes.containsKey(viewClass)) {
            _viewClassTypes.put(viewClass, _viewClassTypes.size());
        }
    }

    /**
     * Add all items with given binding class
     * @param items the items to add
     * @param viewClass the view class
     */
    public <T> void add(T[] items, Class<? extends ItemView<T>> viewClass) {
        for(T item : items) {
            add(item, viewClass);
        }
    }

    /**
     * Get the list of all items
     * @return the list of items
     */
    public List<Object> getItems() {
        return _items;
    }

    /**
     * Remove an item
     * @param item the item to remove
     */
    public void remove(Object item) {
        // An item not in the list gives -1, which remove(int) rejects with
        // IndexOutOfBoundsException.
        int pos = _items.indexOf(item);
        remove(pos);
    }

    /**
     * Clear the list
     */
    public void clear() {
        _items.clear();
        _viewClasses.clear();
        // Clearing the type map restarts id numbering at 0.
        _viewClassTypes.clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        View itemView = null;

        try {
            // ListView only passes a convertView of this row's view type, so it is of the right
            // class to rebind.
            if (convertView == null) {
                itemView = buildView(_viewClasses.get(position));
            } else {
                itemView = convertView;
            }

            bindView(item, itemView);

            itemView.setTag("view"+position);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            // If the build method cannot be found or invoked, null is returned for this row.
            itemView = null;
        }

        return itemView;
    }

    @Override
    public int getCount() {
        return (_items != null) ? _items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (_items != null) ? _items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1000;
    }

    @Override
    public int getItemViewType(int position) {
        return _viewClassTypes.get(_viewClasses.get(position));
    }

    /**
     * Build a view with given class
     * @param clazz the class
     * @return the view
     * @throws NoSuchMethodException
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     */
    protected View buildView(Class<? extends ItemView<?>> clazz) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // Each view class must have a public static build(Context); the class passed as receiver
        // is ignored for a static call.
        final Method buildMethod = clazz.getMethod("build", Context.class);
        return (View) buildMethod.invoke(clazz, _context);
    }

    /**
     * Bind an item to a view
     * @param item the item
     * @param view the view
     * @param <T> the item type
     * @return the bound view
     */
    protected <T> View bindView(T item, View view) {
        ((ItemView<T>) view).bind(item);
        return view;
    }

    /**
     * Set the data changed listener
     * @param onDataChangedListener the listener
     */
    public void setOnDataChangedListener(OnDataChangedListener onDataChangedListener) {
        this.onDataChangedListener = onDataChangedListener;
    }

	/*
	 * Data change listener
	 */
    public interface OnDataChangedListener {
        public void onDataChanged();
    }

    /**
     * Type ids are kept, and this method calls only the listener, not notifyDataSetChanged.
     */
    public void remove(int i) {
        _items.remove(i);
        _viewClasses.remove(i);

        if (onDataChangedListener != null) {
            onDataChangedListener.onDataChanged();
        }
    }
}
