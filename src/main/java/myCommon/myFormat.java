/*
 * Static helpers that turn numbers and strings into display and wire formats and back: grouped
 * amounts, number parsing that first strips unwanted characters, fixed-width date and time
 * splitting, phone-number dashing, delimiter splitting, byte-length measuring and cutting, hex
 * conversion and URL encoding. Most parsers share a strip-then-parse pattern: AbstractDigit or
 * AbstractDigitMoney filters the text, a Java parse call turns it into a number, and failure gives
 * 0 or an empty string. No method keeps state except URLEncode and URLDecode, which record their
 * last failure in the shared static m_strLastError.
 */
package myCommon;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Vector;

public class myFormat
{
    /* :GlobalString */
    public static String m_strLastError;
	
	public static String FormatComma(double dAmount,int nPrecision) // dAmount을 표준 금액 문자열 형식으로 변환하여 리턴합니다
	{  							   								// dAmount : 금액 nPrecision : 정밀도  0이면 소숫점 사용 안 함.  예 : nPrecision = 0 1234 ->1234    nPrecision= 2 ->1234.00  		  		        
		
		  DecimalFormat df = null;
		  String formatstr;
		  String szResult   = "";
		  
		  // The pattern is "#,##0" plus a dot and nPrecision zeros. With nPrecision 2 it is
		  // "#,##0.00", so 1234.5 formats as "1,234.50" and 0.5 as "0.50". A zero or negative
		  // precision gives no decimal part.
		  if( nPrecision > 0 )
		  	 formatstr = "#,##0.";
		  else
		  	 formatstr = "#,###" ;
		  	 
		  for(int i = 0 ; i < nPrecision; i++ )
		  	 formatstr += "0";
		  // DecimalFormat rounds half-even by default, so with precision 0, 2.5 becomes "2" and
		  // 3.5 becomes "4". Grouping and decimal symbols follow the default locale.
		  df = new DecimalFormat(formatstr);
		  szResult = df.format(dAmount);
		  
		  return szResult;
    }

	public static String FormatComma(int nAmount,int nPrecision) // dAmount을 표준 금액 문자열 형식으로 변환하여 리턴합니다
	{  							  									// dAmount : 금액 nPrecision : 정밀도  0이면 소숫점 사용 안 함.  예 : nPrecision = 0 1234 ->1234    nPrecision= 2 ->1234.00  		              
		return FormatComma((double)nAmount,nPrecision);
	}

	public static String FormatComma(String sAmount,int nPrecision) // dAmount을 표준 금액 문자열 형식으로 변환하여 리턴합니다
	{  							  								   // dAmount : 금액 nPrecision : 정밀도  0이면 소숫점 사용 안 함.  예 : nPrecision = 0 1234 ->1234    nPrecision= 2 ->1234.00  		  			
        try {
			// Every character except digits, '-' and '.' is dropped first, so "$1,234.5" parses as
			// 1234.5. Text that still fails to parse, including an empty result, prints a stack
			// trace and yields an empty string.
			return FormatComma(Double.parseDouble(AbstractDigitMoney(sAmount)),nPrecision);
		} catch (Exception e) {
			e.printStackTrace();
		}
        return "";
	}

	public static int ATOI(String strNum)
	{
		int nResult = 0;
		// Only digits survive, so the sign and the decimal point are lost: "-12.5" becomes 125. An
		// empty result or a value beyond int range throws NumberFormatException, and the method
		// returns 0.
		String strP = AbstractDigit(strNum);
		try
		{
			nResult  = Integer.parseInt(strP);
		}catch( NumberFormatException e)
		{
			e.printStackTrace();
			return 0;
		}
		return nResult;
	}
	
	public static long ATOL(String strNum)
	{
		long nResult = 0;
		// Same stripping as ATOI, so negatives come back positive. Out-of-range or digit-free
		// input returns 0.
		String strP = AbstractDigit(strNum);
		try
		{
			nResult  = Long.parseLong(strP);
		}catch( NumberFormatException e)
		{
			e.printStackTrace();
			return 0;
		}
		return nResult;
	}
	
