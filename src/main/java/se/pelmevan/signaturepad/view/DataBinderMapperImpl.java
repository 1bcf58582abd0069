/*
 * Extends the data-binding mapper with a static layout lookup that starts empty, with capacity
 * zero.
 */
package se.pelmevan.signaturepad.view;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(0);
}
