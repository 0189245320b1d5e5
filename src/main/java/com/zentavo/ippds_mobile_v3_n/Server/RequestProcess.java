/*
 * Runs one request/response exchange with the server for the request code in m_strReqWorkGubun.
 * Query sets up the AES cipher, builds the packet through SerializeResult, sends it with
 * SocketProcess, decrypts the reply, splits it with BasicInfo and hands the parts to DoParse,
 * which fills the reply fields or the record vectors. The request fields must be set before Query
 * is called, and the reply fields are read from the same instance afterwards. m_bLogin is derived
 * from the request code both when sending and when parsing, so login and logout share one
 * serializer and one parser.
 */
package com.zentavo.ippds_mobile_v3_n.Server;

import static com.zentavo.ippds_mobile_v3_n.Server.ServerConstants.*;

import android.util.Log;

import com.zentavo.ippds_mobile_v3_n.MainAppConstants;
import com.zentavo.ippds_mobile_v3_n.MainAppEnv;

import java.util.Vector;

import myCommon.myAesEncrypt;
import myCommon.myFormat;
import myCommon.mySocketData;

public class RequestProcess extends BasicProcess{
	// field separator of the request/response packet
	private static final String SPLIT_STRING = "&";
	
	public RequestProcess() {
		super();		
	}
	
	//파라미터 변수 추가시 SerializeResult, DoParse 에도 추가 확인.
	public BasicInfo m_dataInfo = new BasicInfo();	
	
	// 파라미터 변수 - req
	public	boolean	m_bLogin				=	false;
	/**
	 * Sent in place of the password on logout and in every other request; a login reply stores it
	 * from part 2.
	 */
	public	String	m_strToken;
	/**
	 * Sent as an empty slot by default so the login and logout field positions stay fixed.
	 */
	public	String	m_strIgnore				=	"";
	public	String	m_strPassword;
	public	String	m_strDataType;
	public	String	m_strTelNumber;
	public	String	m_strUserID;
	public	String	m_strAgentNm;
	public	String	m_strSvcID;
	public	String	m_strAgentTelNum;
	public	String	m_strSeqNo;
	public	String	m_strCallResult;
	public	String	m_strConsultResult;
	public	String	m_strCust1;
	public	String	m_strCust2;
	public	String	m_strCust3;
	public	String	m_strCust4;
	public	String	m_strMemo;
	public	String	m_strCallID;
	public	String	m_strCallTime;
	public	String	m_strUseTime;
	public	String	m_strCallType;
	public	String	m_strNext;
	public	String	m_strPreviewTitle;
	public	String	m_strDate1;
	public	String	m_strDate2;
	public	String	m_strResCount;
	
	// 파라미터 변수 - res
	public	String	m_strDataServerID;
	public	String	m_strFTPServer;
	public	String	m_strFTPPort;
	public	String	m_strFTPDir;
	public	String	m_strFTPID;
	public	String	m_strFTPPW;
	public	String	m_strUseRecord;
	public	String	m_strSendLogInterval;
	public	String	m_strCompleteListSave;
	public	String	m_strNoAnswerTime;
	public	String	m_strBatchSearchInterval;
	
	/**
	 * Fields of the one caret-separated record taken from reply part 2.
	 */
	public	Vector<String>				m_vtRequest = new Vector<String>();
	/**
	 * One inner vector per caret-separated record found in reply parts 2 onward.
	 */
	public	Vector< Vector<String> >		m_vtRequests = new Vector<Vector<String>>();
	myAesEncrypt m_aesEnc = new myAesEncrypt();
		
