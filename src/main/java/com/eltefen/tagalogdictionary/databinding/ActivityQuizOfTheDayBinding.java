/*
 * Binds the quiz-of-the-day layout: a question text, four answer options inside an options
 * container, a submit control, an ad card and a toolbar. inflate creates the view tree from the
 * layout resource and always ends in bind. bind resolves every child by ID and only then
 * constructs the object, so no field is ever null. option1 to option4 are separate fields, reached
 * one by one rather than through a list.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;

public final class ActivityQuizOfTheDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  /**
   * One of four option fields of the same type; each is bound to its own ID, option_1 through
   * option_4, so their numbering matches the layout's.
   */
  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final TextView option4;

  @NonNull
  public final RelativeLayout optionsLayout;

  @NonNull
  public final TextView quizText;

  /**
   * Typed as TextView, so the layout's submit_button must be a TextView or a subclass of it for
   * the assignment in bind to succeed without a ClassCastException.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityQuizOfTheDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdFrameBinding nativeAdCard, @NonNull TextView option1,
      @NonNull TextView option2, @NonNull TextView option3, @NonNull TextView option4,
      @NonNull RelativeLayout optionsLayout, @NonNull TextView quizText,
      @NonNull TextView submitButton, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.nativeAdCard = nativeAdCard;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.optionsLayout = optionsLayout;
    this.quizText = quizText;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quiz_of_the_day, parent, false);
    // Adding the root here, after inflating without attachment, lets bind receive the layout's own
    // root; a null parent with attachToParent true throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizOfTheDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nativeAdCard;
      View nativeAdCard = rootView.findViewById(id);
      if (nativeAdCard == null) {
        break missingId;
      }
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      // Each option lookup checks a distinct ID; the first one absent from the layout ends the
      // block and is reported by name below.
      id = R.id.option_1;
      TextView option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_2;
      TextView option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option_3;
      TextView option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option_4;
      TextView option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.options_layout;
      RelativeLayout optionsLayout = rootView.findViewById(id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.quiz_text;
      TextView quizText = rootView.findViewById(id);
      if (quizText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The toolbar lookup comes last, so a layout missing both an option and the toolbar reports
      // the option.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityQuizOfTheDayBinding((ConstraintLayout) rootView, binding_nativeAdCard,
          option1, option2, option3, option4, optionsLayout, quizText, submitButton,
          binding_toolbar);
    }
    // Reached only through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
