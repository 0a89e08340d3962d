/*
 * Builds the notification screen's view tree and exposes its required views as typed final fields.
 * Either inflate overload creates the tree from the layout resource and passes its root to bind.
 * bind looks up each child by ID, wraps the included ad card and toolbar in their own binding
 * objects, and feeds everything to the private constructor. Callers that already hold an inflated
 * tree can call bind directly. An instance is returned only once every required view has been
 * found.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdCard;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView speakNotification;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so every instance comes from bind after each argument has been found non-null.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4,
      @NonNull LayoutNativeAdFrameSmallBinding nativeAdCard,
      @NonNull ImageView notificationImage, @NonNull TextView notificationText,
      @NonNull TextView notificationTitle, @NonNull ScrollView scrollView,
      @NonNull ImageView speakNotification, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.nativeAdCard = nativeAdCard;
    this.notificationImage = notificationImage;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
    this.scrollView = scrollView;
    this.speakNotification = speakNotification;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout parameters; attaching stays false here
    // and happens through addView below, so the return value is the layout's own root either way.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this labeled block
    // leaves id holding the first view that was not found, and the code after the block reports
    // it.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = rootView.findViewById(id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // The included ad card is handed to the small ad frame's binding class, so its inner views
      // are reached through that object rather than this one.
      LayoutNativeAdFrameSmallBinding binding_nativeAdCard = LayoutNativeAdFrameSmallBinding.bind(nativeAdCard);

      // These ids live in the application module's R class.
      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.notification_image;
      ImageView notificationImage = rootView.findViewById(id);
      if (notificationImage == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.notificationText;
      TextView notificationText = rootView.findViewById(id);
      if (notificationText == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.notificationTitle;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.speakNotification;
      ImageView speakNotification = rootView.findViewById(id);
      if (speakNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, constraintLayout4,
          binding_nativeAdCard, notificationImage, notificationText, notificationTitle, scrollView,
          speakNotification, binding_toolbar);
    }
    // Turns the numeric ID into its resource name, in the package:id/name form, so the exception
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