	/**
	 * Builds the login/logout body, encrypts it and prefixes the plain request code, giving
	 * "code&cipher"; the result is also left in m_strResult.
	 */
	String SerializeLogin() {

		m_strResult = "";
		
		m_strResult += RES_OK;  m_strResult += SPLIT_STRING;
		m_strResult += m_strUserID;   m_strResult += SPLIT_STRING;
		m_strResult += m_strSvcID;   m_strResult += SPLIT_STRING;
		m_strResult += m_strAgentNm; m_strResult += SPLIT_STRING;
		m_strResult += m_strAgentTelNum; m_strResult += SPLIT_STRING;
		// m_bLogin, set by SerializeResult, picks the credential: password for login, token for
		// logout.
		if(m_bLogin) {
			m_strResult += m_strPassword; 
		}else{
			m_strResult += m_strToken;
		}
		m_strResult += SPLIT_STRING;
		
		m_strResult += m_strIgnore; m_strResult += SPLIT_STRING;
		// Only logout carries the use time, so a logout body has one field more than a login body.
		if(!m_bLogin) {
			m_strResult += m_strUseTime; m_strResult += SPLIT_STRING;
		}
		String	strdata;
	    strdata = "";
	    try {
	    	MainAppEnv.AddLogAndDebug(String.format("SerializeResult encrypt m_strResult len:%d",m_strResult.length()));
	    	// If encryption throws, strdata stays empty and the packet still goes out as the
	    	// request code followed by "&".
	    	strdata = m_aesEnc.encrypt(m_strResult);
	    	MainAppEnv.AddLogAndDebug(String.format("SerializeResult encrypt strData:%s",strdata));
	    	
	    } catch (Exception e) {	        
	    	MainAppEnv.AddLogAndError(String.format("SerializeResult encrypt exception error:%s",e.toString()));
	    }
	    m_strResult = "";
	    // Only the request code stays readable; the whole field list travels as one encrypted
	    // field after it.
	    m_strResult += m_strReqWorkGubun; 
	    m_strResult += SPLIT_STRING;
	    m_strResult += strdata;
	    
		return m_strResult;		
	}
	
