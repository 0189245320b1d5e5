/*
 * Keeps process-wide call state in static fields: call flags, dialled and incoming numbers, the
 * current and previous phone state, and the selected list records. Helpers rewrite numbers using
 * the SIM-operator prefix maps held in MainAppEnv. AutoDetectConnectThread watches the auto-record
 * directory and treats a recording file named after the dialled number and a nearby timestamp as
 * proof that the call connected. If no file appears before MainAppEnv.g_nNoAnswerTimeLimit, it
 * drops the call instead. Callers must set g_bAutoCallDisconnectThread and the number fields
 * before starting the thread.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.telephony.TelephonyManager;

import java.time.LocalDateTime;
import java.util.Locale;

import myCommon.myAPI;
import myCommon.myFormat;
import myCommon.myTime;

public class MyPhoneState
{

    /**
     * Starts at agent_NONE (0). The other modes are the constants declared next.
     */
    public static int m_nNowAgentMode = MyPhoneState.agent_NONE;
    public static final int agent_NONE = 0;
    public static final int agent_OutBound = 7;
    public static final int agent_Preview = 8;

    public static final String CALL_TYPE_PREVIEW = "8";

    public final static String DATA_TYPE_PREVIEW  = "1";
    public final static String DATA_TYPE_RESERVED = "2";
    public final static String DATA_TYPE_COMPLETE = "3";


    public static String m_strIncomingNumber = ""; // 수신 전화번호
    public static String m_strInboundFile = "";       // Inbound 파일명
    public static String m_strOutboundFile = "";
    public static String m_strTelNumber = "";
    public static String m_strTelName = "";
    public static String m_strSelDataType = ""; // 상담 정보 타입
    public static String m_strSelSeqNo = ""; // 시퀀스 번호
    public static String m_strCallType = "";
    public static String m_strNowCallID = "";
    public static String g_strOriginalSendNum = "";     // 원래의 전화번호
    public static String g_strSendTelNumIn = "";     // Inbound 전화번호
    public static boolean g_bInbound = false;                  // Inbound 여부
    public static boolean m_bInbound = false;                  // Inbound 여부
    public static boolean m_bInboundCalling = false;           // Inbound 통화여부
    public static boolean m_bInboundIgnore = false;
    public static boolean m_bOutboundCalling = false;           // Outbound 통화여부
    public static boolean g_bIsCalling = false;           // 통화여부
    public static boolean m_bIgnoreInboundCall = false;
    public static boolean g_bAutoCallDisconnectThread = false;


    /**
     * -1 means no state has been recorded yet. PhoneStateIdle treats -1 as not idle.
     */
    public static int m_nNowPhoneState = -1;
    public static int m_nPrewPhoneState = -1;

    public static myTime g_InCallTime = new myTime();
    public static myTime m_callStartTime = new myTime();

    /**
     * Copies the current state into the previous one before overwriting it, so only one step of
     * history is kept. Calling it twice with the same value makes both fields equal.
     */
    public static void SetNowPhoneState(int nNow)
    {
        m_nPrewPhoneState = m_nNowPhoneState;
        m_nNowPhoneState = nNow;
    }

    public static boolean PhoneStateIdle()
    {
        if( m_nNowPhoneState == TelephonyManager.CALL_STATE_IDLE )
            return true;
        else
            return false;
    }

    /**
     * Changes the number only when the current SIM operator has an entry in
     * g_mapSimOperatorPrefix. A trailing "#" is removed and the prefix is then ignored. Otherwise
     * a leading prefix is cut off. With prefix "P", "P123" becomes "123" and "123#" becomes "123".
     * A null number throws once the operator matches.
     */
    public static String SubtractInboundPrefix(String strRecvNumber)
    {
        String strNumber = strRecvNumber;
        if (MainAppEnv.g_mapSimOperatorPrefix.containsKey(MainAppEnv.m_strSimOperator)) {
            String strPrefix = MainAppEnv.g_mapSimOperatorPrefix.get(MainAppEnv.m_strSimOperator);
            if (strRecvNumber.endsWith("#")) {
                strNumber = strRecvNumber.substring(0, strRecvNumber.length() - 1);
            } else {
                int nLen = strPrefix.length();
                if (strRecvNumber.startsWith(strPrefix)) {
                    strNumber = strRecvNumber.substring(nLen);
                }
            }
        }
        return strNumber;
    }

    /**
     * Removes the first place the operator code occurs anywhere in the number, not only at the
     * start. With code "AB", "12AB34" becomes "1234". Only that first occurrence is removed.
     */
    public static String SubtractPrefixFull(String strRecvNumber)
    {
        String strNumber = strRecvNumber;
        if( MainAppEnv.g_mapSimOperatorCode.containsKey(MainAppEnv.m_strSimOperator) ) {
            String strPrefix = MainAppEnv.g_mapSimOperatorCode.get(MainAppEnv.m_strSimOperator);
            int nFind = strRecvNumber.indexOf(strPrefix);
            int nLen = strPrefix.length();
            if( nFind >= 0 )
            {
                String strLeft = strRecvNumber.substring( 0, nFind );
                String strRight = strRecvNumber.substring( nFind + nLen );
                strNumber = strLeft + strRight;
            }
        }
        return strNumber;
    }

    /**
     * Rewrites only outbound numbers. When m_bInbound is true, the number is returned unchanged.
     * "77..." and "281..." get a leading "*". "78123" loses its "78" and gains a trailing "#",
     * giving "123#". Any other number passes through as is.
     */
    public static String MakeRealSendNumber( String strTelNumber )
    {
        if (!m_bInbound)
        {
            if (strTelNumber.startsWith("77"))
            {
                strTelNumber = "*" + strTelNumber;
            }
            else if (strTelNumber.startsWith("78"))
            {
                strTelNumber = strTelNumber.substring(2) + "#";
            }
            else if (strTelNumber.startsWith("281"))
            {
                strTelNumber = "*" + strTelNumber;
            }
        }
        return strTelNumber;
    }

    public static class AutoDetectConnectThread extends Thread
    {
        MyThreadFunction m_myFunction;

        public AutoDetectConnectThread( MyThreadFunction function )
        {
            m_myFunction = function;
        }

        public void run()
        {
            // startTime is fixed when run begins, so the no-answer limit counts from thread start,
            // not from dialling.
            myTime startTime = new myTime();
            myTime fileTime = new myTime();
            String strSendNumber = "";
            int nNumberCount = 0;
            // A non-empty m_strTelName is tried in one form only. Otherwise g_strOriginalSendNum
            // is tried both raw and formatted with hyphens, which is why nNumberCount is 2.
            if( m_strTelName.equals( "" ) == false ) {
                strSendNumber = m_strTelName;
                nNumberCount = 1;
            }
            else
            {
                strSendNumber = g_strOriginalSendNum;
                nNumberCount = 2;
            }
            // LGT two-number: strip the "78" prefix
            if( MainAppEnv.m_strSimOperatorCOM.equals( "LGT" ) && MainAppEnv.m_bIsTwoNumber ) {
                if (strSendNumber.startsWith("78")) {
                    strSendNumber = strSendNumber.substring(2);
                }
            }

            MainAppEnv.AddLogAndDebug(String.format("AutoDetectConnectThread start m_strDeviceCompany(%s) g_strOriginalSendNum(%s) strSendNumber(%s)", MainAppEnv.m_strDeviceCompany, g_strOriginalSendNum, strSendNumber));
            // The loop only runs while the flag is true. It must be set before start, or the
            // thread just logs its end. Clearing it from elsewhere stops polling after the current
            // pass.
            while( g_bAutoCallDisconnectThread )
            {
                MainAppEnv.msleep( 1 );
                long nElapse = startTime.GetIntervalSecond( LocalDateTime.now() );
                if( nElapse < MainAppEnv.g_nNoAnswerTimeLimit )
                {
                    // Going back 3 seconds and then forward 1 second six times checks the
                    // timestamps now-2 to now+3. For a current time of 10:00:05, the names for
                    // 10:00:03 through 10:00:08 are tried.
                    fileTime.GetCurrentTime();
                    fileTime.AddSecond( -3 );
                    for( int i=0 ; i<6 ; i++ ) {
                        fileTime.AddSecond(1);
                        String strAutoFileName;
                        if( MainAppEnv.m_strDeviceCompany.equals("samsung") )
                            strAutoFileName = MainAppEnv.g_strAutoRecordDir + "/통화 녹음 ";
                        else
                            strAutoFileName = MainAppEnv.g_strAutoRecordDir + "/CALL_";
                        // j 0 uses the number as is. j 1, reached only when nNumberCount is 2,
                        // uses the hyphen-formatted form.
                        for( int j=0 ; j<nNumberCount ; j++ ) {
                            String strMakeFileName = "";
                            if (j == 0)
                                strMakeFileName = strSendNumber;
                            else
                                strMakeFileName = myFormat.FormatTelNum(strSendNumber, "-");
                            // With LGT two-number mode, "#" is appended after the number, matching
                            // the "78" removal above.
                            if( MainAppEnv.m_strSimOperatorCOM.equals( "LGT" ) && MainAppEnv.m_bIsTwoNumber )
                                strMakeFileName = strMakeFileName + "#";
                            strMakeFileName = strMakeFileName + "_";
                            if( MainAppEnv.m_strDeviceCompany.equals("samsung") ) {
                                // Samsung names use characters 2 to 7 of GetDateSeqYMD. Other
                                // devices use the full value.
                                strMakeFileName = strMakeFileName + fileTime.GetDateSeqYMD().substring(2, 8);
                            }
                            else
                                strMakeFileName = strMakeFileName + fileTime.GetDateSeqYMD();
                            strMakeFileName = strMakeFileName + "_";
                            strMakeFileName = strMakeFileName + fileTime.GetTimeSeqHMS();
                            // k 0 checks the ".m4a" name and k 1 the ".voicecall" name. k 2 builds
                            // its path from the record directory and the extension alone.
                            for (int k = 0; k < 3; k++) {
                                String strExt = ".m4a";
                                if (k != 0)
                                    strExt = ".voicecall";
                                String strCheckFileName = "";
                                if( k != 2 )
                                    strCheckFileName = strAutoFileName + strMakeFileName + strExt;
                                else
                                    strCheckFileName = MainAppEnv.g_strAutoRecordDir + "/" + strExt;
                                // The first matching file reports success and returns at once.
                                // g_bAutoCallDisconnectThread stays true and the end log is
                                // skipped.
                                if (myAPI.QueryFileExist(strCheckFileName))                // 파일 체크
                                {
                                    MainAppEnv.AddLogAndDebug(String.format("AutoDetectConnectThread End Detected OffHook filename(%s)", strCheckFileName));
                                    m_myFunction.runSendOK("");
                                    return; // function end
                                }
                            }
                        }
                    }
                }
                else
                {
                    // On timeout, the flag is cleared first so the loop cannot run again. The UI
                    // is then updated, m_strTelNumber (not strSendNumber) is dropped, and failure
                    // is reported once.
                    g_bAutoCallDisconnectThread = false;
                    MainAppEnv.AddLogAndDebug(String.format(Locale.getDefault(), "AutoDetectConnectThread Exceed nElapse(%d) limit time(%d)", nElapse, MainAppEnv.g_nNoAnswerTimeLimit));
                    MainAppEnv.m_mainActivity.SendUIHandler(MainAppConstants.SND_MSG_SET_NOW_STATUS, "전화 끊는 중");
                    MainActivity.DropCall(m_strTelNumber);
                    m_myFunction.runSendFail("");
                    break;
                }
            }
            MainAppEnv.AddLogAndDebug("AutoDetectConnectThread End");
        }
    }

    /**
     * Single shared instances for each list's current selection and query condition. They start as
     * fresh objects, so they are never null unless reassigned.
     */
    public static MobileV3Data.TitleData m_previewSelectedTitle = new MobileV3Data.TitleData();
    public static MobileV3Data.QueryReservedList m_reservedSelected = new MobileV3Data.QueryReservedList();
    public static MobileV3Data.QueryHopeList m_hopeSelected = new MobileV3Data.QueryHopeList();
    public static MobileV3Data.QueryRedialList m_redialSelected = new MobileV3Data.QueryRedialList();
    public static MobileV3Data.QueryCondition m_redialCond = new MobileV3Data.QueryCondition();
    public static MobileV3Data.QueryCompleteList m_completeSelected = new MobileV3Data.QueryCompleteList();
    public static MobileV3Data.TitleData m_completeSelectedTitle = new MobileV3Data.TitleData();
    public static MobileV3Data.QueryCondition m_completeCond = new MobileV3Data.QueryCondition();
    public static String m_strLastSelectedConsultResult = "";

}