	public static String ITOA(int nNum)
	{
		return Integer.toString(nNum);
	}
	
	public static String LTOA(long nNum) {
		return Long.toString(nNum);
	}
	public static String BTOA(boolean bNum) {
		return String.valueOf(bNum);
	}

	/**
	 * Adds 0.5 at the scaled position and floors, so halves round toward positive infinity. 1.25
	 * with digitAt 1 gives floor(12.5 + 0.5) = 13, then 13 * 0.1; -2.5 with digitAt 0 gives -2.
	 * The final multiply can leave binary floating-point error, such as 1.3000000000000003.
	 */
	public static double Round(double Value, int digitAt) {
		return (Math.floor(Value * Math.pow(10, digitAt) + 0.5) * Math.pow(10,
				-digitAt));
	}

	public static String Round(String Value, int digitAt) {
		if (Value.length() <= digitAt) {
			return Value;
		}
		String tmpValue = Value.substring(0, Value.length() - digitAt);
		tmpValue = String.format("%d", ATOI(tmpValue) + ((Value.charAt(Value.length() - digitAt) - '0') < 5 ? 0 : 1));
		return tmpValue;
	}

	/**
	 * Hours do not wrap at 24: 3725 gives "01:02:05" and 90000 gives "25:00:00".
	 */
	public static String FormatSecToHour(int nSecond) {
		if (nSecond == 0) {
			return "00:00:00";
		}
		int nHour = nSecond / 3600;
		int nSec = nSecond % 3600;
		int nMin = nSec / 60;
		int nS = nSec % 60;
		return String.format("%02d:%02d:%02d", nHour, nMin, nS);
	}

	public static String FormatDate(String szDate, String szSplit) {
		// Only the length is checked. An eight-character string is split 4/2/2 with szSplit
		// between the parts, so "12345678" with "-" gives "1234-56-78". Any other length returns
		// an empty string.
		if (szDate.length() != 8) {
			return "";
		}
		String szResult = "";

		szResult += szDate.substring(0, 4);
		szResult += szSplit;
		szResult += szDate.substring(4, 6);
		szResult += szSplit;
		szResult += szDate.substring(6, 8);
		return szResult;
	}

	public static String FormatTime(String szTime, String szSplit) {
		// Splits a six-character string 2/2/2 in the same way; any other length returns an empty
		// string.
		if (szTime.length() != 6) {
			return "";
		}
		String szResult = "";

		szResult += szTime.substring(0, 2);
		szResult += szSplit;
		szResult += szTime.substring(2, 4);
		szResult += szSplit;
		szResult += szTime.substring(4, 6);
		return szResult;
	}

	/**
	 * <pre>
	 * 해당하는 문자열에서 숫자만 추출합니다
	 * </pre>
	 * 
	 * @param strValue
	 *            문자열 필터
	 * @return
	 */
	public static String AbstractDigit(String strValue) {
		String strReturn = "";
		// Character.isDigit also accepts non-ASCII Unicode digits, which Integer.parseInt in ATOI
		// also accepts.
		for (int i = 0; i < strValue.length(); i++) {
			if (Character.isDigit(strValue.charAt(i))) {
				strReturn += strValue.charAt(i);
			}
		}
		return strReturn;
	}
	
	public static String AbstractDigitMoney(String strValue)
	{
		   String strReturn = "";
		   for( int i = 0; i < strValue.length();i++)
		   {
		   	// Keeps '-' and '.' wherever they appear, not only as a leading sign or a single
		   	// point. "1-2" or "1.2.3" therefore pass through here and then fail the caller's
		   	// parse, which gives 0 or an empty string.
		   	if( Character.isDigit(strValue.charAt(i)) ||
		   	    strValue.charAt(i) == '-'  ||strValue.charAt(i) == '.'
		   	  )
		   	{
		   	  strReturn += strValue.charAt(i);   
		   	}
		   }
		   return strReturn;
	}