	/**
	 * Serializes the request for m_strReqWorkGubun, which must be set or equals() throws; login
	 * and logout go to SerializeLogin, every other code gets the common prefix plus its own
	 * fields, then the same encrypt-and-prefix step.
	 */
	String	SerializeResult() {
		
		if(m_strReqWorkGubun.equals(REQUEST_LOGIN)) {
			m_bLogin = true;
			return SerializeLogin();
		}else if(m_strReqWorkGubun.equals(REQUEST_LOGOUT)) {
			m_bLogin = false;
			return SerializeLogin();
		}
		String	strdata;
		m_strResult = "";
		
		m_strResult += RES_OK;   m_strResult += SPLIT_STRING;
		m_strResult += m_strUserID;
		m_strResult += m_strSvcID;
		m_strResult += m_strAgentNm; m_strResult += SPLIT_STRING;
		m_strResult += m_strToken; 		m_strResult += SPLIT_STRING;
		
		// Codes not listed below, such as the count and statistics requests, send only the common
		// prefix.
		if(m_strReqWorkGubun.equals(REQUEST_CONSULT) ||
		   m_strReqWorkGubun.equals(REQUEST_PREVIEW_TITLE)) {
			   // no additional fields
		}else if(m_strReqWorkGubun.equals(REQUEST_PREVIEW_DATA) ||
				m_strReqWorkGubun.equals(REQUEST_RES_CALL) ||
				m_strReqWorkGubun.equals(REQUEST_POS_CUST)) {
			   m_strResult += m_strNext;		m_strResult += SPLIT_STRING;
			   m_strResult += m_strPreviewTitle; m_strResult += SPLIT_STRING;
			   m_strResult += m_strSeqNo;		  m_strResult += SPLIT_STRING;
		}else if(m_strReqWorkGubun.equals(REQUEST_CALL_AGAIN)) {
			   
			   // Call-again adds the date range, phone number and four customer fields to the
			   // paging fields of the preview branch.
			   m_strResult += m_strNext;			m_strResult += SPLIT_STRING;
			   m_strResult += m_strPreviewTitle;	m_strResult += SPLIT_STRING;
			   m_strResult += m_strSeqNo;			m_strResult += SPLIT_STRING;
			   m_strResult += m_strDate1;			m_strResult += SPLIT_STRING;
			   m_strResult += m_strDate2;			m_strResult += SPLIT_STRING;
			   m_strResult += m_strTelNumber;	    m_strResult += SPLIT_STRING;
			   m_strResult += m_strCust1;			m_strResult += SPLIT_STRING;
			   m_strResult += m_strCust2;			m_strResult += SPLIT_STRING;
			   m_strResult += m_strCust3; 		    m_strResult += SPLIT_STRING;
			   m_strResult += m_strCust4; 			m_strResult += SPLIT_STRING;	
		}else if(m_strReqWorkGubun.equals(REQUEST_COMPLETED_CALL_TITLE) ||
				m_strReqWorkGubun.equals(REQUEST_COMPLETED_CALL)) {
			   
				m_strResult += m_strNext;			m_strResult += SPLIT_STRING;
				m_strResult += m_strPreviewTitle;	m_strResult += SPLIT_STRING;
				m_strResult += m_strSeqNo;			m_strResult += SPLIT_STRING;
				m_strResult += m_strDate1;			m_strResult += SPLIT_STRING;
				m_strResult += m_strDate2;			m_strResult += SPLIT_STRING;
		}else if(m_strReqWorkGubun.equals(REQUEST_CALL_HIST)) {
			   m_strResult += m_strSeqNo;  	 		m_strResult += SPLIT_STRING;
		}else if(m_strReqWorkGubun.equals(REQUEST_INFORMATION)) {
			   m_strResult += m_strTelNumber;		
		}else if(m_strReqWorkGubun.equals(REQUEST_MAKE_CALLID)) {
			   m_strResult += m_strCallID;    		    m_strResult += SPLIT_STRING;
			   m_strResult += m_strCallType; 			m_strResult += SPLIT_STRING;
			   m_strResult += m_strTelNumber;	        m_strResult += SPLIT_STRING;
			   m_strResult += m_strUseTime; 			m_strResult += SPLIT_STRING;
		}else if(m_strReqWorkGubun.equals(REQUEST_REG_CALL)) {
			    m_strResult += m_strSeqNo; 			m_strResult += SPLIT_STRING;
				m_strResult += m_strTelNumber; 		m_strResult += SPLIT_STRING;
				m_strResult += m_strDataType;  		m_strResult += SPLIT_STRING;
				m_strResult += m_strCallResult;		m_strResult += SPLIT_STRING;
				m_strResult += m_strConsultResult;	m_strResult += SPLIT_STRING;
				m_strResult += m_strCust1; 			m_strResult += SPLIT_STRING;
				m_strResult += m_strCust2; 			m_strResult += SPLIT_STRING;
				m_strResult += m_strCust3; 			m_strResult += SPLIT_STRING;
				m_strResult += m_strCust4; 			m_strResult += SPLIT_STRING;
				m_strResult += m_strMemo;  			m_strResult += SPLIT_STRING;
				m_strResult += m_strCallID; 		m_strResult += SPLIT_STRING;
				m_strResult += m_strDate1;			m_strResult += SPLIT_STRING;
		}else if(m_strReqWorkGubun.equals(REQUEST_DROP_CALL)) {
				m_strResult += m_strCallID; 		m_strResult += SPLIT_STRING;
				m_strResult += m_strCallTime; 		m_strResult += SPLIT_STRING;
				m_strResult += m_strUseTime; 		m_strResult += SPLIT_STRING;
				m_strResult += m_strCallType;		m_strResult += SPLIT_STRING;
		}
		
	    // Same encryption fallback as SerializeLogin: a failure leaves an empty body after the
	    // code.
	    strdata = "";
	    try {
	    	MainAppEnv.AddLogAndDebug(String.format("SerializeResult encrypt m_strResult len:%d",m_strResult.length()));
	    	strdata = m_aesEnc.encrypt(m_strResult);
	    	MainAppEnv.AddLogAndDebug(String.format("SerializeResult encrypt strData:%s",strdata));
	    } catch (Exception e) {	        
	    	MainAppEnv.AddLogAndError(String.format("SerializeResult encrypt exception error:%s",e.toString()));
	    }
		m_strResult = "";
	    
	    m_strResult += m_strReqWorkGubun;
	    m_strResult += SPLIT_STRING;
	    m_strResult += strdata; 

		return m_strResult;
	}
	
