/*
 * Binds the layout_native_ad_placeholder layout, whose root is a NativeAdView from the Google
 * Mobile Ads library. bind looks up eight required children in a fixed order, including a
 * MediaView for the ad media and two plain View fields for the icon and call-to-action dummy. It
 * then stores the root itself as unifiedNativeAdView. The first missing child ends bind with a
 * NullPointerException naming its id, so no instance exists with a null field. Both inflate
 * methods create the root and delegate to bind.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutNativeAdPlaceholderBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so getRoot returns the ad view directly without a cast by the caller.
   */
  @NonNull
  private final NativeAdView rootView;

  /**
   * Held as a plain View, so callers must cast it themselves if they need a more specific type.
   */
  @NonNull
  public final View adAppIcon;

  @NonNull
  public final TextView adBody;

  /**
   * Also a plain View; bind checks only that it exists, not what type it has.
   */
  @NonNull
  public final View adCallToActionDummy;

  @NonNull
  public final TextView adHeadline;

  /**
   * The ads library's MediaView; bind's assignment requires the found view to be one, or the
   * lookup's generic return fails with ClassCastException.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ImageView adStars;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Same object as the root; bind assigns the cast root here, so this field and getRoot() always
   * agree.
   */
  @NonNull
  public final NativeAdView unifiedNativeAdView;

  private LayoutNativeAdPlaceholderBinding(@NonNull NativeAdView rootView,
      @NonNull View adAppIcon, @NonNull TextView adBody, @NonNull View adCallToActionDummy,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull ImageView adStars,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout7,
      @NonNull NativeAdView unifiedNativeAdView) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToActionDummy = adCallToActionDummy;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout7 = constraintLayout7;
    this.unifiedNativeAdView = unifiedNativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.layout_native_ad_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups stop at the first null; with ad_media absent, for example, the first four pass and
    // the message names ad_media.
    missingId: {
      id = R.id.ad_app_icon;
      View adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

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
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      // The resource id ends in an underscore, while the field is named adStars.
      id = R.id.ad_stars_;
      ImageView adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it cannot trigger the missing-view path; it throws
      // ClassCastException if the root is not a NativeAdView.
      NativeAdView unifiedNativeAdView = (NativeAdView) rootView;

      return new LayoutNativeAdPlaceholderBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToActionDummy, adHeadline, adMedia, adStars, constraintLayout3, constraintLayout7,
          unifiedNativeAdView);
    }
    // Reached only through a break, with id naming the first child findViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