	/**
	 * <pre>
	 * 특정 문자열 안에 삽입을 합니다
	 * </pre>
	 * 
	 * @param strValue
	 *            원 문자열
	 * @param iIndex
	 *            삽입 위치(끝이 아님에 주의)
	 * @param strInsert
	 *            삽입할문자열
	 * @return
	 */
	static public String insertString(String strValue, int iIndex,
			String strInsert) {
		String strReturn = new String();
		// 입력값 체크는 하지 않는다
		for (int i = 0; i < strValue.length(); i++) {
			strReturn += strValue.charAt(i);
			if (i == iIndex - 1)
				strReturn += strInsert;
		}
		return strReturn;
	}

	// 전화번호 구분자 삽입
	/**
	 * <pre>
	 * 전화번호 구분자 삽입
	 * </pre>
	 * 
	 * @param strNo
	 *            전화번호
	 * @param strSplit
	 *            delimiter 삽입
	 * @return
	 */
	public static String FormatTelNum(String strNo, String strSplit) {
		String strR = AbstractDigit(strNo);

		// Only digits are kept, and numbers shorter than 5 or longer than 12 digits come back
		// without dashes.
		if (strR.length() < 5 || strR.length() > 12) {
			return strR;
		}

		if (strR.length() == 8) // 4+4
		{
			strR = insertString(strR, 4, "-");
		} else if (strR.length() == 9) // 2+3+4
		{
			// The second insert position counts the dash added by the first, so 6 lands after the
			// fifth digit and nine digits split 2+3+4.
			strR = insertString(strR, 2, "-");
			strR = insertString(strR, 6, "-");
		} else if (strR.substring(0, 2).equals("02") && strR.length() == 10) // 2+4+4
		{
			strR = insertString(strR, 2, "-");
			strR = insertString(strR, 7, "-");
		} else if (strR.length() == 10) // 3+3+4
		{
			strR = insertString(strR, 3, "-");
			strR = insertString(strR, 7, "-");
		} else if (strR.length() == 12) // 4+4+4
		{
			strR = insertString(strR, 4, "-");
			strR = insertString(strR, 9, "-");
		} else // 그외의 것들 3+4+4
		{
			// Covers 5, 6, 7 and 11 digits. Eleven digits split 3+4+4: "010" followed by eight
			// digits becomes "010-xxxx-xxxx".
			strR = insertString(strR, 3, "-");
			strR = insertString(strR, 8, "-");
		}

		return strR;
	}

	/**
	 * <pre>
	 * Explode Untility
	 * </pre>
	 * 
	 * @param vReturn
	 *            기존 Array는 Clear됨에 주의
	 * @param strSplit
	 *            Delimiter
	 * @param strLine
	 *            원 문자열
	 * @param bTrim
	 *            Trim 사용 여부
	 * @return
	 */
	static public boolean Explode(Vector<String> vReturn, String strSplit,
			String strLine, boolean bTrim) {
		vReturn.clear();
		
		// split treats strSplit as a regular expression, so '.' or '|' must be escaped by the
		// caller. The -1 limit keeps trailing empty fields: "a,,b," with "," gives "a", "", "b",
		// "". An empty strLine gives one empty element.
		String strTmp [] = strLine.split(strSplit,-1);
		for(int i = 0; i < strTmp.length; i++)
		{
			if( bTrim )
				vReturn.add(strTmp[i].trim());
			else
				vReturn.add(strTmp[i]);
		}
		// Always returns true; a null strLine throws before this point.
		return true;
	}

	/**
	 * <pre>
	 * EUCKR을 UTF8로 바꾸기
	 * </pre>
	 * 
	 * @param kr
	 * @return
	 */
	static public String EUCKR_TO_UTF8(String kr) {
		try {
			return new String(kr.getBytes("utf-8"), "utf-8");
		} catch (Exception e) {
		}
		return "";
	}

	/**
	 * <pre>
	 * UTF8을 EUCKR로 바꾸기
	 * </pre>
	 * 
	 * @param utf8
	 * @return
	 */
	static public String UTF8_TO_EUCKR(String utf8) {
		try {
			return new String(utf8.getBytes("euc-kr"), "euc-kr");
		} catch (Exception e) {
		}
		return "";
	}

