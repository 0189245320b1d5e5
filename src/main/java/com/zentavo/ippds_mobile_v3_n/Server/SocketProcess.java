/*
 * Opens a connection to the server address and port held in ServerConstants, sends one packet and
 * reads one reply into a mySocketData. On failure it leaves a message in m_szLastError; closing
 * m_pso is left to the caller.
 */
package com.zentavo.ippds_mobile_v3_n.Server;

import com.zentavo.ippds_mobile_v3_n.MainAppEnv;

import java.util.Locale;

import myCommon.mySocket;
import myCommon.mySocketData;

public class SocketProcess {	
	public	mySocket	m_pso;
	public	String	m_szLastError;
	
	public SocketProcess()
	{
		m_pso	=	new mySocket();
	}
	
	/**
	 * Only drops the socket reference; it does not close it.
	 */
	protected void finalize() {
		try {
			m_pso	=	null;	
		} catch (Exception e) {
		}
	}
	
	boolean	SendAndRecv(mySocketData socketData, String szSend) {
		boolean bRc;
		
		if (m_pso == null) m_pso = new mySocket();	// a failed connect below drops the last one
		m_pso.Create(ServerConstants.m_strServerIP, ServerConstants.m_nServerPort);
				
		bRc = m_pso.Connect(5000);
		if (!bRc)	{
			m_szLastError=String.format(Locale.getDefault(), "SocketProcess.SendAndRecv NetWork Connect Error code(%d) msg(%s)", m_pso.m_nLastError, m_pso.m_szLastErrorMsg);
			// Callers null-check m_pso before Close because of this assignment.
			m_pso = null;	
			return false;
		}
		
		m_pso.SetRecvTimeout(50000);
		
		MainAppEnv.AddLogAndDebug(String.format(Locale.getDefault(), "SocketProcess.SendAndRecv szSend len(%d) msg(%s)", szSend.length(), szSend));
		
		bRc = m_pso.Send(szSend, szSend.length());		
		if (!bRc) {
			m_szLastError=String.format(Locale.getDefault(), "SocketProcess.SendAndRecv NetWork Send Error code(%d) msg(%s)", m_pso.m_nLastError, m_pso.m_szLastErrorMsg);
			// On send or receive failure the socket stays open for the caller to close.
			return false;
		}
		
		socketData.data = "";
		// The reply is read into socketData.data, capped at MAX_MSG_LENGTH (48 * 1024 = 49152).
		bRc = m_pso.Recv(socketData, ServerConstants.MAX_MSG_LENGTH);		
		if (!bRc) {
			m_szLastError=String.format(Locale.getDefault(), "SocketProcess.SendAndRecv NetWork Recv Error code(%d) msg(%s)", m_pso.m_nLastError, m_pso.m_szLastErrorMsg);
			return false;
		}
		
		MainAppEnv.AddLogAndDebug(String.format(Locale.getDefault(), "CSocketProcess.SendAndRecv Recv len(%d) data(%s)", socketData.data.length(), socketData.data));
		
		return true;
	}

}
