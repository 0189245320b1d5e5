/*
 * The app's start and main screen. onCreate prepares MainAppEnv (paths, ini settings, trace log,
 * device and SIM values, screen size), starts the background threads, checks the app version off
 * the UI thread, asks for the missing permissions and then opens DlgLogin. The main layout stays
 * hidden until a login posts 1005 "1". Other classes post to handler with the
 * MainAppConstants.SND_MSG_* codes; one BtnOnClickListener serves the main screen's controls.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zentavo.ippds_mobile_v3_n.databinding.ActivityMainBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import myCommon.myAPI;
import myCommon.myFormat;
import myCommon.mySocket;
import myCommon.myTime;

/**
 * Drives the agent's calling screen. A record is picked from one of five lists, or reached by
 * stepping to the next row, then shown, dialled, and its dial and consult results registered
 * through MobileV3Util. State lives partly here (which list and row are on screen, the run of
 * no-answers) and mostly in static MyPhoneState, MainAppEnv and MobileV3Util fields that other
 * classes also use. Work from other threads reaches the views through handler. Auto call closes a
 * loop: MakeCall starts a connect detector whose failure posts a no-answer, which registers it,
 * steps to the next row and schedules the next MakeCall.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Reset to the current time in each onCreate, so it holds when the latest activity instance
     * started; being static, other classes can read it without a reference to the activity.
     */
    public static myTime m_programStartTime = new myTime();

    ActivityMainBinding binding;
    /**
     * Kept as the context for dialogs built inside listeners and lambdas, where this would name
     * the inner object instead.
     */
    MainActivity m_appActivity;

    /**
     * Acts on the codes other classes post: login info, status text, main layout, reserved count,
     * clear screen, no-answer register and next, statistics, toast, message-and-exit and message
     * box.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // An absent obj becomes "", so branches such as the layout check compare against a
            // string, never null; "0", "" or any other text hides the layout.
            String strParam = (msg.obj == null) ? "" : msg.obj.toString();
            if (msg.what == MainAppConstants.SND_MSG_SET_LOGIN_INFO) {
                binding.txtAgentNM.setText(MainAppEnv.m_strAgentNM);
            } else if (msg.what == MainAppConstants.SND_MSG_SET_NOW_STATUS) {
                binding.txtNowStatus.setText(strParam);
            } else if (msg.what == MainAppConstants.SND_MSG_SET_MAIN_LAYOUT_VISIABLE) {
                if (strParam.equals("1")) {
                    binding.mainLayout.setVisibility(View.VISIBLE);
                    // AfterLogin runs only from here, once for each layout message carrying "1",
                    // after the layout is already visible.
                    AfterLogin();
                } else {
                    binding.mainLayout.setVisibility(View.GONE);
                }
            } else if (msg.what == MainAppConstants.SND_MSG_SET_RESERVED_COUNT) {
                binding.txtReservedCount.setText(strParam);
            } else if (msg.what == MainAppConstants.SND_MSG_MAIN_CLEAR_SCREEN) {
                ClearScreen();
            } else if (msg.what == MainAppConstants.SND_MSG_NOANSWER_AND_AUTO_NEXT) {
                AutoCallNoAnswer();
            } else if (msg.what == MainAppConstants.SND_MSG_UPDATE_STATISTICS) {
                // The four counts are read from the shared statistics object when the message is
                // handled, not carried in it, so the screen shows whatever was last stored there.
                binding.txtHopeCount.setText(MobileV3Util.m_statisData.m_strHope);
                binding.txtRedialCount.setText(MobileV3Util.m_statisData.m_strRedial);
                binding.txtConfCount.setText(MobileV3Util.m_statisData.m_strConfCount);
                binding.txtConfTime.setText(MobileV3Util.m_statisData.m_strConfTime);
            } else if (msg.what == MainAppConstants.SND_MSG_TOAST_MSG) {
                Toast.makeText(getApplicationContext(), strParam, Toast.LENGTH_SHORT).show();
            } else if (msg.what == MainAppConstants.SND_MSG_MSG_AND_EXIT) {
                ShowMsgBoxAndExit(strParam);
            } else if (msg.what == MainAppConstants.SND_MSG_SHOW_MSG_BOX) {
                ShowMsgBox(strParam);
            }
        }
    };

    /**
     * Posts the message, so it is handled on the main looper after the current callback returns.
     */
    public void SendUIHandler(int what, String strParam) {
        // obtainMessage takes a pooled Message already bound to handler; callers on other threads,
        // such as the version-check thread, use this to reach the views.
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = strParam;
        handler.sendMessage(msg);
    }

    public void ShowMsgBox(String strParam) {
        ShowMsgBox(strParam, () -> {
        });
    }

    /**
     * A one-button message box, not cancelable; onOK runs when OK is pressed.
     */
    void ShowMsgBox(String strParam, Runnable onOK) {
        MyMsgBox dlgMyMsgBox = new MyMsgBox() {
            @Override
            public void runPositive() {
                // Negative and cancel do nothing, so a caller's follow-up runs only through OK.
                onOK.run();
            }

            @Override
            public void runNegative() {
            }

            @Override
            public void runCancel() {
            }
        };
        DlgMyMsgBox dlg = new DlgMyMsgBox(m_appActivity, dlgMyMsgBox);
        dlg.setCancelable(false);
        dlg.SetDisplayMsg(strParam);
        dlg.show();
    }

    /**
     * The message box whose OK ends the app the way the login screen's Exit does.
     */
    public void ShowMsgBoxAndExit(String strParam) {
        ShowMsgBox(strParam, () -> {
            // Sets the same exit state as the Exit button; finishAndRemoveTask also drops the task
            // from recents, and System.exit(0) then ends the whole process, background threads
            // included.
            MainAppEnv.m_nLoginState = MainAppConstants.LOGIN_STATE_EXIT;
            finishAndRemoveTask();
            finish();
            System.exit(0);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The controls below are wired now but stay unreachable while the layout is gone.
        binding.mainLayout.setVisibility(View.GONE);

        m_appActivity = this;
        // Published early so the static helpers here (registerPhoneState, DropCall,
        // checkDiskSpace) and other classes can reach this instance through MainAppEnv.
        MainAppEnv.m_mainActivity = this;
        m_programStartTime = new myTime();

        // The existing dialogs query the server from the UI thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        // Order matters: InitPath fills the root path that LoadINI uses to find setting.ini, and
        // the log prefix below needs m_strLogPath from InitPath.
        MainAppEnv.Init();
        InitPath();
        LoadINI();

        MainAppEnv.m_logTrace.SetLogFileNamePrefix(MainAppEnv.m_strLogPath + "/trace");
        MainAppEnv.AddLog("MainActivity.onCreate start");

        // Runs before the version check, which needs m_strAppVersionName; it runs again after the
        // permission answer to pick up the phone number.
        InitDeviceInfo();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        MainAppEnv.m_fScreenDensity = dm.density;
        MainAppEnv.m_nScreenWidth = dm.widthPixels;

        // The header row is added before the first adapter is set; later calls only swap adapters,
        // so the header stays in place.
        binding.lstHist.addHeaderView(LayoutInflater.from(this).inflate(R.layout.layout_main_call_hist_header, null));
        binding.lstHist.setAdapter(new AdapterMainCallHist(this, new ArrayList<>()));
        // Checkbox states come from the values LoadINI just read; clicks write them back to the
        // ini.
        binding.chkUseAutocall.setChecked(MainAppEnv.g_bIsAutoCall);
        binding.chkUseTwoNumber.setChecked(MainAppEnv.m_bIsTwoNumber);

        // One listener instance serves all these views and tells them apart by id in onClick.
        BtnOnClickListener onClickListener = new BtnOnClickListener();
        View[] views = { binding.btnLogout, binding.btnMainActivityExit, binding.btnPreviewList, binding.btnReservedList,
                binding.btnHopeList, binding.btnRedialList, binding.btnCompleteList, binding.btnQueryPhoneHist,
                binding.btnMakeCall, binding.btnSendSMS, binding.txtDialResult, binding.txtConsultResult, binding.txtReserveDate, binding.txtReserveHour,
                binding.txtReserveMinute, binding.btnRegistConsult, binding.btnRegistAndNext, binding.btnNoanswerRegistAndNext,
                binding.btnInitScreen, binding.chkUseAutocall, binding.chkUseTwoNumber, binding.btnOption };
        for (View view : views) {
            view.setOnClickListener(onClickListener);
        }

        new MobileV3App.CheckReservedCountThread(this).start();
        new DeleteOldFileThread(this).start();

        // The version check is an HTTP request, so it runs off the UI thread; "<<OK>>" goes on to
        // the permission step, any other answer is shown and ends the app.
        new Thread(() -> {
            String strResult = MainAppEnv.CheckAppVersion(MainAppEnv.m_strAppVersionName);
            MainAppEnv.AddLog(String.format("CheckAppVersion version(%s) result(%s)", MainAppEnv.m_strAppVersionName, strResult));
            if (strResult.equals("<<OK>>")) {
                // CheckPermission is posted back to the main looper because it requests
                // permissions and starts the login activity.
                handler.post(this::CheckPermission);
            } else {
                // Any answer other than exactly "<<OK>>" is shown in the box whose OK ends the
                // app.
                SendUIHandler(MainAppConstants.SND_MSG_MSG_AND_EXIT, strResult);
            }
        }).start();
    }

    /**
     * Dispatches on the clicked view's id: list buttons open their dialogs through ListParam, and
     * picker fields open popups whose choice is written straight into that field.
     */
    class BtnOnClickListener implements View.OnClickListener {
        public void onClick(View v) {
            if (v.getId() == R.id.btnLogout) {
                if (Logout()) {
                    OpenLogin();
                }
            } else if (v.getId() == R.id.btn_main_activity_Exit) {
                // When logged in, a failed logout keeps the app open; when not logged in, the app
                // exits without a logout request.
                if (MainAppEnv.m_bLoginOK && !Logout()) {
                    return;
                }
                MainAppEnv.m_nLoginState = MainAppConstants.LOGIN_STATE_EXIT;
                finish();
            } else if (v.getId() == R.id.btnPreviewList) {
                ShowDialog(new DlgQueryPreviewList(m_appActivity, ListParam(LIST_PREVIEW)));
            } else if (v.getId() == R.id.btnReservedList) {
                ShowDialog(new DlgQueryReservedList(m_appActivity, ListParam(LIST_RESERVED)));
            } else if (v.getId() == R.id.btnHopeList) {
                ShowDialog(new DlgQueryHopeList(m_appActivity, ListParam(LIST_HOPE)));
            } else if (v.getId() == R.id.btnRedialList) {
                ShowDialog(new DlgQueryRedialList(m_appActivity, ListParam(LIST_REDIAL)));
            } else if (v.getId() == R.id.btnCompleteList) {
                ShowDialog(new DlgQueryCompleteList(m_appActivity, ListParam(LIST_COMPLETE)));
            } else if (v.getId() == R.id.btnMakeCall) {
                // A manual dial starts a fresh run of no-answers; the auto-call retry posted by
                // AutoCallNoAnswer calls MakeCall directly and keeps the count.
                m_nNoanswerCount = 0;
                MakeCall();
            } else if (v.getId() == R.id.btnSendSMS) {
                // Only the digits of the phone field are used, so a number typed with dashes still
                // works; with no digits the message box appears and nothing is sent.
                String strNumber = myFormat.AbstractDigit(binding.edtRecvPhone.getText().toString());
                if (strNumber.equals("")) {
                    SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, "전화번호를 입력하세요.");
                } else {
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + strNumber)));
                }
            } else if (v.getId() == R.id.btnQueryPhoneHist) {
                // The empty handler drops whatever this dialog returns.
                ShowDialog(new DlgQueryRecvPhone(m_appActivity, PopupParam(strParam -> { }), myFormat.AbstractDigit(binding.edtRecvPhone.getText().toString())));
            } else if (v.getId() == R.id.txtDialResult) {
                ShowDialog(new DlgQueryPopupList(m_appActivity, PopupParam(strLabel -> SelectDialResult(strLabel)), MainAppEnv.m_vtDialResultList));
            } else if (v.getId() == R.id.txtConsultResult) {
                ShowDialog(new DlgQueryPopupList(m_appActivity, PopupParam(strLabel -> {
                    binding.txtConsultResult.setText(strLabel);
                    // Remembered so SelectDialResult can reuse it for a later record when the
                    // auto-select option is on.
                    MyPhoneState.m_strLastSelectedConsultResult = strLabel;
                }), MainAppEnv.m_vtConsultPopupList));
            } else if (v.getId() == R.id.txtReserveDate) {
                Calendar today = Calendar.getInstance();
                // DatePickerDialog months are zero-based, hence nMonth + 1; the field gets
                // yyyyMMdd, which RegistCallResult joins with hour and minute.
                new DatePickerDialog(m_appActivity, (picker, nYear, nMonth, nDay) -> binding.txtReserveDate.setText(
                        String.format(Locale.getDefault(), "%04d%02d%02d", nYear, nMonth + 1, nDay)),
                        today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
            } else if (v.getId() == R.id.txtReserveHour) {
                // Numbers(24, 1) lists "00" to "23"; Numbers(60, 10) below lists "00", "10", "20",
                // "30", "40", "50", so minutes come in ten-minute steps.
                ShowDialog(new DlgQueryPopupList(m_appActivity, PopupParam(binding.txtReserveHour::setText), Numbers(24, 1)));
            } else if (v.getId() == R.id.txtReserveMinute) {
                ShowDialog(new DlgQueryPopupList(m_appActivity, PopupParam(binding.txtReserveMinute::setText), Numbers(60, 10)));
            } else if (v.getId() == R.id.btnRegistConsult) {
                RegistCallResult();
            } else if (v.getId() == R.id.btnRegistAndNext) {
                // Moves on only after a successful registration, so a refused or failed result
                // leaves the record on screen.
                if (RegistCallResult()) {
                    ShowNextRecord();
                }
            } else if (v.getId() == R.id.btnNoanswerRegistAndNext) {
                NoanswerRegistAndNext();
            } else if (v.getId() == R.id.btnOption) {
                // Only logs the three auto-call values once the dialog's positive choice comes
                // back.
                ShowDialog(new DlgMainOption(m_appActivity, PopupParam(strParam -> MainAppEnv.AddLog(String.format(Locale.getDefault(),
                        "Option wait(%d) noanswer(%d) limit(%d)", MainAppEnv.g_nAutoCallWaitTime, MainAppEnv.g_nMaxNoanswerCount, MainAppEnv.g_nNoAnswerTimeLimit)))));
            } else if (v.getId() == R.id.btnInitScreen) {
                SendUIHandler(MainAppConstants.SND_MSG_MAIN_CLEAR_SCREEN, "");
            } else if (v.getId() == R.id.chkUseAutocall) {
                MainAppEnv.g_bIsAutoCall = binding.chkUseAutocall.isChecked();
                // Stored as "1" or "0", the form ReadINIFlag reads back at the next start.
                MainAppEnv.m_ini.WriteKey(MainAppEnv.g_bIsAutoCall ? "1" : "0", MainAppConstants.INI_USE_AUTO_CALL);
            } else if (v.getId() == R.id.chkUseTwoNumber) {
                MainAppEnv.m_bIsTwoNumber = binding.chkUseTwoNumber.isChecked();
                MainAppEnv.m_ini.WriteKey(MainAppEnv.m_bIsTwoNumber ? "1" : "0", MainAppConstants.INI_USE_TWO_NUMBER);
            }
        }
    }

    /**
     * Which list the on-screen record came from; ShowSelectedRecord and ShowNextRecord branch on
     * it, and with LIST_NONE the next step finds no list.
     */
    static final int LIST_NONE = 0;
    static final int LIST_PREVIEW = 1;
    static final int LIST_RESERVED = 2;
    static final int LIST_HOPE = 3;
    static final int LIST_REDIAL = 4;
    static final int LIST_COMPLETE = 5;

    /** The list the record on screen came from, and its position there (1 is the first row). */
    int m_nListKind = LIST_NONE;
    int m_nListPosition = 0;

    /**
     * Not cancelable, so back or an outside tap cannot close it; only the dialog's own buttons
     * can.
     */
    void ShowDialog(Dialog dialog) {
        dialog.setCancelable(false);
        dialog.show();
    }

    interface OnChosen {
        void Chosen(String strResult);
    }

    /**
     * Adapts a one-method callback to MyMsgBoxParam: only the positive result is forwarded, while
     * negative and cancel are dropped.
     */
    MyMsgBoxParam PopupParam(OnChosen onChosen) {
        return new MyMsgBoxParam() {
            @Override
            public void runPositive(String strParam) {
                onChosen.Chosen(strParam);
            }

            @Override
            public void runNegative(String strParam) {
            }

            @Override
            public void runCancel(String strParam) {
            }
        };
    }

    /** A list dialog's choice: the record it left in MyPhoneState goes on screen, with empty results. */
    MyMsgBoxParam ListParam(int nListKind) {
        // The dialog's positive string is the row's position; ATOI turns it into m_nListPosition,
        // which ShowNextRecord uses as the index of the following row. Results are cleared first
        // so a previous record's dial result, consult result or reservation do not carry over.
        return PopupParam(strPosition -> {
            m_nListKind = nListKind;
            m_nListPosition = myFormat.ATOI(strPosition);
            ClearResults();
            ShowSelectedRecord();
        });
    }

    /**
     * Zero-padded two-digit labels from 0 up to but not including nCount, stepping by nStep.
     */
    static Vector<String> Numbers(int nCount, int nStep) {
        Vector<String> numbers = new Vector<>();
        for (int i = 0; i < nCount; i += nStep) {
            numbers.add(String.format(Locale.getDefault(), "%02d", i));
        }
        return numbers;
    }

    /**
     * Reads the record the list dialog left in MyPhoneState. Preview and complete rows carry no
     * reservation, so empty strings are passed and ShowRecord blanks the date, hour and minute.
     * With LIST_NONE nothing changes.
     */
    void ShowSelectedRecord() {
        if (m_nListKind == LIST_PREVIEW) {
            MobileV3Data.QueryPreviewList r = MyPhoneState.m_previewSelectedTitle.m_selectedData;
            ShowRecord(r.SEQ_NO, r.TEL_NUM, r.CUST_INFO1, r.CUST_INFO2, r.CUST_INFO3, r.CUST_INFO4, "", "");
        } else if (m_nListKind == LIST_RESERVED) {
            MobileV3Data.QueryReservedList r = MyPhoneState.m_reservedSelected;
            ShowRecord(r.SEQ_NO, r.RECV_PHONE, r.CUST_INFO1, r.CUST_INFO2, r.CUST_INFO3, r.CUST_INFO4, r.RESERVED_DT, r.RESERVED_TM);
        } else if (m_nListKind == LIST_HOPE) {
            MobileV3Data.QueryHopeList r = MyPhoneState.m_hopeSelected;
            ShowRecord(r.SEQ_NO, r.RECV_PHONE, r.CUST_INFO1, r.CUST_INFO2, r.CUST_INFO3, r.CUST_INFO4, r.RESERVED_DT, r.RESERVED_TM);
        } else if (m_nListKind == LIST_REDIAL) {
            MobileV3Data.QueryRedialList r = MyPhoneState.m_redialSelected;
            ShowRecord(r.SEQ_NO, r.RECV_PHONE, r.CUST_INFO1, r.CUST_INFO2, r.CUST_INFO3, r.CUST_INFO4, r.RESERVED_DT, r.RESERVED_TM);
        } else if (m_nListKind == LIST_COMPLETE) {
            MobileV3Data.QueryCompleteList r = MyPhoneState.m_completeSelected;
            ShowRecord(r.SEQ_NO, r.RECV_PHONE, r.CUST_INFO1, r.CUST_INFO2, r.CUST_INFO3, r.CUST_INFO4, "", "");
        }
    }

    /**
     * Puts a record on the main screen: phone, customer fields, reservation (time as HHmm) and its
     * call history.
     */
    void ShowRecord(String strSeqNo, String strTelNum, String strCust1, String strCust2, String strCust3, String strCust4,
                    String strReserveDt, String strReserveTm) {
        MyPhoneState.m_strSelSeqNo = strSeqNo;
        // The stored number keeps digits only, while the field shows it formatted with dashes.
        MyPhoneState.m_strTelNumber = myFormat.AbstractDigit(strTelNum);
        binding.edtRecvPhone.setText(myFormat.FormatTelNum(strTelNum, "-"));
        binding.edtCustInfo1.setText(strCust1);
        binding.edtCustInfo2.setText(strCust2);
        binding.edtCustInfo3.setText(strCust3);
        binding.edtCustInfo4.setText(strCust4);
        binding.txtReserveDate.setText(strReserveDt);
        // The time is HHmm: "1430" gives hour "14" and minute "30"; anything shorter than four
        // characters, including "", blanks both.
        binding.txtReserveHour.setText(strReserveTm.length() >= 4 ? strReserveTm.substring(0, 2) : "");
        binding.txtReserveMinute.setText(strReserveTm.length() >= 4 ? strReserveTm.substring(2, 4) : "");

        ArrayList<MobileV3Data.CallHist> hist = new ArrayList<>();
        // A failed history query leaves the list empty rather than showing the previous record's
        // history.
        if (MobileV3Util.QueryCallHistory(strSeqNo)) {
            hist.addAll(MobileV3Util.m_callHist);
        }
        binding.lstHist.setAdapter(new AdapterMainCallHist(m_appActivity, hist));
        MainAppEnv.AddLog(String.format("ShowRecord seq(%s) tel(%s) hist(%d)", strSeqNo, strTelNum, hist.size()));
    }

    /**
     * A dial result chosen: its consult results fill the popup list, and the consult result shown
     * is the default one, or the last one chosen when that option is on and it is in the list.
     */
    void SelectDialResult(String strLabel) {
        binding.txtDialResult.setText(strLabel);
        // The last chosen consult result wins only if it is in m_vtConsultPopupList as it stands
        // after this call; otherwise the default stays.
        String strConsult = MobileV3Util.GetDefaultConsultResultList(strLabel);
        if (MainAppEnv.m_bAutoSelectLastConsultResult
                && MainAppEnv.m_vtConsultPopupList.contains(MyPhoneState.m_strLastSelectedConsultResult)) {
            strConsult = MyPhoneState.m_strLastSelectedConsultResult;
        }
        binding.txtConsultResult.setText(strConsult);
    }

    /**
     * The code is the label's text before its first dot: "12.Text" gives "12", and a label with no
     * dot is sent whole.
     */
    static String CodeOf(String strLabel) {
        int nPos = strLabel.indexOf(".");
        return (nPos < 0) ? strLabel : strLabel.substring(0, nPos);
    }

    /**
     * Registers the result on screen for the record on screen. With no record or no dial result it
     * says so and sends nothing.
     */
    boolean RegistCallResult() {
        // Checks run in this order and stop at the first gap, so with neither a record nor a dial
        // result only the record message shows.
        if (MyPhoneState.m_strSelSeqNo.equals("")) {
            SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, "선택된 고객 정보가 없습니다.");
            return false;
        }
        String strDialResult = binding.txtDialResult.getText().toString();
        if (strDialResult.equals("")) {
            SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, "통화 결과를 선택해 주세요.");
            return false;
        }
        MobileV3Data.CallResult callResult = new MobileV3Data.CallResult();
        callResult.SEQ_NO = MyPhoneState.m_strSelSeqNo;
        // Cleared after a success, so a second registration for the same record sends an empty
        // call ID.
        callResult.CALL_ID = MyPhoneState.m_strNowCallID;
        callResult.DIAL_RESULT = CodeOf(strDialResult);
        // An empty consult result passes CodeOf unchanged and is sent as "".
        callResult.CONSULT_RESULT = CodeOf(binding.txtConsultResult.getText().toString());
        callResult.RECV_PHONE = myFormat.AbstractDigit(binding.edtRecvPhone.getText().toString());
        callResult.MEMO = binding.edtComment.getText().toString();
        callResult.DATA_TYPE = MyPhoneState.m_strSelDataType;
        callResult.CUST_INFO1 = binding.edtCustInfo1.getText().toString();
        callResult.CUST_INFO2 = binding.edtCustInfo2.getText().toString();
        callResult.CUST_INFO3 = binding.edtCustInfo3.getText().toString();
        callResult.CUST_INFO4 = binding.edtCustInfo4.getText().toString();
        String strReserveDt = binding.txtReserveDate.getText().toString();
        if (!strReserveDt.equals("")) {
            String strHour = binding.txtReserveHour.getText().toString();
            String strMinute = binding.txtReserveMinute.getText().toString();
            // Hour and minute default to "00": a date with hour "09" and no minute gives the date
            // followed by "0900". With no date, RESERVE_DT is not set at all, whatever the hour
            // and minute fields hold.
            callResult.RESERVE_DT = strReserveDt + (strHour.equals("") ? "00" : strHour) + (strMinute.equals("") ? "00" : strMinute);
        }
        if (!MobileV3Util.RegistCallResult(callResult)) {
            SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, MobileV3Util.m_strLastError);
            return false;
        }
        MyPhoneState.m_strNowCallID = "";
        // Both go through the handler, so they are handled after this click returns; the
        // statistics message redraws from the shared counts.
        SendUIHandler(MainAppConstants.SND_MSG_UPDATE_STATISTICS, "");
        SendUIHandler(MainAppConstants.SND_MSG_TOAST_MSG, "상담 결과가 등록되었습니다.");
        return true;
    }

    /**
     * Shows the row after the one on screen in the list it came from; false when there is none.
     */
    boolean ShowNextRecord() {
        // m_nListPosition is 1-based, so used as a 0-based index it already points at the
        // following row: at position 3, get(3) is the fourth row, and the position becomes 4.
        // Preview reads its own selected index in MyPhoneState instead.
        int nIndex = (m_nListKind == LIST_PREVIEW) ? MyPhoneState.m_previewSelectedTitle.m_nSelectedIndex : m_nListPosition;
        Vector<?> list = null;
        if (m_nListKind == LIST_PREVIEW) list = MobileV3Util.m_previewListData;
        else if (m_nListKind == LIST_RESERVED) list = MobileV3Util.m_reservedList;
        else if (m_nListKind == LIST_HOPE) list = MobileV3Util.m_hopeList;
        else if (m_nListKind == LIST_REDIAL) list = MobileV3Util.m_redialList;
        else if (m_nListKind == LIST_COMPLETE) list = MobileV3Util.m_completeList;
        // With no list kind, or past the last row, the screen and selection clear, so a further
        // next step also finds nothing.
        if (list == null || nIndex >= list.size()) {
            ClearScreen();
            SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, "다음 고객 정보가 없습니다.");
            return false;
        }
        Object next = list.get(nIndex);
        m_nListPosition = nIndex + 1;
        if (m_nListKind == LIST_PREVIEW) {
            MyPhoneState.m_previewSelectedTitle.m_selectedData = (MobileV3Data.QueryPreviewList) next;
            // The preview index is written back too, so the next step reads the new row from
            // there.
            MyPhoneState.m_previewSelectedTitle.m_nSelectedIndex = m_nListPosition;
        } else if (m_nListKind == LIST_RESERVED) MyPhoneState.m_reservedSelected = (MobileV3Data.QueryReservedList) next;
        else if (m_nListKind == LIST_HOPE) MyPhoneState.m_hopeSelected = (MobileV3Data.QueryHopeList) next;
        else if (m_nListKind == LIST_REDIAL) MyPhoneState.m_redialSelected = (MobileV3Data.QueryRedialList) next;
        else MyPhoneState.m_completeSelected = (MobileV3Data.QueryCompleteList) next;
        ClearResults();
        ShowSelectedRecord();
        return true;
    }

    /**
     * Registers the no-answer dial result ("3." in m_vtDialResultList) with its default consult
     * result, then shows the next record.
     */
    boolean NoanswerRegistAndNext() {
        // Every label starting with "3." is applied in turn, so with several the last one wins;
        // with none, the dial result on screen is left as it was.
        for (String strLabel : MainAppEnv.m_vtDialResultList) {
            if (strLabel.startsWith("3.")) {
                SelectDialResult(strLabel);
            }
        }
        // Short-circuit: the next record is shown only when the registration succeeded, and the
        // result is false if either step fails.
        return RegistCallResult() && ShowNextRecord();
    }

    /**
     * Clears only what the agent enters for a call; the record's phone and customer fields stay.
     */
    void ClearResults() {
        binding.txtDialResult.setText("");
        binding.txtConsultResult.setText("");
        binding.txtReserveDate.setText("");
        binding.txtReserveHour.setText("");
        binding.txtReserveMinute.setText("");
        binding.edtComment.setText("");
    }

    /** Clears the record, results, reservation, memo and history on screen and the selection. */
    void ClearScreen() {
        ClearResults();
        binding.edtRecvPhone.setText("");
        binding.edtCustInfo1.setText("");
        binding.edtCustInfo2.setText("");
        binding.edtCustInfo3.setText("");
        binding.edtCustInfo4.setText("");
        binding.lstHist.setAdapter(new AdapterMainCallHist(m_appActivity, new ArrayList<>()));
        // The empty sequence number is what RegistCallResult checks to refuse a registration with
        // no record.
        MyPhoneState.m_strSelSeqNo = "";
        MyPhoneState.m_strSelDataType = "";
        MyPhoneState.m_strTelNumber = "";
        m_nListKind = LIST_NONE;
        m_nListPosition = 0;
    }

    /**
     * On success the screen and selection clear, the main layout hides, phone-state listening
     * stops and the login screen opens again; on failure the reason is shown.
     */
    boolean Logout() {
        // The server logout comes first; if it fails, nothing local changes and the agent stays
        // logged in.
        if (!MobileV3Util.Logout()) {
            SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, MobileV3Util.m_strLastError);
            return false;
        }
        MainAppEnv.AddLog("Logout ok");
        MainAppEnv.m_bLoginOK = false;
        MainAppEnv.m_nLoginState = MainAppConstants.LOGIN_STATE_EXIT;
        // Signals the main process thread to stop and removes the call-state listener, so calls
        // after logout no longer reach OnCallStateChanged.
        MainAppEnv.g_bMainProcessThreadStop = true;
        registerPhoneState(false);
        ClearScreen();
        SendUIHandler(MainAppConstants.SND_MSG_SET_MAIN_LAYOUT_VISIABLE, "0");
        SendUIHandler(MainAppConstants.SND_MSG_SET_NOW_STATUS, "");
        return true;
    }

    /**
     * The root is the app's external files folder; the other folders are created under it.
     */
    void InitPath() {
        // Every folder below sits under this root; the record path is not among them, since it
        // comes from the ini.
        File root = getExternalFilesDir(null);
        MainAppEnv.g_strRootPath = root.getAbsolutePath();
        MainAppEnv.g_strExternalStorageDir = MainAppEnv.g_strRootPath;
        MainAppEnv.m_strLogPath = MainAppEnv.g_strRootPath + "/log";
        MainAppEnv.g_strErrTxtDir = MainAppEnv.g_strRootPath + "/error";
        MainAppEnv.g_strAPKDir = MainAppEnv.g_strRootPath + "/apk";
        MainAppEnv.g_strM4aDir = MainAppEnv.g_strRootPath + "/m4a";
        MainAppEnv.g_strAutoRecordDir = MainAppEnv.g_strRootPath + "/autorecord";
        MainAppEnv.g_strAutoRecordTxtDir = MainAppEnv.g_strRootPath + "/autorecordtxt";

        String[] dirs = { MainAppEnv.m_strLogPath, MainAppEnv.g_strErrTxtDir, MainAppEnv.g_strAPKDir,
                MainAppEnv.g_strM4aDir, MainAppEnv.g_strAutoRecordDir, MainAppEnv.g_strAutoRecordTxtDir };
        for (String dir : dirs) {
            myAPI.CreateSubDirectory(dir);
        }
    }

    String ReadINIString(String strKey) {
        // Properties gives null for a key absent from the ini, and NotNull turns that into "".
        return NotNull(MainAppEnv.m_ini.m_prop.getProperty(strKey));
    }

    int ReadINIInt(String strKey) {
        String strValue = ReadINIString(strKey);
        // An absent or empty value gives 0 without calling ATOI.
        return strValue.equals("") ? 0 : myFormat.ATOI(strValue);
    }

    boolean ReadINIFlag(String strKey) {
        // Only exactly "1" is true; "0", "", "true" or " 1" are all false.
        return ReadINIString(strKey).equals("1");
    }

    /**
     * Loads every ini key that has a MainAppEnv field: absent text keys become "", flags come
     * from "1"/"0" and numbers go through ATOI.
     */
    void LoadINI() {
        MainAppEnv.m_ini.SetINIFilename(MainAppEnv.g_strRootPath + "/setting.ini", "");
        // Cleared before Load so keys from an earlier load cannot survive into this one.
        MainAppEnv.m_ini.m_prop.clear();
        MainAppEnv.m_ini.Load();

        MainAppEnv.m_strLastLoginSvcID = ReadINIString(MainAppConstants.INI_LAST_LOGIN_SVC_ID);
        MainAppEnv.m_strLastLoginUserID = ReadINIString(MainAppConstants.INI_LAST_LOGIN_USER_ID);
        MainAppEnv.m_strLastLoginAgentNM = ReadINIString(MainAppConstants.INI_LAST_LOGIN_AGENT_NM);
        MainAppEnv.g_strRecordPath = ReadINIString(MainAppConstants.INI_RECORD_PATH);
        // An empty record path falls back to the built-in default.
        if (MainAppEnv.g_strRecordPath.equals("")) {
            MainAppEnv.g_strRecordPath = MainAppConstants.DEFAULT_ROOT_RECORD_PATH;
        }
        MainAppEnv.g_nFreeDiskSpace = ReadINIInt(MainAppConstants.INI_FREE_DISK_SPACE);
        MainAppEnv.g_strDBServerIP = ReadINIString(MainAppConstants.INI_DB_SERVER_IP);
        MainAppEnv.m_bUseDataNetwork = ReadINIFlag(MainAppConstants.INI_USE_DATA_NETWORK);
        MainAppEnv.m_bAutoSelectLastConsultResult = ReadINIFlag(MainAppConstants.INI_AUTO_SELECT_LAST_CONSULT_RESULT);
        MainAppEnv.g_bIsAutoCall = ReadINIFlag(MainAppConstants.INI_USE_AUTO_CALL);
        // Absent numeric keys become 0: a wait time of 0 redials without delay, and a maximum
        // no-answer count of 0 stops auto call at the first no-answer.
        MainAppEnv.g_nAutoCallWaitTime = ReadINIInt(MainAppConstants.INI_AUTO_CALL_WAIT_TIME);
        MainAppEnv.g_nMaxNoanswerCount = ReadINIInt(MainAppConstants.INI_MAX_NOANSWER_COUNT);
        MainAppEnv.g_bAlarm = ReadINIFlag(MainAppConstants.INI_USE_NOTYFY_ALARM);
        MainAppEnv.g_bAlarmDisk = ReadINIFlag(MainAppConstants.INI_USE_ALARM_DISK);
        MainAppEnv.m_bIsTwoNumber = ReadINIFlag(MainAppConstants.INI_USE_TWO_NUMBER);
        MainAppEnv.m_bUseInboundAutoSend = ReadINIFlag(MainAppConstants.INI_USE_INBOUND_AUTO_SEND);
    }

    String NotNull(String strValue) {
        return (strValue == null) ? "" : strValue;
    }

    /**
     * Device, app version and SIM values. The phone number needs the phone permissions; without
     * them it stays empty.
     */
    void InitDeviceInfo() {
        MainAppEnv.m_strDeviceCompany = NotNull(Build.MANUFACTURER);
        MainAppEnv.m_strDeviceName = NotNull(Build.MODEL);
        MainAppEnv.m_strOSVersion = NotNull(Build.VERSION.RELEASE);
        MainAppEnv.m_strDisplayOSVersion = String.format(Locale.getDefault(), "Android %s (API %d)", MainAppEnv.m_strOSVersion, Build.VERSION.SDK_INT);
        MainAppEnv.Build_HOST = NotNull(Build.HOST);

        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            MainAppEnv.m_nAppVersionCode = info.versionCode;
            MainAppEnv.m_strAppVersionName = NotNull(info.versionName);
        } catch (Exception e) {
            // Without package info the version name stays "", and that empty name is what the
            // version check then sends.
            MainAppEnv.AddLogAndError(MainAppEnv.GetStackTraceToString("InitDeviceInfo", e));
            MainAppEnv.m_strAppVersionName = "";
        }

        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        MainAppEnv.m_strPhoneNumber = "";
        try {
            // Reading the line number throws SecurityException without the phone permissions; it
            // is caught so startup goes on with an empty number, and the second call after the
            // permission answer can fill it in.
            MainAppEnv.m_strPhoneNumber = NotNull(tm.getLine1Number());
        } catch (SecurityException e) {
            MainAppEnv.AddLogAndError("InitDeviceInfo no permission for the phone number");
        }
        MainAppEnv.m_strSimOperator = NotNull(tm.getSimOperator());
        // The listed operator codes map to one of three short names; any other code, including ""
        // when there is no SIM, gives an empty name.
        if (MainAppEnv.m_strSimOperator.equals("45002") || MainAppEnv.m_strSimOperator.equals("45008")) {
            MainAppEnv.m_strSimOperatorCOM = "KT";
        } else if (MainAppEnv.m_strSimOperator.equals("45005")) {
            MainAppEnv.m_strSimOperatorCOM = "SKT";
        } else if (MainAppEnv.m_strSimOperator.equals("45006")) {
            MainAppEnv.m_strSimOperatorCOM = "LGT";
        } else {
            MainAppEnv.m_strSimOperatorCOM = "";
        }

        List<String> ipList = mySocket.GetMyIP();
        // Only the first address from GetMyIP is kept; with none found it is "".
        MainAppEnv.m_strLocalIP = ipList.isEmpty() ? "" : ipList.get(0);

        MainAppEnv.AddLog(String.format(Locale.getDefault(), "InitDeviceInfo company(%s) model(%s) os(%s) version(%s/%d) phone(%s) sim(%s/%s) ip(%s)",
                MainAppEnv.m_strDeviceCompany, MainAppEnv.m_strDeviceName, MainAppEnv.m_strOSVersion,
                MainAppEnv.m_strAppVersionName, MainAppEnv.m_nAppVersionCode, MainAppEnv.m_strPhoneNumber,
                MainAppEnv.m_strSimOperator, MainAppEnv.m_strSimOperatorCOM, MainAppEnv.m_strLocalIP));
    }

    /**
     * Checked one by one in CheckPermission; only those not yet granted are requested.
     */
    static final String[] m_strPermissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.ANSWER_PHONE_CALLS,
    };

    /**
     * Asks for the permissions not yet granted; the login screen opens when none is missing or
     * when the answer comes back.
     */
    void CheckPermission() {
        ArrayList<String> missing = new ArrayList<>();
        for (String strPermission : m_strPermissions) {
            if (checkSelfPermission(strPermission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(strPermission);
            }
        }
        if (missing.isEmpty()) {
            OpenLogin();
        } else {
            // The answer comes back in onRequestPermissionsResult under the same request code.
            requestPermissions(missing.toArray(new String[0]), MainAppConstants.REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Login opens whether or not the permissions were granted; InitDeviceInfo runs again first
        // so a newly granted phone permission fills in the number.
        if (requestCode == MainAppConstants.REQUEST_CODE) {
            InitDeviceInfo();
            OpenLogin();
        }
    }

    void OpenLogin() {
        // DlgLogin runs as its own activity on top of this one, which is not finished and stays
        // underneath.
        startActivity(new Intent(this, DlgLogin.class));
    }

    /**
     * Runs once a login has shown the main layout: loads the consult result codes (on failure the
     * reason is shown and the agent is logged out) and the statistics.
     */
    void AfterLogin() {
        // The login time is stamped before the server queries, so it is set even if the codes fail
        // to load.
        MainAppEnv.m_loginTime.GetCurrentTime();
        if (!MobileV3Util.GetConsultCode()) {
            // The box is shown before the logout, and if the logout itself fails, its own message
            // box follows through the handler.
            ShowMsgBox(MobileV3Util.m_strLastError);
            if (Logout()) {
                OpenLogin();
            }
            return;
        }
        // A failed statistics query is silent; the counts on screen stay as they were.
        if (MobileV3Util.GetStatistic()) {
            SendUIHandler(MainAppConstants.SND_MSG_UPDATE_STATISTICS, "");
        }
    }

    /**
     * Returns the free-space percent of the storage under g_strRootPath; with g_bAlarmDisk on and
     * free space under nThreshold it warns with a toast.
     */
    static int checkDiskSpace(int nThreshold) {
        // Integer percent of usable over total space, truncated: 12 GB free of 64 GB gives 1200 /
        // 64 = 18. A total of 0 or less, as for a path that does not exist, returns 0 without a
        // warning.
        File root = new File(MainAppEnv.g_strRootPath);
        long lTotal = root.getTotalSpace();
        if (lTotal <= 0) {
            return 0;
        }
        int nFreePercent = (int) (root.getUsableSpace() * 100 / lTotal);
        // The toast is posted only when the disk alarm is on and the activity exists; the
        // percentage is returned either way.
        if (MainAppEnv.g_bAlarmDisk && nFreePercent < nThreshold && MainAppEnv.m_mainActivity != null) {
            MainAppEnv.m_mainActivity.SendUIHandler(MainAppConstants.SND_MSG_TOAST_MSG,
                    String.format(Locale.getDefault(), "저장 공간이 부족합니다. (남은 공간 %d%%)", nFreePercent));
        }
        return nFreePercent;
    }

    /** No-answers in a row during auto call. */
    int m_nNoanswerCount = 0;

    /**
     * Dials the number on screen after asking the server for a call ID; in two-number mode the SIM
     * operator's prefix goes in front. In auto call the connect detection starts with it.
     */
    boolean MakeCall() {
        String strNumber = myFormat.AbstractDigit(binding.edtRecvPhone.getText().toString());
        if (strNumber.equals("")) {
            SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, "전화번호를 입력하세요.");
            return false;
        }
        // These are set before the call-ID request; on failure the method returns without dialling
        // and they are not undone.
        MyPhoneState.m_strTelNumber = strNumber;
        MyPhoneState.m_bInbound = false;
        MyPhoneState.m_strCallType = MyPhoneState.CALL_TYPE_PREVIEW;
        MyPhoneState.m_nNowAgentMode = MyPhoneState.agent_Preview;
        MyPhoneState.m_callStartTime.GetCurrentTime();
        // Without a call ID the number is not dialled, and the error text left in MobileV3Util is
        // shown.
        if (!MobileV3Util.GetMakeCallID(MyPhoneState.CALL_TYPE_PREVIEW, strNumber, "0")) {
            SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, MobileV3Util.m_strLastError);
            return false;
        }
        String strSendNumber = strNumber;
        // In two-number mode the prefix mapped to this SIM's operator code goes in front: prefix P
        // and digits N are dialled as PN. With the mode off, or no prefix for the operator, the
        // plain digits are used.
        if (MainAppEnv.m_bIsTwoNumber && MainAppEnv.g_mapSimOperatorPrefix.containsKey(MainAppEnv.m_strSimOperator)) {
            strSendNumber = MainAppEnv.g_mapSimOperatorPrefix.get(MainAppEnv.m_strSimOperator) + strNumber;
        }
        MyPhoneState.g_strOriginalSendNum = strSendNumber;
        MyPhoneState.m_bOutboundCalling = true;
        // The result of MakeRealSendNumber is what gets dialled; the number before that conversion
        // is kept in g_strOriginalSendNum.
        String strDial = MyPhoneState.MakeRealSendNumber(strSendNumber);
        MainAppEnv.AddLog(String.format("MakeCall tel(%s) dial(%s) callId(%s)", strNumber, strDial, MyPhoneState.m_strNowCallID));
        // ACTION_CALL dials straight away and needs CALL_PHONE; Uri.encode keeps characters such
        // as # and * intact in the tel: URI.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(strDial))));
        SendUIHandler(MainAppConstants.SND_MSG_SET_NOW_STATUS, "전화 거는 중");

        if (MainAppEnv.g_bIsAutoCall) {
            // Set before the detector starts; the idle branch of OnCallStateChanged clears it when
            // the call ends.
            MyPhoneState.g_bAutoCallDisconnectThread = true;
            new MyPhoneState.AutoDetectConnectThread(new MyThreadFunction() {
                @Override
                public void runSendOK(String strParam) {
                    m_nNoanswerCount = 0;
                    SendUIHandler(MainAppConstants.SND_MSG_SET_NOW_STATUS, "통화중");
                }

                @Override
                public void runSendFail(String strParam) {
                    // Posted, so AutoCallNoAnswer runs on the main looper, where it touches views.
                    SendUIHandler(MainAppConstants.SND_MSG_NOANSWER_AND_AUTO_NEXT, "");
                }
            }).start();
        }
        return true;
    }

    /**
     * The no-answer register and next; still in auto call, the next record is dialled after the
     * wait time, unless the no-answers in a row reached their limit.
     */
    void AutoCallNoAnswer() {
        // Counted before registering, so the limit check below sees this no-answer: with a maximum
        // of 3, the third one in a row stops auto call and resets the count.
        m_nNoanswerCount++;
        boolean bNext = NoanswerRegistAndNext();
        // Nothing is redialled if auto call was switched off in the meantime or there was no next
        // record to show.
        if (!MainAppEnv.g_bIsAutoCall || !bNext) {
            return;
        }
        if (m_nNoanswerCount >= MainAppEnv.g_nMaxNoanswerCount) {
            SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX,
                    String.format(Locale.getDefault(), "무응답이 %d회 연속되어 자동 통화를 중지합니다.", m_nNoanswerCount));
            m_nNoanswerCount = 0;
            return;
        }
        // The wait time is in seconds, so 5 becomes 5000 ms. The delayed MakeCall does not reset
        // the count, so it keeps growing until a call connects.
        handler.postDelayed(this::MakeCall, MainAppEnv.g_nAutoCallWaitTime * 1000L);
    }

    /**
     * Each call state change: ringing shows the incoming number, off-hook is a call in progress,
     * and idle after a call ends it (an outbound call is reported to the server).
     */
    void OnCallStateChanged(int nState, String strNumber) {
        // The state is recorded first; the idle branch then reads m_nPrewPhoneState, so an idle
        // report with no ringing or off-hook before it does nothing.
        MyPhoneState.SetNowPhoneState(nState);
        MainAppEnv.AddLog(String.format(Locale.getDefault(), "OnCallStateChanged state(%d) number(%s)", nState, strNumber));
        if (nState == TelephonyManager.CALL_STATE_RINGING) {
            MyPhoneState.m_bInbound = true;
            MyPhoneState.g_bInbound = true;
            MyPhoneState.m_strIncomingNumber = MyPhoneState.SubtractInboundPrefix(NotNull(strNumber));
            binding.edtRecvPhone.setText(myFormat.FormatTelNum(MyPhoneState.m_strIncomingNumber, "-"));
            SendUIHandler(MainAppConstants.SND_MSG_SET_NOW_STATUS, "전화 수신중");
        } else if (nState == TelephonyManager.CALL_STATE_OFFHOOK) {
            MyPhoneState.g_bIsCalling = true;
            // True only if ringing came first, so going off-hook for a call dialled from here
            // counts as outbound.
            MyPhoneState.m_bInboundCalling = MyPhoneState.m_bInbound;
            SendUIHandler(MainAppConstants.SND_MSG_SET_NOW_STATUS, "통화중");
        } else if (MyPhoneState.m_nPrewPhoneState == TelephonyManager.CALL_STATE_OFFHOOK
                || MyPhoneState.m_nPrewPhoneState == TelephonyManager.CALL_STATE_RINGING) {
            MyPhoneState.g_bIsCalling = false;
            MyPhoneState.g_bAutoCallDisconnectThread = false;
            // Only a call placed by MakeCall is reported as dropped; the flag is cleared first so
            // a repeated idle report cannot report it again.
            if (MyPhoneState.m_bOutboundCalling) {
                MyPhoneState.m_bOutboundCalling = false;
                if (MobileV3Util.RequestDropCall()) {
                    SendUIHandler(MainAppConstants.SND_MSG_UPDATE_STATISTICS, "");
                }
            }
            // The inbound flags reset on any call end, including a ringing call that was never
            // answered.
            MyPhoneState.m_bInbound = false;
            MyPhoneState.m_bInboundCalling = false;
            SendUIHandler(MainAppConstants.SND_MSG_SET_NOW_STATUS, "대기중");
        }
    }

    /**
     * At most one listener is held; registerPhoneState removes the old one before adding another,
     * so repeated registration does not double the events.
     */
    static PhoneStateListener m_phoneStateListener = null;

    /** Registers (or removes) the call-state listener on the phone. */
    static void registerPhoneState(boolean bRegister) {
        MainActivity activity = MainAppEnv.m_mainActivity;
        // Uses the activity published in MainAppEnv, so onCreate must have run first.
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        if (m_phoneStateListener != null) {
            tm.listen(m_phoneStateListener, PhoneStateListener.LISTEN_NONE);
            m_phoneStateListener = null;
        }
        if (bRegister) {
            m_phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int nState, String strNumber) {
                    activity.OnCallStateChanged(nState, strNumber);
                }
            };
            tm.listen(m_phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        MainAppEnv.AddLog(String.format("registerPhoneState(%b)", bRegister));
    }

    /** Ends the current call through the platform's telecom service. */
    static void DropCall(String strTelNumber) {
        // The number is only logged; endCall ends whatever call is current.
        MainAppEnv.AddLogAndDebug(String.format("DropCall tel(%s)", strTelNumber));
        TelecomManager tm = (TelecomManager) MainAppEnv.m_mainActivity.getSystemService(Context.TELECOM_SERVICE);
        try {
            // endCall needs ANSWER_PHONE_CALLS; without it the SecurityException is logged and the
            // call goes on.
            tm.endCall();
        } catch (SecurityException e) {
            MainAppEnv.AddLogAndError("DropCall no permission to end the call");
        }
    }
}
