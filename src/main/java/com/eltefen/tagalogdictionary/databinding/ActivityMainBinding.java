/*
 * Gives typed access to the activity_main layout. inflate builds the tree and hands it to bind,
 * which looks up the app bar, navigation view and toolbar by id and throws with the resource name
 * of the first missing id. The drawer root is not looked up but cast, and serves both as the root
 * and as drawerLayoutId.
 */
package com.eltefen.tagalogdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.eltefen.tagalogdictionary.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayoutId;

  @NonNull
  public final DrawerLayout drawerLayoutId;

  @NonNull
  public final NavigationView navigationviewId;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbarlayoutId,
      @NonNull DrawerLayout drawerLayoutId, @NonNull NavigationView navigationviewId,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarlayoutId = appbarlayoutId;
    this.drawerLayoutId = drawerLayoutId;
    this.navigationviewId = navigationviewId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand, so bind receives the layout's own
    // DrawerLayout rather than the parent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbarlayout_id;
      AppBarLayout appbarlayoutId = rootView.findViewById(id);
      if (appbarlayoutId == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a DrawerLayout throws
      // ClassCastException rather than the missing-id exception.
      DrawerLayout drawerLayoutId = (DrawerLayout) rootView;

      id = R.id.navigationview_id;
      NavigationView navigationviewId = rootView.findViewById(id);
      if (navigationviewId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, appbarlayoutId, drawerLayoutId,
          navigationviewId, toolbar);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