	/**
	 * <pre>
	 * Euc-KR에서의 길이
	 * </pre>
	 * 
	 * @param szString
	 * @return 2_Byte
	 */
	static public int EUCKR_HLen(String szString) {
		try {
			// Counts bytes in EUC-KR encoding, so a Hangul syllable counts 2 and an ASCII
			// character 1. An unsupported charset makes the method return 0.
			byte[] bytes = (szString).getBytes("euc-kr");
			return bytes.length;
		} catch (Exception e) {
		}
		return 0;
	}

	/**
	 * <pre>
	 * UTF-8에서의 길이
	 * </pre>
	 * 
	 * @param szString
	 * @return 3_Byte
	 */
	static public int UTF8_HLen(String szString) {
		try {
			// UTF-8 counts 3 bytes per Hangul syllable and 1 per ASCII character.
			byte[] bytes = (szString).getBytes("utf-8");
			return bytes.length;
		} catch (Exception e) {
		}
		return 0;
	}

	static public String toString(int nValue) {
		return String.format("%d", nValue);
	}

	static public String toString(long nValue) {
		return String.format("%d", nValue);
	}

	static public String ToString(double dValue, int nDecimal) {
		// Builds a pattern such as "%.2f" from nDecimal, so (3.14159, 2) gives "3.14". %f rounds
		// half-up and uses the default locale's decimal separator.
		return String.format("%." + String.format("%d", nDecimal) + "f", dValue);
	}

	static public int ToInt(String strValue) {
		int nResult = 0;
		// Unlike ATOI, the sign survives, so "-1,200" gives -1200. A decimal point makes
		// Integer.parseInt fail, and the result is 0.
		String strP = AbstractDigitMoney(strValue);

		try {
			nResult = Integer.parseInt(strP);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return 0;
		}
		return nResult;
	}

	static public long ToLong(String strValue) {
		long nResult = 0;
		String strP = AbstractDigitMoney(strValue);

		try {
			nResult = Long.parseLong(strP);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return 0;
		}
		return nResult;
	}

	static public double ToDouble(String strValue) {
		double dResult = 0;
		// Keeps the point as well, so "1,234.5 kg" gives 1234.5. An empty or malformed result
		// returns 0.
		String strP = AbstractDigitMoney(strValue);

		try {
			dResult = Double.parseDouble(strP);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return 0;
		}
		return dResult;
	}

	/**
	 * <pre>
	 * 바이트 길이 기준 자르기
	 * </pre>
	 * 
	 * @param str
	 *            원 문자열
	 * @param len
	 *            자르길 원하는 길이
	 * @param defaultLen
	 *            비 ASCII 문자 하나의 바이트 수
	 * @return
	 */
	public static String subStringBytes(String str, int len, int defaultLen) {
		// null, an empty string and the literal text "null" all yield an empty result.
		if (str == null || "".equals(str) || "null".equals(str))
			str = "";
		String strReturn = "";
		int totlaLen = str.length();
		int resultLen = 0;
		int index = 0;
		// A character above 127 costs defaultLen units and any other character costs 1, and the
		// count stops at the first character that no longer fits in len. With len 5 and
		// defaultLen 2, two non-ASCII characters followed by "ab" use 2+2+1 units and keep three
		// characters.
		for (int i = 1; i <= totlaLen; i++) {
			char onetext = str.charAt(i - 1);
			if (onetext > 127) {
				if (len >= index + defaultLen) {
					index += defaultLen;
					resultLen++;
				} else
					break;
			} else if (len > index) {
				index++;
				resultLen++;
			}
		}
		// The result is a prefix of str with resultLen characters.
		strReturn = str.substring(0, resultLen);

		return strReturn;
	}

	/**
	 * <pre>
	 * EUCKR 길이 자르기
	 * </pre>
	 * 
	 * @param szString
	 *            원 문자열
	 * @param iSize
	 *            자르길 원하는 길이
	 * @return
	 */
	public static String EUCKR_CutString(String szString, int iSize) {
		return subStringBytes(szString, iSize, 2);
	}

