/*
 * Holds the app's process-wide state as static fields and offers helpers used across it: logging
 * to both logcat and the trace file, screen-size conversion, server result-code text, and starting
 * background threads for network work. Init must run before the SIM operator maps or the
 * dial-result list are read, since the maps stay null and the list stays empty until then. Log
 * upload, SFTP upload and server requests each run on their own thread. RequestProcessThread
 * copies g_strDBServerIP into ServerConstants before querying, so that field must be set first.
 * CheckAppVersion does its HTTP request on the calling thread.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.util.Log;

import com.zentavo.ippds_mobile_v3_n.Server.RequestProcess;
import com.zentavo.ippds_mobile_v3_n.Server.ServerConstants;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import myCommon.myFormat;
import myCommon.myHTTPUploadFile;
import myCommon.myLogFile;
import myCommon.myReadINI;
import myCommon.myTime;

import calbeRio.myHTTPClient;

public class MainAppEnv {
    /**
     * Stays null until assigned; UploadSFTPServer passes it to every upload thread it creates.
     */
    public static MainActivity m_mainActivity = null     ;

    public static myReadINI m_ini = new myReadINI();
    public static String Build_HOST;
    public static String m_strServerFTPDir;
    public static String m_strHTTPLogServerIP                       = "203.0.113.10"                ;
    public static String m_strHTTPLogUserInfo                       = "LOG_USER_INFO"               ;
    public static String m_strFTPServerIP;
    public static int    m_nFTPServerPort                           = 61122                         ;
    public static String m_strFTPUserID                             = "ftpuser"                     ;
    public static  String m_strFTPPassword                          = ""                        ; // the server gives it at login

    public static String g_strRootPath;
    public static String g_strExternalStorageDir;      /// 앱 전용 외부디렉토리의 경로 목록을 가져옵니다.
    public static String m_strLogPath;
    public static String g_strAPKDir;
    public static String g_strRecordPath;
    public static String g_strM4aDir;                    /// 녹취 파일 다이렉토리
    public static String g_strAutoRecordDir;     /// 자동 녹취방식 녹취 파일 저장 디렉토리
    public static String g_strAutoRecordTxtDir;  /// 자동 녹취방식 녹취 txt 저장 디렉토리
    /**
     * Only the exact value "1" turns recording on in UseRecord; the empty default means off.
     */
    public static String m_strUseRecord = "";                /// 레코딩 여부
    public static boolean g_bIsAutoCall = false;                /// 자동 수신 여부
    public static float m_fScreenDensity;              // 화면 밀도 (ToPixel 변환에 사용)
    public static int m_nScreenWidth;
    public static Map<String, String> g_mapSimOperatorCode;        /// sim operatorcode 보관 한다.
    public static Map<String, String> g_mapSimOperatorPrefix;      /// sim operatorcode 보관 한다.(전화번호 시작 주소)
    public static myLogFile m_logTrace = new myLogFile();
    public static boolean m_bActivityBackground = false;
    public static boolean m_bIsTwoNumber = false;
    public static int m_nAppVersionCode;
    public static String m_strAppVersionName;
    public static String m_strOSVersion;
    public static String m_strDisplayOSVersion;
    public static String m_strDeviceCompany;
    public static String m_strDeviceName;
    public static String m_strLocalIP;
    public static String m_strPhoneNumber;
    public static String m_strSimOperator;
    public static String m_strSimOperatorCOM;
    public static boolean g_bAlarm = false;
    public static int  g_nRecordRemainCount = 0;
    public static int  g_nRecordSendCount = 0;
    public static boolean g_bStorageThread = false;

    public static boolean m_bUseDataNetwork;
    public static boolean m_bUseInboundAutoSend;
    public static boolean m_bAutoSelectLastConsultResult;
    public static String m_strUserID = ""           ;
    public static String m_strSvcID = ""          ;
    public static String m_strAgentNM = ""   ;
    public static String m_strLastLoginUserID;
    public static String m_strLastLoginSvcID;
    public static String m_strLastLoginAgentNM;
    public static String g_strToken = ""                        ;
    public static int m_nLoginState = MainAppConstants.LOGIN_STATE_NONE;

    public static myTime m_loginTime = new myTime() ; //Login 후 흐른 시간을 받는다.
    public static myTime g_oldBlockTime = new myTime() ;

    public static boolean g_bMainProcessThreadStop = true ;
    public static boolean m_bAlreadyAgent = false ;
    public static boolean m_bLoginOK        = false ;//app 실행 시 로그인 상태 확인용.
    public static boolean g_bSendingLog = false ; //자동 전송시 중복 으로 들어오지 않게

    public static int g_nFreeDiskSpace; // 저장장치의 남아있는 용량
    public static boolean g_bAlarmDisk; // 저장장치 용량이 부족할때 알람이벤트 발생

    public static int g_nAutoCallWaitTime;//자동 통화 시 대기 시간

    public static int g_nNoAnswerTime;
    public static int g_nNoAnswerTimeLimit;//무응답 대기 시간

    public static int g_nMaxNoanswerCount;//무응답 카운트

    public static String g_strDBServerIP;

    public static String g_strErrTxtDir;                /// 로그 파일 디렉토리

    /**
     * Init fills this with the dial-result labels; each label starts with its numeric code before
     * the dot.
     */
    public static Vector<String> m_vtDialResultList = new Vector<String>();
    public static Vector<String> m_vtConsultList = new Vector<String>();
    public static Vector<String> m_vtConsultPopupList = new Vector<String>();



    public static int m_nDeleteOldFileAfterDays = 15;

    /**
     * One shared request; RunRequestProcessThread runs it on a new thread each time, and callers
     * read its result fields afterwards.
     */
    public static RequestProcessThread m_requestProcess = new RequestProcessThread();

    /**
     * Sleeps the calling thread for nDelay milliseconds. Any exception, including an interruption,
     * is printed and swallowed, so the method always returns normally and the caller cannot tell
     * whether the full delay passed.
     */
    public static void msleep(int nDelay) {
        try {
            Thread.sleep(nDelay);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the dial-result list and builds both SIM operator maps anew, so a second call
     * replaces the entries rather than duplicating them. The two maps share the same operator
     * keys: one holds a dial string that may contain a symbol, the other a prefix made only of
     * digits.
     */
    public static void Init()
    {
        m_vtDialResultList.clear();
        m_vtDialResultList.add("1.통화성공") ;
        m_vtDialResultList.add("2.결번") ;
        m_vtDialResultList.add("3.무응답") ;
        m_vtDialResultList.add("4.통화중") ;
        m_vtDialResultList.add("10.기타") ;

        g_mapSimOperatorCode = new HashMap<String, String>();
        g_mapSimOperatorPrefix = new HashMap<String, String>();

        g_mapSimOperatorCode.put("45008", "*77");   /// KT

        g_mapSimOperatorCode.put("45002", "*281");

        g_mapSimOperatorCode.put("45005", "*281");  /// SKT
        g_mapSimOperatorCode.put("45006", "#");      /// LG

        g_mapSimOperatorPrefix.put("45008", "77");   /// KT
        g_mapSimOperatorPrefix.put("45002", "281");
        g_mapSimOperatorPrefix.put("45005", "281");  /// SKT
        g_mapSimOperatorPrefix.put("45006", "78");   /// LG
    }

    /**
     * Multiplies by m_fScreenDensity and truncates toward zero. For example, 10 at density 2.75
     * gives 27.5, which becomes 27. Every input gives 0 until the density is set, because the
     * field defaults to 0.
     */
    public static int ToPixel(int nSize) {
        return (int)(nSize * m_fScreenDensity);
    }

    public static boolean UseRecord() {
        return m_strUseRecord.equals("1");
    }

    /**
     * Writes to the trace file only, with no logcat line.
     */
    public static void AddLog(String strMsg) {
        m_logTrace.AddToLog(strMsg);
    }
    public static void AddLogAndDebug(String strMsg) {
        Log.d(MainAppConstants.APP_TAG, strMsg);
        m_logTrace.AddToLog( strMsg );
    }
    /**
     * Joins the arguments with no separator, so ("a", "b") logs "ab", and a call with no arguments
     * logs an empty line. A call with a single String resolves to the fixed-arity overload above
     * instead.
     */
    public static void AddLogAndDebug(String... strMsgArray) {

        String strItem = "" ;
        for (String strElement : strMsgArray) {
            strItem += strElement ;
        }
        Log.d(MainAppConstants.APP_TAG, strItem);
        m_logTrace.AddToLog( strItem );
    }

    public static void AddLogAndInfo(String strMsg) {
        Log.i(MainAppConstants.APP_TAG, strMsg);
        m_logTrace.AddToLog( strMsg );
    }
    public static void AddLogAndError(String strMsg) {
        Log.e(MainAppConstants.APP_TAG, strMsg);
        m_logTrace.AddToLog( strMsg );
    }
    /**
     * Builds a framed text block holding the title and one CRLF-terminated line per stack frame,
     * written as class.method followed by its line number. The exception message is not included.
     * A frame without line information shows the negative value that getLineNumber returns.
     */
    public static String GetStackTraceToString(String strTitle, Exception e) {
        String strResult = "============================================================================================\r\n"
                +"Exception Error:" + strTitle + "\r\n";
        StackTraceElement[] trace = e.getStackTrace();

        for(int i=0; i < trace.length; i++) {
            strResult += trace[i].getClassName() + "." + trace[i].getMethodName() + "  " + trace[i].getLineNumber() + "line\r\n" ;
        }
        strResult += "============================================================================================\r\n" ;
        return strResult ;
    }

    /**
     * Uploads the current trace log file over HTTP to the log server, sending the fixed user-info
     * prefix joined to Build_HOST. The result is only written to logcat, so nothing reaches the
     * caller.
     */
    public static class SendHTTPLogThread extends Thread
    {
        public SendHTTPLogThread() {}

        public void run()
        {
            myHTTPUploadFile httpFile = new myHTTPUploadFile();
            String strMsg;

            strMsg = String.format("AutoSendLogToWebServer filename(%s)", m_logTrace.m_szLogFilename);
            Log.i(MainAppConstants.APP_TAG, strMsg);

            httpFile.SetUploadFilename( m_logTrace.m_szLogFilename );
            httpFile.m_strServerIP = m_strHTTPLogServerIP;
            httpFile.m_strUserInfo = m_strHTTPLogUserInfo + Build_HOST ;

            boolean bRet = httpFile.HTTPUpload();
            strMsg = String.format("AutoSendLogToWebServer result(%b)", bRet);
            Log.i(MainAppConstants.APP_TAG, strMsg);
            return;
        }
    }

    /**
     * Always returns true at once; the real upload outcome appears only in logcat from
     * SendHTTPLogThread.
     */
    public static boolean AutoSendLogToWebServer()
    {
        // ★ 네트워크 접속인 경우 이므로 Thread 로 실행한다.
        SendHTTPLogThread thread = new SendHTTPLogThread();
        thread.start();

        return true;
    }

    /**
     * Fetches a comma-separated list of accepted version strings and returns the marker "<<OK>>"
     * when strCurrVersion exactly equals one entry; otherwise it returns a user-facing message.
     * For example, a body of "1.0.3,1.0.4" accepts "1.0.4" but not "1.0.5". A null response gives
     * the connection-failure text instead.
     */
    public static String CheckAppVersion(String strCurrVersion)
    {
        myHTTPClient httpClient = new myHTTPClient();

        String strURL ="http://" + m_strHTTPLogServerIP + "/PDSCRMV3/version.htm";
        String strQuery = httpClient.get(strURL);
        if(strQuery == null)
        {
            Log.e(MainAppConstants.APP_TAG, "APP 버전 확인에 실패 했습니다.");
            return "APP 버전 확인에 실패 했습니다.\n인터넷 연결을 확인하여 주십시오.";
        }

        Vector<String> strParts = new Vector<String>();
        myFormat.Explode(strParts, ",", strQuery, true);
        System.out.println("strParts.size = " + strParts.size());
        // check version
        for(int i=0; i<strParts.size(); i++)
        {
            if(strCurrVersion.equals(strParts.get(i)))
            {
                return "<<OK>>";
            }
        }

        Log.e(MainAppConstants.APP_TAG, "업데이트가 필요한 버젼 입니다.");
        return "업데이트가 필요한 버젼 입니다.";
    }
    /**
     * Maps a server result code to a popup message by comparing it against each known constant in
     * turn. An empty string has its own message, and any unmatched code is reported as unknown
     * with the raw code embedded. strQuery must not be null, since the first equals call is made
     * on it.
     */
    public static String GetPopupMessage(String strQuery)
    {
        String strMsg;

        if(  strQuery.equals("") )
            return "서버에서 전달된 데이터가 없습니다." ;

        if( strQuery.equals(ServerConstants.RES_REQUEST_FALSE) )
            return "요청을 처리할 수 없습니다." ;

        if( strQuery.equals(ServerConstants.RES_ERROR_PARAMETER) )
            return "잘못된 정보로 인해 요청을 처리할 수 없습니다." ;

        if ( strQuery.equals(ServerConstants.RES_ERROR_DATABASE_SLOT) )
            return "데이터베이스 연결 할당에 실패했습니다." ;

        if ( strQuery.equals(ServerConstants.RES_ERROR_DATABASE_CONNECTION) )
            return "데이터베이스 연결에 실패했습니다." ;

        if ( strQuery.equals(ServerConstants.RES_ERROR_DATABASE_SYNTAX) )
            return "데이터베이스 문법이 잘못되었습니다." ;

        if ( strQuery.equals(ServerConstants.RES_ERROR_DATA_NOT_FOUND) )
            return "요청한 데이터의 결과가 없습니다." ;

        if ( strQuery.equals(ServerConstants.RES_ERROR_IP_BLOCK) )
            return "접근이 차단된 IP 주소입니다.\n관리자에게 문의하세요.";

        if ( strQuery.equals(ServerConstants.RES_ERROR_DIFFERENT_USER_ID) )
            return "요청한 사용자가 다릅니다.\n초기 상태로 돌아갑니다.";

        if ( strQuery.equals(ServerConstants.RES_ERROR_ALREADY_AGENT_NM) )
            return "이미 사용중인 상담원입니다.\n연결을 끊고 다시 로그인 하시겠습니까?";

        if ( strQuery.equals(ServerConstants.RES_ERROR_NOT_REG_WEB_SERVER) )
            return "서버에 등록되지 않았습니다.\n관리자에게 문의하세요.";

        if ( strQuery.equals(ServerConstants.RES_ERROR_WRONG_PASSWORD) )
            return "비밀번호가 잘못되었습니다." ;

        if ( strQuery.equals(ServerConstants.RES_ERROR_ID_BLOCK) )
            return "접근이 차단된 ID입니다.\n관리자에게 문의하세요." ;

        if ( strQuery.equals(ServerConstants.RES_ERROR_NOT_REG_AGENT) )
            return "등록되지 않은 상담원입니다." ;

        if ( strQuery.equals(ServerConstants.RES_ERROR_LOGIN_COUNT_FULL) )
            return "로그인 수를 초과했습니다.\n관리자에게 문의하세요." ;

        if ( strQuery.equals(ServerConstants.RES_ERROR_LOGIN_FAILED) )
            return "로그인에 실패 했습니다.\n잠시 후 다시 시도해 주세요." ;

        if ( strQuery.equals(ServerConstants.RES_ERROR_TOKEN_IS_EMPTY) )
            return "사용자를 찾을 수 없습니다.\n초기 상태로 돌아갑니다." ;

        if ( strQuery.equals(ServerConstants.RES_ERROR_TOKEN_IS_DIFFERENT) )
            return "토큰이 다릅니다. 로그인을 할 수 없습니다." ;

        if ( strQuery.equals(ServerConstants.RES_ERROR_LOGOUT_FAILED) )
            return "로그아웃에 실패 했습니다.\n잠시 후 다시 시도해 주세요." ;

        if ( strQuery.equals(ServerConstants.RES_ERROR_MAKE_CALLID) )
            return "CallID 생성에 실패 했습니다.\n잠시 후 다시 시도해 주세요." ;

        if ( strQuery.equals(ServerConstants.RES_ERROR_REG_CALL) )
            return "통화결과를 등록하지 못했습니다.\n잠시 후 다시 시도해 주세요." ;

        if ( strQuery.equals(ServerConstants.RES_ERROR_DIFFERENT_DIALER_IP) )
            return "설정하신 IP 주소가 잘못되었습니다.\n설정 창에서 다시 설정해 주세요." ;

        // This is the only case whose text includes the code itself, followed by a retry hint on a
        // new line.
        if ( strQuery.equals(ServerConstants.RES_ERROR_COMMUNICATION_ERROR) )
        {
            strMsg = "네트워크 오류 입니다. 오류코드(" + ServerConstants.RES_ERROR_COMMUNICATION_ERROR + ")\n" ;
            strMsg += "잠시 후 다시 시도해 주세요.";
            return strMsg;
        }

        strMsg = String.format("알수 없는 오류코드(%s)", strQuery);
        return strMsg;
    }
    /**
     * The file names, toast flag and callback belong to each thread, so uploads started one right
     * after another each send their own file. Returns the already started thread so the caller
     * can track or join it.
     */
    public static UploadSFTPServerThread UploadSFTPServer(
            String strLocalFilename, String strRemoteFilename,
            MyThreadFunction myFunction, boolean bToastMsg ) {

        UploadSFTPServerThread thread = new UploadSFTPServerThread(m_mainActivity);

        thread.m_strLocalFilename = strLocalFilename ;
        thread.m_strRemoteFilename = strRemoteFilename ;
        thread.m_bToastMsg =bToastMsg ;

        thread.m_myFunction = myFunction ;

        thread.start();

        return thread;
    }


    /**
     * Uploads the current trace log file to the SFTP server under a remote name built as FTP
     * directory, then the myTime date sequence, then "_" and the phone number, then ".log".
     * bAutoSending is only logged, and the empty callback means success or failure is not
     * reported. g_bSendingLog is set on entry and cleared as soon as the upload thread is
     * launched, not when the upload ends.
     */
    public static void SendLog(boolean bAutoSending) {

        g_bSendingLog=true;

        String strMsg = String.format("SendLog start bAutoSending(%b)", bAutoSending) ;
        AddLog(strMsg);

        myTime timeTemp = new myTime() ;
        String strLocalFilename = "" ;
        String strRemoteFilename = m_strServerFTPDir + timeTemp.GetDateSeqYMD() ;
        strRemoteFilename += ("_" + m_strPhoneNumber) ;
        strRemoteFilename += (".log") ;

        strLocalFilename = m_logTrace.m_szLogFilename ;

        MyThreadFunction  myFunction = new MyThreadFunction(){
            @Override
            public void runSendOK(String strMessage) {
            }
            @Override
            public void runSendFail(String strMessage) {
            }
        } ;

        UploadSFTPServer(
                strLocalFilename
                , strRemoteFilename
                , myFunction
                , true );

        g_bSendingLog=false;
    }


    /**
     * Runs one server request: it points ServerConstants at g_strDBServerIP and then calls
     * work.Query. m_bQueryResult is reset first, so a caller that joins afterwards reads this
     * run's outcome. On failure, the callback, if one is set, receives a timeout message.
     */
    public static class RequestProcessThread extends Thread {
        public RequestProcess work = new RequestProcess();
        public MyThreadFunction m_myFunction = null;


        public boolean m_bQueryResult = false;

        public void run() {
            ServerConstants.m_strServerIP = g_strDBServerIP;

            m_bQueryResult = false;

            if(work.Query()) {
                m_bQueryResult = true;
            }
            else {
                AddLogAndError("Login Failed (Connect error)");
                if (m_myFunction != null) {
                    m_myFunction.runSendFail("연결 시간이 초과 되었습니다. 다시 시도해 주세요");
                }
            }

        }
    }



    /**
     * Runs the shared request on a new thread, since a Thread starts only once, and, when bWait is
     * true, blocks until it finishes so m_bQueryResult can be read right after. Always returns
     * true; the query outcome lives only in m_requestProcess.m_bQueryResult.
     */
    public static boolean RunRequestProcessThread(boolean bWait) {
        Thread thread = new Thread(m_requestProcess);
        thread.start();
        if (bWait) {
            try {
                thread.join();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }



}
