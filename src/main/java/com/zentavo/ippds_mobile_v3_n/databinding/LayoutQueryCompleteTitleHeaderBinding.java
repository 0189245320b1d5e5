/*
 * Wraps the layout_query_complete_title_header layout, exposing its LinearLayout root and two
 * TextViews, lblCount and lblTitle. inflate builds the tree and hands it to bind, which returns a
 * binding only when both IDs resolve and otherwise throws.
 */
package com.zentavo.ippds_mobile_v3_n.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.ippds_mobile_v3_n.R;

public final class LayoutQueryCompleteTitleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblTitle;

  private LayoutQueryCompleteTitleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblCount, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.lblCount = lblCount;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQueryCompleteTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQueryCompleteTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives; a true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_query_complete_title_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQueryCompleteTitleHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the lookup in progress, so a break leaves it set to the ID that was missing.
      id = R.id.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new LayoutQueryCompleteTitleHeaderBinding((LinearLayout) rootView, lblCount, lblTitle);
    }
    // For example, with lblCount present but lblTitle absent, id is R.id.lblTitle and the message
    // ends in id/lblTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
