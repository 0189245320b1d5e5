/*
 * Holds key=value pairs in a HashMap and converts them to and from one line whose pairs are joined
 * by ":;", as in "a=1:;b=2". doParse rebuilds the whole map from such a line, GetValue and
 * SetValue read and change single entries, and SerializeSingleLine writes the map back out.
 */
package myCommon;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class myPacketMsg {
	Map<String, String> m_mapData = new HashMap<String, String>();
	String m_strResult;
	String m_strSplit=":;";
	
	public void Clear() {
		m_mapData.clear();
	}
	public int doParse(String strMsg)
	{
		m_mapData.clear();
		
		// 스플릿한다
		Vector<String> vStr = new Vector<String>();
		
		myFormat.Explode(vStr,m_strSplit,strMsg,true);
		
		for( int i = 0; i < vStr.size(); i++ )
		{
			if( !vStr.equals(""))
			{
				Vector<String> vData = new Vector<String>();
				// Keys and values are trimmed. A piece without exactly one '=' ("flag" or "a=b=c")
				// is dropped, and a repeated key keeps its last value.
				myFormat.Explode(vData,"=",vStr.get(i),true);
				if( vData.size() == 2 )
				{
					m_mapData.put(vData.get(0),vData.get(1));
				}
			}
		}

		return m_mapData.size();
	}
	
	public String GetValue(String strVar)
	{
		if( m_mapData.containsKey(strVar))
		{
			return m_mapData.get(strVar);
		}
		// A missing key and a key stored with an empty value both return "".
		return "";
	}
	
	public void SetValue(String strVar,String strValue)
	{
		m_mapData.put(strVar, strValue);
	}
	public String SerializeSingleLine()
	{
		String strCmd = "";
		
		int cnt = 0;
		// iterate over the keys
		for (String key : m_mapData.keySet()) {
			cnt++;
			if( cnt == 1 )
			{
				strCmd += key + "=" + m_mapData.get(key);
			}else{
				strCmd += this.m_strSplit + key + "=" + m_mapData.get(key);
			}
		}
	
		return strCmd;
	}
}
