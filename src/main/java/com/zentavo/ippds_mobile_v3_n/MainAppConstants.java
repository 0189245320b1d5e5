/*
 * Holds shared constants: login and timer state codes, the key names of stored settings, message
 * codes for UI updates, activity result codes and default column widths. Nothing is computed here.
 * The values only matter by equality, so they must stay stable for saved settings and message
 * handlers to keep matching.
 */
package com.zentavo.ippds_mobile_v3_n;

public class MainAppConstants {
	

	
	/**
	 * Log tag attached to log output so the app's entries can be filtered together.
	 */
	public static final String APP_TAG = "INNER_LOG";
	
	
	/**
	 * Login state codes are not in lifecycle order (EXIT is 1002, COMPLATE is 1003), so compare
	 * them for equality, never with < or >.
	 */
	public static final int LOGIN_STATE_NONE = 1000;
	public static final int LOGIN_STATE_STARTED = 1001; //로그인 실행 중 
	public static final int LOGIN_STATE_COMPLATE = 1003; //로그인 완료
	public static final int LOGIN_STATE_EXIT = 1002;	//로그아웃
	
	/**
	 * Settings are looked up by these string values, so renaming a field is harmless but changing
	 * its text loses previously saved values.
	 */
	public static final String INI_LAST_LOGIN_SVC_ID = "LAST_LOGIN_SVC_ID";
	public static final String INI_LAST_LOGIN_USER_ID = "LAST_LOGIN_USER_ID";
	public static final String INI_LAST_LOGIN_AGENT_NM = "LAST_LOGIN_AGENT_NM";
	public static final String INI_RECORD_PATH = "RECORD_PATH";
	/**
	 * Literal absolute path, used as the default recording root.
	 */
	public static final String DEFAULT_ROOT_RECORD_PATH = "/storage/emulated/0";

	public static final String INI_FREE_DISK_SPACE = "FREE_DISK_SPACE";
	public static final String INI_DB_SERVER_IP = "DB_SERVER_IP";
	public static final String INI_USE_DATA_NETWORK = "USE_DATA_NETWORK";
	public static final String INI_AUTO_SELECT_LAST_CONSULT_RESULT = "AUTO_SELECT_LAST_CONSULT_RESULT";

	public static final String INI_USE_AUTO_CALL = "USE_AUTO_CALL";
	public static final String INI_AUTO_CALL_WAIT_TIME = "AUTO_CALL_WAIT_TIME";
	public static final String INI_MAX_NOANSWER_COUNT  = "MAX_NOANSWER_COUNT" ;

	/**
	 * The key actually stored is the value text "USE_NOTIFY_ALARM", not the field name's spelling.
	 */
	public static final String INI_USE_NOTYFY_ALARM = "USE_NOTIFY_ALARM"; //알림 사용 
	public static final String INI_USE_ALARM_DISK = "USE_ALARM_DISK" ; //디스크 부족 알림 사용
	
	public static final String INI_USE_TWO_NUMBER = "USE_TWO_NUMBER";
	public static final String INI_USE_INBOUND_AUTO_SEND = "USE_INBOUND_AUTO_SEND";
	public static final String INI_SEND_DEVICE_INFO = "SEND_DEVICE_INFO";
	
	/**
	 * Timer states reuse 1000, the same value as LOGIN_STATE_NONE, so keep timer and login states
	 * in separate variables.
	 */
	public static final int MAIN_TIMER_STATE_NONE = 1000;
	public static final int MAIN_TIMER_STATE_VERSION_CHECK = 1002;
	public static final int MAIN_TIMER_STATE_PERMISSION_CHECK = 1003;
	
	/**
	 * 3800 and 3801 differ from each other and from REQUEST_CODE 1983, which lets one result
	 * callback tell the requests apart.
	 */
	public static final int BATTERY_RESULT_CODE = 3800;
	public static final int OVERLAY_RESULT_CODE = 3801;
	
/**
 *  1001 Setmainui에서 공용으로 사용
 *  1101 send_msg_login_* 상태
 *  1201 send_msg_main*   상태
 */
	
	public static final int SND_MSG_SET_LOGIN_INFO                 = 1001;
	/**
	 * Keep every SND_MSG code unique within its set; 1001 and 1003 also appear as LOGIN_STATE
	 * values, so never switch on both kinds together.
	 */
	public static final int SND_MSG_SET_NOW_STATUS                 = 1003;
	public static final int SND_MSG_SET_RECORD_COUNT               = 1004;
	public static final int SND_MSG_SET_MAIN_LAYOUT_VISIABLE       = 1005;
	public static final int SND_MSG_SET_RESERVED_COUNT             = 1006;
	
	
	public static final int SND_MSG_LOGIN_SHOW_MSG_BOX             = 1101;
	public static final int SND_MSG_LOGIN_FORCE_RELOGIN_OPTION     = 1102;
	public static final int SND_MSG_LOGIN_START_LOGIN_THREAD       = 1103;
	public static final int SND_MSG_LOGIN_INVISIABLE_AUTO_CALL     = 1104;
	
	public static final int SND_MSG_MAIN_CLEAR_SCREEN              = 1201;
	public static final int SND_MSG_NOANSWER_AND_AUTO_NEXT         = 1202;
	public static final int SND_MSG_UPDATE_STATISTICS              = 1203;

	public static final int SND_MSG_TOAST_MSG                      = 1991; //TOAST
	public static final int SND_MSG_MSG_AND_EXIT                   = 1992;
	public static final int SND_MSG_SHOW_MSG_BOX                   = 1993; //POPUP 공용 메시지 박스 출력 
	public static final int SND_MSG_SET_NOTIFICATION               = 1994;

	
	

	/**
	 * Widths are plain ints with no unit given here; the trailing notes mark which columns stretch
	 * and which keep a set size.
	 */
	public static final int VIEW_WIDTH_DIAL_TIME = 100;   //가변폭
	public static final int VIEW_WIDTH_TEL_NUM = 150;    //가변폭
	public static final int VIEW_WIDTH_DIAL_DATE = 100;   //가변폭
	public static final int VIEW_WIDTH_NO= 50;				//최소폭
	
	public static final int VIEW_WIDTH_DIAL_RESULT = 200;   //가변폭
	public static final int VIEW_WIDTH_AGENT_NM= 100;   //가변폭
	
	public static final int VIEW_WIDTH_STATE = 100;			//중폭
	
	public static final int VIEW_WIDTH_TITLE = 300; 		//중폭
	
	/**
	 * Customer info widths step up by 100, from 200 to 500.
	 */
	public static final int VIEW_WIDTH_CUST_INFO1 = 200;		//최대폭 종속값 
	public static final int VIEW_WIDTH_CUST_INFO2 = 300;		//최대폭 종속값 
	public static final int VIEW_WIDTH_CUST_INFO3 = 400;		//최대폭 종속값 
	public static final int VIEW_WIDTH_CUST_INFO4 = 500;		//최대폭 종속값 	
	
	public static final int VIEW_WIDTH_CONSULT_RESULT = 200; //가변폭
	public static final int VIEW_WIDTH_MEMO = 500;			//비율고정
	
	public static final int REQUEST_CODE = 1983;
}
