/*
 * Wraps the view tree of R.layout.layout_query_recv_phone_header and exposes its fourteen
 * TextViews as final fields, so callers avoid repeated id lookups. Both inflate overloads end in
 * bind. bind looks up every required id in a fixed order, then either builds the binding through
 * the private constructor or throws, naming the first id it could not find. A built binding holds
 * no other state: getRoot and every field refer to views inside the one tree passed to bind.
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
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set exactly once there.
 */
public final class LayoutQueryRecvPhoneHeaderBinding implements ViewBinding {
  /**
   * The LinearLayout that was handed to bind; every TextView field below was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once construction finishes, because bind throws before calling the constructor if any
   * of the fourteen ids is absent.
   */
  @NonNull
  public final TextView lblAGENTNM;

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
  public final TextView lblDIALDATE;

  @NonNull
  public final TextView lblDIALRESULT;

  @NonNull
  public final TextView lblDIALTIME;

  @NonNull
  public final TextView lblMEMO;

  @NonNull
  public final TextView lblNO;

  @NonNull
  public final TextView lblSEQNO;

  @NonNull
  public final TextView lblSTATE;

  @NonNull
  public final TextView lblTITLE;

  /**
   * Only stores references and checks nothing, so it relies on bind having already confirmed that
   * every view exists.
   */
  private LayoutQueryRecvPhoneHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblAGENTNM, @NonNull TextView lblCONSULTRESULT,
      @NonNull TextView lblCUSTINFO1, @NonNull TextView lblCUSTINFO2,
      @NonNull TextView lblCUSTINFO3, @NonNull TextView lblCUSTINFO4,
      @NonNull TextView lblDIALDATE, @NonNull TextView lblDIALRESULT,
      @NonNull TextView lblDIALTIME, @NonNull TextView lblMEMO, @NonNull TextView lblNO,
      @NonNull TextView lblSEQNO, @NonNull TextView lblSTATE, @NonNull TextView lblTITLE) {
    this.rootView = rootView;
    this.lblAGENTNM = lblAGENTNM;
    this.lblCONSULTRESULT = lblCONSULTRESULT;
    this.lblCUSTINFO1 = lblCUSTINFO1;
    this.lblCUSTINFO2 = lblCUSTINFO2;
    this.lblCUSTINFO3 = lblCUSTINFO3;
    this.lblCUSTINFO4 = lblCUSTINFO4;
    this.lblDIALDATE = lblDIALDATE;
    this.lblDIALRESULT = lblDIALRESULT;
    this.lblDIALTIME = lblDIALTIME;
    this.lblMEMO = lblMEMO;
    this.lblNO = lblNO;
    this.lblSEQNO = lblSEQNO;
    this.lblSTATE = lblSTATE;
    this.lblTITLE = lblTITLE;
  }

  /**
   * Returns the same LinearLayout instance on every call, the one stored at construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static LayoutQueryRecvPhoneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutQueryRecvPhoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent. The inflater then returns the new root rather than parent, and the add is left to
    // the step below.
    View root = inflater.inflate(R.layout.layout_query_recv_phone_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root is already attached
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all fourteen ids, not only one produced by inflate above.
   */
  @NonNull
  public static LayoutQueryRecvPhoneHeaderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.lbl_AGENT_NM;
      // A null result here is the only path to the throw at the end of the method.
      TextView lblAGENTNM = ViewBindings.findChildViewById(rootView, id);
      if (lblAGENTNM == null) {
        break missingId;
      }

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

      id = R.id.lbl_NO;
      TextView lblNO = ViewBindings.findChildViewById(rootView, id);
      if (lblNO == null) {
        break missingId;
      }

      id = R.id.lbl_SEQ_NO;
      TextView lblSEQNO = ViewBindings.findChildViewById(rootView, id);
      if (lblSEQNO == null) {
        break missingId;
      }

      id = R.id.lbl_STATE;
      TextView lblSTATE = ViewBindings.findChildViewById(rootView, id);
      if (lblSTATE == null) {
        break missingId;
      }

      id = R.id.lbl_TITLE;
      TextView lblTITLE = ViewBindings.findChildViewById(rootView, id);
      if (lblTITLE == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type fails here with
      // ClassCastException even when every id was found.
      return new LayoutQueryRecvPhoneHeaderBinding((LinearLayout) rootView, lblAGENTNM,
          lblCONSULTRESULT, lblCUSTINFO1, lblCUSTINFO2, lblCUSTINFO3, lblCUSTINFO4, lblDIALDATE,
          lblDIALRESULT, lblDIALTIME, lblMEMO, lblNO, lblSEQNO, lblSTATE, lblTITLE);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // lbl_MEMO and lbl_TITLE are both absent, the checks stop at lbl_MEMO, and the message ends
    // with id/lbl_MEMO.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller only ever receives a binding with every
    // field filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
