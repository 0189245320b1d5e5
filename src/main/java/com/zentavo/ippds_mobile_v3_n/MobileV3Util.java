/*
 * Wraps each server request of the agent app in a static method. Each method copies session values
 * from MainAppEnv into one shared RequestProcess, calls Query(), and turns the reply into static
 * fields that callers read after a true return. The path is always the same: point
 * ServerConstants.m_strServerIP at MainAppEnv.g_strDBServerIP, fill the request fields, and clear
 * the target list. Then it queries and, on RES_OK, parses either work.m_vtRequest (a flat list of
 * strings) or work.m_vtRequests (rows of positional columns). Any other outcome leaves a message
 * in m_strLastError and returns false. Because every field is static, one call's results stay
 * visible until the next call of the same kind replaces them.
 */
package com.zentavo.ippds_mobile_v3_n;

import com.zentavo.ippds_mobile_v3_n.Server.RequestProcess;
import com.zentavo.ippds_mobile_v3_n.Server.ServerConstants;

import java.time.LocalDateTime;
import java.util.Locale;
import java.util.Vector;

import myCommon.myFormat;

public class MobileV3Util {
	/**
	 * Single request object reused by every method except QueryReservedCount. Fields written for
	 * one request stay set for later ones unless a method overwrites them, which is why
	 * GetMakeCallID blanks m_strCallID and QueryRedialList blanks m_strPreviewTitle before
	 * querying.
	 */
	public static RequestProcess work = new RequestProcess();
	/**
	 * Four counters refreshed by GetStatistic, RequestDropCall and RegistCallResult, which all
	 * read the first four entries of work.m_vtRequest in the same order.
	 */
	public static MobileV3Data.Statistics m_statisData = new MobileV3Data.Statistics();
	/**
	 * Last server result code. Every method stores it on a connect failure, but after a reply
	 * arrives only RequestDropCall, RegistCallResult, Logout and QueryReservedCount's failure path
	 * update it.
	 */
	public static String m_strLastResCode;
	/**
	 * Server message, copied only by RequestDropCall, RegistCallResult and Logout.
	 */
	public static String m_strLastResMsg;
	/**
	 * User-facing failure text, set on every failure path except those of QueryReservedCount. It
	 * is never cleared on success, so it only describes the outcome right after a method returned
	 * false.
	 */
	public static String m_strLastError;
	/**
	 * Shared by QueryPreviewDataTitle and QueryCompleteListTitle, so its contents belong to
	 * whichever of the two ran last.
	 */
	public static Vector<MobileV3Data.TitleData> m_titleData = new Vector<>();
	/**
	 * Each list below is cleared before its query runs. After a failed call it is therefore empty
	 * rather than still holding an earlier page.
	 */
	public static Vector<MobileV3Data.QueryPreviewList> m_previewListData = new Vector<>();
	public static Vector<MobileV3Data.CallHist> m_callHist = new Vector<>();
	public static Vector<MobileV3Data.QueryRecvPhone> m_queryRecvPhone = new Vector<>();
	public static Vector<MobileV3Data.QueryReservedList> m_reservedList = new Vector<>();
	public static Vector<MobileV3Data.QueryHopeList> m_hopeList = new Vector<>();
	public static Vector<MobileV3Data.QueryRedialList> m_redialList = new Vector<>();
	public static Vector<MobileV3Data.QueryCompleteList> m_completeList = new Vector<>();
	/**
	 * Its only field written here is RESERVED_COUNT, filled by QueryReservedCount.
	 */
	public static MobileV3Data.QueryReservedCount m_reservedCount = new MobileV3Data.QueryReservedCount();

	// Fills the consult popup list with the codes matching the result category and returns the first one
	public static String GetDefaultConsultResultList(String p_strCode) {
		// Rebuilt from scratch on every call, so the popup only ever holds the matches for the
		// latest code.
		MainAppEnv.m_vtConsultPopupList.clear();
		// The category is the text before the first dot. A code without a dot returns an empty
		// default and leaves the popup list empty.
		int pos = p_strCode.indexOf(".");
		if (pos < 0)
			return "";
		String strCode = p_strCode.substring(0, pos);
		String strDefaultCode = "";
		for (int i = 0;i<MainAppEnv.m_vtConsultList.size();i++)
		{
			String strItem = MainAppEnv.m_vtConsultList.get(i);
			// Both flags depend only on strCode, so they have the same value on every iteration.
			boolean bComplete = strCode.equals("1");
			boolean bHope = strCode.equals("2");
			// Category "1" keeps every item whose first character is not 9, category "2" keeps
			// only items starting with 9002, and any other category keeps items starting with 9.
			// With items 101, 9002 and 9100, "1.x" gives 101, "2.x" gives 9002, and "3.x" gives
			// 9002 and 9100. substring(0,1) needs a non-empty item; GetConsultCode never adds
			// empty strings.
			if ((bComplete && strItem.substring(0,1).equals("9")==false) ||
				(bHope && strItem.startsWith("9002")) ||
				((bComplete==false && bHope==false) && strItem.substring(0,1).equals("9")))
			{
				// The first match in list order becomes the returned default; later matches are
				// only added to the popup.
				if (strDefaultCode.equals(""))
				{
					strDefaultCode = strItem;
				}
				MainAppEnv.m_vtConsultPopupList.add(strItem);
			} 	
		}
		return strDefaultCode;
	}

