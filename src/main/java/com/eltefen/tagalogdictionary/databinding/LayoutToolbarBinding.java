package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;

/**
 * Binding for R.layout.layout_toolbar, whose root is the Toolbar itself. toolbar and the root are
 * the same object.
 */
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers pass the view of the include (ids toolbar or toolbarLayout), which is the Toolbar
   * root. A root of another type throws ClassCastException.
   */
  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // The root is the toolbar, so there is no lookup.
    Toolbar toolbar = (Toolbar) rootView;

    return new LayoutToolbarBinding((Toolbar) rootView, toolbar);
  }
}
