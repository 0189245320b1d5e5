/*
 * Wraps the layout_main_call_hist_header layout in an object holding its LinearLayout root and
 * five TextViews found by ID. Both inflate overloads end in bind, which does every lookup once and
 * throws if any view is absent. After that the fields never change, and only bind can build an
 * instance because the constructor is private.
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

public final class LayoutMainCallHistHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblCONSULTRESULT;

  @NonNull
  public final TextView lblDIALDATE;

  @NonNull
  public final TextView lblDIALRESULT;

  @NonNull
  public final TextView lblDIALTIME;

  @NonNull
  public final TextView lblMEMO;

  private LayoutMainCallHistHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblCONSULTRESULT, @NonNull TextView lblDIALDATE,
      @NonNull TextView lblDIALRESULT, @NonNull TextView lblDIALTIME, @NonNull TextView lblMEMO) {
    this.rootView = rootView;
    this.lblCONSULTRESULT = lblCONSULTRESULT;
    this.lblDIALDATE = lblDIALDATE;
    this.lblDIALRESULT = lblDIALRESULT;
    this.lblDIALTIME = lblDIALTIME;
    this.lblMEMO = lblMEMO;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainCallHistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainCallHistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's layout params from its XML
    // attributes; attachToRoot stays false so the call returns the inflated root, not the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.layout_main_call_hist_header, parent, false);
    if (attachToParent) {
      // A true attachToParent therefore needs a non-null parent, as the view is added here by
      // hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainCallHistHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it still names the view that was not
      // found; the first absent one in this order is the one reported.
      id = R.id.lbl_CONSULT_RESULT;
      TextView lblCONSULTRESULT = ViewBindings.findChildViewById(rootView, id);
      if (lblCONSULTRESULT == null) {
        break missingId;
      }

      id = R.id.lbl_DIAL_DATE;
      TextView lblDIALDATE = ViewBindings.findChildViewById(rootView, id);
      if (lblDIALDATE == null) {
        break missingId;
      }

      id = R.id.lbl_DIAL_RESULT;
      TextView lblDIALRESULT = ViewBindings.findChildViewById(rootView, id);
      if (lblDIALRESULT == null) {
        break missingId;
      }

      id = R.id.lbl_DIAL_TIME;
      TextView lblDIALTIME = ViewBindings.findChildViewById(rootView, id);
      if (lblDIALTIME == null) {
        break missingId;
      }

      id = R.id.lbl_MEMO;
      TextView lblMEMO = ViewBindings.findChildViewById(rootView, id);
      if (lblMEMO == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutMainCallHistHeaderBinding((LinearLayout) rootView, lblCONSULTRESULT,
          lblDIALDATE, lblDIALRESULT, lblDIALTIME, lblMEMO);
    }
    // For example, with lbl_MEMO absent all four earlier lookups pass, id holds R.id.lbl_MEMO, and
    // the message ends in id/lbl_MEMO.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