	/**
	 * <pre>
	 * UTF-8 길이 자르기
	 * </pre>
	 * 
	 * @param szString
	 *            원 문자열
	 * @param iSize
	 *            자르길 원하는 길이
	 * @return
	 */
	public static String UTF8_CutString(String szString, int iSize) {
		return subStringBytes(szString, iSize, 3);
	}

	/**
	 * <pre>
	 * 바이트 배열 => HEX 스트링로 변환
	 * </pre>
	 * 
	 * @param pBuffer
	 *            입력
	 * @return
	 */
	static public String ByteToHEX(byte[] pBuffer) {
		try {

			String szSend = "";
			for (int inx = 0; inx < pBuffer.length; inx++) {
				// %02X gives two uppercase digits per byte and prints a negative byte as its
				// unsigned value, so (byte)-1 becomes "FF". An empty array gives an empty string;
				// a null array ends in the catch and returns null.
				szSend += String.format("%02X", pBuffer[inx]);
			}
			return szSend;
		} catch (Exception e) {
		}
		return null;
	}
	
	/**
	 * <pre>
	 *  문자열 => HEX 스트링로 변환
	 * </pre>
	 * 
	 * @param pBuffer
	 *            입력
	 * @param szCharsetName
	 *            문자셋
	 * @return
	 */
	static public String StringToHEX(String pBuffer,String szCharsetName)
	{
		try {
			
			// Returns null when szCharsetName is not a supported charset.
			byte [] bytes  = pBuffer.getBytes(szCharsetName);
			String szSend = "";
			for(int inx = 0; inx < bytes.length; inx ++)
			{
				szSend += String.format("%02X", bytes[inx]);
			}
			return szSend;
		}catch(Exception e){}
	    return null;
	}

