/*
 * Binds the recent-words screen, exposing a list view, a text view, an ad card and a toolbar as
 * typed fields. inflate builds the tree and passes its root to bind. bind looks up the four
 * children in order, wraps the included ad card and toolbar in their own bindings, and throws
 * naming the first ID it cannot find.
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

public final class ActivityRecentWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ad frame's binding, not its bare view, so the included layout's children are reached
   * through that object.
   */
  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  @NonNull
  public final TextView noRecentWordsText;

  /**
   * A ListView shows entries only from an adapter set on it; this class binds the view but
   * supplies no data.
   */
  @NonNull
  public final ListView recentWordsView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityRecentWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdFrameBinding nativeAdCard, @NonNull TextView noRecentWordsText,
      @NonNull ListView recentWordsView, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.nativeAdCard = nativeAdCard;
    this.noRecentWordsText = noRecentWordsText;
    this.recentWordsView = recentWordsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recent_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's top ConstraintLayout; passing some other view fails
   * either one of the lookups or the final cast.
   */
  @NonNull
  public static ActivityRecentWordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nativeAdCard;
      View nativeAdCard = rootView.findViewById(id);
      if (nativeAdCard == null) {
        break missingId;
      }
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      id = R.id.no_recent_words_text;
      TextView noRecentWordsText = rootView.findViewById(id);
      if (noRecentWordsText == null) {
        break missingId;
      }

      id = R.id.recent_words_view;
      ListView recentWordsView = rootView.findViewById(id);
      if (recentWordsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityRecentWordsBinding((ConstraintLayout) rootView, binding_nativeAdCard,
          noRecentWordsText, recentWordsView, binding_toolbar);
    }
    // Builds the message from the resource name so the failure points to the exact ID the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
