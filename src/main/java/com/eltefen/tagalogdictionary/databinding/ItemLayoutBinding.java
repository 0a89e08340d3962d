/*
 * Wraps the item_layout views in one object with a typed field per view, built either by inflating
 * the layout or by binding an existing root. bind checks fourteen required children in a fixed
 * order, binds the included small ad card through LayoutNativeAdFrameSmallBinding, and hands every
 * reference to the private constructor. Any child that is absent stops the process with a
 * NullPointerException carrying the child's resource name. The root is typed as ConstraintLayout,
 * and getRoot returns it with that type.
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

import com.eltefen.tagalogdictionary.R;

public final class ItemLayoutBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the public fields cover the children, not the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView InputLanguageFlag;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView copyTranslation;

  @NonNull
  public final TextView deleteTranslation;

  @NonNull
  public final TextView inputLangTextView;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * Binding for the included small ad card; reach its frame through this object's fields rather
   * than by a separate lookup on the root.
   */
  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdCard;

  @NonNull
  public final ConstraintLayout optionThreeLayout;

  @NonNull
  public final TextView outputLangTextView;

  @NonNull
  public final ImageView outputLanguageFlag;

  @NonNull
  public final TextView outputText;

  @NonNull
  public final TextView shareTranslation;

  @NonNull
  public final TextView speakTranslationImage;

  /**
   * Only bind calls this, and only with references it has already checked, so none of the stored
   * fields can be null.
   */
  private ItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView InputLanguageFlag, @NonNull ConstraintLayout constraintLayout5,
      @NonNull TextView copyTranslation, @NonNull TextView deleteTranslation,
      @NonNull TextView inputLangTextView, @NonNull TextView inputText,
      @NonNull LinearLayout llLayout, @NonNull LayoutNativeAdFrameSmallBinding nativeAdCard,
      @NonNull ConstraintLayout optionThreeLayout, @NonNull TextView outputLangTextView,
      @NonNull ImageView outputLanguageFlag, @NonNull TextView outputText,
      @NonNull TextView shareTranslation, @NonNull TextView speakTranslationImage) {
    this.rootView = rootView;
    this.InputLanguageFlag = InputLanguageFlag;
    this.constraintLayout5 = constraintLayout5;
    this.copyTranslation = copyTranslation;
    this.deleteTranslation = deleteTranslation;
    this.inputLangTextView = inputLangTextView;
    this.inputText = inputText;
    this.llLayout = llLayout;
    this.nativeAdCard = nativeAdCard;
    this.optionThreeLayout = optionThreeLayout;
    this.outputLangTextView = outputLangTextView;
    this.outputLanguageFlag = outputLanguageFlag;
    this.outputText = outputText;
    this.shareTranslation = shareTranslation;
    this.speakTranslationImage = speakTranslationImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root's layout params from item_layout are then
   * not applied until some caller adds it to a container.
   */
  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately below, so
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a layout lacking a required
    // child throws after the root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The lookups run top to bottom and stop at the first null, so only one missing view is ever
    // reported, even if several are absent.
    missingId: {
      id = R.id.InputLanguageFlag;
      ImageView InputLanguageFlag = rootView.findViewById(id);
      if (InputLanguageFlag == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.copyTranslation;
      TextView copyTranslation = rootView.findViewById(id);
      if (copyTranslation == null) {
        break missingId;
      }

      id = R.id.deleteTranslation;
      TextView deleteTranslation = rootView.findViewById(id);
      if (deleteTranslation == null) {
        break missingId;
      }

      id = R.id.inputLangTextView;
      TextView inputLangTextView = rootView.findViewById(id);
      if (inputLangTextView == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextView inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = rootView.findViewById(id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // The nested bind needs the card root to be a ConstraintLayout holding nativeAdFrameSmall;
      // its failure throws from inside that call and never reaches the code below this block.
      LayoutNativeAdFrameSmallBinding binding_nativeAdCard = LayoutNativeAdFrameSmallBinding.bind(nativeAdCard);

      id = R.id.optionThreeLayout;
      ConstraintLayout optionThreeLayout = rootView.findViewById(id);
      if (optionThreeLayout == null) {
        break missingId;
      }

      id = R.id.outputLangTextView;
      TextView outputLangTextView = rootView.findViewById(id);
      if (outputLangTextView == null) {
        break missingId;
      }

      id = R.id.outputLanguageFlag;
      ImageView outputLanguageFlag = rootView.findViewById(id);
      if (outputLanguageFlag == null) {
        break missingId;
      }

      id = R.id.outputText;
      TextView outputText = rootView.findViewById(id);
      if (outputText == null) {
        break missingId;
      }

      id = R.id.shareTranslation;
      TextView shareTranslation = rootView.findViewById(id);
      if (shareTranslation == null) {
        break missingId;
      }

      id = R.id.speakTranslationImage;
      TextView speakTranslationImage = rootView.findViewById(id);
      if (speakTranslationImage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout follows all checks, so a root of another type passes every
      // lookup and then fails with ClassCastException.
      return new ItemLayoutBinding((ConstraintLayout) rootView, InputLanguageFlag, constraintLayout5,
          copyTranslation, deleteTranslation, inputLangTextView, inputText, llLayout,
          binding_nativeAdCard, optionThreeLayout, outputLangTextView, outputLanguageFlag,
          outputText, shareTranslation, speakTranslationImage);
    }
    // Reached only through a break, so id is the resource that findViewById could not find under
    // rootView, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
