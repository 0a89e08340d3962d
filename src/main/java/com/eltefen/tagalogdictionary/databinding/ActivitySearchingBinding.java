/*
 * Binds the searching screen: an auto-complete search field, a language switch, microphone and
 * search icons, two labels, nested layouts, an ad card and an included toolbar. inflate produces
 * the tree and always delegates to bind. bind resolves the eleven child views in a fixed order and
 * constructs the object only when all of them are present. Its toolbar field is named
 * toolbarLayout after its ID, not toolbar.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;

public final class ActivitySearchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AutoCompleteTextView shows suggestions only from an adapter set on it; this class binds the
   * view and nothing more.
   */
  @NonNull
  public final AutoCompleteTextView dictionarySearch;

  @NonNull
  public final LinearLayout layout;

  /**
   * Besides the root, two ConstraintLayouts are looked up by ID: this one and mainScreenLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView mainMic;

  @NonNull
  public final ConstraintLayout mainScreenLayout;

  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  @NonNull
  public final ImageView searchImage;

  /**
   * A SwitchCompat from AndroidX AppCompat rather than the platform Switch, so the layout must
   * declare that class for the assignment in bind to succeed.
   */
  @NonNull
  public final SwitchCompat searchLanguageSwitch;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  /**
   * Holds the toolbar's binding under the ID and field name toolbarLayout, so code that uses a
   * field named toolbar on other bindings does not carry over unchanged.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  private ActivitySearchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView dictionarySearch, @NonNull LinearLayout layout,
      @NonNull ConstraintLayout mainLayout, @NonNull ImageView mainMic,
      @NonNull ConstraintLayout mainScreenLayout, @NonNull LayoutNativeAdFrameBinding nativeAdCard,
      @NonNull ImageView searchImage, @NonNull SwitchCompat searchLanguageSwitch,
      @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.dictionarySearch = dictionarySearch;
    this.layout = layout;
    this.mainLayout = mainLayout;
    this.mainMic = mainMic;
    this.mainScreenLayout = mainScreenLayout;
    this.nativeAdCard = nativeAdCard;
    this.searchImage = searchImage;
    this.searchLanguageSwitch = searchLanguageSwitch;
    this.textView = textView;
    this.textView3 = textView3;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the explicit addView below is the only place the root joins
    // the parent, and it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_searching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchingBinding bind(@NonNull View rootView) {
    int id;
    // The ID assignment must come before each lookup; if a step looked up its view before updating
    // id, a missing view would be reported under the previous step's name.
    missingId: {
      id = R.id.dictionary_search;
      AutoCompleteTextView dictionarySearch = rootView.findViewById(id);
      if (dictionarySearch == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainMic;
      ImageView mainMic = rootView.findViewById(id);
      if (mainMic == null) {
        break missingId;
      }

      id = R.id.main_screen_layout;
      ConstraintLayout mainScreenLayout = rootView.findViewById(id);
      if (mainScreenLayout == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = rootView.findViewById(id);
      if (nativeAdCard == null) {
        break missingId;
      }
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      id = R.id.searchImage;
      ImageView searchImage = rootView.findViewById(id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.search_language_switch;
      SwitchCompat searchLanguageSwitch = rootView.findViewById(id);
      if (searchLanguageSwitch == null) {
        break missingId;
      }

      // textView and textView3 share a type, so if the layout swapped their IDs, bind would still
      // succeed with each field pointing at the other's view.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // Argument order must follow the constructor's parameters; several of them share a type, so
      // a swap would compile and assign the wrong views to fields.
      return new ActivitySearchingBinding((ConstraintLayout) rootView, dictionarySearch, layout,
          mainLayout, mainMic, mainScreenLayout, binding_nativeAdCard, searchImage,
          searchLanguageSwitch, textView, textView3, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
