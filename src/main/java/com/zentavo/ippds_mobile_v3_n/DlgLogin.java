/*
 * Login screen that collects user ID, service ID, agent name and password, checks them, and sends
 * a login request through the shared MainAppEnv.m_requestProcess. On success it copies the
 * server's token, FTP settings and no-answer timing into MainAppEnv, saves the last-login fields
 * to the ini store, starts an upload of the current log file and closes itself. On failure it
 * posts a popup through its own main-looper handler. A rejection for an agent name already in use
 * offers a yes/no retry, which sets MainAppEnv.m_bAlreadyAgent and calls Login again so that the
 * request carries the "Ignore" marker.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.zentavo.ippds_mobile_v3_n.Server.RequestProcess;
import com.zentavo.ippds_mobile_v3_n.Server.ServerConstants;

import java.util.Locale;

import myCommon.myFormat;

public class DlgLogin  extends AppCompatActivity {

    DlgLogin m_appActivity;
    private DlgMyMsgBox m_dlgMyMsgBox;
    private DlgMyMsgBoxYesNo m_dlgMyMsgBoxYesNo;
    private DlgSetConfig m_dlgSetConfig;

    /**
     * Dispatches on msg.what: 1101 shows a one-button message, 1102 shows the yes/no retry prompt,
     * 1103 marks the agent as already in use and repeats Login, and 1991 shows a short toast. 1992
     * and any other code do nothing. 1101 and 1102 call msg.obj.toString(), so obj must not be
     * null; SendUIHandler always stores a String.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MainAppConstants.SND_MSG_MSG_AND_EXIT) {
                return;
            } else if (msg.what == MainAppConstants.SND_MSG_LOGIN_SHOW_MSG_BOX) {
                ShowMsgBox(msg.obj.toString());
            } else if (msg.what == MainAppConstants.SND_MSG_LOGIN_FORCE_RELOGIN_OPTION) {
                LoginRetryOption(msg.obj.toString());
            } else if (msg.what == MainAppConstants.SND_MSG_LOGIN_START_LOGIN_THREAD) {
                MainAppEnv.m_bAlreadyAgent = true;
                Login();
            } else if (msg.what == MainAppConstants.SND_MSG_TOAST_MSG) {
                Toast.makeText(getApplicationContext(),msg.obj.toString(),Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Posts the message instead of acting directly, so the handling runs on the main looper after
     * the current callback returns, even when this is called from the UI thread.
     */
    public void SendUIHandler(int what, String strParam) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = strParam;
        handler.sendMessage(msg);
    }

    /**
     * The configuration dialog gets a callback whose three actions are all empty, so nothing in
     * this activity reacts when it closes. Because it is non-cancelable, the back key and outside
     * touches do not dismiss it.
     */
    public void RunSetConfig() {
        MyMsgBox dlgSetConfig = new MyMsgBox() {
            @Override
            public void runPositive() {
            }

            @Override
            public void runNegative() {
            }

            @Override
            public void runCancel() {
            }
        };
        m_dlgSetConfig = new DlgSetConfig(m_appActivity, dlgSetConfig);
        m_dlgSetConfig.setCancelable(false);
        m_dlgSetConfig.show();
    }

    /**
     * Shown when no server address is set. Pressing OK runs runPositive, which goes straight into
     * RunSetConfig so the user can enter the address.
     */
    public void EnterSettingInfo(String strParam) {
        MyMsgBox dlgMyMsgBox = new MyMsgBox() {
            @Override
            public void runPositive() {
                RunSetConfig();
            }

            @Override
            public void runNegative() {
            }

            @Override
            public void runCancel() {
            }
        };
        m_dlgMyMsgBox = new DlgMyMsgBox(m_appActivity, dlgMyMsgBox);
        m_dlgMyMsgBox.setCancelable(false);
        m_dlgMyMsgBox.SetDisplayMsg(strParam);
        m_dlgMyMsgBox.show();
    }

    /**
     * Message box for a missing input field. All of its callbacks are empty, so OK only dismisses
     * it. m_dlgMyMsgBox is overwritten each time and keeps only the latest box.
     */
    public void EnterLoginInfo(String strParam) {
        MyMsgBox dlgMyMsgBox = new MyMsgBox() {
            @Override
            public void runPositive() {
            }

            @Override
            public void runNegative() {
            }

            @Override
            public void runCancel() {
            }
        };
        m_dlgMyMsgBox = new DlgMyMsgBox(m_appActivity, dlgMyMsgBox);
        m_dlgMyMsgBox.setCancelable(false);
        m_dlgMyMsgBox.SetDisplayMsg(strParam);
        m_dlgMyMsgBox.show();
    }

    /**
     * Same shape as EnterLoginInfo. The handler uses it for code 1101 to show the server's failure
     * text.
     */
    public void ShowMsgBox(String strParam) {
        MyMsgBox dlgMyMsgBox = new MyMsgBox() {
            @Override
            public void runPositive() {
            }

            @Override
            public void runNegative() {
            }

            @Override
            public void runCancel() {
            }
        };
        m_dlgMyMsgBox = new DlgMyMsgBox(m_appActivity, dlgMyMsgBox);
        m_dlgMyMsgBox.setCancelable(false);
        m_dlgMyMsgBox.SetDisplayMsg(strParam);
        m_dlgMyMsgBox.show();
    }

    /**
     * Yes posts 1103 instead of calling Login directly, so the retry runs from the handler after
     * this callback returns. No does nothing and leaves the user on the login form.
     */
    public void LoginRetryOption(String strParam) {
        MyMsgBox dlgMyMsgBox = new MyMsgBox() {
            @Override
            public void runPositive() {
                SendUIHandler(MainAppConstants.SND_MSG_LOGIN_START_LOGIN_THREAD, "");
            }

            @Override
            public void runNegative() {
            }

            @Override
            public void runCancel() {
            }
        };
        m_dlgMyMsgBoxYesNo = new DlgMyMsgBoxYesNo(m_appActivity, dlgMyMsgBox);
        m_dlgMyMsgBoxYesNo.SetDisplayMsg(strParam);
        m_dlgMyMsgBoxYesNo.setCancelable(false);
        m_dlgMyMsgBoxYesNo.show();
    }

    TextInputEditText edtUserID;
    TextInputEditText edtSvcID;
    TextInputEditText edtAgentNM;
    TextInputEditText edtPassword;

    /**
     * Copies of the field text taken on the login click. Login and a later 1103 retry both reuse
     * these copies rather than reading the fields again.
     */
    String strUserID;
    String strSvcID;
    String strAgentNM;
    String strPassword;

    /**
     * Fills the shared request object and runs it on the request thread, waiting for it, so the
     * network work stays off the UI thread and its result fields can be read as soon as it
     * returns. Always returns true; success or failure shows only through side effects and posted
     * messages.
     */
    public boolean Login() {
        MainAppEnv.m_requestProcess.work.m_strReqWorkGubun = ServerConstants.REQUEST_LOGIN;
        MainAppEnv.m_requestProcess.work.m_strUserID = strUserID;
        MainAppEnv.m_requestProcess.work.m_strSvcID = strSvcID;
        MainAppEnv.m_requestProcess.work.m_strAgentNm = strAgentNM;
        MainAppEnv.m_requestProcess.work.m_strPassword = strPassword;
        // m_bAlreadyAgent is set by handler code 1103 after the user accepts the retry prompt;
        // only then is m_strIgnore sent as "Ignore". The flag stays set until a wrong-password
        // response clears it.
        if (MainAppEnv.m_bAlreadyAgent == true) {
            MainAppEnv.m_requestProcess.work.m_strIgnore = "Ignore";
        } else {
            MainAppEnv.m_requestProcess.work.m_strIgnore = "";
        }
        MainAppEnv.m_requestProcess.work.m_strAgentTelNum = MainAppEnv.m_strPhoneNumber;
        MainAppEnv.RunRequestProcessThread(true);
        // The response (result code, token, FTP settings) is read back from the same work object
        // that carried the request.
        RequestProcess requestProcess = MainAppEnv.m_requestProcess.work;
        Log.d(MainAppConstants.APP_TAG, "Login Thread end");

        String strResCode = requestProcess.m_strResCode;
        boolean bAlreadyAgent = false;

        // equals is called on strResCode, so the request must always leave a non-null code.
        if (strResCode.equals(ServerConstants.RES_OK)) {
            // An empty token keeps the previous g_strToken rather than clearing it.
            if (!requestProcess.m_strToken.equals("")) {
                MainAppEnv.g_strToken = requestProcess.m_strToken;
            }

            MainAppEnv.m_mainActivity.SendUIHandler(MainAppConstants.SND_MSG_SET_LOGIN_INFO, "");
            // The last-login values are kept in memory and also written under the LAST_LOGIN_* ini
            // keys. onCreate prefills the edit fields from the in-memory copies.
            MainAppEnv.m_strLastLoginUserID = strUserID;
            MainAppEnv.m_strLastLoginSvcID = strSvcID;
            MainAppEnv.m_strLastLoginAgentNM = strAgentNM;
            MainAppEnv.m_strUserID = strUserID;
            MainAppEnv.m_strSvcID = strSvcID;
            MainAppEnv.m_strAgentNM = strAgentNM;
            MainAppEnv.m_ini.WriteKey(MainAppEnv.m_strLastLoginUserID, MainAppConstants.INI_LAST_LOGIN_USER_ID);
            MainAppEnv.m_ini.WriteKey(MainAppEnv.m_strLastLoginSvcID, MainAppConstants.INI_LAST_LOGIN_SVC_ID);
            MainAppEnv.m_ini.WriteKey(MainAppEnv.m_strLastLoginAgentNM, MainAppConstants.INI_LAST_LOGIN_AGENT_NM);


            MainAppEnv.m_mainActivity.SendUIHandler(MainAppConstants.SND_MSG_SET_NOW_STATUS, "대기중"); //대기중 표시
            MainAppEnv.m_strFTPServerIP = requestProcess.m_strFTPServer;
            MainAppEnv.m_nFTPServerPort = myFormat.ATOI(requestProcess.m_strFTPPort);
            MainAppEnv.m_strServerFTPDir = requestProcess.m_strFTPDir;
            MainAppEnv.m_strFTPUserID =  requestProcess.m_strFTPID;
            MainAppEnv.m_strFTPPassword =  requestProcess.m_strFTPPW;
            MainAppEnv.m_strUseRecord = requestProcess.m_strUseRecord;

            //무응답 셋팅정보...
            MainAppEnv.g_nNoAnswerTime = myFormat.ATOI(requestProcess.m_strNoAnswerTime);

            // A server value of exactly 55 falls back to the local auto-call wait time; any other
            // value, for example 30, becomes the limit directly. DlgMainOption applies the same
            // rule when the wait time is edited.
            if (MainAppEnv.g_nNoAnswerTime != 55) {
                MainAppEnv.g_nNoAnswerTimeLimit = MainAppEnv.g_nNoAnswerTime; //서버에서 전달받은값이 있으면...
            } else {
                MainAppEnv.g_nNoAnswerTimeLimit = MainAppEnv.g_nAutoCallWaitTime; //아니면 기존 자동콜대기시간.
            }

            MainAppEnv.AddLog(String.format(Locale.getDefault(),"SetLogin user_id(%s), svc_id(%s) name(%s), ftp_ip(%s), device_model(%s), os(%s), app version(%s), app version code(%d), use_record(%s), ftp_dir(%s), auto rec(%s), auto rec txt(%s) m4a txt(%s) log txt(%s)",
                    MainAppEnv.m_strUserID, MainAppEnv.m_strSvcID, MainAppEnv.m_strAgentNM,
                    MainAppEnv.m_strFTPServerIP, MainAppEnv.m_strDeviceName, MainAppEnv.m_strOSVersion,
                    MainAppEnv.m_strAppVersionName, MainAppEnv.m_nAppVersionCode, MainAppEnv.m_strUseRecord,
                    MainAppEnv.m_strServerFTPDir, MainAppEnv.g_strAutoRecordDir,
                    MainAppEnv.g_strAutoRecordTxtDir, MainAppEnv.g_strM4aDir, MainAppEnv.m_strLogPath
            ));

            // Records the login moment in g_oldBlockTime as the starting point for later
            // block-time checks.
            MainAppEnv.g_oldBlockTime.GetCurrentTime(); //현재 Block 시간 체크를 위한 처리...



            //Login 당시의 로그를 서버에 전송한다
            String remoteLogPath = MainAppEnv.m_strServerFTPDir + MainAppEnv.m_strUserID;
            // The remote name is the FTP dir, user ID, "_", phone number and ".log". For example,
            // dir "/logs/", user "u1" and phone "0100" give "/logs/u1_0100.log". The dir is joined
            // as is, so it must carry its own trailing separator.
            remoteLogPath += "_";
            remoteLogPath += MainAppEnv.m_strPhoneNumber;
            remoteLogPath += ".log";


            MyThreadFunction aFunc = new MyThreadFunction() {
                @Override
                public void runSendOK(String strParam) {
                    MainAppEnv.AddLogAndDebug("Login SendLog Ok...");
                }

                @Override
                public void runSendFail(String strParam) {
                    MainAppEnv.AddLogAndDebug("Login SendLog Fail...");
                }
            };


            // Both upload callbacks only write to the log. This call passes false as the last
            // argument, while the manual upload in DlgMainOption passes true.
            MainAppEnv.UploadSFTPServer(MainAppEnv.m_logTrace.m_szLogFilename, remoteLogPath, aFunc, false);


            // After the upload is started, the main-process stop flag is cleared and the login
            // state is set to 1003. Then 1005 with "1" is posted to the main activity and
            // phone-state registration is turned on, before finish() closes this screen.
            MainAppEnv.g_bMainProcessThreadStop = false;


            MainAppEnv.m_bLoginOK  = true;
            MainAppEnv.m_nLoginState = MainAppConstants.LOGIN_STATE_COMPLATE;
            MainAppEnv.m_mainActivity.SendUIHandler(MainAppConstants.SND_MSG_SET_MAIN_LAYOUT_VISIABLE,"1");
            MainActivity.registerPhoneState(true);

            finish();

        } else {
            bAlreadyAgent = false;
            MainAppEnv.AddLog(String.format("Login Failed (%s)", strResCode));

            // Only RES_ERROR_ALREADY_AGENT_NM changes the flow, by choosing the retry prompt.
            // RES_ERROR_WRONG_PASSWORD also clears m_bAlreadyAgent, so the next attempt is sent
            // without "Ignore". Every other code falls through to the generic popup.
            if (strResCode.equals(ServerConstants.RES_ERROR_NOT_REG_WEB_SERVER)) {
            } else if (strResCode.equals(ServerConstants.RES_ERROR_ALREADY_AGENT_NM)) {
                bAlreadyAgent = true;
            } else if (strResCode.equals(ServerConstants.RES_ERROR_NOT_REG_AGENT)) {
            } else if (strResCode.equals(ServerConstants.RES_ERROR_WRONG_PASSWORD)) {
                if (MainAppEnv.m_bAlreadyAgent == true) {
                    MainAppEnv.m_bAlreadyAgent = false;
                }
            } else if (strResCode.equals(ServerConstants.RES_ERROR_ID_BLOCK)) {
            } else if (strResCode.equals(ServerConstants.RES_ERROR_LOGIN_COUNT_FULL)) {
            } else if (strResCode.equals(ServerConstants.RES_ERROR_LOGIN_FAILED)) {
            } else if (strResCode.equals(ServerConstants.RES_ERROR_DATA_NOT_FOUND)) {
            } else if (strResCode.equals(ServerConstants.RES_ERROR_DIFFERENT_DIALER_IP)) {
            } else {

            }

            // The popup text is looked up from the result code and is used only for non-retry
            // failures; the retry prompt has its own fixed text.
            String strMsg = MainAppEnv.GetPopupMessage(strResCode);

            if (bAlreadyAgent == false) {
                SendUIHandler(MainAppConstants.SND_MSG_LOGIN_SHOW_MSG_BOX, strMsg);
            } else {
                SendUIHandler(MainAppConstants.SND_MSG_LOGIN_FORCE_RELOGIN_OPTION, "이미 사용중인 상담원입니다.\n연결을 끊고 다시 로그인 하시겠습니까?");
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().hide(); // Hide Title
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Every dialog this activity opens uses m_appActivity as its context, so this must be set
        // before any of them can be shown.
        m_appActivity = this;


        // Only in debuggable builds are empty last-login values replaced with fixed test defaults
        // before the fields are filled. In release builds, blank values leave the fields empty.
        boolean bDebuggable = (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) ;
        if (bDebuggable == true) {
            if (MainAppEnv.m_strLastLoginUserID.equals("")) { //마지막 로그인정보값이 없다면...초기값 셋팅
                MainAppEnv.m_strLastLoginUserID = "vttest87";
            }

            if (MainAppEnv.m_strLastLoginSvcID.equals("")) {
                MainAppEnv.m_strLastLoginSvcID = "10002";
            }

            if (MainAppEnv.m_strLastLoginAgentNM.equals("")) {
                MainAppEnv.m_strLastLoginAgentNM = "상담01";
            }
        }


        edtUserID = findViewById(R.id.edtUserID);
        edtSvcID = findViewById(R.id.edtSvcID);
        edtAgentNM = findViewById(R.id.edtAgentNM);
        edtPassword = findViewById(R.id.edtPassword);

        if (!MainAppEnv.m_strLastLoginUserID.equals("")) { //마지막 로그인정보값이 있다면...셋팅
            edtUserID.setText(MainAppEnv.m_strLastLoginUserID);
        }

        if (!MainAppEnv.m_strLastLoginSvcID.equals("")) {
            edtSvcID.setText(MainAppEnv.m_strLastLoginSvcID);
        }

        if (!MainAppEnv.m_strLastLoginAgentNM.equals("")) {
            edtAgentNM.setText(MainAppEnv.m_strLastLoginAgentNM);
        }


        BtnOnClickListener onClickListener = new BtnOnClickListener() ;
        Button btnClose = findViewById(R.id.btn_activity_login_Exit);
        btnClose.setOnClickListener(onClickListener);

        Button btnSetConfig = findViewById(R.id.btnSetConfig);
        btnSetConfig.setOnClickListener(onClickListener);

        Button btnLogin = findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(onClickListener);


    }

    /**
     * One listener serves all three buttons and branches on the view ID.
     */
    class BtnOnClickListener implements View.OnClickListener {
        public void onClick(View v) {
            if ( v.getId() == R.id.btn_activity_login_Exit )
            {
                // Exit sets login state 1002, closes the main activity's task and this screen,
                // then ends the process with System.exit(0).
                MainAppEnv.m_nLoginState = MainAppConstants.LOGIN_STATE_EXIT;
                MainAppEnv.m_mainActivity.finishAndRemoveTask();
                MainAppEnv.m_mainActivity.finish();
                finish();
                System.exit(0);
            }
            else if ( v.getId() == R.id.btnLogin )
            {
                // The server address is checked before any field is read; an empty g_strDBServerIP
                // leads to the configuration prompt instead.
                if (MainAppEnv.g_strDBServerIP.equals("")) {
                    EnterSettingInfo("서버 주소를 입력해 주세요");
                    return ;
                }

                // Fields are checked in the order user ID, service ID, agent name, password, and
                // the first empty one stops with its own message. Nothing is trimmed, so text made
                // only of spaces counts as filled in.
                strUserID = edtUserID.getText().toString();
                strSvcID = edtSvcID.getText().toString();
                strAgentNM = edtAgentNM.getText().toString();
                strPassword = edtPassword.getText().toString();

                if(strUserID.equals("")) {
                    EnterLoginInfo("사용자 ID를 입력하세요");
                    return ;
                }

                if(strSvcID.equals("")) {
                    EnterLoginInfo("서비스 ID를 입력하세요");
                    return ;
                }

                if(strAgentNM.equals("")) {
                    EnterLoginInfo("상담원명을 입력하세요");
                    return ;
                }


                if(strPassword.equals("")) {
                    EnterLoginInfo("비밀번호를 입력하세요");
                    return ;
                }


                // Login waits on the UI thread for its request thread, and its boolean result is
                // ignored.
                Login();
            }
            else if ( v.getId() == R.id.btnSetConfig )
            {
                RunSetConfig();
            }
        }
    }

    /**
     * The empty override turns off the back key, so this screen closes only through Exit or a
     * successful login.
     */
    @Override
    public void onBackPressed() {
    }
}
