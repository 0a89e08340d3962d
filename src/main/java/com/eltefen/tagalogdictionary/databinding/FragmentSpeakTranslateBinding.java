/*
 * Holds the views of the fragment_speak_translate layout: two language spinners with their flag
 * images, a mic image, an option layout, a RecyclerView and an included native ad frame. inflate
 * builds the layout and passes its root to bind. bind resolves the eight ids in order under the
 * ConstraintLayout root and wraps the ad frame in LayoutNativeAdFrameBinding. Only then does it
 * call the private constructor, so every field of a returned instance is non-null. A missing id
 * ends in a NullPointerException that names it.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;

public final class FragmentSpeakTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inputFlag;

  @NonNull
  public final Spinner inputLanguageSpinner;

  @NonNull
  public final ImageView inputMic;

  /**
   * A nested binding for the included ad frame rather than a View, built from the view found at
   * R.id.nativeAdCard.
   */
  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  @NonNull
  public final ConstraintLayout optionOneLayout;

  @NonNull
  public final ImageView outPutFlag;

  @NonNull
  public final Spinner outputLanguageSpinner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way to build one, and bind calls it only with views already
   * checked for null.
   */
  private FragmentSpeakTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inputFlag, @NonNull Spinner inputLanguageSpinner,
      @NonNull ImageView inputMic, @NonNull LayoutNativeAdFrameBinding nativeAdCard,
      @NonNull ConstraintLayout optionOneLayout, @NonNull ImageView outPutFlag,
      @NonNull Spinner outputLanguageSpinner, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.inputFlag = inputFlag;
    this.inputLanguageSpinner = inputLanguageSpinner;
    this.inputMic = inputMic;
    this.nativeAdCard = nativeAdCard;
    this.optionOneLayout = optionOneLayout;
    this.outPutFlag = outPutFlag;
    this.outputLanguageSpinner = outputLanguageSpinner;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeakTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeakTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater set up the root's layout parameters
    // without adding it. The addView below does the adding and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_speak_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeakTranslateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup leaves id at the value just tried. For example, if inputFlag and
    // inputLanguageSpinner are found but inputMic is missing, the exception names the resource
    // name of R.id.inputMic.
    missingId: {
      id = R.id.inputFlag;
      ImageView inputFlag = rootView.findViewById(id);
      if (inputFlag == null) {
        break missingId;
      }

      id = R.id.inputLanguageSpinner;
      Spinner inputLanguageSpinner = rootView.findViewById(id);
      if (inputLanguageSpinner == null) {
        break missingId;
      }

      id = R.id.inputMic;
      ImageView inputMic = rootView.findViewById(id);
      if (inputMic == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      // The ad frame is found as a plain View and bound at once, so
      // LayoutNativeAdFrameBinding.bind runs before optionOneLayout and the later ids are checked.
      View nativeAdCard = rootView.findViewById(id);
      if (nativeAdCard == null) {
        break missingId;
      }
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      id = R.id.optionOneLayout;
      ConstraintLayout optionOneLayout = rootView.findViewById(id);
      if (optionOneLayout == null) {
        break missingId;
      }

      id = R.id.outPutFlag;
      ImageView outPutFlag = rootView.findViewById(id);
      if (outPutFlag == null) {
        break missingId;
      }

      id = R.id.outputLanguageSpinner;
      Spinner outputLanguageSpinner = rootView.findViewById(id);
      if (outputLanguageSpinner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight lookups pass, so a wrong root
      // type shows up as ClassCastException rather than a missing-view error.
      return new FragmentSpeakTranslateBinding((ConstraintLayout) rootView, inputFlag,
          inputLanguageSpinner, inputMic, binding_nativeAdCard, optionOneLayout, outPutFlag,
          outputLanguageSpinner, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
