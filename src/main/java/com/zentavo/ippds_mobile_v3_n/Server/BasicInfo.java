/*
 * Splits a reply string on "&" into parts that RequestProcess then reads by index.
 */
package com.zentavo.ippds_mobile_v3_n.Server;

import java.util.Vector;

import myCommon.myFormat;

public class BasicInfo {
	public int m_nDataCount;
	public String m_strRemoteIP;
	public String m_strWorkGubun;
	public String m_strKind ;
	public String m_strPacketVersion;
	
	Vector<String> m_strParts= new Vector<String>();
	
	public boolean DoParse(String strMsg) {
		boolean	bRc;
		// Cleared first so a reused instance holds only the latest message's parts.
		m_strParts.clear();
		bRc= myFormat.Explode(m_strParts, "&", strMsg, true);
		if (!bRc) return false;
		
		m_strWorkGubun = m_strParts.get(0);
		
		return true;		
	}
}