	/**
	 * Loads the consultation result codes into MainAppEnv.m_vtConsultList, which
	 * GetDefaultConsultResultList later filters. Returns false on a connect failure or a non-OK
	 * code, with the reason left in m_strLastError.
	 */
	public static boolean GetConsultCode() {
		boolean bResult = true;

		ServerConstants.m_strServerIP = MainAppEnv.g_strDBServerIP;
		work.m_strReqWorkGubun = ServerConstants.REQUEST_CONSULT;
		work.m_strUserID = MainAppEnv.m_strUserID;
		work.m_strSvcID = MainAppEnv.m_strSvcID;
		work.m_strAgentNm = MainAppEnv.m_strAgentNM;
		work.m_strToken = MainAppEnv.g_strToken;
		MainAppEnv.AddLogAndDebug("GetConsultCode start");
		// A false from Query() is treated as a connection failure: the result code is saved and
		// the method returns before any reply field is read.
		if (work.Query() == false) {
			m_strLastResCode = work.m_strResCode;
			bResult = false;
			MainAppEnv.AddLogAndError("GetConsultCode Failed (Connect error)");
			m_strLastError = "연결 시간이 초과 되었습니다. 다시 시도해 주세요";
			return bResult;
		}
		if (work.m_strResCode.equals(ServerConstants.RES_OK)) {
			// A successful load also resets m_bAlreadyAgent, the same reset Logout performs.
			MainAppEnv.m_bAlreadyAgent = false;
			// The list is cleared only on RES_OK, so a failed reload keeps the previously loaded
			// codes.
			MainAppEnv.m_vtConsultList.clear();
			for (int i = 0; i < work.m_vtRequest.size(); i++) {
				// Empty entries in the reply are skipped.
				if (work.m_vtRequest.get(i).equals("")==false) {
					MainAppEnv.m_vtConsultList.add(work.m_vtRequest.get(i));
				}
			}
			MainAppEnv.AddLogAndDebug(String.format(Locale.getDefault(),"GetConsultCode Ok m_vtConsultList.size(%d)",MainAppEnv.m_vtConsultList.size()));
		} else {
			bResult = false;
			MainAppEnv.AddLogAndError(String.format("GetConsultCode fail m_strResCode(%s)",work.m_strResCode));
			m_strLastError = "(상담 결과 불러오기 실패)\n연결 시간이 초과되었습니다. 다시 시도해 주세요.\n프로그램은 로그아웃 됩니다.";
		}
		return bResult;
	}

	/**
	 * Refreshes the four statistics counters from a flat reply, returning false with
	 * m_strLastError set on failure.
	 */
	public static boolean GetStatistic() {
		boolean bResult = true;

		ServerConstants.m_strServerIP = MainAppEnv.g_strDBServerIP;
		work.m_strReqWorkGubun = ServerConstants.REQUEST_STATISTICS;
		work.m_strUserID = MainAppEnv.m_strUserID;
		work.m_strSvcID = MainAppEnv.m_strSvcID;
		work.m_strAgentNm = MainAppEnv.m_strAgentNM;
		work.m_strToken = MainAppEnv.g_strToken;

		MainAppEnv.AddLogAndDebug("GetStatistic start");

		if (work.Query() == false) {
			m_strLastResCode = work.m_strResCode;
			bResult = false;
			MainAppEnv.AddLogAndError("GetStatistic Failed (Connect error)");
			m_strLastError = "연결 시간이 초과 되었습니다. 다시 시도해 주세요";
			return bResult;
		}
		if (work.m_strResCode.equals(ServerConstants.RES_OK)) {
			// Positions 0 to 3 map to m_strHope, m_strRedial, m_strConfCount and m_strConfTime in
			// that order. A reply with fewer than four entries makes Vector.get throw
			// ArrayIndexOutOfBoundsException.
			MobileV3Util.m_statisData.m_strHope = work.m_vtRequest.get(0);
			MobileV3Util.m_statisData.m_strRedial = work.m_vtRequest.get(1);
			MobileV3Util.m_statisData.m_strConfCount = work.m_vtRequest.get(2);
			MobileV3Util.m_statisData.m_strConfTime = work.m_vtRequest.get(3);

			MainAppEnv.AddLogAndDebug("GetStatistic Ok...");
		} else {
			bResult = false;
			MainAppEnv.AddLogAndError(String.format("GetStatistic fail m_strResCode(%s)",work.m_strResCode));
			m_strLastError = "(상담 결과 불러오기 실패)\n연결 시간이 초과되었습니다. 다시 시도해 주세요.\n프로그램은 로그아웃 됩니다.";
		}
		return bResult;
	}

	/**
	 * Asks the server for a call ID for a call of the given type, number and use time. The ID is
	 * stored in MyPhoneState.m_strNowCallID, which RequestDropCall later sends back.
	 */
	public static boolean GetMakeCallID(String p_strCallType,String p_strTelNumber, String p_strUseTime) {
		boolean bResult = true;

		ServerConstants.m_strServerIP = MainAppEnv.g_strDBServerIP;
		work.m_strReqWorkGubun = ServerConstants.REQUEST_MAKE_CALLID;
		work.m_strUserID = MainAppEnv.m_strUserID;
		work.m_strSvcID = MainAppEnv.m_strSvcID;
		work.m_strAgentNm = MainAppEnv.m_strAgentNM;
		work.m_strToken = MainAppEnv.g_strToken;
		// Cleared so a call ID left on the shared work object by an earlier request is not sent
		// with this one.
		work.m_strCallID = "";
		work.m_strTelNumber = p_strTelNumber;
		work.m_strCallType = p_strCallType;
		work.m_strUseTime = p_strUseTime;
		MainAppEnv.AddLogAndDebug("GetMakeCallID start");
		if (work.Query() == false) {
			m_strLastResCode = work.m_strResCode;
			bResult = false;
			MainAppEnv.AddLogAndError("GetMakeCallID Failed (Connect error)");
			m_strLastError = "연결 시간이 초과 되었습니다. 다시 시도해 주세요";
			return bResult;
		}
		if (work.m_strResCode.equals(ServerConstants.RES_OK)) {
			MyPhoneState.m_strNowCallID = work.m_strCallID;
			MainAppEnv.AddLogAndDebug(String.format("GetMakeCallID Ok...strCallID(%s)",work.m_strCallID));
		} else {
			bResult = false;
			MainAppEnv.AddLogAndError(String.format("GetMakeCallID fail m_strResCode(%s)",work.m_strResCode));
			// Unlike the other methods, the error text here includes the server result code.
			m_strLastError = String.format("콜아이디 조회 실패 오류코드(%s)",work.m_strResCode);
		}
		return bResult;
	}

