/*
 * Gives typed access to the views of the activity_favorites layout. inflate builds the layout,
 * adds it to the parent if asked, and passes the root to bind. bind finds each required child by
 * id and wraps the ad card and toolbar includes in their own bindings. A missing view ends in an
 * exception naming its id, so a caller gets either a complete binding or none.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;

public final class ActivityFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView favoritesView;

  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  @NonNull
  public final TextView noFavoritesText;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView favoritesView, @NonNull LayoutNativeAdFrameBinding nativeAdCard,
      @NonNull TextView noFavoritesText, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.favoritesView = favoritesView;
    this.nativeAdCard = nativeAdCard;
    this.noFavoritesText = noFavoritesText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards. With attachToRoot true, inflate
    // would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this labeled block with id still holding the lookup that failed, skipping the
    // return.
    missingId: {
      id = R.id.favorites_view;
      ListView favoritesView = rootView.findViewById(id);
      if (favoritesView == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = rootView.findViewById(id);
      if (nativeAdCard == null) {
        break missingId;
      }
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      id = R.id.no_favorites_text;
      TextView noFavoritesText = rootView.findViewById(id);
      if (noFavoritesText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ActivityFavoritesBinding((ConstraintLayout) rootView, favoritesView,
          binding_nativeAdCard, noFavoritesText, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
