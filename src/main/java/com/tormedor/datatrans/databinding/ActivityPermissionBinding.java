/*
 * Holds the views of the activity_permission layout: inflate loads the layout and passes its root
 * to bind, which looks up an OK TextView and a RecyclerView by id and fails immediately if either
 * is absent. The resulting object exposes the FrameLayout root and both children as fields, so
 * callers never search the view tree themselves.
 */
package com.tormedor.datatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedor.datatrans.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RecyclerView recyclePermission;

  private ActivityPermissionBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull RecyclerView recyclePermission) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.recyclePermission = recyclePermission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so bind receives the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On the first lookup that returns null the block is left with id still holding that view's
    // id, so the message below names exactly the view that was not found.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.recycle_permission;
      RecyclerView recyclePermission = ViewBindings.findChildViewById(rootView, id);
      if (recyclePermission == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type raises
      // ClassCastException here.
      return new ActivityPermissionBinding((FrameLayout) rootView, btnOk, recyclePermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
