/*
 * Gives typed access to the views of the dialog_play_again layout: a ConstraintLayout root with
 * one ImageView and four TextViews. The inflate overloads inflate that layout and pass the root to
 * bind. bind looks up the five children in order and constructs the binding only when all are
 * present.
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

public final class DialogPlayAgainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailDialog;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView noDialog;

  @NonNull
  public final TextView okayDialog;

  @NonNull
  public final TextView titleDialog;

  /**
   * Private. bind is the only caller, and it passes views already checked for null.
   */
  private DialogPlayAgainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailDialog, @NonNull ImageView dialogImage, @NonNull TextView noDialog,
      @NonNull TextView okayDialog, @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.detailDialog = detailDialog;
    this.dialogImage = dialogImage;
    this.noDialog = noDialog;
    this.okayDialog = okayDialog;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent. Attaching
    // separately keeps that root for bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_play_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayAgainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves the failing id for the message below. If
    // both noDialog and titleDialog were absent, noDialog is reported because it is checked first.
    missingId: {
      id = R.id.detailDialog;
      TextView detailDialog = rootView.findViewById(id);
      if (detailDialog == null) {
        break missingId;
      }

      id = R.id.dialogImage;
      ImageView dialogImage = rootView.findViewById(id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.noDialog;
      TextView noDialog = rootView.findViewById(id);
      if (noDialog == null) {
        break missingId;
      }

      id = R.id.okayDialog;
      TextView okayDialog = rootView.findViewById(id);
      if (okayDialog == null) {
        break missingId;
      }

      id = R.id.titleDialog;
      TextView titleDialog = rootView.findViewById(id);
      if (titleDialog == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogPlayAgainBinding((ConstraintLayout) rootView, detailDialog, dialogImage,
          noDialog, okayDialog, titleDialog);
    }
    // getResourceName turns the failing id into its full name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
