/*
 * Gives typed access to the views of the fragment_english_dictionary layout: two ListViews, a
 * TextView and an included ad frame. The inflate overloads inflate that layout and call bind. bind
 * finds each child by id. For the included frame, it hands the found view to
 * LayoutNativeAdFrameSmallBinding.bind and stores the nested binding rather than the raw view. A
 * missing id throws naming that id.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;

public final class FragmentEnglishDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView alphabets;

  @NonNull
  public final ListView dictionaryWords;

  /**
   * Holds a nested binding, so the views inside the included ad frame are reached through this
   * object.
   */
  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdCard;

  @NonNull
  public final TextView noWordsMessage;

  private FragmentEnglishDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView alphabets, @NonNull ListView dictionaryWords,
      @NonNull LayoutNativeAdFrameSmallBinding nativeAdCard, @NonNull TextView noWordsMessage) {
    this.rootView = rootView;
    this.alphabets = alphabets;
    this.dictionaryWords = dictionaryWords;
    this.nativeAdCard = nativeAdCard;
    this.noWordsMessage = noWordsMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnglishDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnglishDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind expects. The parent only
    // supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_english_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnglishDictionaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first missing id ends the block with that id kept for
    // the exception.
    missingId: {
      id = R.id.alphabets;
      ListView alphabets = rootView.findViewById(id);
      if (alphabets == null) {
        break missingId;
      }

      id = R.id.dictionary_words;
      ListView dictionaryWords = rootView.findViewById(id);
      if (dictionaryWords == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = rootView.findViewById(id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // The nested bind runs before no_words_message is checked. Anything that call throws ends
      // this bind too, and if no_words_message is then missing, the nested binding built here is
      // discarded.
      LayoutNativeAdFrameSmallBinding binding_nativeAdCard = LayoutNativeAdFrameSmallBinding.bind(nativeAdCard);

      id = R.id.no_words_message;
      TextView noWordsMessage = rootView.findViewById(id);
      if (noWordsMessage == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. Another root type throws ClassCastException.
      return new FragmentEnglishDictionaryBinding((ConstraintLayout) rootView, alphabets,
          dictionaryWords, binding_nativeAdCard, noWordsMessage);
    }
    // Reports the failing id by resource name, such as package:id/no_words_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