	/**
	 * Fetches the preview titles with their counts into m_titleData.
	 */
	public static boolean QueryPreviewDataTitle() {
		boolean bResult = true;

		ServerConstants.m_strServerIP = MainAppEnv.g_strDBServerIP;
		work.m_strReqWorkGubun = ServerConstants.REQUEST_PREVIEW_TITLE;
		work.m_strUserID = MainAppEnv.m_strUserID;
		work.m_strSvcID = MainAppEnv.m_strSvcID;
		work.m_strAgentNm = MainAppEnv.m_strAgentNM;
		work.m_strToken = MainAppEnv.g_strToken;

		// Cleared before the query, so a failure leaves no titles from an earlier call.
		m_titleData.clear();
		MainAppEnv.AddLogAndDebug("QueryPreviewDataTitle start");
		if (work.Query() == false) {
			m_strLastResCode = work.m_strResCode;
			bResult = false;
			MainAppEnv.AddLogAndError("QueryPreviewDataTitle Failed (Connect error)");
			m_strLastError = "연결 시간이 초과 되었습니다. 다시 시도해 주세요";
			return bResult;
		}
		if (work.m_strResCode.equals(ServerConstants.RES_OK)) {
			for (int i = 0; i < work.m_vtRequest.size(); i++) {
				if (work.m_vtRequest.get(i).equals("")==false) {
					String strItem = work.m_vtRequest.get(i);
					// Each entry is split at its last dot: "Title.12" gives TITLE "Title" and
					// COUNT "12", and "A.B.3" gives "A.B" and "3". Entries without a dot are
					// dropped.
					int pos = strItem.lastIndexOf(".");
					if (pos >= 0) {
						MobileV3Data.TitleData data = new MobileV3Data.TitleData();
						data.TITLE = strItem.substring(0,pos);
						data.COUNT = strItem.substring(pos+1);
						m_titleData.add(data);
					}
				}
			}
			MainAppEnv.AddLogAndDebug(String.format(Locale.getDefault(),"QueryPreviewDataTitle Ok...m_titleData.size(%d)",m_titleData.size()));
		} else {
			bResult = false;
			MainAppEnv.AddLogAndError(String.format("QueryPreviewDataTitle fail m_strResCode(%s)",work.m_strResCode));
			m_strLastError = "QueryPreviewDataTitle 실패\n연결 시간이 초과되었습니다. 다시 시도해 주세요.";
		}
		return bResult;
	}
	
	/**
	 * Pages through the preview rows of one title. strSeqNo and strNext are passed to the server
	 * unchanged, and the page returned replaces m_previewListData.
	 */
	public static boolean QueryPreviewDataList(String strTitle, String strSeqNo,
			String strNext) {
		boolean bResult = true;

		ServerConstants.m_strServerIP = MainAppEnv.g_strDBServerIP;
		work.m_strReqWorkGubun = ServerConstants.REQUEST_PREVIEW_DATA;
		work.m_strUserID = MainAppEnv.m_strUserID;
		work.m_strSvcID = MainAppEnv.m_strSvcID;
		work.m_strAgentNm = MainAppEnv.m_strAgentNM;
		work.m_strToken = MainAppEnv.g_strToken;
		work.m_strPreviewTitle = strTitle;
		work.m_strSeqNo = strSeqNo;
		work.m_strNext = strNext;

		m_previewListData.clear();
		MainAppEnv.AddLogAndDebug(String.format("QueryPreviewDataList start title(%s) seqNO(%s), strNext(%s)",
				strTitle,strSeqNo,strNext));
		if (work.Query() == false) {
			m_strLastResCode = work.m_strResCode;
			bResult = false;
			MainAppEnv.AddLogAndError("QueryPreviewDataList Failed (Connect error)");
			m_strLastError = "연결 시간이 초과 되었습니다. 다시 시도해 주세요";
			return bResult;
		}
		if (work.m_strResCode.equals(ServerConstants.RES_OK)) {
			// Each row of work.m_vtRequests is a column vector read by position: 0 is SEQ_NO, 1 is
			// TEL_NUM, and 2 to 5 are CUST_INFO1 to CUST_INFO4. A shorter row makes Vector.get
			// throw.
			for (int i = 0; i < work.m_vtRequests.size(); i++) {
				Vector<String> result = work.m_vtRequests.get(i);

				MobileV3Data.QueryPreviewList temp = new MobileV3Data.QueryPreviewList();
				temp.SEQ_NO = result.get(0);
				temp.TEL_NUM = result.get(1);
				temp.CUST_INFO1 = result.get(2);
				temp.CUST_INFO2 = result.get(3);
				temp.CUST_INFO3 = result.get(4);
				temp.CUST_INFO4 = result.get(5);
				
				m_previewListData.add(temp);
			}

			MainAppEnv.AddLogAndDebug(String.format(Locale.getDefault(),"QueryPreviewDataList Ok...m_previewListData.size(%d)",m_previewListData.size()));
		} else {
			bResult = false;
			MainAppEnv.AddLogAndError(String.format("QueryPreviewDataList fail m_strResCode(%s)",work.m_strResCode));
			m_strLastError = "QueryPreviewDataList 실패\n연결 시간이 초과되었습니다. 다시 시도해 주세요.";
		}
		return bResult;
	}

