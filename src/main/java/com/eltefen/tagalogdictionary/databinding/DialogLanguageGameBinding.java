/*
 * Gives typed access to the views of the dialog_language_game layout: a ConstraintLayout root with
 * an inner ConstraintLayout, three ImageViews, three TextViews, two RadioGroups and two
 * RadioButtons. The inflate overloads inflate the layout and delegate to bind. bind resolves all
 * eleven children by id before it calls the private constructor. A missing child throws naming its
 * id, so a successful binding holds a view for every field.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;

public final class DialogLanguageGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView inputFlag;

  @NonNull
  public final ImageView langImage;

  @NonNull
  public final TextView noDialog;

  @NonNull
  public final TextView okayDialog;

  @NonNull
  public final ImageView outputFlag;

  /**
   * Each RadioGroup and RadioButton is looked up on its own from the root, so this binding does
   * not check which group holds which button.
   */
  @NonNull
  public final RadioGroup switchEnglishGroup;

  @NonNull
  public final RadioButton switchLangEnglish;

  @NonNull
  public final RadioButton switchLangTagalog;

  @NonNull
  public final RadioGroup switchTagalogGroup;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, with the eleven non-null children in the order of the fields.
   */
  private DialogLanguageGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView inputFlag,
      @NonNull ImageView langImage, @NonNull TextView noDialog, @NonNull TextView okayDialog,
      @NonNull ImageView outputFlag, @NonNull RadioGroup switchEnglishGroup,
      @NonNull RadioButton switchLangEnglish, @NonNull RadioButton switchLangTagalog,
      @NonNull RadioGroup switchTagalogGroup, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.inputFlag = inputFlag;
    this.langImage = langImage;
    this.noDialog = noDialog;
    this.okayDialog = okayDialog;
    this.outputFlag = outputFlag;
    this.switchEnglishGroup = switchEnglishGroup;
    this.switchLangEnglish = switchLangEnglish;
    this.switchLangTagalog = switchLangTagalog;
    this.switchTagalogGroup = switchTagalogGroup;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs. The parent,
    // if given, only supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_language_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and all its descendants, so views nested in the inner
    // constraintLayout are still found from rootView. The lookups stop at the first missing id,
    // which stays in id for the message.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.inputFlag;
      ImageView inputFlag = rootView.findViewById(id);
      if (inputFlag == null) {
        break missingId;
      }

      id = R.id.langImage;
      ImageView langImage = rootView.findViewById(id);
      if (langImage == null) {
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

      id = R.id.outputFlag;
      ImageView outputFlag = rootView.findViewById(id);
      if (outputFlag == null) {
        break missingId;
      }

      // The radio ids use snake_case while most others use camelCase. Each field name is the
      // camelCase form of its resource id.
      id = R.id.switch_english_group;
      RadioGroup switchEnglishGroup = rootView.findViewById(id);
      if (switchEnglishGroup == null) {
        break missingId;
      }

      id = R.id.switch_lang_english;
      RadioButton switchLangEnglish = rootView.findViewById(id);
      if (switchLangEnglish == null) {
        break missingId;
      }

      id = R.id.switch_lang_tagalog;
      RadioButton switchLangTagalog = rootView.findViewById(id);
      if (switchLangTagalog == null) {
        break missingId;
      }

      id = R.id.switch_tagalog_group;
      RadioGroup switchTagalogGroup = rootView.findViewById(id);
      if (switchTagalogGroup == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Any other root type throws ClassCastException even
      // after all lookups succeed.
      return new DialogLanguageGameBinding((ConstraintLayout) rootView, constraintLayout, inputFlag,
          langImage, noDialog, okayDialog, outputFlag, switchEnglishGroup, switchLangEnglish,
          switchLangTagalog, switchTagalogGroup, titleText);
    }
    // The name from getResources, such as package:id/titleText, tells which layout entry was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
