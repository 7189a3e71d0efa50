/*
 * Holds the five views of one activity_permission_item row: a title and a description TextView, an
 * image, an allow TextView and a second ImageView. inflate loads the layout and passes the root to
 * bind, which looks each view up by id in a fixed order and stops at the first missing one. A
 * complete binding is only built once all five lookups succeed, so every public field is non-null.
 */
package com.tormedor.datatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedor.datatrans.R;

/**
 * Callers such as a RecyclerView adapter can inflate one instance per row and then set texts and
 * images through the fields.
 */
public final class ActivityPermissionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final ImageView btnAllowOk;

  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final TextView tvPermissionDes;

  @NonNull
  public final TextView tvPermissionTitle;

  private ActivityPermissionItemBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAllow,
      @NonNull ImageView btnAllowOk, @NonNull ImageView imgPermission,
      @NonNull TextView tvPermissionDes, @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnAllowOk = btnAllowOk;
    this.imgPermission = imgPermission;
    this.tvPermissionDes = tvPermissionDes;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done by hand below, so the
    // returned root is always this layout's root.
    View root = inflater.inflate(R.layout.activity_permission_item, parent, false);
    // With attachToParent true a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so after a break id names the view that
    // failed, for example tv_permission_des if the description view is absent.
    missingId: {
      id = R.id.btn_allow;
      TextView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_allow_ok;
      ImageView btnAllowOk = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowOk == null) {
        break missingId;
      }

      id = R.id.img_permission;
      ImageView imgPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_des;
      TextView tvPermissionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDes == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout file must keep a FrameLayout at its top.
      return new ActivityPermissionItemBinding((FrameLayout) rootView, btnAllow, btnAllowOk,
          imgPermission, tvPermissionDes, tvPermissionTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
