/*
 * Wraps the layout_query_complete_list_header layout, giving direct references to its LinearLayout
 * root and ten TextViews looked up by ID. inflate builds the view tree, optionally adds it to a
 * parent, and passes it to bind. bind checks all ten IDs in a fixed order and either returns a
 * binding whose fields are all non-null or throws naming the first missing ID. The binding keeps
 * no other state and its fields are final.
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

public final class LayoutQueryCompleteListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblCONSULTRESULT;

  @NonNull
  public final TextView lblCUSTINFO1;

  @NonNull
  public final TextView lblCUSTINFO2;

  @NonNull
  public final TextView lblCUSTINFO3;

  @NonNull
  public final TextView lblCUSTINFO4;

  @NonNull
  public final TextView lblDIALRESULT;

  @NonNull
  public final TextView lblLASTDIALDATE;

  @NonNull
  public final TextView lblLASTDIALTIME;

  @NonNull
  public final TextView lblRECVPHONE;

  @NonNull
  public final TextView lblSEQNO;

  /**
   * Private, so every instance comes from bind and has already passed all ten null checks.
   */
  private LayoutQueryCompleteListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblCONSULTRESULT, @NonNull TextView lblCUSTINFO1,
      @NonNull TextView lblCUSTINFO2, @NonNull TextView lblCUSTINFO3,
      @NonNull TextView lblCUSTINFO4, @NonNull TextView lblDIALRESULT,
      @NonNull TextView lblLASTDIALDATE, @NonNull TextView lblLASTDIALTIME,
      @NonNull TextView lblRECVPHONE, @NonNull TextView lblSEQNO) {
    this.rootView = rootView;
    this.lblCONSULTRESULT = lblCONSULTRESULT;
    this.lblCUSTINFO1 = lblCUSTINFO1;
    this.lblCUSTINFO2 = lblCUSTINFO2;
    this.lblCUSTINFO3 = lblCUSTINFO3;
    this.lblCUSTINFO4 = lblCUSTINFO4;
    this.lblDIALRESULT = lblDIALRESULT;
    this.lblLASTDIALDATE = lblLASTDIALDATE;
    this.lblLASTDIALTIME = lblLASTDIALTIME;
    this.lblRECVPHONE = lblRECVPHONE;
    this.lblSEQNO = lblSEQNO;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQueryCompleteListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQueryCompleteListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so this returns the inflated root rather than the parent; the
    // parent, when given, is still used for the root's layout params.
    View root = inflater.inflate(R.layout.layout_query_complete_list_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since the root is added here
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQueryCompleteListHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the exception
    // below; finishing all ten lookups returns instead.
    missingId: {
      // id is assigned before each lookup so that, at a break, it holds the ID that was not found.
      id = R.id.lbl_CONSULT_RESULT;
      TextView lblCONSULTRESULT = ViewBindings.findChildViewById(rootView, id);
      if (lblCONSULTRESULT == null) {
        break missingId;
      }

      id = R.id.lbl_CUST_INFO1;
      TextView lblCUSTINFO1 = ViewBindings.findChildViewById(rootView, id);
      if (lblCUSTINFO1 == null) {
        break missingId;
      }

      id = R.id.lbl_CUST_INFO2;
      TextView lblCUSTINFO2 = ViewBindings.findChildViewById(rootView, id);
      if (lblCUSTINFO2 == null) {
        break missingId;
      }

      id = R.id.lbl_CUST_INFO3;
      TextView lblCUSTINFO3 = ViewBindings.findChildViewById(rootView, id);
      if (lblCUSTINFO3 == null) {
        break missingId;
      }

      id = R.id.lbl_CUST_INFO4;
      TextView lblCUSTINFO4 = ViewBindings.findChildViewById(rootView, id);
      if (lblCUSTINFO4 == null) {
        break missingId;
      }

      id = R.id.lbl_DIAL_RESULT;
      TextView lblDIALRESULT = ViewBindings.findChildViewById(rootView, id);
      if (lblDIALRESULT == null) {
        break missingId;
      }

      id = R.id.lbl_LAST_DIAL_DATE;
      TextView lblLASTDIALDATE = ViewBindings.findChildViewById(rootView, id);
      if (lblLASTDIALDATE == null) {
        break missingId;
      }

      id = R.id.lbl_LAST_DIAL_TIME;
      TextView lblLASTDIALTIME = ViewBindings.findChildViewById(rootView, id);
      if (lblLASTDIALTIME == null) {
        break missingId;
      }

      id = R.id.lbl_RECV_PHONE;
      TextView lblRECVPHONE = ViewBindings.findChildViewById(rootView, id);
      if (lblRECVPHONE == null) {
        break missingId;
      }

      id = R.id.lbl_SEQ_NO;
      TextView lblSEQNO = ViewBindings.findChildViewById(rootView, id);
      if (lblSEQNO == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type would throw
      // ClassCastException here.
      return new LayoutQueryCompleteListHeaderBinding((LinearLayout) rootView, lblCONSULTRESULT,
          lblCUSTINFO1, lblCUSTINFO2, lblCUSTINFO3, lblCUSTINFO4, lblDIALRESULT, lblLASTDIALDATE,
          lblLASTDIALTIME, lblRECVPHONE, lblSEQNO);
    }
    // getResourceName maps the int ID to a package:type/name string; for example, if
    // lbl_CUST_INFO3 is missing, the first three lookups pass, id is R.id.lbl_CUST_INFO3 and the
    // message ends in id/lbl_CUST_INFO3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
