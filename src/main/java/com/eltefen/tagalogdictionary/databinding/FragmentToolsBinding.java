/*
 * Holds references for the fragment_tools layout: four ImageViews, three TextViews, a ScrollView
 * and an included native ad frame under a ConstraintLayout root. inflate builds the layout and
 * passes its root to bind. bind resolves the ad frame first, wrapping it in
 * LayoutNativeAdFrameBinding, then each remaining id in order. It calls the private constructor
 * only when none is missing. A missing id raises NullPointerException with its resource name, and
 * a root that is not a ConstraintLayout fails at the final cast.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;

public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included ad frame, reached through this object rather than as a View.
   */
  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  @NonNull
  public final ImageView pronunciationTab;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView speakTranslateTab;

  @NonNull
  public final ImageView spellCheckTab;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ImageView thesaurusTools;

  /**
   * Private. bind is its only caller and passes it views already checked for null.
   */
  private FragmentToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdFrameBinding nativeAdCard, @NonNull ImageView pronunciationTab,
      @NonNull ScrollView scrollView, @NonNull ImageView speakTranslateTab,
      @NonNull ImageView spellCheckTab, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView7, @NonNull ImageView thesaurusTools) {
    this.rootView = rootView;
    this.nativeAdCard = nativeAdCard;
    this.pronunciationTab = pronunciationTab;
    this.scrollView = scrollView;
    this.speakTranslateTab = speakTranslateTab;
    this.spellCheckTab = spellCheckTab;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.thesaurusTools = thesaurusTools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only informs the root's layout parameters. Attaching,
    // when requested, is done by addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ad frame is checked first, so when it and a later view are both absent, the exception
      // names nativeAdCard.
      id = R.id.nativeAdCard;
      // Found as a plain View because only its binding is kept. The bind call on it runs before
      // pronunciation_tab is looked up.
      View nativeAdCard = rootView.findViewById(id);
      if (nativeAdCard == null) {
        break missingId;
      }
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      id = R.id.pronunciation_tab;
      ImageView pronunciationTab = rootView.findViewById(id);
      if (pronunciationTab == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.speak_translate_tab;
      ImageView speakTranslateTab = rootView.findViewById(id);
      if (speakTranslateTab == null) {
        break missingId;
      }

      id = R.id.spell_check_tab;
      ImageView spellCheckTab = rootView.findViewById(id);
      if (spellCheckTab == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.thesaurus_tools;
      ImageView thesaurusTools = rootView.findViewById(id);
      if (thesaurusTools == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. This is also where rootView is cast to
      // ConstraintLayout.
      return new FragmentToolsBinding((ConstraintLayout) rootView, binding_nativeAdCard,
          pronunciationTab, scrollView, speakTranslateTab, spellCheckTab, textView4, textView5,
          textView7, thesaurusTools);
    }
    // Reached only through a break, with id holding the last id tried. getResourceName turns it
    // into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
