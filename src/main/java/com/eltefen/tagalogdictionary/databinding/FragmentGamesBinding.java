/*
 * Gives typed access to the views of the fragment_games layout: a ConstraintLayout root with an
 * ImageView and an included ad frame. The inflate overloads inflate that layout and call bind.
 * bind finds both children and wraps the included frame in a LayoutNativeAdFrameBinding. It throws
 * if either id is missing.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;

public final class FragmentGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hangmanGame;

  /**
   * A nested binding for the included ad frame, built by LayoutNativeAdFrameBinding.bind from the
   * view found under nativeAdCard.
   */
  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  private FragmentGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hangmanGame, @NonNull LayoutNativeAdFrameBinding nativeAdCard) {
    this.rootView = rootView;
    this.hangmanGame = hangmanGame;
    this.nativeAdCard = nativeAdCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned for bind. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id comes from the R class of the com.Translate.Englishtotagalog.Filipinodictionary
      // package. nativeAdCard below uses this package's R.
      id = com.Translate.Englishtotagalog.Filipinodictionary.R.id.hangmanGame;
      ImageView hangmanGame = rootView.findViewById(id);
      if (hangmanGame == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = rootView.findViewById(id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // The nested binding is created only after the view is found, so
      // LayoutNativeAdFrameBinding.bind never receives null from here.
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      return new FragmentGamesBinding((ConstraintLayout) rootView, hangmanGame,
          binding_nativeAdCard);
    }
    // id holds whichever of the two ids failed, and getResourceName turns it into the readable
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