	/**
	 * Loads the dialing history of one record, identified by strSeqNo, into m_callHist as
	 * five-column rows.
	 */
	public static boolean QueryCallHistory(String strSeqNo) {
		boolean bResult = true;

		ServerConstants.m_strServerIP = MainAppEnv.g_strDBServerIP;
		work.m_strReqWorkGubun = ServerConstants.REQUEST_CALL_HIST;
		work.m_strUserID = MainAppEnv.m_strUserID;
		work.m_strSvcID = MainAppEnv.m_strSvcID;
		work.m_strAgentNm = MainAppEnv.m_strAgentNM;
		work.m_strToken = MainAppEnv.g_strToken;
		work.m_strSeqNo = strSeqNo;

		m_callHist.clear();
		MainAppEnv.AddLogAndDebug(String.format("QueryCallHistory start seqNO(%s)",strSeqNo));
		if (work.Query() == false) {
			m_strLastResCode = work.m_strResCode;
			bResult = false;
			MainAppEnv.AddLogAndError("QueryCallHistory Failed (Connect error)");
			m_strLastError = "연결 시간이 초과 되었습니다. 다시 시도해 주세요";
			return bResult;
		}
		if (work.m_strResCode.equals(ServerConstants.RES_OK)) {
			for (int i = 0; i < work.m_vtRequests.size(); i++) {
				Vector<String> result = work.m_vtRequests.get(i);

				MobileV3Data.CallHist temp = new MobileV3Data.CallHist();
				temp.DIAL_DATE = result.get(0);
				temp.DIAL_TIME = result.get(1);
				temp.DIAL_RESULT = result.get(2);
				temp.CONSULT_RESULT = result.get(3);
				temp.MEMO = result.get(4);

				m_callHist.add(temp);
			}

			MainAppEnv.AddLogAndDebug(String.format(Locale.getDefault(),  "QueryCallHistory Ok...m_previewListData.size(%d)",m_callHist.size()));
		} else {
			bResult = false;
			// A not-found reply still returns false but is logged at debug rather than error
			// level. Callers can only tell it apart through m_strLastError, because
			// m_strLastResCode is not updated on this path.
			if (work.m_strResCode
					.equals(ServerConstants.RES_ERROR_DATA_NOT_FOUND)) {
				MainAppEnv.AddLogAndDebug("QueryCallHistory DATA_NOT_FOUND");
				m_strLastError = "QueryCallHistory DATA_NOT_FOUND";
			} else {
				MainAppEnv.AddLogAndDebug(String.format("QueryCallHistory fail m_strResCode(%s)",work.m_strResCode));
				m_strLastError = String.format("QueryCallHistory fail m_strResCode(%s)", work.m_strResCode);
			}
		}
		return bResult;
	}

	/**
	 * Looks up every record for a phone number. Each row has 13 columns read by position, from
	 * SEQ_NO at 0 through CUST_INFO4 at 12.
	 */
	public static boolean QueryRecvPhone(String p_strTelNumber) {
		boolean bResult = true;

		ServerConstants.m_strServerIP = MainAppEnv.g_strDBServerIP;
		work.m_strReqWorkGubun = ServerConstants.REQUEST_INFORMATION;
		work.m_strUserID = MainAppEnv.m_strUserID;
		work.m_strSvcID = MainAppEnv.m_strSvcID;
		work.m_strAgentNm = MainAppEnv.m_strAgentNM;
		work.m_strToken = MainAppEnv.g_strToken;
		work.m_strTelNumber = p_strTelNumber;

		m_queryRecvPhone.clear();
		MainAppEnv.AddLogAndDebug(String.format("QueryRecvPhone start strTelNum(%s)",p_strTelNumber));
		if (work.Query() == false) {
			m_strLastResCode = work.m_strResCode;
			bResult = false;
			MainAppEnv.AddLogAndError("QueryRecvPhone Failed (Connect error)");
			m_strLastError = "연결 시간이 초과 되었습니다. 다시 시도해 주세요";
			return bResult;
		}
		if (work.m_strResCode.equals(ServerConstants.RES_OK)) {
			for (int i = 0; i < work.m_vtRequests.size(); i++) {
				Vector<String> result = work.m_vtRequests.get(i);

				MobileV3Data.QueryRecvPhone temp = new MobileV3Data.QueryRecvPhone();
				temp.SEQ_NO = result.get(0);
				temp.STATE = result.get(1);
				temp.TITLE = result.get(2);
				temp.AGENT_NM = result.get(3);
				temp.DIAL_DATE = result.get(4);
				temp.DIAL_TIME = result.get(5);
				temp.DIAL_RESULT = result.get(6);
				temp.CONSULT_RESULT = result.get(7);
				temp.MEMO = result.get(8);
				temp.CUST_INFO1 = result.get(9);
				temp.CUST_INFO2 = result.get(10);
				temp.CUST_INFO3 = result.get(11);
				temp.CUST_INFO4 = result.get(12);

				m_queryRecvPhone.add(temp);
			}
			MainAppEnv.AddLogAndDebug(String.format(Locale.getDefault(),"QueryRecvPhone Ok...m_queryRecvPhone.size(%d)",m_queryRecvPhone.size()));
		} else {
			bResult = false;
			MainAppEnv.AddLogAndError(String.format("QueryRecvPhone fail m_strResCode(%s)",work.m_strResCode));
			m_strLastError = "QueryRecvPhone 실패\n연결 시간이 초과되었습니다. 다시 시도해 주세요.";
		}
		return bResult;
	}

