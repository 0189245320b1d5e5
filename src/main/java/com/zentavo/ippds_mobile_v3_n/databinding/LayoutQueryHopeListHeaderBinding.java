/*
 * Wraps the header row inflated from layout_query_hope_list_header and gives direct, non-null
 * references to its root LinearLayout and eight TextViews, so callers need no lookups of their
 * own. Both inflate overloads end in bind, and bind can also take a view inflated elsewhere. bind
 * resolves every required child once and fails fast, naming the first absent ID. Only after all
 * lookups pass does it build the instance, so any binding that exists has every field set.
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

public final class LayoutQueryHopeListHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the seven labels after it are final and set once by the constructor, so they refer to
   * the same views for the binding's whole life.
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
   * Private so instances come only from bind, which has already checked that no argument is null.
   */
  private LayoutQueryHopeListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblCUSTINFO1, @NonNull TextView lblCUSTINFO2, @NonNull TextView lblCUSTINFO3,
      @NonNull TextView lblCUSTINFO4, @NonNull TextView lblRECVPHONE,
      @NonNull TextView lblRESERVEDDT, @NonNull TextView lblRESERVEDTM,
      @NonNull TextView lblSEQNO) {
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

  @NonNull
  public static LayoutQueryHopeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent with attachToRoot false so the root's layout params are built for that parent
   * without adding it, then adds it by hand if asked; parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static LayoutQueryHopeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_query_hope_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQueryHopeListHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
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

      // The cast requires the layout's top view to be a LinearLayout; any other root type fails
      // here with a ClassCastException instead.
      return new LayoutQueryHopeListHeaderBinding((LinearLayout) rootView, lblCUSTINFO1,
          lblCUSTINFO2, lblCUSTINFO3, lblCUSTINFO4, lblRECVPHONE, lblRESERVEDDT, lblRESERVEDTM,
          lblSEQNO);
    }
    // id still holds the ID tried last: if the first four labels are found but lbl_RECV_PHONE is
    // not, the message ends in id/lbl_RECV_PHONE.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
