/*
 * Binds the layout_native_ad_frame layout, a ConstraintLayout root holding a FrameLayout named
 * nativeAdFrame. Callers inflate through either inflate method or call bind on an existing root,
 * and bind gives them both views. largeAdParent and the root are the same object, so getRoot() and
 * largeAdParent can be used interchangeably. A missing nativeAdFrame ends bind with a
 * NullPointerException naming its id.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;

public final class LayoutNativeAdFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object that getRoot returns; setting visibility or params through either one affects the
   * same view.
   */
  @NonNull
  public final ConstraintLayout largeAdParent;

  @NonNull
  public final FrameLayout nativeAdFrame;

  private LayoutNativeAdFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout largeAdParent, @NonNull FrameLayout nativeAdFrame) {
    this.rootView = rootView;
    this.largeAdParent = largeAdParent;
    this.nativeAdFrame = nativeAdFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_native_ad_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdFrameBinding bind(@NonNull View rootView) {
    // The root view itself is the large ad parent.
    ConstraintLayout largeAdParent = (ConstraintLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException ahead of the missing-view check.
    int id;
    missingId: {
      id = R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = rootView.findViewById(id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      return new LayoutNativeAdFrameBinding((ConstraintLayout) rootView, largeAdParent,
          nativeAdFrame);
    }
    // Only nativeAdFrame is checked, so this message can name no other id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
