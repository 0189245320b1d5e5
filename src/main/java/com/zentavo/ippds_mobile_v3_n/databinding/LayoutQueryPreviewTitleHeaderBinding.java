/*
 * Binds layout_query_preview_title_header, giving typed access to its LinearLayout root and two
 * labels, lblCount and lblTitle. Both inflate overloads call bind. bind fills the fields only
 * after both lookups succeed, and otherwise throws with the absent ID's resource name.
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

public final class LayoutQueryPreviewTitleHeaderBinding implements ViewBinding {
  /**
   * Root of the title header, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblTitle;

  /**
   * Called only from bind, once both labels have been found.
   */
  private LayoutQueryPreviewTitleHeaderBinding(@NonNull LinearLayout rootView,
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
  public static LayoutQueryPreviewTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent with attachToRoot false, and addView attaches the root
   * separately, which needs a non-null parent.
   */
  @NonNull
  public static LayoutQueryPreviewTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_query_preview_title_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQueryPreviewTitleHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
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

      // The cast requires a LinearLayout root element and throws a ClassCastException for any
      // other type.
      return new LayoutQueryPreviewTitleHeaderBinding((LinearLayout) rootView, lblCount, lblTitle);
    }
    // Checks run lblCount first, so when both labels are absent only lblCount is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