	/**
	 * Reads a login or logout reply: part 0 is the result code and part 1 the message; only a
	 * login reply carries the session fields.
	 */
	boolean RequestLoginParse()	{
		m_strResCode = m_dataInfo.m_strParts.get(0);
		m_strResMsg = m_dataInfo.m_strParts.get(1);
		
		if(!m_strResCode.equals(ServerConstants.RES_OK))
			return false;
		// For a login reply such as 0000&OK&tok&host&21&/dir&id&pw&Y&30, parts 2 to 9 map to the
		// token, FTP server, port, directory, ID, password, record flag and no-answer time; fewer
		// parts make get throw.
		if(m_bLogin) {
			m_strToken =  m_dataInfo.m_strParts.get(2);						
			m_strFTPServer =  m_dataInfo.m_strParts.get(3);
			m_strFTPPort =  m_dataInfo.m_strParts.get(4);
			m_strFTPDir =  m_dataInfo.m_strParts.get(5);
			m_strFTPID =  m_dataInfo.m_strParts.get(6);
			m_strFTPPW =  m_dataInfo.m_strParts.get(7);
			m_strUseRecord =  m_dataInfo.m_strParts.get(8);
			m_strNoAnswerTime =  m_dataInfo.m_strParts.get(9);
		}
		return true;
	}
	
	/**
	 * Fills the reply fields from m_dataInfo's parts, which must already be split; returns false
	 * for a non-OK code or an unknown request code.
	 */
	boolean DoParse() {
		m_strResCode = m_dataInfo.m_strParts.get(0); // 결과코드		
		m_strResMsg = m_dataInfo.m_strParts.get(1); 	// 결과메세지
		
		if(!m_strResCode.equals(ServerConstants.RES_OK)) {
			return false;
		}
		
		// 요청업무코드에 따라서 결과 값 Set
		if(m_strReqWorkGubun.equals(REQUEST_LOGIN)) {
			m_bLogin = true;
			return RequestLoginParse();			
		}else if(m_strReqWorkGubun.equals(REQUEST_LOGOUT)) {
			m_bLogin = false;
			return RequestLoginParse();
		}else if(m_strReqWorkGubun.equals(REQUEST_REG_CALL) ||
				 m_strReqWorkGubun.equals(REQUEST_CONSULT) ||
				 m_strReqWorkGubun.equals(REQUEST_PREVIEW_TITLE) ||
				 m_strReqWorkGubun.equals(REQUEST_COMPLETED_CALL_TITLE)||
				 m_strReqWorkGubun.equals(REQUEST_STATISTICS) ||
				 m_strReqWorkGubun.equals(REQUEST_DROP_CALL)) {
			// Single-record replies keep only part 2, split on the caret, and fail if Explode
			// leaves the vector empty.
			m_vtRequest.clear();
			myFormat.Explode(m_vtRequest, "\\^", m_dataInfo.m_strParts.get(2), true);
			if (m_vtRequest.size()==0) return false;
		}
		else if(m_strReqWorkGubun.equals(REQUEST_PREVIEW_DATA) || 
				m_strReqWorkGubun.equals(REQUEST_RES_CALL) ||
				m_strReqWorkGubun.equals(REQUEST_POS_CUST) ||
				m_strReqWorkGubun.equals(REQUEST_CALL_AGAIN)||
				m_strReqWorkGubun.equals(REQUEST_COMPLETED_CALL) ||
				m_strReqWorkGubun.equals(REQUEST_CALL_HIST) ||
				m_strReqWorkGubun.equals(REQUEST_INFORMATION)) {
			
			Vector<String> vStr;
			m_vtRequests.clear();
			// List replies carry one record per part from index 2; the vector is rebuilt on every
			// call.
			for (int i = 2; i < m_dataInfo.m_strParts.size(); i++) {
				vStr = new Vector<String>();
				// A part without a caret is skipped, so a one-field record never reaches
				// m_vtRequests; for parts 0000, OK, a^b, c only [a, b] is kept.
				if (m_dataInfo.m_strParts.get(i).contains("^") == true) {
					myFormat.Explode(vStr, "\\^", m_dataInfo.m_strParts.get(i), true);
					if (vStr.size()!=0)
						m_vtRequests.add(vStr);
				}
			}			
		}else if(m_strReqWorkGubun.equals(REQUEST_MAKE_CALLID)){
			m_strCallID = m_dataInfo.m_strParts.get(2); // call id
		}else if(m_strReqWorkGubun.equals(REQUEST_RES_COUNT)){
			m_strResCount = m_dataInfo.m_strParts.get(2); // count
		}
		else {
			// Any other request code counts as a failed parse.
			return false;
		} 
		
		return true;
	}

