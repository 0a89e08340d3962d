/*
 * Holds direct references to the views of the fragment_home layout, so callers can use them
 * without repeated lookups. A caller gets an instance from inflate, which builds the layout and
 * hands its root to bind, or from bind on a view that already exists. bind finds every required id
 * under the root in a fixed order and wraps the two included ad frames in their own binding
 * classes. It then passes everything to the private constructor, so every field of a returned
 * instance is non-null. The root is reached only through getRoot, typed as LinearLayout.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the passed view to LinearLayout only after
   * all child lookups succeed, so a layout with another top view type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout gameCard;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameText;

  /**
   * Bound to R.id.gameText, while gameText above is bound to R.id.game_text. These are two
   * different views, so changing either id changes which view each field points at.
   */
  @NonNull
  public final TextView gameText1;

  /**
   * This is the binding of the included ad frame rather than a bare View, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  /**
   * The small ad frame has its own binding class, so this field's type differs from nativeAdCard.
   */
  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdSmall;

  @NonNull
  public final RelativeLayout quizLayout;

  @NonNull
  public final ImageView quizOfTheDayIcon;

  @NonNull
  public final RelativeLayout quizOfTheDayLayout;

  @NonNull
  public final TextView quizOfTheDayText;

  @NonNull
  public final TextView quizText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Bound to R.id.search_layout, a RelativeLayout, while searchLayout is bound to
   * R.id.searchLayout, a LinearLayout. They are separate views despite the similar names.
   */
  @NonNull
  public final RelativeLayout searchLayout1;

  @NonNull
  public final TextView searchMeaning;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView searchWord;

  @NonNull
  public final ImageView strip2;

  @NonNull
  public final TextView tagalogWord;

  @NonNull
  public final TextView tagalogWordMeaning;

  @NonNull
  public final TextView tagalogWordType;

  @NonNull
  public final RelativeLayout wordLayout;

  @NonNull
  public final ImageView wordOfTheDayIcon;

  @NonNull
  public final RelativeLayout wordOfTheDayLayout;

  @NonNull
  public final TextView wordOfTheDayText;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout gameCard,
      @NonNull ImageView gameIcon, @NonNull TextView gameText, @NonNull TextView gameText1,
      @NonNull LayoutNativeAdFrameBinding nativeAdCard,
      @NonNull LayoutNativeAdFrameSmallBinding nativeAdSmall, @NonNull RelativeLayout quizLayout,
      @NonNull ImageView quizOfTheDayIcon, @NonNull RelativeLayout quizOfTheDayLayout,
      @NonNull TextView quizOfTheDayText, @NonNull TextView quizText, @NonNull ImageView searchIcon,
      @NonNull LinearLayout searchLayout, @NonNull RelativeLayout searchLayout1,
      @NonNull TextView searchMeaning, @NonNull TextView searchText, @NonNull TextView searchWord,
      @NonNull ImageView strip2, @NonNull TextView tagalogWord,
      @NonNull TextView tagalogWordMeaning, @NonNull TextView tagalogWordType,
      @NonNull RelativeLayout wordLayout, @NonNull ImageView wordOfTheDayIcon,
      @NonNull RelativeLayout wordOfTheDayLayout, @NonNull TextView wordOfTheDayText) {
    this.rootView = rootView;
    this.gameCard = gameCard;
    this.gameIcon = gameIcon;
    this.gameText = gameText;
    this.gameText1 = gameText1;
    this.nativeAdCard = nativeAdCard;
    this.nativeAdSmall = nativeAdSmall;
    this.quizLayout = quizLayout;
    this.quizOfTheDayIcon = quizOfTheDayIcon;
    this.quizOfTheDayLayout = quizOfTheDayLayout;
    this.quizOfTheDayText = quizOfTheDayText;
    this.quizText = quizText;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchLayout1 = searchLayout1;
    this.searchMeaning = searchMeaning;
    this.searchText = searchText;
    this.searchWord = searchWord;
    this.strip2 = strip2;
    this.tagalogWord = tagalogWord;
    this.tagalogWordMeaning = tagalogWordMeaning;
    this.tagalogWordType = tagalogWordType;
    this.wordLayout = wordLayout;
    this.wordOfTheDayIcon = wordOfTheDayIcon;
    this.wordOfTheDayLayout = wordOfTheDayLayout;
    this.wordOfTheDayText = wordOfTheDayText;
  }

  /**
   * Returns the same view that was passed to bind, with the narrower LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the inflated root gets no
   * layout parameters from any parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true. Passing parent still
    // lets it build the root's layout parameters for that parent, and the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException. With false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each id in the order written and stops at the first one findViewById cannot find under
   * rootView. findViewById matches rootView itself as well as all its descendants.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when the block is left by break it still holds the
      // id that failed. For example, if gameCard is found but game_icon is absent, id equals
      // R.id.game_icon and the error names that id.
      id = R.id.gameCard;
      RelativeLayout gameCard = rootView.findViewById(id);
      if (gameCard == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_text;
      TextView gameText = rootView.findViewById(id);
      if (gameText == null) {
        break missingId;
      }

      id = R.id.gameText;
      TextView gameText1 = rootView.findViewById(id);
      if (gameText1 == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      // Looked up as a plain View because only its nested binding is stored.
      // LayoutNativeAdFrameBinding.bind runs on it before the remaining ids here are checked, so
      // an error raised inside that call surfaces ahead of any later missing id.
      View nativeAdCard = rootView.findViewById(id);
      if (nativeAdCard == null) {
        break missingId;
      }
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      id = R.id.nativeAdSmall;
      View nativeAdSmall = rootView.findViewById(id);
      if (nativeAdSmall == null) {
        break missingId;
      }
      LayoutNativeAdFrameSmallBinding binding_nativeAdSmall = LayoutNativeAdFrameSmallBinding.bind(nativeAdSmall);

      id = R.id.quizLayout;
      RelativeLayout quizLayout = rootView.findViewById(id);
      if (quizLayout == null) {
        break missingId;
      }

      id = R.id.quiz_of_the_day_icon;
      ImageView quizOfTheDayIcon = rootView.findViewById(id);
      if (quizOfTheDayIcon == null) {
        break missingId;
      }

      id = R.id.quiz_of_the_day_layout;
      RelativeLayout quizOfTheDayLayout = rootView.findViewById(id);
      if (quizOfTheDayLayout == null) {
        break missingId;
      }

      id = R.id.quiz_of_the_day_text;
      TextView quizOfTheDayText = rootView.findViewById(id);
      if (quizOfTheDayText == null) {
        break missingId;
      }

      id = R.id.quiz_text;
      TextView quizText = rootView.findViewById(id);
      if (quizText == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout1 = rootView.findViewById(id);
      if (searchLayout1 == null) {
        break missingId;
      }

      id = R.id.search_meaning;
      TextView searchMeaning = rootView.findViewById(id);
      if (searchMeaning == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_word;
      TextView searchWord = rootView.findViewById(id);
      if (searchWord == null) {
        break missingId;
      }

      id = R.id.strip2;
      ImageView strip2 = rootView.findViewById(id);
      if (strip2 == null) {
        break missingId;
      }

      id = R.id.tagalog_word;
      TextView tagalogWord = rootView.findViewById(id);
      if (tagalogWord == null) {
        break missingId;
      }

      id = R.id.tagalog_word_meaning;
      TextView tagalogWordMeaning = rootView.findViewById(id);
      if (tagalogWordMeaning == null) {
        break missingId;
      }

      id = R.id.tagalog_word_type;
      TextView tagalogWordType = rootView.findViewById(id);
      if (tagalogWordType == null) {
        break missingId;
      }

      id = R.id.wordLayout;
      RelativeLayout wordLayout = rootView.findViewById(id);
      if (wordLayout == null) {
        break missingId;
      }

      id = R.id.word_of_the_day_icon;
      ImageView wordOfTheDayIcon = rootView.findViewById(id);
      if (wordOfTheDayIcon == null) {
        break missingId;
      }

      id = R.id.word_of_the_day_layout;
      RelativeLayout wordOfTheDayLayout = rootView.findViewById(id);
      if (wordOfTheDayLayout == null) {
        break missingId;
      }

      id = R.id.word_of_the_day_text;
      TextView wordOfTheDayText = rootView.findViewById(id);
      if (wordOfTheDayText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to LinearLayout happens
      // here, so a root of another type passes every lookup and then fails with
      // ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, gameCard, gameIcon, gameText,
          gameText1, binding_nativeAdCard, binding_nativeAdSmall, quizLayout, quizOfTheDayIcon,
          quizOfTheDayLayout, quizOfTheDayText, quizText, searchIcon, searchLayout, searchLayout1,
          searchMeaning, searchText, searchWord, strip2, tagalogWord, tagalogWordMeaning,
          tagalogWordType, wordLayout, wordOfTheDayIcon, wordOfTheDayLayout, wordOfTheDayText);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry,
    // which makes the message readable. It is called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name. It is thrown rather than returned, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
