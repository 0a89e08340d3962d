/*
 * Binds the layout_native_ad_small_placeholder layout under a ConstraintLayout root. bind looks up
 * four required children and uses the root itself as nativeLayoutConstraint, then stores all of
 * them through the private constructor. The first missing child ends bind with a
 * NullPointerException naming its id. Both inflate methods inflate the layout and delegate to
 * bind.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;

public final class LayoutNativeAdSmallPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adCallToActionDummy;

  @NonNull
  public final TextView adHeadline;

  /**
   * Held as a plain View rather than a media-specific type, so bind only checks that it exists.
   */
  @NonNull
  public final View adMedia;

  /**
   * The root itself, not a child; bind casts the root and stores it here.
   */
  @NonNull
  public final ConstraintLayout nativeLayoutConstraint;

  @NonNull
  public final TextView textView2;

  private LayoutNativeAdSmallPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adCallToActionDummy, @NonNull TextView adHeadline, @NonNull View adMedia,
      @NonNull ConstraintLayout nativeLayoutConstraint, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.adCallToActionDummy = adCallToActionDummy;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.nativeLayoutConstraint = nativeLayoutConstraint;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdSmallPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdSmallPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below; with attachToParent true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.layout_native_ad_small_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdSmallPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null, so only the earliest missing id is
    // reported.
    missingId: {
      id = R.id.ad_call_to_action_dummy;
      View adCallToActionDummy = rootView.findViewById(id);
      if (adCallToActionDummy == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a ConstraintLayout passes the first
      // three checks, then throws ClassCastException before textView2 is checked.
      ConstraintLayout nativeLayoutConstraint = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already stored as
      // nativeLayoutConstraint.
      return new LayoutNativeAdSmallPlaceholderBinding((ConstraintLayout) rootView,
          adCallToActionDummy, adHeadline, adMedia, nativeLayoutConstraint, textView2);
    }
    // id holds the failed lookup, one of the four ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
