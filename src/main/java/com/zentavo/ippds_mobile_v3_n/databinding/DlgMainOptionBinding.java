/*
 * Holds typed references to the buttons, checkbox, edit fields and labels of the dlg_main_option
 * layout. inflate builds the tree from that layout and passes its root to bind, which checks each
 * required id in turn. bind returns a holder only when every view is found; otherwise it reports
 * the first id it could not find. The fields never change after construction, and getRoot gives
 * back the top view the caller placed on screen.
 */
package com.zentavo.ippds_mobile_v3_n.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.ippds_mobile_v3_n.R;

public final class DlgMainOptionBinding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayout, so this layout must keep a LinearLayout as its
   * top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDlgMainOptionExit;

  @NonNull
  public final Button btnErrorDelete;

  @NonNull
  public final Button btnLocalCopy;

  @NonNull
  public final Button btnLogDelete;

  @NonNull
  public final Button btnSendLog;

  @NonNull
  public final CheckBox chkAutoSelectLastConsultResult;

  @NonNull
  public final EditText edtAutoCallWaitTime;

  @NonNull
  public final EditText edtMaxNoanswerCount;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView8;

  /**
   * Reachable only through bind, so no argument here can be null.
   */
  private DlgMainOptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDlgMainOptionExit, @NonNull Button btnErrorDelete,
      @NonNull Button btnLocalCopy, @NonNull Button btnLogDelete, @NonNull Button btnSendLog,
      @NonNull CheckBox chkAutoSelectLastConsultResult, @NonNull EditText edtAutoCallWaitTime,
      @NonNull EditText edtMaxNoanswerCount, @NonNull TextView textView2,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btnDlgMainOptionExit = btnDlgMainOptionExit;
    this.btnErrorDelete = btnErrorDelete;
    this.btnLocalCopy = btnLocalCopy;
    this.btnLogDelete = btnLogDelete;
    this.btnSendLog = btnSendLog;
    this.chkAutoSelectLastConsultResult = chkAutoSelectLastConsultResult;
    this.edtAutoCallWaitTime = edtAutoCallWaitTime;
    this.edtMaxNoanswerCount = edtMaxNoanswerCount;
    this.textView2 = textView2;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are ignored and the returned tree
   * is not attached anywhere.
   */
  @NonNull
  public static DlgMainOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgMainOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated. Attaching is done separately
    // below so that the returned root is the dialog view, not the parent.
    View root = inflater.inflate(R.layout.dlg_main_option, parent, false);
    // Calls addView directly, so attachToParent true with a null parent is not supported.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ten ids in declaration order and stops at the first one that is absent. Example: if
   * btnLocalCopy and edtMaxNoanswerCount are both missing, id still holds btnLocalCopy's id when
   * the block is left, so only that id appears in the message.
   */
  @NonNull
  public static DlgMainOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_dlg_main_option_exit;
      // A null result means no view with this id exists under rootView. A view of another type
      // here would fail the implicit cast to Button.
      Button btnDlgMainOptionExit = ViewBindings.findChildViewById(rootView, id);
      if (btnDlgMainOptionExit == null) {
        break missingId;
      }

      id = R.id.btnErrorDelete;
      Button btnErrorDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorDelete == null) {
        break missingId;
      }

      id = R.id.btnLocalCopy;
      Button btnLocalCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnLocalCopy == null) {
        break missingId;
      }

      id = R.id.btnLogDelete;
      Button btnLogDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnLogDelete == null) {
        break missingId;
      }

      id = R.id.btnSendLog;
      Button btnSendLog = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLog == null) {
        break missingId;
      }

      id = R.id.chkAutoSelectLastConsultResult;
      CheckBox chkAutoSelectLastConsultResult = ViewBindings.findChildViewById(rootView, id);
      if (chkAutoSelectLastConsultResult == null) {
        break missingId;
      }

      id = R.id.edtAutoCallWaitTime;
      EditText edtAutoCallWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (edtAutoCallWaitTime == null) {
        break missingId;
      }

      id = R.id.edtMaxNoanswerCount;
      EditText edtMaxNoanswerCount = ViewBindings.findChildViewById(rootView, id);
      if (edtMaxNoanswerCount == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The two EditText and five Button arguments must stay in the constructor's parameter order,
      // because swapping two of the same type would still compile.
      return new DlgMainOptionBinding((LinearLayout) rootView, btnDlgMainOptionExit,
          btnErrorDelete, btnLocalCopy, btnLogDelete, btnSendLog, chkAutoSelectLastConsultResult,
          edtAutoCallWaitTime, edtMaxNoanswerCount, textView2, textView8);
    }
    // Resolves the failing numeric id to its resource name, so the message can show which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
