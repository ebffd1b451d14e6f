/*
 * Data binding mapper whose a() returns a fresh one-element list holding the base adapters mapper
 * from the androidx data binding library.
 */
package com.elnevex.android;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.a_2 {
  private static final SparseIntArray emptySparseArray = new SparseIntArray(0);

  @Override
  public List<androidx.databinding.a_2> a() {
    ArrayList<androidx.databinding.a_2> result = new ArrayList<androidx.databinding.a_2>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
