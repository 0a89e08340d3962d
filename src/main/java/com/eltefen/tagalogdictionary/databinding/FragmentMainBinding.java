/*
 * Binds the fragment_main layout, whose ConstraintLayout root must contain a FrameLayout with id
 * frame_container_new and a TabLayout with id main_tabs. inflate builds the layout and passes its
 * root to bind. bind looks up both ids, then either returns a binding with both set or throws
 * naming the first missing one.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainerNew;

  @NonNull
  public final TabLayout mainTabs;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainerNew, @NonNull TabLayout mainTabs) {
    this.rootView = rootView;
    this.frameContainerNew = frameContainerNew;
    this.mainTabs = mainTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frame_container_new;
      FrameLayout frameContainerNew = rootView.findViewById(id);
      if (frameContainerNew == null) {
        break missingId;
      }

      id = R.id.main_tabs;
      TabLayout mainTabs = rootView.findViewById(id);
      if (mainTabs == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after both lookups pass, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new FragmentMainBinding((ConstraintLayout) rootView, frameContainerNew, mainTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
