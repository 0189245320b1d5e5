/*
 * Options dialog over MainActivity that edits the auto-call wait time and the maximum no-answer
 * count, toggles auto-selection of the last consult result, uploads the current log on demand and
 * deletes error logs. Values go into MainAppEnv globals and the ini store. The numeric fields are
 * applied only when the exit button is pressed, while the checkbox is applied on every click. The
 * constructor casts its context to MainActivity, and status messages go through that activity's
 * handler with code 1991.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.Vector;

import myCommon.myAPI;
import myCommon.myFormat;
import myCommon.myTime;

public class DlgMainOption extends Dialog {

    MainActivity m_mainActivity;
    DlgMainOption m_pDlg;
    MyMsgBoxParam m_myFunction;

    EditText edtAutoCallWaitTime;
    EditText edtMaxNoanswerCount;
    CheckBox chkAutoSelectLastConsultResult;

    /**
     * The fields are filled from the current globals each time a dialog is built, so a new
     * instance shows the saved values.
     */
    public DlgMainOption(Context context, MyMsgBoxParam aFunction) {
        super(context);

        setContentView(R.layout.dlg_main_option);


        m_mainActivity = (MainActivity) context;
        m_myFunction = aFunction;
        m_pDlg = this;

        edtAutoCallWaitTime = findViewById(R.id.edtAutoCallWaitTime);
        edtAutoCallWaitTime.setText(myFormat.ITOA(MainAppEnv.g_nAutoCallWaitTime));

        edtMaxNoanswerCount = findViewById(R.id.edtMaxNoanswerCount);
        edtMaxNoanswerCount.setText(myFormat.ITOA(MainAppEnv.g_nMaxNoanswerCount));

        BtnOnClickListener onClickListener = new BtnOnClickListener() ;
        Button btnClose = findViewById(R.id.btn_dlg_main_option_exit);
        btnClose.setOnClickListener(onClickListener);



        Button btnSendLog = findViewById(R.id.btnSendLog);
        btnSendLog.setOnClickListener(onClickListener);

        Button btnLogDelete = findViewById(R.id.btnLogDelete);
        btnLogDelete.setOnClickListener(onClickListener);

        Button btnErrorDelete = findViewById(R.id.btnErrorDelete);
        btnErrorDelete.setOnClickListener(onClickListener);

        Button btnLocalCopy = findViewById(R.id.btnLocalCopy);
        btnLocalCopy.setOnClickListener(onClickListener);


        CheckOnClickListener checkOnClickListener = new CheckOnClickListener() ;
        chkAutoSelectLastConsultResult = findViewById(R.id.chkAutoSelectLastConsultResult);
        chkAutoSelectLastConsultResult.setOnClickListener(checkOnClickListener);
        chkAutoSelectLastConsultResult.setChecked(MainAppEnv.m_bAutoSelectLastConsultResult);
    }

    /**
     * Uses MainActivity's handler rather than one of its own, so the message is handled on that
     * activity's looper.
     */
    public void SendUIHandler(int nWhat, String strParam) {
        Message msg = m_mainActivity.handler.obtainMessage();
        msg.what = nWhat;
        msg.obj = strParam;
        m_mainActivity.handler.sendMessage(msg);
    }

    class BtnOnClickListener implements View.OnClickListener {
        public void onClick(View v) {
            if ( v.getId() == R.id.btn_dlg_main_option_exit )
            {
                // ATOI converts the text for the global, but the raw text is what gets written to
                // the ini store.
                String strAutoCallWaitTime = edtAutoCallWaitTime.getText().toString();
                MainAppEnv.g_nAutoCallWaitTime = myFormat.ATOI(strAutoCallWaitTime);
                MainAppEnv.m_ini.WriteKey(strAutoCallWaitTime, MainAppConstants.INI_AUTO_CALL_WAIT_TIME);

                // Recomputes the limit with the same rule as DlgLogin.Login. When the server value
                // is exactly 55, the new wait time is used, so a wait time of 20 gives a limit of
                // 20. Any other server value stays as the limit.
                if (MainAppEnv.g_nNoAnswerTime != 55) {
                    MainAppEnv.g_nNoAnswerTimeLimit = MainAppEnv.g_nNoAnswerTime; //NoAnswertTime이 설정된값이 있으면 그 값을 따른다
                } else {
                    MainAppEnv.g_nNoAnswerTimeLimit = MainAppEnv.g_nAutoCallWaitTime;
                }

                //무응답횟수 적용...
                String strMaxNoanswerCount = edtMaxNoanswerCount.getText().toString();
                MainAppEnv.g_nMaxNoanswerCount = myFormat.ATOI(strMaxNoanswerCount);
                MainAppEnv.m_ini.WriteKey(strMaxNoanswerCount, MainAppConstants.INI_MAX_NOANSWER_COUNT);


                // runPositive is called before dismiss, so the caller already sees the new values
                // in MainAppEnv.
                m_myFunction.runPositive("");
                dismiss();
            }
            else if ( v.getId() == R.id.btnSendLog ) //수동으로 로그 전송 기능...
            {
                myTime mTime = new myTime();
                // The remote name is built from the GetDateSeqYMD date and the phone number, where
                // the login upload uses the user ID instead.
                String remoteLogPath = MainAppEnv.m_strServerFTPDir + mTime.GetDateSeqYMD();
                remoteLogPath += "_";
                remoteLogPath += MainAppEnv.m_strPhoneNumber;
                remoteLogPath += ".log";

                MyThreadFunction aFunc = new MyThreadFunction() {
                    @Override
                    public void runSendOK(String strParam) {
                    }

                    @Override
                    public void runSendFail(String strParam) {
                    }
                };


                MainAppEnv.UploadSFTPServer(MainAppEnv.m_logTrace.m_szLogFilename,remoteLogPath,  aFunc, true);


            }
            else if ( v.getId() == R.id.btnErrorDelete )
            {
                DeleteErrorLog();
            }

        }
    }


    class CheckOnClickListener implements View.OnClickListener {

        public void onClick(View v) {
            if (v.getId() == R.id.chkAutoSelectLastConsultResult) {
                // isChecked is read after the click has already toggled the box, so it gives the
                // new state; "1" and "0" in the ini match the boolean.
                if (chkAutoSelectLastConsultResult.isChecked()) {
                    MainAppEnv.m_ini.WriteKey("1", MainAppConstants.INI_AUTO_SELECT_LAST_CONSULT_RESULT);
                    MainAppEnv.m_bAutoSelectLastConsultResult = true;
                } else {
                    MainAppEnv.m_ini.WriteKey("0", MainAppConstants.INI_AUTO_SELECT_LAST_CONSULT_RESULT);
                    MainAppEnv.m_bAutoSelectLastConsultResult  = false;
                }
            }
        }
    }



    /**
     * Lists the files under g_strErrTxtDir and deletes each one. Both status messages are only
     * queued during this call, so when it runs from a click on the UI thread, neither appears
     * until the deletion has finished.
     */
    public void DeleteErrorLog() {
        SendUIHandler(MainAppConstants.SND_MSG_TOAST_MSG,("모든 에러 로그를 삭제합니다."));

        Vector<String> aFileLists = new Vector<>();

        myAPI.GetFileLists(aFileLists, MainAppEnv.g_strErrTxtDir, "", myAPI.FILENAME_PATH);
        for (int i = 0; i < aFileLists.size(); i++) {
            myAPI.DeleteFile(aFileLists.get(i));
        }

        SendUIHandler(MainAppConstants.SND_MSG_TOAST_MSG,("에러 로그 삭제 완료"));
    }



}
