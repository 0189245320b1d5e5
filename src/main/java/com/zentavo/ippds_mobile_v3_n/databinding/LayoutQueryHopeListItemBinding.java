/*
 * Binds one row of layout_query_hope_list_item, holding the row's LinearLayout root and eight
 * TextViews whose suffixes match the eight labels of the hope-list header binding. Both inflate
 * overloads inflate the layout and hand it to bind. bind checks each child in a fixed order and
 * builds the object only when all are present. Otherwise it throws a NullPointerException naming
 * the absent ID. Every field is final, so one instance stays tied to one inflated row.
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

public final class LayoutQueryHopeListItemBinding implements ViewBinding {
  /**
   * Top view of the row, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the seven fields after it, filled only from a lookup in bind that succeeded, so it is
   * never null once the object exists.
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
   * Reachable only through bind, which guarantees every argument was found under rootView.
   */
  private LayoutQueryHopeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCUSTINFO1, @NonNull TextView txtCUSTINFO2, @NonNull TextView txtCUSTINFO3,
      @NonNull TextView txtCUSTINFO4, @NonNull TextView txtRECVPHONE,
      @NonNull TextView txtRESERVEDDT, @NonNull TextView txtRESERVEDTM,
      @NonNull TextView txtSEQNO) {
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

  @NonNull
  public static LayoutQueryHopeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to size the root's layout params; attachToRoot stays false and
   * addView runs separately. Passing attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static LayoutQueryHopeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_query_hope_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQueryHopeListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run in field order, and each one searches the views under rootView, not rootView
      // itself.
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

      // rootView must be a LinearLayout; a different root class throws a ClassCastException here
      // even after all eight children were found.
      return new LayoutQueryHopeListItemBinding((LinearLayout) rootView, txtCUSTINFO1, txtCUSTINFO2,
          txtCUSTINFO3, txtCUSTINFO4, txtRECVPHONE, txtRESERVEDDT, txtRESERVEDTM, txtSEQNO);
    }
    // getResourceName turns the last tried id into a readable name. If txt_SEQ_NO alone is absent,
    // all seven earlier lookups pass and the message names txt_SEQ_NO.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