	/**
	 * Same paging request shape as QueryPreviewDataList, but sent as REQUEST_RES_CALL and stored
	 * in m_reservedList.
	 */
	public static boolean QueryReservedList(String strTitle, String strSeqNo,
			String strNext) {
		boolean bResult = true;

		ServerConstants.m_strServerIP = MainAppEnv.g_strDBServerIP;
		work.m_strReqWorkGubun = ServerConstants.REQUEST_RES_CALL;
		work.m_strUserID = MainAppEnv.m_strUserID;
		work.m_strSvcID = MainAppEnv.m_strSvcID;
		work.m_strAgentNm = MainAppEnv.m_strAgentNM;
		work.m_strToken = MainAppEnv.g_strToken;
		work.m_strPreviewTitle = strTitle;
		work.m_strSeqNo = strSeqNo;
		work.m_strNext = strNext;

		m_reservedList.clear();
		MainAppEnv.AddLogAndDebug(String.format("QueryReservedList start title(%s) seqNO(%s), strNext(%s)",
				strTitle,strSeqNo,strNext));
		if (work.Query() == false) {
			m_strLastResCode = work.m_strResCode;
			bResult = false;
			MainAppEnv.AddLogAndError("QueryReservedList Failed (Connect error)");
			m_strLastError = "연결 시간이 초과 되었습니다. 다시 시도해 주세요";
			return bResult;
		}
		if (work.m_strResCode.equals(ServerConstants.RES_OK)) {
			// Columns 0 to 5 follow the preview layout, with column 1 stored as RECV_PHONE.
			// Columns 6 and 7 are RESERVED_DT and RESERVED_TM.
			for (int i = 0; i < work.m_vtRequests.size(); i++) {
				Vector<String> result = work.m_vtRequests.get(i);

				MobileV3Data.QueryReservedList temp = new MobileV3Data.QueryReservedList();
				temp.SEQ_NO = result.get(0);
				temp.RECV_PHONE = result.get(1);
				temp.CUST_INFO1 = result.get(2);
				temp.CUST_INFO2 = result.get(3);
				temp.CUST_INFO3 = result.get(4);
				temp.CUST_INFO4 = result.get(5);
				temp.RESERVED_DT = result.get(6);
				temp.RESERVED_TM = result.get(7);

				m_reservedList.add(temp);
			}

			MainAppEnv.AddLogAndDebug(String.format(Locale.getDefault(),"QueryReservedList Ok...m_reservedList.size(%d)",m_reservedList.size()));
		} else {
			bResult = false;
			MainAppEnv.AddLogAndError(String.format("QueryReservedList fail m_strResCode(%s)",work.m_strResCode));
			m_strLastError = "QueryReservedList 실패\n연결 시간이 초과되었습니다. 다시 시도해 주세요.";
		}
		return bResult;
	}

	/**
	 * Same request fields and eight-column row layout as QueryReservedList, but sent as
	 * REQUEST_POS_CUST and stored in m_hopeList.
	 */
	public static boolean QueryHopeList(String strTitle, String strSeqNo,
			String strNext) {
		boolean bResult = true;

		ServerConstants.m_strServerIP = MainAppEnv.g_strDBServerIP;
		work.m_strReqWorkGubun = ServerConstants.REQUEST_POS_CUST;
		work.m_strUserID = MainAppEnv.m_strUserID;
		work.m_strSvcID = MainAppEnv.m_strSvcID;
		work.m_strAgentNm = MainAppEnv.m_strAgentNM;
		work.m_strToken = MainAppEnv.g_strToken;
		work.m_strPreviewTitle = strTitle;
		work.m_strSeqNo = strSeqNo;
		work.m_strNext = strNext;

		m_hopeList.clear();
		MainAppEnv.AddLogAndDebug(String.format("QueryHopeList start title(%s) seqNO(%s), strNext(%s)",
				strTitle,strSeqNo,strNext));
		if (work.Query() == false) {
			m_strLastResCode = work.m_strResCode;
			bResult = false;
			MainAppEnv.AddLogAndError("QueryHopeList Failed (Connect error)");
			m_strLastError = "연결 시간이 초과 되었습니다. 다시 시도해 주세요";
			return bResult;
		}
		if (work.m_strResCode.equals(ServerConstants.RES_OK)) {
			for (int i = 0; i < work.m_vtRequests.size(); i++) {
				Vector<String> result = work.m_vtRequests.get(i);

				MobileV3Data.QueryHopeList temp = new MobileV3Data.QueryHopeList();
				temp.SEQ_NO = result.get(0);
				temp.RECV_PHONE = result.get(1);
				temp.CUST_INFO1 = result.get(2);
				temp.CUST_INFO2 = result.get(3);
				temp.CUST_INFO3 = result.get(4);
				temp.CUST_INFO4 = result.get(5);
				temp.RESERVED_DT = result.get(6);
				temp.RESERVED_TM = result.get(7);

				m_hopeList.add(temp);
			}

			MainAppEnv.AddLogAndDebug(String.format(Locale.getDefault(),"QueryHopeList Ok...m_hopeList.size(%d)",m_hopeList.size()));
		} else {
			bResult = false;
			MainAppEnv.AddLogAndError(String.format("QueryHopeList fail m_strResCode(%s)",work.m_strResCode));
			m_strLastError = "QueryHopeList 실패\n연결 시간이 초과되었습니다. 다시 시도해 주세요.";
		}
		return bResult;
	}

