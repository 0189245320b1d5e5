/*
 * Shared request code, error text, reply code and message, and packet text.
 */
package com.zentavo.ippds_mobile_v3_n.Server;

public class BasicProcess {
	public	String	m_strReqWorkGubun;
	public	String 	m_strLastError;
	public	String	m_strResCode;
	public	String	m_strResMsg;
	
	public	String	m_strResult;	
}