	/**
	 * Performs the whole exchange; false means a connection, send, receive, decrypt or parse
	 * failure, with m_strResCode set to the communication-error code.
	 */
	public boolean Query()
	{
		SocketProcess		proc;
		
		proc = new SocketProcess();
		
		// The cipher must be configured before SerializeResult, which encrypts with it, and before
		// the reply is decrypted.
		m_aesEnc.alg = "AES/CBC/NoPadding";
		m_aesEnc.key = "AES_KEY_16_CHARS";
	    m_aesEnc.byte_encode = "hex";
	    m_aesEnc.charSet = "utf-8";   		
		
		MainAppEnv.AddLogAndDebug(String.format("RequestProcess.Query m_strReqWorkGubun(%s)",m_strReqWorkGubun));		
		
		mySocketData data =new mySocketData();
		data.data = "";
		
		String strencData = null;
		
		String strdata = SerializeResult();
		
		boolean	brc;		
		
		// data.data is filled with the raw reply text on success.
		brc = proc.SendAndRecv(data, strdata);
		if (!brc)	{
			// After a failed connect m_pso is null, hence the check; after a failed send or
			// receive the socket is still open and is closed here.
			if (proc.m_pso != null) proc.m_pso.Close();
			m_strResCode = ServerConstants.RES_ERROR_COMMUNICATION_ERROR;	// not the last request's code
			m_strLastError = proc.m_szLastError;
			return false;
		}		
		// Closed right after the reply arrives; parsing needs no connection.
		if (proc.m_pso != null) proc.m_pso.Close();
		
		
		try {
		    // A decrypt exception is only logged, leaving strencData null for the check below.
		    strencData = m_aesEnc.decrypt(data.data);
		
		} catch (Exception e) {
			MainAppEnv.AddLogAndError(String.format("Query decrypt exception error:%s",e.toString()));
		}
		
				
		Log.d(MainAppConstants.APP_TAG, String.format("RequestProcess::Query Recv data(%s)",data.data));
		Log.d(MainAppConstants.APP_TAG, String.format("RequestProcess::Query decrypted data len(%d)",strencData == null ? 0 : strencData.length()));
		
		if(strencData==null) {
			m_strResCode = ServerConstants.RES_ERROR_COMMUNICATION_ERROR;
			MainAppEnv.AddLogAndError(String.format("RequestProcess::Query decrypt error:%s",m_aesEnc.m_strLastError));
			return false;
		}
		
		
		// Splits the decrypted text on "&" into m_dataInfo.m_strParts, which DoParse below reads
		// by index.
		brc = m_dataInfo.DoParse(strencData);
		
		// A false DoParse means a non-OK code, which the callers read from m_strResCode. A reply
		// with fewer fields than its request type carries fails like a lost reply.
		try {
			brc = DoParse();
		} catch (Exception e) {
			m_strResCode = ServerConstants.RES_ERROR_COMMUNICATION_ERROR;
			MainAppEnv.AddLogAndError(String.format("RequestProcess::Query parse error:%s",e.toString()));
			return false;
		}
		
		return true;
	}
}
