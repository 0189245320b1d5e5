/*
 * Wraps the layout_main_call_hist_item layout in an object exposing its LinearLayout root and five
 * TextViews, using the same five column names as the call-history header binding but with txt IDs.
 * inflate creates the view tree and passes it to bind. bind may also be called on a view inflated
 * elsewhere, and it either returns a binding with every field non-null or throws.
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

public final class LayoutMainCallHistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCONSULTRESULT;

  @NonNull
  public final TextView txtDIALDATE;

  @NonNull
  public final TextView txtDIALRESULT;

  @NonNull
  public final TextView txtDIALTIME;

  @NonNull
  public final TextView txtMEMO;

  private LayoutMainCallHistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCONSULTRESULT, @NonNull TextView txtDIALDATE,
      @NonNull TextView txtDIALRESULT, @NonNull TextView txtDIALTIME, @NonNull TextView txtMEMO) {
    this.rootView = rootView;
    this.txtCONSULTRESULT = txtCONSULTRESULT;
    this.txtDIALDATE = txtDIALDATE;
    this.txtDIALRESULT = txtDIALRESULT;
    this.txtDIALTIME = txtDIALTIME;
    this.txtMEMO = txtMEMO;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainCallHistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainCallHistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the new root, while the parent
    // still supplies its layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.layout_main_call_hist_item, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where a null parent would fail on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainCallHistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is written to id before its lookup, so the break below leaves id pointing at the
      // missing view.
      id = R.id.txt_CONSULT_RESULT;
      TextView txtCONSULTRESULT = ViewBindings.findChildViewById(rootView, id);
      if (txtCONSULTRESULT == null) {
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

      // Reached only when all five lookups found a view; the root is cast to LinearLayout, so any
      // other root type throws ClassCastException.
      return new LayoutMainCallHistItemBinding((LinearLayout) rootView, txtCONSULTRESULT,
          txtDIALDATE, txtDIALRESULT, txtDIALTIME, txtMEMO);
    }
    // For example, if txt_DIAL_TIME is missing, id is R.id.txt_DIAL_TIME and the
    // NullPointerException message ends in id/txt_DIAL_TIME.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