	/**
	 * Searches redial rows by the date range, phone number and four customer fields of
	 * queryCondition, paging with strSeqNo and strNext.
	 */
	public static boolean QueryRedialList(MobileV3Data.QueryCondition queryCondition,
			String strSeqNo, String strNext) {
		boolean bResult = true;

		ServerConstants.m_strServerIP = MainAppEnv.g_strDBServerIP;
		work.m_strReqWorkGubun = ServerConstants.REQUEST_CALL_AGAIN;
		work.m_strUserID = MainAppEnv.m_strUserID;
		work.m_strSvcID = MainAppEnv.m_strSvcID;
		work.m_strAgentNm = MainAppEnv.m_strAgentNM;
		work.m_strToken = MainAppEnv.g_strToken;
		// Blanked because the shared work object may still hold a title from a previous preview,
		// reserved or hope query.
		work.m_strPreviewTitle = "";
		work.m_strDate1 = queryCondition.S_DATE;
		work.m_strDate2 = queryCondition.E_DATE;
		work.m_strTelNumber = queryCondition.TEL_NUM;
		work.m_strCust1 = queryCondition.CUST_INFO1;
		work.m_strCust2 = queryCondition.CUST_INFO2;
		work.m_strCust3 = queryCondition.CUST_INFO3;
		work.m_strCust4 = queryCondition.CUST_INFO4;
		work.m_strSeqNo = strSeqNo;
		work.m_strNext = strNext;

		m_redialList.clear();
		MainAppEnv.AddLogAndDebug(String.format("QueryRedialList start seqNO(%s), strNext(%s)",strSeqNo,strNext));
		if (work.Query() == false) {
			m_strLastResCode = work.m_strResCode;
			bResult = false;
			MainAppEnv.AddLogAndError("QueryRedialList Failed (Connect error)");
			m_strLastError = "연결 시간이 초과 되었습니다. 다시 시도해 주세요";
			return bResult;
		}
		if (work.m_strResCode.equals(ServerConstants.RES_OK)) {
			for (int i = 0; i < work.m_vtRequests.size(); i++) {
				Vector<String> result = work.m_vtRequests.get(i);

				MobileV3Data.QueryRedialList temp = new MobileV3Data.QueryRedialList();
				temp.SEQ_NO = result.get(0);
				temp.RECV_PHONE = result.get(1);
				temp.CUST_INFO1 = result.get(2);
				temp.CUST_INFO2 = result.get(3);
				temp.CUST_INFO3 = result.get(4);
				temp.CUST_INFO4 = result.get(5);
				temp.RESERVED_DT = result.get(6);
				temp.RESERVED_TM = result.get(7);

				m_redialList.add(temp);
			}

			MainAppEnv.AddLogAndDebug(String.format(Locale.getDefault(),"QueryRedialList Ok...m_redialList.size(%d)",m_redialList.size()));
		} else {
			bResult = false;
			MainAppEnv.AddLogAndError(String.format("QueryRedialList fail m_strResCode(%s)",work.m_strResCode));
			m_strLastError = "QueryRedialList 실패\n연결 시간이 초과되었습니다. 다시 시도해 주세요.";
		}
		return bResult;
	}

	/**
	 * Like QueryPreviewDataTitle, but limited to the S_DATE to E_DATE range and sent as
	 * REQUEST_COMPLETED_CALL_TITLE. The parsed titles replace m_titleData.
	 */
	public static boolean QueryCompleteListTitle(MobileV3Data.QueryCondition queryCondition) {
		boolean bResult = true;

		ServerConstants.m_strServerIP = MainAppEnv.g_strDBServerIP;
		work.m_strReqWorkGubun = ServerConstants.REQUEST_COMPLETED_CALL_TITLE;
		work.m_strUserID = MainAppEnv.m_strUserID;
		work.m_strSvcID = MainAppEnv.m_strSvcID;
		work.m_strAgentNm = MainAppEnv.m_strAgentNM;
		work.m_strToken = MainAppEnv.g_strToken;

		work.m_strDate1 = queryCondition.S_DATE;
		work.m_strDate2 = queryCondition.E_DATE;

		m_titleData.clear();
		MainAppEnv.AddLogAndDebug("QueryCompleteListTitle start");
		if (work.Query() == false) {
			m_strLastResCode = work.m_strResCode;
			bResult = false;
			MainAppEnv.AddLogAndError("QueryCompleteListTitle Failed (Connect error)");
			m_strLastError = "연결 시간이 초과 되었습니다. 다시 시도해 주세요";
			return bResult;
		}
		if (work.m_strResCode.equals(ServerConstants.RES_OK)) {
			// Parsed exactly like the preview titles: split at the last dot, skipping empty
			// entries and entries without a dot.
			for (int i = 0; i < work.m_vtRequest.size(); i++) {
				if (work.m_vtRequest.get(i).equals("")==false) {
					String strItem = work.m_vtRequest.get(i);
					int pos = strItem.lastIndexOf(".");
					if (pos >= 0) {
						MobileV3Data.TitleData data = new MobileV3Data.TitleData();
						data.TITLE = strItem.substring(0,pos);
						data.COUNT = strItem.substring(pos+1);
						m_titleData.add(data);
					}
				}
			}
			MainAppEnv.AddLogAndDebug(String.format(Locale.getDefault(),"QueryCompleteListTitle Ok...m_titleData.size(%d)",m_titleData.size()));
		} else {
			bResult = false;
			MainAppEnv.AddLogAndError(String.format("QueryCompleteListTitle fail m_strResCode(%s)",work.m_strResCode));
			m_strLastError = "QueryCompleteListTitle 실패\n연결 시간이 초과되었습니다. 다시 시도해 주세요.";
		}
		return bResult;
	}
	
