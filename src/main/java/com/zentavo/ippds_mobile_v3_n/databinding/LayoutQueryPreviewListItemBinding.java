/*
 * Binds one row of layout_query_preview_list_item, holding its LinearLayout root and six TextViews
 * that match the six labels of the preview-list header binding by suffix. The inflate overloads
 * inflate the row and pass it to bind. bind finds every child in field order, then builds the
 * binding. If any lookup fails it throws with the resource name of that child. Fields are final,
 * so one binding serves one row view.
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

public final class LayoutQueryPreviewListItemBinding implements ViewBinding {
  /**
   * Row root returned by getRoot; callers add or reuse this view, not the binding itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the five fields after it, assigned only from a lookup that succeeded, so it is never
   * null.
   */
  @NonNull
  public final TextView txtCustInfo1;

  @NonNull
  public final TextView txtCustInfo2;

  @NonNull
  public final TextView txtCustInfo3;

  @NonNull
  public final TextView txtCustInfo4;

  @NonNull
  public final TextView txtSeqNO;

  @NonNull
  public final TextView txtTelNum;

  /**
   * Construction is private; bind is the single entry point and validates every view first.
   */
  private LayoutQueryPreviewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCustInfo1, @NonNull TextView txtCustInfo2, @NonNull TextView txtCustInfo3,
      @NonNull TextView txtCustInfo4, @NonNull TextView txtSeqNO, @NonNull TextView txtTelNum) {
    this.rootView = rootView;
    this.txtCustInfo1 = txtCustInfo1;
    this.txtCustInfo2 = txtCustInfo2;
    this.txtCustInfo3 = txtCustInfo3;
    this.txtCustInfo4 = txtCustInfo4;
    this.txtSeqNO = txtSeqNO;
    this.txtTelNum = txtTelNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQueryPreviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent lets the root get layout params for that container even when it is not
   * attached. If attachToParent is true, parent must be non-null, since addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutQueryPreviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_query_preview_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQueryPreviewListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups look only at views under rootView, so an ID placed on the root element itself
      // would not be found.
      id = R.id.txtCustInfo1;
      TextView txtCustInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCustInfo1 == null) {
        break missingId;
      }

      id = R.id.txtCustInfo2;
      TextView txtCustInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCustInfo2 == null) {
        break missingId;
      }

      id = R.id.txtCustInfo3;
      TextView txtCustInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCustInfo3 == null) {
        break missingId;
      }

      id = R.id.txtCustInfo4;
      TextView txtCustInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (txtCustInfo4 == null) {
        break missingId;
      }

      id = R.id.txtSeqNO;
      TextView txtSeqNO = ViewBindings.findChildViewById(rootView, id);
      if (txtSeqNO == null) {
        break missingId;
      }

      id = R.id.txtTelNum;
      TextView txtTelNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTelNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException even though
      // all six children were found.
      return new LayoutQueryPreviewListItemBinding((LinearLayout) rootView, txtCustInfo1,
          txtCustInfo2, txtCustInfo3, txtCustInfo4, txtSeqNO, txtTelNum);
    }
    // If txtCustInfo1 through txtCustInfo3 exist but txtCustInfo4 does not, id holds
    // R.id.txtCustInfo4 here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
