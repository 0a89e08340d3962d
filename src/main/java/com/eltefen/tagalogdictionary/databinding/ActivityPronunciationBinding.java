/*
 * Wraps the pronunciation screen's layout, exposing a text input, a pronounce button, copy and
 * share controls, an ad card and a toolbar as typed fields. Inflation and binding follow a fixed
 * path: inflate creates the tree, bind finds each child by ID in a set order, and the private
 * constructor stores the results. The fields are final, so one instance keeps pointing at the same
 * views for its whole lifetime.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;

public final class ActivityPronunciationBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyTextBtn;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  @NonNull
  public final Button pronounceButton;

  @NonNull
  public final TextView shareTextBtn;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final EditText wordToSpeakEditText;

  private ActivityPronunciationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copyTextBtn, @NonNull LinearLayout linearLayout4,
      @NonNull LayoutNativeAdFrameBinding nativeAdCard, @NonNull Button pronounceButton,
      @NonNull TextView shareTextBtn, @NonNull LayoutToolbarBinding toolbar,
      @NonNull EditText wordToSpeakEditText) {
    this.rootView = rootView;
    this.copyTextBtn = copyTextBtn;
    this.linearLayout4 = linearLayout4;
    this.nativeAdCard = nativeAdCard;
    this.pronounceButton = pronounceButton;
    this.shareTextBtn = shareTextBtn;
    this.toolbar = toolbar;
    this.wordToSpeakEditText = wordToSpeakEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPronunciationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no parent-supplied layout
    // parameters until the caller places it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPronunciationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pronunciation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPronunciationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so if several views are missing, only
    // the first in this order is named in the exception.
    missingId: {
      id = R.id.copyTextBtn;
      TextView copyTextBtn = rootView.findViewById(id);
      if (copyTextBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = rootView.findViewById(id);
      if (nativeAdCard == null) {
        break missingId;
      }
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      // The field name is the camelCase form of this ID; a layout that lacks pronounce_button
      // stops the lookup here and is reported under that name.
      id = R.id.pronounce_button;
      Button pronounceButton = rootView.findViewById(id);
      if (pronounceButton == null) {
        break missingId;
      }

      id = R.id.shareTextBtn;
      TextView shareTextBtn = rootView.findViewById(id);
      if (shareTextBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.word_to_speak_edit_text;
      EditText wordToSpeakEditText = rootView.findViewById(id);
      if (wordToSpeakEditText == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order; swapping two of the same type,
      // such as copyTextBtn and shareTextBtn, would still compile but bind each field to the wrong
      // view.
      return new ActivityPronunciationBinding((ConstraintLayout) rootView, copyTextBtn,
          linearLayout4, binding_nativeAdCard, pronounceButton, shareTextBtn, binding_toolbar,
          wordToSpeakEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