	/**
	 * Fetches completed-call rows for one title and date range. Rows have ten columns, ending with
	 * the last dial date, last dial time, dial result and consult result.
	 */
	public static boolean QueryCompleteList(MobileV3Data.QueryCondition queryCondition,
			String strTitle, String strSeqNo, String strNext) {
		boolean bResult = true;

		ServerConstants.m_strServerIP = MainAppEnv.g_strDBServerIP;
		work.m_strReqWorkGubun = ServerConstants.REQUEST_COMPLETED_CALL;
		work.m_strUserID = MainAppEnv.m_strUserID;
		work.m_strSvcID = MainAppEnv.m_strSvcID;
		work.m_strAgentNm = MainAppEnv.m_strAgentNM;
		work.m_strToken = MainAppEnv.g_strToken;
		work.m_strPreviewTitle = strTitle;

		work.m_strDate1 = queryCondition.S_DATE;
		work.m_strDate2 = queryCondition.E_DATE;

		work.m_strSeqNo = strSeqNo;
		work.m_strNext = strNext;

		m_completeList.clear();
		MainAppEnv.AddLogAndDebug(String.format("QueryCompleteList start seqNO(%s), strNext(%s)",strSeqNo,strNext));
		if (work.Query() == false) {
			m_strLastResCode = work.m_strResCode;
			bResult = false;
			MainAppEnv.AddLogAndError("QueryCompleteList Failed (Connect error)");
			m_strLastError = "연결 시간이 초과 되었습니다. 다시 시도해 주세요";
			return bResult;
		}
		if (work.m_strResCode.equals(ServerConstants.RES_OK)) {
			for (int i = 0; i < work.m_vtRequests.size(); i++) {
				Vector<String> result = work.m_vtRequests.get(i);

				MobileV3Data.QueryCompleteList temp = new MobileV3Data.QueryCompleteList();
				temp.SEQ_NO = result.get(0);
				temp.RECV_PHONE = result.get(1);
				temp.CUST_INFO1 = result.get(2);
				temp.CUST_INFO2 = result.get(3);
				temp.CUST_INFO3 = result.get(4);
				temp.CUST_INFO4 = result.get(5);
				temp.LAST_DIAL_DATE = result.get(6);
				temp.LAST_DIAL_TIME = result.get(7);
				temp.DIAL_RESULT = result.get(8);
				temp.CONSULT_RESULT = result.get(9);

				m_completeList.add(temp);
			}

			MainAppEnv.AddLogAndDebug(String.format(Locale.getDefault(),"QueryCompleteList Ok...m_completeList.size(%d)",m_completeList.size()));
		} else {
			bResult = false;
			MainAppEnv.AddLogAndError(String.format("QueryCompleteList fail m_strResCode(%s)",work.m_strResCode));
			m_strLastError = "QueryCompleteList 실패\n연결 시간이 초과되었습니다. 다시 시도해 주세요.";
		}
		return bResult;
	}

	/**
	 * Reports the end of the current call, sending MyPhoneState's call ID and call type, and
	 * refreshes the statistics from the reply's first four entries.
	 */
	public static boolean RequestDropCall() {
		boolean bResult = true;

		ServerConstants.m_strServerIP = MainAppEnv.g_strDBServerIP;
		work.m_strReqWorkGubun = ServerConstants.REQUEST_DROP_CALL;
		work.m_strUserID = MainAppEnv.m_strUserID;
		work.m_strSvcID = MainAppEnv.m_strSvcID;
		work.m_strAgentNm = MainAppEnv.m_strAgentNM;
		work.m_strToken = MainAppEnv.g_strToken;
		// The call time and the use time are both computed from the interval between
		// MyPhoneState.m_callStartTime and now, formatted with myFormat.LTOA.
		work.m_strCallTime = myFormat.LTOA(MyPhoneState.m_callStartTime.GetIntervalSecond(LocalDateTime.now()));
		work.m_strCallID = MyPhoneState.m_strNowCallID;
		work.m_strUseTime = myFormat.LTOA(MyPhoneState.m_callStartTime.GetIntervalSecond(LocalDateTime.now()));
		work.m_strCallType = MyPhoneState.m_strCallType;
		if (work.Query() == false) {
			m_strLastResCode = work.m_strResCode;
			bResult = false;
			MainAppEnv.AddLogAndError("RequestDropCall Failed (Connect error)");
			m_strLastError = "연결 시간이 초과 되었습니다. 다시 시도해 주세요";
			return bResult;
		}
		// Code and message are recorded before the OK check, so they reflect the reply whether or
		// not it succeeded.
		m_strLastResCode = work.m_strResCode;
		m_strLastResMsg = work.m_strResMsg;
		if (work.m_strResCode.equals(ServerConstants.RES_OK)) {
			MobileV3Util.m_statisData.m_strHope = work.m_vtRequest.get(0);
			MobileV3Util.m_statisData.m_strRedial = work.m_vtRequest.get(1);
			MobileV3Util.m_statisData.m_strConfCount = work.m_vtRequest.get(2);
			MobileV3Util.m_statisData.m_strConfTime = work.m_vtRequest.get(3);

			MainAppEnv.AddLogAndDebug("RequestDropCall Ok...");
		} else {
			bResult = false;
			MainAppEnv.AddLogAndError(String.format("RequestDropCall fail m_strResCode(%s)",work.m_strResCode));
			m_strLastError = "(로그아웃 실패)\n연결 시간이 초과되었습니다. 다시 시도해 주세요.";
		}
		return bResult;
	}

