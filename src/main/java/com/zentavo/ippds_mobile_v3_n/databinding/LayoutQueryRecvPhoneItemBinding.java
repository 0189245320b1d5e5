/*
 * Binds the view tree of R.layout.layout_query_recv_phone_item and holds its fourteen TextViews in
 * final fields that callers write to directly. The inflate overloads create the tree and pass it
 * to bind. bind can also be called alone on a tree that already exists. bind checks each required
 * id in a fixed order and returns a binding only when all are found; otherwise it throws with the
 * resource name of the first missing id.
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
 * Immutable after creation; the private constructor is reachable only through bind.
 */
public final class LayoutQueryRecvPhoneItemBinding implements ViewBinding {
  /**
   * The tree root passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null: bind throws before construction whenever this or any other required id is
   * missing.
   */
  @NonNull
  public final TextView txtAGENTNM;

  @NonNull
  public final TextView txtCONSULTRESULT;

  @NonNull
  public final TextView txtCUSTINFO1;

  @NonNull
  public final TextView txtCUSTINFO2;

  @NonNull
  public final TextView txtCUSTINFO3;

  @NonNull
  public final TextView txtCUSTINFO4;

  @NonNull
  public final TextView txtDIALDATE;

  @NonNull
  public final TextView txtDIALRESULT;

  @NonNull
  public final TextView txtDIALTIME;

  @NonNull
  public final TextView txtMEMO;

  @NonNull
  public final TextView txtNO;

  @NonNull
  public final TextView txtSEQNO;

  @NonNull
  public final TextView txtSTATE;

  @NonNull
  public final TextView txtTITLE;

  /**
   * Plain assignment with no validation; the null checks happen earlier, in bind.
   */
  private LayoutQueryRecvPhoneItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAGENTNM, @NonNull TextView txtCONSULTRESULT,
      @NonNull TextView txtCUSTINFO1, @NonNull TextView txtCUSTINFO2,
      @NonNull TextView txtCUSTINFO3, @NonNull TextView txtCUSTINFO4,
      @NonNull TextView txtDIALDATE, @NonNull TextView txtDIALRESULT,
      @NonNull TextView txtDIALTIME, @NonNull TextView txtMEMO, @NonNull TextView txtNO,
      @NonNull TextView txtSEQNO, @NonNull TextView txtSTATE, @NonNull TextView txtTITLE) {
    this.rootView = rootView;
    this.txtAGENTNM = txtAGENTNM;
    this.txtCONSULTRESULT = txtCONSULTRESULT;
    this.txtCUSTINFO1 = txtCUSTINFO1;
    this.txtCUSTINFO2 = txtCUSTINFO2;
    this.txtCUSTINFO3 = txtCUSTINFO3;
    this.txtCUSTINFO4 = txtCUSTINFO4;
    this.txtDIALDATE = txtDIALDATE;
    this.txtDIALRESULT = txtDIALRESULT;
    this.txtDIALTIME = txtDIALTIME;
    this.txtMEMO = txtMEMO;
    this.txtNO = txtNO;
    this.txtSEQNO = txtSEQNO;
    this.txtSTATE = txtSTATE;
    this.txtTITLE = txtTITLE;
  }

  /**
   * Always the LinearLayout stored at construction, never a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root has no
   * container layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutQueryRecvPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static LayoutQueryRecvPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the inflated root itself; parent still
    // supplies layout parameters, and the attach happens below.
    View root = inflater.inflate(R.layout.layout_query_recv_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view that contains all fourteen txt_ ids, including one inflated outside this
   * class.
   */
  @NonNull
  public static LayoutQueryRecvPhoneItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.txt_AGENT_NM;
      // A null result here is the only path to the throw after the labeled block.
      TextView txtAGENTNM = ViewBindings.findChildViewById(rootView, id);
      if (txtAGENTNM == null) {
        break missingId;
      }

      id = R.id.txt_CONSULT_RESULT;
      TextView txtCONSULTRESULT = ViewBindings.findChildViewById(rootView, id);
      if (txtCONSULTRESULT == null) {
        break missingId;
      }

      id = R.id.txt_CUST_INFO1;
      TextView txtCUSTINFO1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCUSTINFO1 == null) {
        break missingId;
      }

      id = R.id.txt_CUST_INFO2;
      TextView txtCUSTINFO2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCUSTINFO2 == null) {
        break missingId;
      }

      id = R.id.txt_CUST_INFO3;
      TextView txtCUSTINFO3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCUSTINFO3 == null) {
        break missingId;
      }

      id = R.id.txt_CUST_INFO4;
      TextView txtCUSTINFO4 = ViewBindings.findChildViewById(rootView, id);
      if (txtCUSTINFO4 == null) {
        break missingId;
      }

      id = R.id.txt_DIAL_DATE;
      TextView txtDIALDATE = ViewBindings.findChildViewById(rootView, id);
      if (txtDIALDATE == null) {
        break missingId;
      }

      id = R.id.txt_DIAL_RESULT;
      TextView txtDIALRESULT = ViewBindings.findChildViewById(rootView, id);
      if (txtDIALRESULT == null) {
        break missingId;
      }

      id = R.id.txt_DIAL_TIME;
      TextView txtDIALTIME = ViewBindings.findChildViewById(rootView, id);
      if (txtDIALTIME == null) {
        break missingId;
      }

      id = R.id.txt_MEMO;
      TextView txtMEMO = ViewBindings.findChildViewById(rootView, id);
      if (txtMEMO == null) {
        break missingId;
      }

      id = R.id.txt_NO;
      TextView txtNO = ViewBindings.findChildViewById(rootView, id);
      if (txtNO == null) {
        break missingId;
      }

      id = R.id.txt_SEQ_NO;
      TextView txtSEQNO = ViewBindings.findChildViewById(rootView, id);
      if (txtSEQNO == null) {
        break missingId;
      }

      id = R.id.txt_STATE;
      TextView txtSTATE = ViewBindings.findChildViewById(rootView, id);
      if (txtSTATE == null) {
        break missingId;
      }

      id = R.id.txt_TITLE;
      TextView txtTITLE = ViewBindings.findChildViewById(rootView, id);
      if (txtTITLE == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that the tree's root has that type; any other root throws
      // ClassCastException here.
      return new LayoutQueryRecvPhoneItemBinding((LinearLayout) rootView, txtAGENTNM,
          txtCONSULTRESULT, txtCUSTINFO1, txtCUSTINFO2, txtCUSTINFO3, txtCUSTINFO4, txtDIALDATE,
          txtDIALRESULT, txtDIALTIME, txtMEMO, txtNO, txtSEQNO, txtSTATE, txtTITLE);
    }
    // For example, if txt_DIAL_TIME and txt_STATE are both absent, the checks stop at
    // txt_DIAL_TIME, so getResourceName yields a name ending in id/txt_DIAL_TIME.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; the caller gets either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
