/*
 * Holds typed references to the views of the dlg_query_complete_title layout: two buttons, start
 * and end date fields, a list and two labels. inflate creates the tree and delegates to bind,
 * which requires every one of these ids to be present under the root. The holder is built only
 * when all lookups succeed; otherwise bind throws with the name of the first id it failed to find.
 * References stay fixed for the life of the instance.
 */
package com.zentavo.ippds_mobile_v3_n.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.ippds_mobile_v3_n.R;

public final class DlgQueryCompleteTitleBinding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final EditText edtEndDate;

  @NonNull
  public final EditText edtStartDate;

  @NonNull
  public final ListView lstData;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  /**
   * Private and reached only from bind, which has already rejected null views.
   */
  private DlgQueryCompleteTitleBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit,
      @NonNull Button btnQuery, @NonNull EditText edtEndDate, @NonNull EditText edtStartDate,
      @NonNull ListView lstData, @NonNull TextView textView23, @NonNull TextView textView25) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnQuery = btnQuery;
    this.edtEndDate = edtEndDate;
    this.edtStartDate = edtStartDate;
    this.lstData = lstData;
    this.textView23 = textView23;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is detached and the root's layout_* attributes are
   * not applied.
   */
  @NonNull
  public static DlgQueryCompleteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgQueryCompleteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the dialog root, then attaches manually if asked. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_query_complete_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btnExit, btnQuery, edtEndDate, edtStartDate, lstData, then the labels. Example: if
   * edtStartDate and textView25 are both absent, the break comes at edtStartDate, which is fourth,
   * so that name is reported.
   */
  @NonNull
  public static DlgQueryCompleteTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label gives every null check one exit, and id still holds the identifier that failed.
    missingId: {
      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnQuery;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.edtEndDate;
      // Null means no view with this id exists under rootView; the EditText type of the local is
      // assumed from the layout.
      EditText edtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (edtEndDate == null) {
        break missingId;
      }

      id = R.id.edtStartDate;
      EditText edtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (edtStartDate == null) {
        break missingId;
      }

      id = R.id.lstData;
      ListView lstData = ViewBindings.findChildViewById(rootView, id);
      if (lstData == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // edtEndDate comes before edtStartDate here, matching the constructor. Both are EditText, so
      // swapping them would still compile but bind each field to the wrong view.
      return new DlgQueryCompleteTitleBinding((LinearLayout) rootView, btnExit, btnQuery,
          edtEndDate, edtStartDate, lstData, textView23, textView25);
    }
    // Converts the failing id into its resource entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
