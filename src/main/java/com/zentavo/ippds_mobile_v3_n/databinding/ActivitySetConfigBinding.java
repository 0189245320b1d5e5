/*
 * Holds direct references to the views of the activity_set_config layout, so callers do not have
 * to look each view up by id. Either inflate method builds the view tree from that layout and
 * passes its root to bind, or a caller passes an already inflated root straight to bind. bind
 * finds every required child by id, in a fixed order, and builds the holder only when all of them
 * are found. Otherwise it throws, naming the first id that is absent. Once built, an instance
 * never changes, and getRoot exposes the top of the tree.
 */
package com.zentavo.ippds_mobile_v3_n.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.ippds_mobile_v3_n.R;

public final class ActivitySetConfigBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the root it receives to LinearLayout, so a layout whose
   * root is any other view type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null after construction, because bind stops before the
   * constructor if any of these views is absent.
   */
  @NonNull
  public final Button btnDlgSetConfigOk;

  @NonNull
  public final CheckBox chkAlarmDisk;

  @NonNull
  public final CheckBox chkUseDataNetwork;

  @NonNull
  public final CheckBox chkUseInboundAutoSend;

  @NonNull
  public final CheckBox chkUseNotifyAlarm;

  @NonNull
  public final EditText edtDBServerIP;

  @NonNull
  public final SeekBar seekRemainHDD;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtHopeCount;

  @NonNull
  public final TextView txtModel;

  @NonNull
  public final TextView txtOSVersion;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtRedialCount;

  @NonNull
  public final TextView txtRemainHDD;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores them.
   */
  private ActivitySetConfigBinding(@NonNull LinearLayout rootView, @NonNull Button btnDlgSetConfigOk,
      @NonNull CheckBox chkAlarmDisk, @NonNull CheckBox chkUseDataNetwork,
      @NonNull CheckBox chkUseInboundAutoSend, @NonNull CheckBox chkUseNotifyAlarm,
      @NonNull EditText edtDBServerIP, @NonNull SeekBar seekRemainHDD, @NonNull TextView textView11,
      @NonNull TextView textView17, @NonNull TextView textView20, @NonNull TextView textView7,
      @NonNull TextView txtHopeCount, @NonNull TextView txtModel, @NonNull TextView txtOSVersion,
      @NonNull TextView txtPhoneNumber, @NonNull TextView txtRedialCount,
      @NonNull TextView txtRemainHDD) {
    this.rootView = rootView;
    this.btnDlgSetConfigOk = btnDlgSetConfigOk;
    this.chkAlarmDisk = chkAlarmDisk;
    this.chkUseDataNetwork = chkUseDataNetwork;
    this.chkUseInboundAutoSend = chkUseInboundAutoSend;
    this.chkUseNotifyAlarm = chkUseNotifyAlarm;
    this.edtDBServerIP = edtDBServerIP;
    this.seekRemainHDD = seekRemainHDD;
    this.textView11 = textView11;
    this.textView17 = textView17;
    this.textView20 = textView20;
    this.textView7 = textView7;
    this.txtHopeCount = txtHopeCount;
    this.txtModel = txtModel;
    this.txtOSVersion = txtOSVersion;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtRedialCount = txtRedialCount;
    this.txtRemainHDD = txtRemainHDD;
  }

  /**
   * Satisfies ViewBinding by returning the exact root view that bind received, so the caller can
   * place that same object in a window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout_* attributes are not turned into layout params and
   * the root is left detached.
   */
  @NonNull
  public static ActivitySetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the new root. Passing parent still lets the root's layout attributes
    // become params of the parent's type.
    View root = inflater.inflate(R.layout.activity_set_config, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView and returns the holder only if all of them are
   * present. Example: if chkAlarmDisk and seekRemainHDD are both absent, the break happens at
   * chkAlarmDisk because it is checked first, so only that id is reported.
   */
  @NonNull
  public static ActivitySetConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path while id still
    // holds the id that was just tried. Control cannot leave the block normally, because its last
    // statement returns.
    missingId: {
      id = R.id.btn_dlg_set_config_ok;
      // findChildViewById gives null when no view with this id exists under rootView. The typed
      // local assumes the layout gives this id a Button; if it does not, the assignment throws a
      // ClassCastException.
      Button btnDlgSetConfigOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDlgSetConfigOk == null) {
        break missingId;
      }

      id = R.id.chkAlarmDisk;
      CheckBox chkAlarmDisk = ViewBindings.findChildViewById(rootView, id);
      if (chkAlarmDisk == null) {
        break missingId;
      }

      id = R.id.chkUseDataNetwork;
      CheckBox chkUseDataNetwork = ViewBindings.findChildViewById(rootView, id);
      if (chkUseDataNetwork == null) {
        break missingId;
      }

      id = R.id.chkUseInboundAutoSend;
      CheckBox chkUseInboundAutoSend = ViewBindings.findChildViewById(rootView, id);
      if (chkUseInboundAutoSend == null) {
        break missingId;
      }

      id = R.id.chkUseNotifyAlarm;
      CheckBox chkUseNotifyAlarm = ViewBindings.findChildViewById(rootView, id);
      if (chkUseNotifyAlarm == null) {
        break missingId;
      }

      id = R.id.edtDBServerIP;
      EditText edtDBServerIP = ViewBindings.findChildViewById(rootView, id);
      if (edtDBServerIP == null) {
        break missingId;
      }

      id = R.id.seekRemainHDD;
      SeekBar seekRemainHDD = ViewBindings.findChildViewById(rootView, id);
      if (seekRemainHDD == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txtHopeCount;
      TextView txtHopeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtHopeCount == null) {
        break missingId;
      }

      id = R.id.txtModel;
      TextView txtModel = ViewBindings.findChildViewById(rootView, id);
      if (txtModel == null) {
        break missingId;
      }

      id = R.id.txtOSVersion;
      TextView txtOSVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtOSVersion == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtRedialCount;
      TextView txtRedialCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRedialCount == null) {
        break missingId;
      }

      id = R.id.txtRemainHDD;
      TextView txtRemainHDD = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainHDD == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The arguments must follow the constructor's
      // parameter order, because many parameters share the TextView type and a swapped pair would
      // still compile.
      return new ActivitySetConfigBinding((LinearLayout) rootView, btnDlgSetConfigOk, chkAlarmDisk,
          chkUseDataNetwork, chkUseInboundAutoSend, chkUseNotifyAlarm, edtDBServerIP,
          seekRemainHDD, textView11, textView17, textView20, textView7, txtHopeCount, txtModel,
          txtOSVersion, txtPhoneNumber, txtRedialCount, txtRemainHDD);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception means callers need no handler, and a mismatch between layout and
    // binding shows up at bind time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