	/**
	 * <pre>
	 * Byte 배열 얻기
	 * </pre>
	 * 
	 * @param s
	 * @return
	 */
	static public byte[] hexStringToByteArray(String s) {
		int len = s.length();
		byte[] data = new byte[len / 2];
		// Reads two hex digits per byte, high nibble first, so "0A1F" gives {0x0A, 0x1F}. An
		// odd-length string throws on its last character. A non-hex character makes
		// Character.digit return -1, and the byte is built from that value; no error is raised.
		for (int i = 0; i < len; i += 2) {
			data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character
					.digit(s.charAt(i + 1), 16));
		}
		return data;
	}

	/**
	 * <pre>
	 * HEX 스트링 => 문자열로 변환
	 * </pre>
	 * 
	 * @param s
	 *            HEX 스트링
	 * @param szCharsetName
	 *            문자셋
	 * @return
	 */
	static public String HEXToString(String s, String szCharsetName) {
		byte[] data = hexStringToByteArray(s);
		try {
			// Returns null for an unsupported charset. Exceptions from hexStringToByteArray are
			// not caught here and propagate to the caller.
			return new String(data, szCharsetName);
		} catch (Exception e) {
		}

		return null;
	}



	/**
	 * <pre>
	 * utl encoder
	 * </pre>
	 * 
	 * @param strString
	 *            원 문자열
	 * @return
	 */
	static public String URLEncode(String strString,String charSet) {
		try {
			// URLEncoder uses form encoding, so a space becomes '+'. An unsupported charSet
			// records the error in m_strLastError and yields an empty string.
			return URLEncoder.encode(strString, charSet);
		} catch (Exception e) {
			m_strLastError = e.toString();
		}
		return "";
	}

	/**
	 * <pre>
	 * utl Deecoder
	 * </pre>
	 * 
	 * @param strString
	 *            원 문자열
	 * @return
	 */
	static public String URLDecode(String strString,String charSet) {
		try {
			// Decodes '+' back to a space. A malformed percent escape or an unknown charSet also
			// goes to m_strLastError and gives an empty result.
			return URLDecoder.decode(strString, charSet);
		} catch (Exception e) {
			m_strLastError = e.toString();
		}
		return "";
	}

	/**
	 * <pre>
	 * Carrage Return 제거
	 * </pre>
	 * 
	 * @param szLine
	 * @return
	 */
	public static String RemoveFormFeed(String szLine) {
		if (szLine == null)
			return szLine;

		if (szLine.length() == 0)
			return szLine;

		// Removes at most one trailing "\r".
		if (szLine.substring(szLine.length() - 1).equals("\r"))
			return szLine.substring(0, szLine.length() - 1);
		else
			return szLine;
	}

	/**
	 * <pre>
	 * New Line 제거
	 * </pre>
	 * 
	 * @param szLine
	 * @return
	 */
	public static String RemoveLineFeed(String szLine) {
		if (null == szLine)
			return szLine;
		if (szLine.length() == 0)
			return szLine;

		if (szLine.substring(szLine.length() - 1).equals("\n"))
			return szLine.substring(0, szLine.length() - 1);
		else
			return szLine;
	}

	/**
	 * <pre>
	 * New Line과 Carrage Return 제거
	 * </pre>
	 * 
	 * @param szLine
	 * @return
	 */
	public static String RemoveLineAndFormFeed(String szLine) {
		// Strips "\n" first and then "\r", so "abc\r\n" becomes "abc". The reverse order would
		// leave "abc\r".
		return RemoveFormFeed(RemoveLineFeed(szLine));
	}

	/**
	 * <pre>
	 * 오른쪽 Substring
	 * </pre>
	 * 
	 * @param szLine
	 * @param nCount
	 * @return
	 */
	public static String StringRight(String szLine, int nCount) {
		// Throws if nCount is negative or greater than the length.
		return szLine.substring(szLine.length() - nCount);
	}

	/**
	 * <pre>
	 * 왼쪽 Substring
	 * </pre>
	 * 
	 * @param szLine
	 * @param nCount
	 * @return
	 */
	public static String StringLeft(String szLine, int nCount) {
		return szLine.substring(0, nCount);
	}

	/**
	 * <pre>
	 * substring
	 * </pre>
	 * 
	 * @param str
	 *            원 문자열
	 * @param a
	 *            시작
	 * @param b
	 *            길이
	 * @return
	 */
	public static String substr(String str, int a, int b) {
		// b is a length, not an end index: substr("abcdef", 2, 3) gives "cde".
		return str.substring(a, a + b);
	}

	/**
	 * <pre>
	 * 범위 안에 포함되어 있는지 유무
	 * </pre>
	 * 
	 * @param szFirst
	 *            범위 시작 문자열
	 * @param szLast
	 *            범위 끝 문자열
	 * @param szCheck
	 *            원 문자열
	 * @return
	 */
	public static boolean BetweenString(String szFirst, String szLast, String szCheck) {
		// The comparison is lexicographic by character code and includes both ends, so numbers of
		// different lengths compare as text. "10" lies between "1" and "2", but "9" does not lie
		// between "10" and "20".
		if (szCheck.compareTo(szFirst) < 0)
			return false;
		if (szCheck.compareTo(szLast) > 0)
			return false;
		return true;
	}

	/**
	 * <pre>
	 * '.' 이전 자르기
	 * </pre>
	 * 
	 * @param szLine
	 *            원 문자열
	 * @return
	 */
	public static String DotBefore(String szLine) {
		// Uses the first dot, so "a.b.c" gives "a". With no dot the result is empty, not the whole
		// string.
		int nPos = szLine.indexOf(".");

		if (nPos < 0)
			return "";

		szLine = szLine.substring(0, nPos);
		return szLine;
	}

	/**
	 * <pre>
	 * '.' 이후 자르기
	 * </pre>
	 * 
	 * @param szLine
	 * @return
	 */
	public static String DotAfter(String szLine) {
		// Also uses the first dot: "a.b.c" gives "b.c", and a trailing dot gives an empty string.
		int nPos = szLine.indexOf(".");
		if (nPos < 0)
			return "";
		nPos++;
		return szLine.substring(nPos);
	}

	public static String AddString(String... param) {
		int size = param.length;
		String buf = "";
		// A null argument is appended as the text "null".
		for (int i = 0; i < size; i++) {
			buf += param[i];
		}
		return buf;
	}
}
