/*
 * Gives typed access to the views of the custom_ratebar layout: a ConstraintLayout root holding a
 * RatingBar, two ImageViews and three TextViews. The inflate overloads inflate that layout and
 * always finish in bind. bind resolves the six children by id, in field order. It returns a
 * binding only when all six exist and otherwise throws naming the first missing id.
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

public final class CustomRatebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView notNowButton;

  @NonNull
  public final RatingBar pdfRatingBar;

  @NonNull
  public final TextView rateMsgText;

  @NonNull
  public final ImageView submitRating;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Only bind calls this constructor, after checking each argument for null, so none of the final
   * fields can be null.
   */
  private CustomRatebarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView notNowButton,
      @NonNull RatingBar pdfRatingBar, @NonNull TextView rateMsgText,
      @NonNull ImageView submitRating, @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.notNowButton = notNowButton;
    this.pdfRatingBar = pdfRatingBar;
    this.rateMsgText = rateMsgText;
    this.submitRating = submitRating;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRatebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRatebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. Attaching is done by addView
    // below, so the returned root stays the layout's ConstraintLayout.
    View root = inflater.inflate(R.layout.custom_ratebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRatebarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its lookup so that, after a break, id identifies the missing view.
    // The first failure ends the search.
    missingId: {
      id = R.id.notNowButton;
      ImageView notNowButton = rootView.findViewById(id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.pdfRatingBar;
      RatingBar pdfRatingBar = rootView.findViewById(id);
      if (pdfRatingBar == null) {
        break missingId;
      }

      id = R.id.rateMsgText;
      TextView rateMsgText = rootView.findViewById(id);
      if (rateMsgText == null) {
        break missingId;
      }

      id = R.id.submitRating;
      ImageView submitRating = rootView.findViewById(id);
      if (submitRating == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Binding some other root type throws
      // ClassCastException here.
      return new CustomRatebarBinding((ConstraintLayout) rootView, notNowButton, pdfRatingBar,
          rateMsgText, submitRating, textView8, textView9);
    }
    // Turns the failed int id into its resource name, for example package:id/submitRating, and
    // reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
