/*
 * Maps the views of the activity_hangman layout to typed fields, so callers reach them without
 * doing their own lookups. Callers either use inflate, which builds the view tree and hands it to
 * bind, or call bind directly on an existing tree. bind looks up each required view by id in a
 * fixed order. It stops at the first missing view and throws with that id's resource name;
 * otherwise it passes every view to the private constructor, which stores each one once in a final
 * field. The nativeAdCard view is wrapped in its own nested binding, and the root itself also
 * serves as layoutMain.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltefen.tagalogdictionary.R;

/**
 * Holds one reference per required view. Instances are created only through bind, since the
 * constructor is private, and bind returns only after every lookup has succeeded, so no field of a
 * returned instance is null.
 */
public final class ActivityHangmanBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as layoutMain, because bind
   * casts rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityPlay;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn10;

  @NonNull
  public final TextView btn11;

  @NonNull
  public final TextView btn12;

  @NonNull
  public final TextView btn13;

  @NonNull
  public final TextView btn14;

  @NonNull
  public final TextView btn15;

  @NonNull
  public final TextView btn16;

  @NonNull
  public final TextView btn17;

  @NonNull
  public final TextView btn18;

  @NonNull
  public final TextView btn19;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn20;

  @NonNull
  public final TextView btn21;

  @NonNull
  public final TextView btn22;

  @NonNull
  public final TextView btn23;

  @NonNull
  public final TextView btn24;

  @NonNull
  public final TextView btn25;

  @NonNull
  public final TextView btn26;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final LottieAnimationView hangmanAnimation;

  @NonNull
  public final ImageView hangmanDrawing;

  @NonNull
  public final TextView hindiWord;

  @NonNull
  public final LottieAnimationView hintButton;

  @NonNull
  public final ConstraintLayout indexToolbar;

  @NonNull
  public final LinearLayout layoutKey2;

  @NonNull
  public final LinearLayout layoutKey3;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Holds a nested binding over the ad frame view rather than the view itself; that view's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdCard;

  @NonNull
  public final ImageView newGameButton;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final ImageView speakWord;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView toBeGuessed;

  /**
   * Only assigns parameters to fields. The argument order must match the call in bind exactly:
   * many parameters share the TextView type, so a swapped pair would still compile but wire the
   * wrong view to a field.
   */
  private ActivityHangmanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityPlay, @NonNull ImageView backButton, @NonNull TextView btn1,
      @NonNull TextView btn10, @NonNull TextView btn11, @NonNull TextView btn12,
      @NonNull TextView btn13, @NonNull TextView btn14, @NonNull TextView btn15,
      @NonNull TextView btn16, @NonNull TextView btn17, @NonNull TextView btn18,
      @NonNull TextView btn19, @NonNull TextView btn2, @NonNull TextView btn20,
      @NonNull TextView btn21, @NonNull TextView btn22, @NonNull TextView btn23,
      @NonNull TextView btn24, @NonNull TextView btn25, @NonNull TextView btn26,
      @NonNull TextView btn3, @NonNull TextView btn4, @NonNull TextView btn5,
      @NonNull TextView btn6, @NonNull TextView btn7, @NonNull TextView btn8,
      @NonNull TextView btn9, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintLayout7, @NonNull LottieAnimationView hangmanAnimation,
      @NonNull ImageView hangmanDrawing, @NonNull TextView hindiWord,
      @NonNull LottieAnimationView hintButton, @NonNull ConstraintLayout indexToolbar,
      @NonNull LinearLayout layoutKey2, @NonNull LinearLayout layoutKey3,
      @NonNull ConstraintLayout layoutMain, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LayoutNativeAdFrameSmallBinding nativeAdCard,
      @NonNull ImageView newGameButton, @NonNull TextView resetButton,
      @NonNull ImageView speakWord, @NonNull TextView textView6, @NonNull TextView toBeGuessed) {
    this.rootView = rootView;
    this.activityPlay = activityPlay;
    this.backButton = backButton;
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btn14 = btn14;
    this.btn15 = btn15;
    this.btn16 = btn16;
    this.btn17 = btn17;
    this.btn18 = btn18;
    this.btn19 = btn19;
    this.btn2 = btn2;
    this.btn20 = btn20;
    this.btn21 = btn21;
    this.btn22 = btn22;
    this.btn23 = btn23;
    this.btn24 = btn24;
    this.btn25 = btn25;
    this.btn26 = btn26;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.hangmanAnimation = hangmanAnimation;
    this.hangmanDrawing = hangmanDrawing;
    this.hindiWord = hindiWord;
    this.hintButton = hintButton;
    this.indexToolbar = indexToolbar;
    this.layoutKey2 = layoutKey2;
    this.layoutKey3 = layoutKey3;
    this.layoutMain = layoutMain;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.nativeAdCard = nativeAdCard;
    this.newGameButton = newGameButton;
    this.resetButton = resetButton;
    this.speakWord = speakWord;
    this.textView6 = textView6;
    this.toBeGuessed = toBeGuessed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHangmanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is inflated without layout parameters from a
    // parent, and the caller must place it on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHangmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. When LayoutInflater.inflate attaches, it returns
    // the parent rather than the new root, so adding the view by hand keeps root pointing at the
    // layout's own top view, which bind needs. The parent is still passed so the root receives
    // layout parameters from it.
    View root = inflater.inflate(R.layout.activity_hangman, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException, so
      // callers must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHangmanBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break out of the labelled block, it still holds the
    // id whose view was not found.
    int id;
    // Each check breaks out of this block at the first missing view and skips the remaining
    // lookups; only a run in which every lookup succeeds reaches the return. Example: if the btn10
    // view is absent, the btn1 check passes, id is set to btn10's id, findViewById returns null,
    // and control jumps to the exception carrying btn10's resource name.
    missingId: {
      id = R.id.activity_play;
      // findViewById searches rootView and all of its descendants, so a required view may sit at
      // any depth in the layout.
      ConstraintLayout activityPlay = rootView.findViewById(id);
      if (activityPlay == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn10;
      TextView btn10 = rootView.findViewById(id);
      if (btn10 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn11;
      TextView btn11 = rootView.findViewById(id);
      if (btn11 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn12;
      TextView btn12 = rootView.findViewById(id);
      if (btn12 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn13;
      TextView btn13 = rootView.findViewById(id);
      if (btn13 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn14;
      TextView btn14 = rootView.findViewById(id);
      if (btn14 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn15;
      TextView btn15 = rootView.findViewById(id);
      if (btn15 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn16;
      TextView btn16 = rootView.findViewById(id);
      if (btn16 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn17;
      TextView btn17 = rootView.findViewById(id);
      if (btn17 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn18;
      TextView btn18 = rootView.findViewById(id);
      if (btn18 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn19;
      TextView btn19 = rootView.findViewById(id);
      if (btn19 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn20;
      TextView btn20 = rootView.findViewById(id);
      if (btn20 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn21;
      TextView btn21 = rootView.findViewById(id);
      if (btn21 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn22;
      TextView btn22 = rootView.findViewById(id);
      if (btn22 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn23;
      TextView btn23 = rootView.findViewById(id);
      if (btn23 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn24;
      TextView btn24 = rootView.findViewById(id);
      if (btn24 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn25;
      TextView btn25 = rootView.findViewById(id);
      if (btn25 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn26;
      TextView btn26 = rootView.findViewById(id);
      if (btn26 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn3;
      TextView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn4;
      TextView btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn5;
      TextView btn5 = rootView.findViewById(id);
      if (btn5 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn6;
      TextView btn6 = rootView.findViewById(id);
      if (btn6 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn7;
      TextView btn7 = rootView.findViewById(id);
      if (btn7 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn8;
      TextView btn8 = rootView.findViewById(id);
      if (btn8 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.btn9;
      TextView btn9 = rootView.findViewById(id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.hangmanAnimation;
      LottieAnimationView hangmanAnimation = rootView.findViewById(id);
      if (hangmanAnimation == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.hangmanDrawing;
      ImageView hangmanDrawing = rootView.findViewById(id);
      if (hangmanDrawing == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.hindiWord;
      TextView hindiWord = rootView.findViewById(id);
      if (hindiWord == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.hintButton;
      LottieAnimationView hintButton = rootView.findViewById(id);
      if (hintButton == null) {
        break missingId;
      }

      id = R.id.indexToolbar;
      ConstraintLayout indexToolbar = rootView.findViewById(id);
      if (indexToolbar == null) {
        break missingId;
      }

      id = R.id.layoutKey2;
      LinearLayout layoutKey2 = rootView.findViewById(id);
      if (layoutKey2 == null) {
        break missingId;
      }

      id = R.id.layoutKey3;
      LinearLayout layoutKey3 = rootView.findViewById(id);
      if (layoutKey3 == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast. A root that is not a ConstraintLayout
      // therefore throws ClassCastException instead of the missing-id exception.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = rootView.findViewById(id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // The ad frame is found as a plain View and handed to its own binding's bind, so its inner
      // views are resolved there rather than in this method.
      LayoutNativeAdFrameSmallBinding binding_nativeAdCard = LayoutNativeAdFrameSmallBinding.bind(nativeAdCard);

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.newGameButton;
      ImageView newGameButton = rootView.findViewById(id);
      if (newGameButton == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.resetButton;
      TextView resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.speakWord;
      ImageView speakWord = rootView.findViewById(id);
      if (speakWord == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.toBeGuessed;
      TextView toBeGuessed = rootView.findViewById(id);
      if (toBeGuessed == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so layoutMain and getRoot refer to the same
      // object.
      return new ActivityHangmanBinding((ConstraintLayout) rootView, activityPlay, backButton, btn1,
          btn10, btn11, btn12, btn13, btn14, btn15, btn16, btn17, btn18, btn19, btn2, btn20, btn21,
          btn22, btn23, btn24, btn25, btn26, btn3, btn4, btn5, btn6, btn7, btn8, btn9,
          constraintLayout6, constraintLayout7, hangmanAnimation, hangmanDrawing, hindiWord,
          hintButton, indexToolbar, layoutKey2, layoutKey3, layoutMain, linearLayout2, linearLayout3,
          binding_nativeAdCard, newGameButton, resetButton, speakWord, textView6, toBeGuessed);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    // Resources throws NotFoundException instead if the id is unknown to it.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, which is what keeps every field of a
    // returned instance non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
