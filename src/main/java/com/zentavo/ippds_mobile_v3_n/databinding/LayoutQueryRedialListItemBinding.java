/*
 * Binds the view tree of R.layout.layout_query_redial_list_item and holds its eight TextViews in
 * final fields for direct writes. inflate creates the tree, or bind can wrap a tree that already
 * exists. bind checks the ids in a fixed order, returns a complete binding only when all eight are
 * present, and otherwise throws with the name of the first missing one.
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
 * Its only instances come from bind, and their fields never change afterward.
 */
public final class LayoutQueryRedialListItemBinding implements ViewBinding {
  /**
   * The root handed to bind and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null after construction, because bind throws before construction if any of the eight ids
   * is absent.
   */
  @NonNull
  public final TextView txtCUSTINFO1;

  @NonNull
  public final TextView txtCUSTINFO2;

  @NonNull
  public final TextView txtCUSTINFO3;

  @NonNull
  public final TextView txtCUSTINFO4;

  @NonNull
  public final TextView txtRECVPHONE;

  @NonNull
  public final TextView txtRESERVEDDT;

  @NonNull
  public final TextView txtRESERVEDTM;

  @NonNull
  public final TextView txtSEQNO;

  /**
   * Assigns references only; all validation happens in bind first.
   */
  private LayoutQueryRedialListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCUSTINFO1, @NonNull TextView txtCUSTINFO2,
      @NonNull TextView txtCUSTINFO3, @NonNull TextView txtCUSTINFO4,
      @NonNull TextView txtRECVPHONE, @NonNull TextView txtRESERVEDDT,
      @NonNull TextView txtRESERVEDTM, @NonNull TextView txtSEQNO) {
    this.rootView = rootView;
    this.txtCUSTINFO1 = txtCUSTINFO1;
    this.txtCUSTINFO2 = txtCUSTINFO2;
    this.txtCUSTINFO3 = txtCUSTINFO3;
    this.txtCUSTINFO4 = txtCUSTINFO4;
    this.txtRECVPHONE = txtRECVPHONE;
    this.txtRESERVEDDT = txtRESERVEDDT;
    this.txtRESERVEDTM = txtRESERVEDTM;
    this.txtSEQNO = txtSEQNO;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, which leaves the root detached and without
   * container layout parameters.
   */
  @NonNull
  public static LayoutQueryRedialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static LayoutQueryRedialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root itself, leaving the optional
    // attach to the lines below.
    View root = inflater.inflate(R.layout.layout_query_redial_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before lookup, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutQueryRedialListItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.txt_CUST_INFO1;
      // A null result here is the only route to the exception at the end of the method.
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

      id = R.id.txt_RECV_PHONE;
      TextView txtRECVPHONE = ViewBindings.findChildViewById(rootView, id);
      if (txtRECVPHONE == null) {
        break missingId;
      }

      id = R.id.txt_RESERVED_DT;
      TextView txtRESERVEDDT = ViewBindings.findChildViewById(rootView, id);
      if (txtRESERVEDDT == null) {
        break missingId;
      }

      id = R.id.txt_RESERVED_TM;
      TextView txtRESERVEDTM = ViewBindings.findChildViewById(rootView, id);
      if (txtRESERVEDTM == null) {
        break missingId;
      }

      id = R.id.txt_SEQ_NO;
      TextView txtSEQNO = ViewBindings.findChildViewById(rootView, id);
      if (txtSEQNO == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even with all ids
      // found.
      return new LayoutQueryRedialListItemBinding((LinearLayout) rootView, txtCUSTINFO1,
          txtCUSTINFO2, txtCUSTINFO3, txtCUSTINFO4, txtRECVPHONE, txtRESERVEDDT, txtRESERVEDTM,
          txtSEQNO);
    }
    // For example, if txt_CUST_INFO3 and txt_RESERVED_TM are both missing, the checks stop at
    // txt_CUST_INFO3, so the message ends with id/txt_CUST_INFO3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
