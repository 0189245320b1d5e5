/*
 * Binds the header row of layout_query_preview_list_header, holding its LinearLayout root and six
 * labels: four lblCustInfo fields, then lblSeqNO and lblTelNum. Callers get an instance from
 * either inflate overload or by passing an inflated view to bind. bind checks all six children in
 * field order before construction, so a partly filled binding is never returned. The fields are
 * final and public, so callers read the views directly.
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

public final class LayoutQueryPreviewListHeaderBinding implements ViewBinding {
  /**
   * Root view of the header, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor together with the five labels that follow; never reassigned.
   */
  @NonNull
  public final TextView lblCustInfo1;

  @NonNull
  public final TextView lblCustInfo2;

  @NonNull
  public final TextView lblCustInfo3;

  @NonNull
  public final TextView lblCustInfo4;

  @NonNull
  public final TextView lblSeqNO;

  @NonNull
  public final TextView lblTelNum;

  /**
   * Private: the only caller is bind, after all six lookups have returned non-null views.
   */
  private LayoutQueryPreviewListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblCustInfo1, @NonNull TextView lblCustInfo2, @NonNull TextView lblCustInfo3,
      @NonNull TextView lblCustInfo4, @NonNull TextView lblSeqNO, @NonNull TextView lblTelNum) {
    this.rootView = rootView;
    this.lblCustInfo1 = lblCustInfo1;
    this.lblCustInfo2 = lblCustInfo2;
    this.lblCustInfo3 = lblCustInfo3;
    this.lblCustInfo4 = lblCustInfo4;
    this.lblSeqNO = lblSeqNO;
    this.lblTelNum = lblTelNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQueryPreviewListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater, so attaching happens through addView and only
   * when attachToParent is true. A null parent with attachToParent true throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static LayoutQueryPreviewListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_query_preview_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQueryPreviewListHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.lblCustInfo1;
      TextView lblCustInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (lblCustInfo1 == null) {
        break missingId;
      }

      id = R.id.lblCustInfo2;
      TextView lblCustInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (lblCustInfo2 == null) {
        break missingId;
      }

      id = R.id.lblCustInfo3;
      TextView lblCustInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (lblCustInfo3 == null) {
        break missingId;
      }

      id = R.id.lblCustInfo4;
      TextView lblCustInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (lblCustInfo4 == null) {
        break missingId;
      }

      // The ID name mixes case (lblSeqNO) and must match the layout exactly, or this lookup
      // returns null and bind throws.
      id = R.id.lblSeqNO;
      TextView lblSeqNO = ViewBindings.findChildViewById(rootView, id);
      if (lblSeqNO == null) {
        break missingId;
      }

      id = R.id.lblTelNum;
      TextView lblTelNum = ViewBindings.findChildViewById(rootView, id);
      if (lblTelNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new LayoutQueryPreviewListHeaderBinding((LinearLayout) rootView, lblCustInfo1,
          lblCustInfo2, lblCustInfo3, lblCustInfo4, lblSeqNO, lblTelNum);
    }
    // Because id is updated before each lookup, a header missing only lblTelNum still passes the
    // first five checks and reports lblTelNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
