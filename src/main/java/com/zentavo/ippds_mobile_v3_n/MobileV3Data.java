/*
 * Plain data holders for the records and query filters of the call lists, with no behaviour of
 * their own. Every field is public and set directly by callers. Fields with no initializer stay
 * null until assigned. A few, mainly the query filters, start as empty strings. MyPhoneState keeps
 * one shared instance of several of these types as the current selection for each list.
 */
package com.zentavo.ippds_mobile_v3_n;

public class MobileV3Data
{
    /**
     * Pairs a list title and count with the caller's own selection state. m_nSelectedIndex starts
     * at 0. m_selectedData starts as a fresh QueryPreviewList whose fields are all null.
     * m_selectedData has package access, so only code in this package can reach it.
     */
    public static class TitleData
    {
        public String TITLE = "";
        public String COUNT = "";
        // custom data
        public int m_nSelectedIndex = 0;
        QueryPreviewList m_selectedData = new QueryPreviewList();
    }

    /**
     * All fields start null, so a default instance is not the same as one filled with empty
     * strings.
     */
    public static class QueryPreviewList
    {
        public String SEQ_NO;
        public String TEL_NUM;
        public String CUST_INFO1;
        public String CUST_INFO2;
        public String CUST_INFO3;
        public String CUST_INFO4;
    }
    public static class CallHist
    {
        public String DIAL_DATE;
        public String DIAL_TIME;
        public String DIAL_RESULT;
        public String CONSULT_RESULT;
        public String MEMO;

    }
    public static class QueryRecvPhone
    {
        public String NO;
        public String TITLE;
        public String STATE;
        public String AGENT_NM;
        public String MEMO;
        public String SEQ_NO;
        public String DIAL_RESULT;
        public String DIAL_DATE;
        public String DIAL_TIME;
        public String CONSULT_RESULT;
        public String CUST_INFO1;
        public String CUST_INFO2;
        public String CUST_INFO3;
        public String CUST_INFO4;
    }
    /**
     * QueryReservedList, QueryHopeList and QueryRedialList declare the same eight fields but are
     * separate types, so a value of one cannot be assigned to another.
     */
    public static class QueryReservedList
    {
        public String SEQ_NO;
        public String RESERVED_DT;
        public String RESERVED_TM;
        public String RECV_PHONE;
        public String CUST_INFO1;
        public String CUST_INFO2;
        public String CUST_INFO3;
        public String CUST_INFO4;

    }
    public static class QueryHopeList
    {
        public String SEQ_NO;
        public String RESERVED_DT;
        public String RESERVED_TM;
        public String RECV_PHONE;
        public String CUST_INFO1;
        public String CUST_INFO2;
        public String CUST_INFO3;
        public String CUST_INFO4;
    }
    public static class QueryRedialList
    {
        public String SEQ_NO;
        public String RESERVED_DT;
        public String RESERVED_TM;
        public String RECV_PHONE;
        public String CUST_INFO1;
        public String CUST_INFO2;
        public String CUST_INFO3;
        public String CUST_INFO4;
    }
    public static class QueryCompleteList
    {
        public String SEQ_NO;
        public String LAST_DIAL_DATE;
        public String LAST_DIAL_TIME;
        public String RECV_PHONE;
        public String DIAL_RESULT;
        public String CONSULT_RESULT;
        public String CUST_INFO1;
        public String CUST_INFO2;
        public String CUST_INFO3;
        public String CUST_INFO4;
    }
    /**
     * Every field defaults to an empty string rather than null, so a condition with nothing filled
     * in has all fields empty.
     */
    public static class QueryCondition
    {
        public String S_DATE = "";
        public String E_DATE = "";
        public String TEL_NUM = "";
        public String CUST_INFO1 = "";
        public String CUST_INFO2 = "";
        public String CUST_INFO3 = "";
        public String CUST_INFO4 = "";
    }
    public static class QueryReservedCount
    {
        public String RESERVED_COUNT;
    }
    /**
     * Only CALL_ID, RESERVE_DT and DATA_TYPE default to empty strings. SEQ_NO, the two result
     * codes, RECV_PHONE, MEMO and the customer fields stay null until set.
     */
    public static class CallResult
    {
        public String SEQ_NO;
        public String CALL_ID = "";
        public String DIAL_RESULT;     // code
        public String CONSULT_RESULT;  // code
        public String RECV_PHONE;
        public String MEMO;
        public String RESERVE_DT = "";
        public String DATA_TYPE = "";
        public String CUST_INFO1;
        public String CUST_INFO2;
        public String CUST_INFO3;
        public String CUST_INFO4;
    }



    /**
     * Unlike the other holders, these fields use the m_str naming, and all start null.
     */
    public static class Statistics
    {
        public String m_strConfCount;
        public String m_strConfTime;
        public String m_strRedial;
        public String m_strHope;
    }

}
