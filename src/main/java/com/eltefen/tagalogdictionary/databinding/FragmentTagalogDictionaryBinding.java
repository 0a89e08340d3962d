/*
 * Gives typed access to the fragment_tagalog_dictionary layout, whose FrameLayout root must hold
 * two ListViews, alphabets and dictionary_words, and a no_words_message TextView. inflate creates
 * the layout and forwards its root to bind. bind checks the three ids in that order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;

public final class FragmentTagalogDictionaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView alphabets;

  @NonNull
  public final ListView dictionaryWords;

  @NonNull
  public final TextView noWordsMessage;

  private FragmentTagalogDictionaryBinding(@NonNull FrameLayout rootView,
      @NonNull ListView alphabets, @NonNull ListView dictionaryWords,
      @NonNull TextView noWordsMessage) {
    this.rootView = rootView;
    this.alphabets = alphabets;
    this.dictionaryWords = dictionaryWords;
    this.noWordsMessage = noWordsMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagalogDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagalogDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true, the root is added by hand below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tagalog_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagalogDictionaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If dictionary_words is the first id not found, id holds R.id.dictionary_words when the block
    // is left, and that name goes into the message.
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

      id = R.id.no_words_message;
      TextView noWordsMessage = rootView.findViewById(id);
      if (noWordsMessage == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here, so a layout with another root type fails with
      // ClassCastException after all three lookups succeed.
      return new FragmentTagalogDictionaryBinding((FrameLayout) rootView, alphabets,
          dictionaryWords, noWordsMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
