/*
 * Binds the view tree of R.layout.layout_query_redial_list_header and exposes its eight TextViews
 * as final fields. Inflation goes through inflate, and lookup through bind. bind checks each id in
 * a fixed order and builds the binding only when every view is present; otherwise it throws,
 * naming the first id that was absent.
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

/**
 * Created only by bind through the private constructor, and unchanged afterward.
 */
public final class LayoutQueryRedialListHeaderBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; the eight TextViews below were found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after construction, because bind refuses to construct when any id is missing.
   */
  @NonNull
  public final TextView lblCUSTINFO1;

  @NonNull
  public final TextView lblCUSTINFO2;

  @NonNull
  public final TextView lblCUSTINFO3;

  @NonNull
  public final TextView lblCUSTINFO4;

  @NonNull
  public final TextView lblRECVPHONE;

  @NonNull
  public final TextView lblRESERVEDDT;

  @NonNull
  public final TextView lblRESERVEDTM;

  @NonNull
  public final TextView lblSEQNO;

  /**
   * Stores the references without checks, relying on bind's lookups.
   */
  private LayoutQueryRedialListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblCUSTINFO1, @NonNull TextView lblCUSTINFO2,
      @NonNull TextView lblCUSTINFO3, @NonNull TextView lblCUSTINFO4,
      @NonNull TextView lblRECVPHONE, @NonNull TextView lblRESERVEDDT,
      @NonNull TextView lblRESERVEDTM, @NonNull TextView lblSEQNO) {
    this.rootView = rootView;
    this.lblCUSTINFO1 = lblCUSTINFO1;
    this.lblCUSTINFO2 = lblCUSTINFO2;
    this.lblCUSTINFO3 = lblCUSTINFO3;
    this.lblCUSTINFO4 = lblCUSTINFO4;
    this.lblRECVPHONE = lblRECVPHONE;
    this.lblRESERVEDDT = lblRESERVEDDT;
    this.lblRESERVEDTM = lblRESERVEDTM;
    this.lblSEQNO = lblSEQNO;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root has no container layout parameters and stays detached until
   * the caller adds getRoot() somewhere.
   */
  @NonNull
  public static LayoutQueryRedialListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static LayoutQueryRedialListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root instead of parent, while parent
    // still shapes the layout parameters.
    View root = inflater.inflate(R.layout.layout_query_redial_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing id throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutQueryRedialListHeaderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.lbl_CUST_INFO1;
      // A null result here is the only way to reach the throw below.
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

      id = R.id.lbl_RECV_PHONE;
      TextView lblRECVPHONE = ViewBindings.findChildViewById(rootView, id);
      if (lblRECVPHONE == null) {
        break missingId;
      }

      id = R.id.lbl_RESERVED_DT;
      TextView lblRESERVEDDT = ViewBindings.findChildViewById(rootView, id);
      if (lblRESERVEDDT == null) {
        break missingId;
      }

      id = R.id.lbl_RESERVED_TM;
      TextView lblRESERVEDTM = ViewBindings.findChildViewById(rootView, id);
      if (lblRESERVEDTM == null) {
        break missingId;
      }

      id = R.id.lbl_SEQ_NO;
      TextView lblSEQNO = ViewBindings.findChildViewById(rootView, id);
      if (lblSEQNO == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException here
      // despite all ids being found.
      return new LayoutQueryRedialListHeaderBinding((LinearLayout) rootView, lblCUSTINFO1,
          lblCUSTINFO2, lblCUSTINFO3, lblCUSTINFO4, lblRECVPHONE, lblRESERVEDDT, lblRESERVEDTM,
          lblSEQNO);
    }
    // For example, if lbl_RECV_PHONE and lbl_SEQ_NO are both missing, the checks stop at
    // lbl_RECV_PHONE, so the message ends with id/lbl_RECV_PHONE.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
