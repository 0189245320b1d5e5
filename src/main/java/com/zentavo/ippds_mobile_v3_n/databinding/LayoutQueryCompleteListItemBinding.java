/*
 * Wraps the layout_query_complete_list_item layout, exposing its LinearLayout root and ten
 * TextViews whose names match the list header binding's labels with a txt prefix. Callers obtain a
 * binding from inflate, which builds and optionally attaches the view tree, or from bind on a view
 * they already have. Either way every field is checked for presence once, in a fixed order, and
 * cannot change afterward.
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

public final class LayoutQueryCompleteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView txtDIALRESULT;

  @NonNull
  public final TextView txtLASTDIALDATE;

  @NonNull
  public final TextView txtLASTDIALTIME;

  @NonNull
  public final TextView txtRECVPHONE;

  @NonNull
  public final TextView txtSEQNO;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private LayoutQueryCompleteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCONSULTRESULT, @NonNull TextView txtCUSTINFO1,
      @NonNull TextView txtCUSTINFO2, @NonNull TextView txtCUSTINFO3,
      @NonNull TextView txtCUSTINFO4, @NonNull TextView txtDIALRESULT,
      @NonNull TextView txtLASTDIALDATE, @NonNull TextView txtLASTDIALTIME,
      @NonNull TextView txtRECVPHONE, @NonNull TextView txtSEQNO) {
    this.rootView = rootView;
    this.txtCONSULTRESULT = txtCONSULTRESULT;
    this.txtCUSTINFO1 = txtCUSTINFO1;
    this.txtCUSTINFO2 = txtCUSTINFO2;
    this.txtCUSTINFO3 = txtCUSTINFO3;
    this.txtCUSTINFO4 = txtCUSTINFO4;
    this.txtDIALRESULT = txtDIALRESULT;
    this.txtLASTDIALDATE = txtLASTDIALDATE;
    this.txtLASTDIALTIME = txtLASTDIALTIME;
    this.txtRECVPHONE = txtRECVPHONE;
    this.txtSEQNO = txtSEQNO;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQueryCompleteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQueryCompleteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value the inflated root, which bind expects;
    // the parent only contributes layout params here.
    View root = inflater.inflate(R.layout.layout_query_complete_list_item, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQueryCompleteListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block means a lookup returned null and leads to the exception; the
    // return is reached only when all ten succeed.
    missingId: {
      // Setting id before each search keeps it equal to the ID under test, so the exception can
      // name the one that failed.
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

      id = R.id.txt_DIAL_RESULT;
      TextView txtDIALRESULT = ViewBindings.findChildViewById(rootView, id);
      if (txtDIALRESULT == null) {
        break missingId;
      }

      id = R.id.txt_LAST_DIAL_DATE;
      TextView txtLASTDIALDATE = ViewBindings.findChildViewById(rootView, id);
      if (txtLASTDIALDATE == null) {
        break missingId;
      }

      id = R.id.txt_LAST_DIAL_TIME;
      TextView txtLASTDIALTIME = ViewBindings.findChildViewById(rootView, id);
      if (txtLASTDIALTIME == null) {
        break missingId;
      }

      id = R.id.txt_RECV_PHONE;
      TextView txtRECVPHONE = ViewBindings.findChildViewById(rootView, id);
      if (txtRECVPHONE == null) {
        break missingId;
      }

      id = R.id.txt_SEQ_NO;
      TextView txtSEQNO = ViewBindings.findChildViewById(rootView, id);
      if (txtSEQNO == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new LayoutQueryCompleteListItemBinding((LinearLayout) rootView, txtCONSULTRESULT,
          txtCUSTINFO1, txtCUSTINFO2, txtCUSTINFO3, txtCUSTINFO4, txtDIALRESULT, txtLASTDIALDATE,
          txtLASTDIALTIME, txtRECVPHONE, txtSEQNO);
    }
    // For example, if txt_LAST_DIAL_DATE is missing, the six lookups before it pass, id is
    // R.id.txt_LAST_DIAL_DATE, and the message ends in id/txt_LAST_DIAL_DATE.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
