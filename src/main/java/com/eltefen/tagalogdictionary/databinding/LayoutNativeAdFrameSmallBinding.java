/*
 * Binds the layout_native_ad_frame_small layout, whose ConstraintLayout root holds a FrameLayout
 * called nativeAdFrameSmall. Both inflate methods funnel into bind. bind finds that one child and
 * builds the binding, or throws a NullPointerException naming the missing id. smallAdParent
 * receives the root itself, so it and getRoot() always refer to the same view.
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

public final class LayoutNativeAdFrameSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativeAdFrameSmall;

  /**
   * Refers to the root view, not a separate child; bind passes the root for both this field and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout smallAdParent;

  private LayoutNativeAdFrameSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nativeAdFrameSmall, @NonNull ConstraintLayout smallAdParent) {
    this.rootView = rootView;
    this.nativeAdFrameSmall = nativeAdFrameSmall;
    this.smallAdParent = smallAdParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdFrameSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root starts unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdFrameSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but attached only below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_native_ad_frame_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdFrameSmallBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // A break can only happen at the single lookup, leaving id as nativeAdFrameSmall.
    missingId: {
      id = R.id.nativeAdFrameSmall;
      FrameLayout nativeAdFrameSmall = rootView.findViewById(id);
      if (nativeAdFrameSmall == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for smallAdParent, giving the same
      // object. A root that is not a ConstraintLayout fails here after the lookup has passed.
      return new LayoutNativeAdFrameSmallBinding((ConstraintLayout) rootView, nativeAdFrameSmall,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