	/**
	 * Sends the result of one dialing by copying every field of callResult onto the request, then
	 * refreshes the statistics from the reply the same way RequestDropCall does.
	 */
	public static boolean RegistCallResult(MobileV3Data.CallResult callResult) {
		boolean bResult = true;

		ServerConstants.m_strServerIP = MainAppEnv.g_strDBServerIP;
		work.m_strReqWorkGubun = ServerConstants.REQUEST_REG_CALL;
		work.m_strUserID = MainAppEnv.m_strUserID;
		work.m_strSvcID = MainAppEnv.m_strSvcID;
		work.m_strAgentNm = MainAppEnv.m_strAgentNM;
		work.m_strToken = MainAppEnv.g_strToken;

		work.m_strSeqNo = callResult.SEQ_NO;
		work.m_strTelNumber = callResult.RECV_PHONE;
		work.m_strDataType = callResult.DATA_TYPE;
		work.m_strCallResult = callResult.DIAL_RESULT;
		work.m_strConsultResult = callResult.CONSULT_RESULT;
		work.m_strCust1 = callResult.CUST_INFO1;
		work.m_strCust2 = callResult.CUST_INFO2;
		work.m_strCust3 = callResult.CUST_INFO3;
		work.m_strCust4 = callResult.CUST_INFO4;
		work.m_strMemo = callResult.MEMO;
		work.m_strCallID = callResult.CALL_ID;

		// The reservation date travels in m_strDate1, the same field the date-range queries use
		// for their start date.
		work.m_strDate1 = callResult.RESERVE_DT;
		if (work.Query() == false) {
			m_strLastResCode = work.m_strResCode;
			bResult = false;
			MainAppEnv.AddLogAndError("RegistCallResult Failed (Connect error)");
			m_strLastError = "연결 시간이 초과 되었습니다. 다시 시도해 주세요";
			return bResult;
		}
		m_strLastResCode = work.m_strResCode;
		m_strLastResMsg = work.m_strResMsg;
		if (work.m_strResCode.equals(ServerConstants.RES_OK)) {
			MobileV3Util.m_statisData.m_strHope = work.m_vtRequest.get(0);
			MobileV3Util.m_statisData.m_strRedial = work.m_vtRequest.get(1);
			MobileV3Util.m_statisData.m_strConfCount = work.m_vtRequest.get(2);
			MobileV3Util.m_statisData.m_strConfTime = work.m_vtRequest.get(3);

			MainAppEnv.AddLogAndDebug("RegistCallResult Ok...");
		} else {
			bResult = false;
			MainAppEnv.AddLogAndError(String.format("RegistCallResult fail m_strResCode(%s)",work.m_strResCode));
			m_strLastError = "(로그아웃 실패)\n연결 시간이 초과되었습니다. 다시 시도해 주세요.";
		}
		return bResult;
	}

	/**
	 * Uses its own RequestProcess rather than work, so it does not overwrite request fields that
	 * other methods set on the shared object. None of its failure paths write m_strLastError, so a
	 * false result leaves the previous message in place.
	 */
	public static boolean QueryReservedCount() {
		boolean bResult = true;

		RequestProcess workReservedCount = new RequestProcess();
		ServerConstants.m_strServerIP = MainAppEnv.g_strDBServerIP;
		workReservedCount.m_strReqWorkGubun = ServerConstants.REQUEST_RES_COUNT;
		workReservedCount.m_strUserID = MainAppEnv.m_strUserID;
		workReservedCount.m_strSvcID = MainAppEnv.m_strSvcID;
		workReservedCount.m_strAgentNm = MainAppEnv.m_strAgentNM;
		workReservedCount.m_strToken = MainAppEnv.g_strToken;
	
		if (workReservedCount.Query() == false) {
			m_strLastResCode = workReservedCount.m_strResCode;
			bResult = false;
			MainAppEnv.AddLogAndError("QueryReservedCount Failed (Connect error)");
			return bResult;
		}
		if (workReservedCount.m_strResCode.equals(ServerConstants.RES_OK)) {
			// The count comes from m_strResCount rather than from the reply vectors.
			m_reservedCount.RESERVED_COUNT = workReservedCount.m_strResCount;
			MainAppEnv.AddLogAndDebug(String.format("QueryReservedCount Ok...reservedCount(%s)",
					m_reservedCount.RESERVED_COUNT));
		} else {
			bResult = false;
			MainAppEnv.AddLogAndError(String.format("QueryReservedCount fail m_strResCode(%s)",
					workReservedCount.m_strResCode));
		}
		return bResult;
	}

	/**
	 * Ends the session, sending the interval since MainAppEnv.m_loginTime as the use time and an
	 * empty agent phone number.
	 */
	public static boolean Logout() {
		boolean bResult = true;

		ServerConstants.m_strServerIP = MainAppEnv.g_strDBServerIP;
		work.m_strReqWorkGubun = ServerConstants.REQUEST_LOGOUT;
		work.m_strUserID = MainAppEnv.m_strUserID;
		work.m_strSvcID = MainAppEnv.m_strSvcID;
		work.m_strAgentNm = MainAppEnv.m_strAgentNM;
		work.m_strAgentTelNum=  "";
		work.m_strUseTime = myFormat.LTOA(MainAppEnv.m_loginTime.GetIntervalSecond(LocalDateTime.now()));
		work.m_strToken = MainAppEnv.g_strToken;
		if (work.Query() == false) {
			m_strLastResCode = work.m_strResCode;
			bResult = false;
			MainAppEnv.AddLogAndError("Logout Failed (Connect error)");
			m_strLastError = "연결 시간이 초과 되었습니다. 다시 시도해 주세요";
			return bResult;
		}
		m_strLastResCode = work.m_strResCode;
		m_strLastResMsg = work.m_strResMsg;
		if (work.m_strResCode.equals(ServerConstants.RES_OK)) {
			// Clearing m_bAlreadyAgent on success mirrors the reset GetConsultCode performs after
			// a successful load.
			MainAppEnv.m_bAlreadyAgent = false;
			MainAppEnv.AddLogAndDebug("Logout Ok...");
		} else {
			bResult = false;
			MainAppEnv.AddLogAndError(String.format("Logout fail m_strResCode(%s)",work.m_strResCode));
			m_strLastError = "(로그아웃 실패)\n연결 시간이 초과되었습니다. 다시 시도해 주세요.";
		}
		return bResult;
	}

}
