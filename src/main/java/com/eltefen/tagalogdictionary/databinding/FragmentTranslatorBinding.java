/*
 * Gives code typed access to the views of the fragment_translator layout, so callers avoid
 * repeated lookups and casts. Both inflate methods end in bind, and bind can also take a view that
 * was inflated elsewhere. bind looks up fifteen required children in a fixed order and binds the
 * included ad card through LayoutNativeAdFrameBinding. Only after every lookup succeeds does it
 * build the instance. The first missing view aborts the whole bind with a NullPointerException
 * naming that view, so a caller never gets a half-filled binding.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;

public final class FragmentTranslatorBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as RelativeLayout so callers
   * need no cast of their own.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final ImageView icSwitchLanguage;

  @NonNull
  public final ImageView inputFlag;

  @NonNull
  public final RelativeLayout keyWordLayout;

  @NonNull
  public final EditText keyWordText;

  @NonNull
  public final TextView listenText;

  /**
   * A nested binding rather than a raw view: the card's own children are reached through it, and
   * it is built inside bind before this object exists.
   */
  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  @NonNull
  public final ImageView outPutFlag;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final Spinner spinnerDest;

  @NonNull
  public final Spinner spinnerSource;

  @NonNull
  public final Button translateButton;

  @NonNull
  public final EditText translatedText;

  @NonNull
  public final RelativeLayout translationLayout;

  /**
   * Private, so an instance only comes from bind after each reference has been checked non-null;
   * the constructor just stores them.
   */
  private FragmentTranslatorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView copyText, @NonNull ImageView icSwitchLanguage,
      @NonNull ImageView inputFlag, @NonNull RelativeLayout keyWordLayout,
      @NonNull EditText keyWordText, @NonNull TextView listenText,
      @NonNull LayoutNativeAdFrameBinding nativeAdCard, @NonNull ImageView outPutFlag,
      @NonNull ProgressBar progressBar, @NonNull TextView shareText, @NonNull Spinner spinnerDest,
      @NonNull Spinner spinnerSource, @NonNull Button translateButton,
      @NonNull EditText translatedText, @NonNull RelativeLayout translationLayout) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.icSwitchLanguage = icSwitchLanguage;
    this.inputFlag = inputFlag;
    this.keyWordLayout = keyWordLayout;
    this.keyWordText = keyWordText;
    this.listenText = listenText;
    this.nativeAdCard = nativeAdCard;
    this.outPutFlag = outPutFlag;
    this.progressBar = progressBar;
    this.shareText = shareText;
    this.spinnerDest = spinnerDest;
    this.spinnerSource = spinnerSource;
    this.translateButton = translateButton;
    this.translatedText = translatedText;
    this.translationLayout = translationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no layout params from a container;
   * use the three-argument form when the target parent is known.
   */
  @NonNull
  public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while this
    // method decides about attaching; with attachToParent true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_translator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child still throws here even after the root was already added to parent, leaving
    // the view attached without a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentTranslatorBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Because id is set before each lookup, it names the view that failed. For example, if
    // key_word_text is absent, the first four lookups pass and the message names key_word_text.
    missingId: {
      id = R.id.copyText;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.ic_switch_language;
      ImageView icSwitchLanguage = rootView.findViewById(id);
      if (icSwitchLanguage == null) {
        break missingId;
      }

      id = R.id.inputFlag;
      ImageView inputFlag = rootView.findViewById(id);
      if (inputFlag == null) {
        break missingId;
      }

      id = R.id.key_word_layout;
      RelativeLayout keyWordLayout = rootView.findViewById(id);
      if (keyWordLayout == null) {
        break missingId;
      }

      id = R.id.key_word_text;
      EditText keyWordText = rootView.findViewById(id);
      if (keyWordText == null) {
        break missingId;
      }

      id = R.id.listenText;
      TextView listenText = rootView.findViewById(id);
      if (listenText == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = rootView.findViewById(id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // The card's own bind casts the view to ConstraintLayout and can throw its own missing-view
      // error for nativeAdFrame, which names that inner id rather than nativeAdCard.
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      id = R.id.outPutFlag;
      ImageView outPutFlag = rootView.findViewById(id);
      if (outPutFlag == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.spinner_dest;
      Spinner spinnerDest = rootView.findViewById(id);
      if (spinnerDest == null) {
        break missingId;
      }

      id = R.id.spinner_source;
      Spinner spinnerSource = rootView.findViewById(id);
      if (spinnerSource == null) {
        break missingId;
      }

      id = R.id.translate_button;
      Button translateButton = rootView.findViewById(id);
      if (translateButton == null) {
        break missingId;
      }

      id = R.id.translated_text;
      EditText translatedText = rootView.findViewById(id);
      if (translatedText == null) {
        break missingId;
      }

      id = R.id.translation_layout;
      RelativeLayout translationLayout = rootView.findViewById(id);
      if (translationLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // fails with ClassCastException instead of the missing-view message.
      return new FragmentTranslatorBinding((RelativeLayout) rootView, copyText, icSwitchLanguage,
          inputFlag, keyWordLayout, keyWordText, listenText, binding_nativeAdCard, outPutFlag,
          progressBar, shareText, spinnerDest, spinnerSource, translateButton, translatedText,
          translationLayout);
    }
    // Turns the numeric id into its resource name, such as
    // com.eltefen.tagalogdictionary:id/copyText, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
