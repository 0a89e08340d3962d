/*
 * Binds the speak-and-translate screen: input and output language spinners, two flag images, a
 * microphone icon, an icon bound to navIconBtn, a RecyclerView, two nested ConstraintLayouts and
 * an included ad layout. inflate creates the tree from the layout resource and hands its root to
 * bind. bind resolves ten children by ID and builds the object only when every one is present. No
 * toolbar binding exists here; indexToolbar is a plain ConstraintLayout, and the ad frame's
 * binding sits in nativeAdLayout rather than nativeAdCard.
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

public final class ActivitySpeakTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a bare ConstraintLayout, so its children have no binding object of their own; only
   * those with fields here, found by ID from the root, are exposed.
   */
  @NonNull
  public final ConstraintLayout indexToolbar;

  @NonNull
  public final ImageView inputFlag;

  /**
   * The two spinners share a type, as do the two flags, so swapping a pair's IDs in the layout
   * would still bind, with each field on the other side's view.
   */
  @NonNull
  public final Spinner inputLanguageSpinner;

  @NonNull
  public final ImageView inputMic;

  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdLayout;

  @NonNull
  public final ImageView navIconBtn;

  @NonNull
  public final ConstraintLayout optionOneLayout;

  @NonNull
  public final ImageView outPutFlag;

  @NonNull
  public final Spinner outputLanguageSpinner;

  /**
   * A RecyclerView needs a layout manager and an adapter before it shows items; this class sets
   * neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySpeakTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout indexToolbar, @NonNull ImageView inputFlag,
      @NonNull Spinner inputLanguageSpinner, @NonNull ImageView inputMic,
      @NonNull LayoutNativeAdFrameBinding nativeAdLayout, @NonNull ImageView navIconBtn,
      @NonNull ConstraintLayout optionOneLayout, @NonNull ImageView outPutFlag,
      @NonNull Spinner outputLanguageSpinner, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indexToolbar = indexToolbar;
    this.inputFlag = inputFlag;
    this.inputLanguageSpinner = inputLanguageSpinner;
    this.inputMic = inputMic;
    this.nativeAdLayout = nativeAdLayout;
    this.navIconBtn = navIconBtn;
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
  public static ActivitySpeakTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the other overload, this returns the layout's own root whether or not it was attached,
    // since attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_speak_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakTranslateBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so these views may sit at any depth,
    // including inside indexToolbar or the included ad layout.
    missingId: {
      id = R.id.indexToolbar;
      ConstraintLayout indexToolbar = rootView.findViewById(id);
      if (indexToolbar == null) {
        break missingId;
      }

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

      id = R.id.nativeAdLayout;
      View nativeAdLayout = rootView.findViewById(id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // The included ad view is wrapped by its binding class as soon as it is found, before the
      // later lookups run.
      LayoutNativeAdFrameBinding binding_nativeAdLayout = LayoutNativeAdFrameBinding.bind(nativeAdLayout);

      id = R.id.navIconBtn;
      ImageView navIconBtn = rootView.findViewById(id);
      if (navIconBtn == null) {
        break missingId;
      }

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

      return new ActivitySpeakTranslateBinding((ConstraintLayout) rootView, indexToolbar, inputFlag,
          inputLanguageSpinner, inputMic, binding_nativeAdLayout, navIconBtn, optionOneLayout,
          outPutFlag, outputLanguageSpinner, recyclerView);
    }
    // id still holds the ID of the failed lookup, because every break follows the assignment for
    // that step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
