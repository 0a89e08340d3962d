/*
 * Gives typed access to the views of the custom_ad_large layout, whose root is a NativeAdView.
 * Both inflate overloads end in bind, and callers who already hold an inflated root can call bind
 * directly. bind looks up each required child by id, in a fixed order. It then hands the views to
 * the private constructor, so every public field of a returned binding is set. If any child is
 * absent, bind throws instead of returning a partial binding.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class CustomAdLargeBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToActionNew;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Refers to the same object as rootView: bind casts the root once per argument and passes it for
   * both parameters, so the root is also exposed under this layout-specific name.
   */
  @NonNull
  public final NativeAdView unifiedNativeAdView;

  private CustomAdLargeBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull TextView adCallToActionNew, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull RatingBar adStars,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout7,
      @NonNull NativeAdView unifiedNativeAdView) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToActionNew = adCallToActionNew;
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
  public static CustomAdLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAdLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root, which bind must receive. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.custom_ad_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAdLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so leaving this labeled block early leaves id
    // naming the first view not found. For example, if ad_body is absent, id holds R.id.ad_body
    // and the later views are never searched.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_new;
      TextView adCallToActionNew = rootView.findViewById(id);
      if (adCallToActionNew == null) {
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

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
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

      // A root that is not a NativeAdView fails here with ClassCastException, not with the
      // NullPointerException used for missing children.
      NativeAdView unifiedNativeAdView = (NativeAdView) rootView;

      return new CustomAdLargeBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToActionNew, adHeadline, adMedia, adStars, constraintLayout3, constraintLayout7,
          unifiedNativeAdView);
    }
    // getResourceName turns the int id into a readable name such as package:id/ad_body, so the
    // message names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
