package com.solroto.base.lce;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the LiveData that holds the paging state of LceViewModel
public final class PagingModelFactory extends Lambda implements Function0 {
   public static final PagingModelFactory INSTANCE = new PagingModelFactory();

   public PagingModelFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new MutableLiveData<>();
   }
}
