/*
 * Holds typed references to the views of the activity_main layout so callers can reach them
 * without searching the view tree themselves. Either inflate or bind creates an instance. inflate
 * builds the view tree and passes its root to bind. bind looks up every required child by ID in a
 * fixed order and either hands them all to the private constructor or throws on the first one it
 * cannot find. No other state exists: the instance only stores view references, and getRoot gives
 * back the tree's root.
 */
package com.zentavo.ippds_mobile_v3_n.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.ippds_mobile_v3_n.R;

/**
 * Final, with a private constructor, so bind is the only way to create an instance; every field
 * has therefore passed bind's null check and is never null once the object exists.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind passes the same root object here and to mainLayout,
   * so the two always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned exactly once in the constructor, so a binding never
   * changes which view it points at; to see a newly inflated tree, create a new binding.
   */
  @NonNull
  public final Button btnCompleteList;

  @NonNull
  public final Button btnHopeList;

  @NonNull
  public final Button btnInitScreen;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnMainActivityExit;

  @NonNull
  public final Button btnMakeCall;

  @NonNull
  public final Button btnNoanswerRegistAndNext;

  @NonNull
  public final Button btnOption;

  @NonNull
  public final Button btnPreviewList;

  @NonNull
  public final Button btnQueryPhoneHist;

  @NonNull
  public final Button btnRedialList;

  @NonNull
  public final Button btnRegistAndNext;

  @NonNull
  public final Button btnRegistConsult;

  @NonNull
  public final Button btnReservedList;

  @NonNull
  public final Button btnSendSMS;

  /**
   * The two CheckBox fields are found by ID like the buttons; if the view with that ID is some
   * other class, the assignment in bind fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final CheckBox chkUseAutocall;

  @NonNull
  public final CheckBox chkUseTwoNumber;

  /**
   * The EditText fields hold the live widgets, not their text; reading or writing content goes
   * through each widget's own methods.
   */
  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText edtCustInfo1;

  @NonNull
  public final EditText edtCustInfo2;

  @NonNull
  public final EditText edtCustInfo3;

  @NonNull
  public final EditText edtCustInfo4;

  @NonNull
  public final EditText edtRecvPhone;

  /**
   * Only the ListView widget is stored; no adapter is set up here, so whatever fills it must do so
   * after binding.
   */
  @NonNull
  public final ListView lstHist;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so mainLayout ==
   * getRoot() always holds.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * The numbered TextView fields are required just like the rest; removing any of them from the
   * layout makes bind throw, even if no code reads the field.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtAgentNM;

  @NonNull
  public final TextView txtConfCount;

  @NonNull
  public final TextView txtConfTime;

  @NonNull
  public final TextView txtConsultResult;

  @NonNull
  public final TextView txtDialResult;

  @NonNull
  public final TextView txtHopeCount;

  @NonNull
  public final TextView txtNowStatus;

  @NonNull
  public final TextView txtRecordCount;

  @NonNull
  public final TextView txtRedialCount;

  @NonNull
  public final TextView txtReserveDate;

  @NonNull
  public final TextView txtReserveHour;

  @NonNull
  public final TextView txtReserveMinute;

  @NonNull
  public final TextView txtReservedCount;

  /**
   * Typed as plain View, so the lookup accepts a view of any class carrying this ID.
   */
  @NonNull
  public final View view2;

  /**
   * Arguments are positional and many share a type, so swapping two Buttons or two TextViews in a
   * call would still compile and silently bind the wrong widget; keep this order identical to the
   * call in bind.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnCompleteList,
      @NonNull Button btnHopeList, @NonNull Button btnInitScreen, @NonNull Button btnLogout,
      @NonNull Button btnMainActivityExit, @NonNull Button btnMakeCall,
      @NonNull Button btnNoanswerRegistAndNext, @NonNull Button btnOption,
      @NonNull Button btnPreviewList, @NonNull Button btnQueryPhoneHist,
      @NonNull Button btnRedialList, @NonNull Button btnRegistAndNext,
      @NonNull Button btnRegistConsult, @NonNull Button btnReservedList,
      @NonNull Button btnSendSMS, @NonNull CheckBox chkUseAutocall,
      @NonNull CheckBox chkUseTwoNumber, @NonNull EditText edtComment,
      @NonNull EditText edtCustInfo1, @NonNull EditText edtCustInfo2,
      @NonNull EditText edtCustInfo3, @NonNull EditText edtCustInfo4,
      @NonNull EditText edtRecvPhone, @NonNull ListView lstHist,
      @NonNull LinearLayout mainLayout, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView24, @NonNull TextView textView28,
      @NonNull TextView textView3, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView txtAgentNM, @NonNull TextView txtConfCount,
      @NonNull TextView txtConfTime, @NonNull TextView txtConsultResult,
      @NonNull TextView txtDialResult, @NonNull TextView txtHopeCount,
      @NonNull TextView txtNowStatus, @NonNull TextView txtRecordCount,
      @NonNull TextView txtRedialCount, @NonNull TextView txtReserveDate,
      @NonNull TextView txtReserveHour, @NonNull TextView txtReserveMinute,
      @NonNull TextView txtReservedCount, @NonNull View view2) {
    this.rootView = rootView;
    this.btnCompleteList = btnCompleteList;
    this.btnHopeList = btnHopeList;
    this.btnInitScreen = btnInitScreen;
    this.btnLogout = btnLogout;
    this.btnMainActivityExit = btnMainActivityExit;
    this.btnMakeCall = btnMakeCall;
    this.btnNoanswerRegistAndNext = btnNoanswerRegistAndNext;
    this.btnOption = btnOption;
    this.btnPreviewList = btnPreviewList;
    this.btnQueryPhoneHist = btnQueryPhoneHist;
    this.btnRedialList = btnRedialList;
    this.btnRegistAndNext = btnRegistAndNext;
    this.btnRegistConsult = btnRegistConsult;
    this.btnReservedList = btnReservedList;
    this.btnSendSMS = btnSendSMS;
    this.chkUseAutocall = chkUseAutocall;
    this.chkUseTwoNumber = chkUseTwoNumber;
    this.edtComment = edtComment;
    this.edtCustInfo1 = edtCustInfo1;
    this.edtCustInfo2 = edtCustInfo2;
    this.edtCustInfo3 = edtCustInfo3;
    this.edtCustInfo4 = edtCustInfo4;
    this.edtRecvPhone = edtRecvPhone;
    this.lstHist = lstHist;
    this.mainLayout = mainLayout;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.textView28 = textView28;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.txtAgentNM = txtAgentNM;
    this.txtConfCount = txtConfCount;
    this.txtConfTime = txtConfTime;
    this.txtConsultResult = txtConsultResult;
    this.txtDialResult = txtDialResult;
    this.txtHopeCount = txtHopeCount;
    this.txtNowStatus = txtNowStatus;
    this.txtRecordCount = txtRecordCount;
    this.txtRedialCount = txtRedialCount;
    this.txtReserveDate = txtReserveDate;
    this.txtReserveHour = txtReserveHour;
    this.txtReserveMinute = txtReserveMinute;
    this.txtReservedCount = txtReservedCount;
    this.view2 = view2;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which is safe because bind already
   * casts the root to LinearLayout before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root gets no parent LayoutParams from the inflater;
   * the caller must set it as content or add it to a container itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; with a null parent it fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater.inflate returns the
    // parent instead of the new root, and bind would then search and cast the wrong view. Passing
    // parent still lets the inflater build LayoutParams matching the parent's type.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching happens before bind, so if bind throws for a missing view, the inflated tree is
    // already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Same checks as a direct bind call, so inflate only returns when every required view is
    // present.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout from activity_main or an equivalent tree; a root of another
   * type fails with a ClassCastException at the mainLayout cast, but only after all lookups before
   * that point have succeeded.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the first missing view.
    int id;
    // Any break leaves this block and skips the return, so reaching the throw after the block
    // means a lookup failed and id still holds that lookup's ID. Example: if btnOption is absent,
    // id keeps R.id.btnOption, the later lookups never run, and the message names that entry.
    missingId: {
      id = R.id.btnCompleteList;
      // findChildViewById searches the root's descendants and is generic, so the result is cast to
      // the declared variable type at this assignment.
      Button btnCompleteList = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteList == null) {
        break missingId;
      }

      id = R.id.btnHopeList;
      Button btnHopeList = ViewBindings.findChildViewById(rootView, id);
      if (btnHopeList == null) {
        break missingId;
      }

      id = R.id.btnInitScreen;
      Button btnInitScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnInitScreen == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // The resource entry name differs in form from the field name, so renaming the field does
      // not change what is looked up, and the error message shows the resource name.
      id = R.id.btn_main_activity_Exit;
      Button btnMainActivityExit = ViewBindings.findChildViewById(rootView, id);
      if (btnMainActivityExit == null) {
        break missingId;
      }

      id = R.id.btnMakeCall;
      Button btnMakeCall = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeCall == null) {
        break missingId;
      }

      id = R.id.btnNoanswerRegistAndNext;
      Button btnNoanswerRegistAndNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNoanswerRegistAndNext == null) {
        break missingId;
      }

      id = R.id.btnOption;
      Button btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btnPreviewList;
      Button btnPreviewList = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewList == null) {
        break missingId;
      }

      id = R.id.btnQueryPhoneHist;
      Button btnQueryPhoneHist = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryPhoneHist == null) {
        break missingId;
      }

      id = R.id.btnRedialList;
      Button btnRedialList = ViewBindings.findChildViewById(rootView, id);
      if (btnRedialList == null) {
        break missingId;
      }

      id = R.id.btnRegistAndNext;
      Button btnRegistAndNext = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistAndNext == null) {
        break missingId;
      }

      id = R.id.btnRegistConsult;
      Button btnRegistConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistConsult == null) {
        break missingId;
      }

      id = R.id.btnReservedList;
      Button btnReservedList = ViewBindings.findChildViewById(rootView, id);
      if (btnReservedList == null) {
        break missingId;
      }

      id = R.id.btnSendSMS;
      Button btnSendSMS = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSMS == null) {
        break missingId;
      }

      id = R.id.chkUseAutocall;
      CheckBox chkUseAutocall = ViewBindings.findChildViewById(rootView, id);
      if (chkUseAutocall == null) {
        break missingId;
      }

      id = R.id.chkUseTwoNumber;
      CheckBox chkUseTwoNumber = ViewBindings.findChildViewById(rootView, id);
      if (chkUseTwoNumber == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.edtCustInfo1;
      EditText edtCustInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (edtCustInfo1 == null) {
        break missingId;
      }

      id = R.id.edtCustInfo2;
      EditText edtCustInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (edtCustInfo2 == null) {
        break missingId;
      }

      id = R.id.edtCustInfo3;
      EditText edtCustInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (edtCustInfo3 == null) {
        break missingId;
      }

      id = R.id.edtCustInfo4;
      EditText edtCustInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (edtCustInfo4 == null) {
        break missingId;
      }

      id = R.id.edtRecvPhone;
      EditText edtRecvPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtRecvPhone == null) {
        break missingId;
      }

      id = R.id.lstHist;
      ListView lstHist = ViewBindings.findChildViewById(rootView, id);
      if (lstHist == null) {
        break missingId;
      }

      // Takes the root itself instead of searching for a child, which is why no missing-ID check
      // follows this step.
      LinearLayout mainLayout = (LinearLayout) rootView;

      // Lookups continue in the order fields are declared, so when several views are missing, only
      // the first in this sequence is reported.
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txtAgentNM;
      TextView txtAgentNM = ViewBindings.findChildViewById(rootView, id);
      if (txtAgentNM == null) {
        break missingId;
      }

      id = R.id.txtConfCount;
      TextView txtConfCount = ViewBindings.findChildViewById(rootView, id);
      if (txtConfCount == null) {
        break missingId;
      }

      id = R.id.txtConfTime;
      TextView txtConfTime = ViewBindings.findChildViewById(rootView, id);
      if (txtConfTime == null) {
        break missingId;
      }

      id = R.id.txtConsultResult;
      TextView txtConsultResult = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultResult == null) {
        break missingId;
      }

      id = R.id.txtDialResult;
      TextView txtDialResult = ViewBindings.findChildViewById(rootView, id);
      if (txtDialResult == null) {
        break missingId;
      }

      id = R.id.txtHopeCount;
      TextView txtHopeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtHopeCount == null) {
        break missingId;
      }

      id = R.id.txtNowStatus;
      TextView txtNowStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtNowStatus == null) {
        break missingId;
      }

      id = R.id.txtRecordCount;
      TextView txtRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordCount == null) {
        break missingId;
      }

      id = R.id.txtRedialCount;
      TextView txtRedialCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRedialCount == null) {
        break missingId;
      }

      id = R.id.txtReserveDate;
      TextView txtReserveDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReserveDate == null) {
        break missingId;
      }

      id = R.id.txtReserveHour;
      TextView txtReserveHour = ViewBindings.findChildViewById(rootView, id);
      if (txtReserveHour == null) {
        break missingId;
      }

      id = R.id.txtReserveMinute;
      TextView txtReserveMinute = ViewBindings.findChildViewById(rootView, id);
      if (txtReserveMinute == null) {
        break missingId;
      }

      id = R.id.txtReservedCount;
      TextView txtReservedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReservedCount == null) {
        break missingId;
      }

      // Last required lookup; if it succeeds, every local here is non-null and the constructor can
      // be called.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and mainLayout receive the
      // same object; argument order must match the constructor's parameter list exactly.
      return new ActivityMainBinding((LinearLayout) rootView, btnCompleteList, btnHopeList,
          btnInitScreen, btnLogout, btnMainActivityExit, btnMakeCall, btnNoanswerRegistAndNext,
          btnOption, btnPreviewList, btnQueryPhoneHist, btnRedialList, btnRegistAndNext,
          btnRegistConsult, btnReservedList, btnSendSMS, chkUseAutocall, chkUseTwoNumber,
          edtComment, edtCustInfo1, edtCustInfo2, edtCustInfo3, edtCustInfo4, edtRecvPhone, lstHist,
          mainLayout, textView11, textView12, textView15, textView16, textView17, textView18,
          textView19, textView20, textView21, textView24, textView28, textView3, textView5,
          textView6, textView7, txtAgentNM, txtConfCount, txtConfTime, txtConsultResult,
          txtDialResult, txtHopeCount, txtNowStatus, txtRecordCount, txtRedialCount, txtReserveDate,
          txtReserveHour, txtReserveMinute, txtReservedCount, view2);
    }
    // getResourceName returns the full package:type/entry form of the ID, so the message shows
    // which resource is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException; callers catching a different exception
    // type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
