/*
 * Logs in against the local dialing server and checks how MobileV3Util turns its replies into
 * data. Flat lists must split into titles, counts and result labels, and customer rows must come
 * back twenty at a time around a sequence number. History and by-phone rows must fill every
 * column. Failures must leave the server's code in MobileV3Util.work or a message in
 * m_strLastError, whether the token is wrong, no server listens, or the server hangs up without
 * answering.
 */
package com.zentavo.ippds_mobile_v3_n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zentavo.ippds_mobile_v3_n.Server.ServerConstants;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/** The request/reply rules MobileV3Util rests on, against the dialing-server stand-in. */
public class ProtocolTest extends AppTestBase {
    @Test
    public void flatListsAreSplitIntoTheirFields() {
        login();
        assertTrue(MobileV3Util.QueryPreviewDataTitle());
        MobileV3Data.TitleData title = MobileV3Util.m_titleData.get(0);
        assertEquals("신규고객", title.TITLE);
        assertEquals("25", title.COUNT);
        // The default consult result depends on the dial result: a missed number (2) gets 9002 and
        // a successful call (1) gets 101.
        assertEquals("9002.희망콜", MobileV3Util.GetDefaultConsultResultList("2.결번"));
        assertEquals("101.구매완료", MobileV3Util.GetDefaultConsultResultList("1.통화성공"));
        assertEquals(3, MainAppEnv.m_vtConsultPopupList.size());
        assertTrue(MobileV3Util.GetMakeCallID(MyPhoneState.CALL_TYPE_PREVIEW, "01010000001", "0"));
        // A granted call ID is kept as the current call and begins with C.
        assertTrue(MyPhoneState.m_strNowCallID.startsWith("C"));
        assertTrue(MobileV3Util.QueryReservedCount());
        assertTrue(MobileV3Util.m_reservedCount.RESERVED_COUNT.matches("\\d+"));
    }

    @Test
    public void rowsArePagedTwentyAtATimeAroundASeqNo() {
        login();
        // An empty sequence number asks for the first page.
        assertTrue(MobileV3Util.QueryPreviewDataList("신규고객", "", ""));
        assertEquals(20, MobileV3Util.m_previewListData.size());
        MobileV3Data.QueryPreviewList first = MobileV3Util.m_previewListData.get(0);
        assertEquals("1001", first.SEQ_NO);
        assertEquals("01010000001", first.TEL_NUM);
        assertEquals("김민준", first.CUST_INFO1);
        assertEquals("VIP0", first.CUST_INFO4);
        // Direction "1" asks for the rows after 1020, which are 1021 to 1025, five in all.
        assertTrue(MobileV3Util.QueryPreviewDataList("신규고객", "1020", "1"));
        assertEquals(5, MobileV3Util.m_previewListData.size());
        assertEquals("1021", MobileV3Util.m_previewListData.get(0).SEQ_NO);
        // Direction "0" asks for the twenty rows before 1023: 1003 up to 1022, with 1023 itself
        // left out.
        assertTrue(MobileV3Util.QueryPreviewDataList("신규고객", "1023", "0"));
        assertEquals(20, MobileV3Util.m_previewListData.size());
        assertEquals("1003", MobileV3Util.m_previewListData.get(0).SEQ_NO);
        assertEquals("1022", MobileV3Util.m_previewListData.get(19).SEQ_NO);
        // Nothing follows the last row 1025, so the query fails and the server's not-found code is
        // kept in work.m_strResCode.
        assertFalse(MobileV3Util.QueryPreviewDataList("신규고객", "1025", "1"));
        assertEquals(ServerConstants.RES_ERROR_DATA_NOT_FOUND, MobileV3Util.work.m_strResCode);
    }

    @Test
    public void historyAndPhoneRowsCarryEveryColumn() {
        login();
        assertTrue(MobileV3Util.QueryCallHistory("6001"));
        assertEquals(2, MobileV3Util.m_callHist.size());
        MobileV3Data.CallHist newest = MobileV3Util.m_callHist.get(0);
        assertEquals("20261201", newest.DIAL_DATE);
        assertEquals("1.통화성공", newest.DIAL_RESULT);
        assertEquals("101.구매완료", newest.CONSULT_RESULT);
        assertEquals("구매 완료", newest.MEMO);
        // A record without history fails, and m_strLastError names the query and the reason.
        assertFalse(MobileV3Util.QueryCallHistory("1001"));
        assertEquals("QueryCallHistory DATA_NOT_FOUND", MobileV3Util.m_strLastError);

        // The number is given with hyphens and still finds the row.
        assertTrue(MobileV3Util.QueryRecvPhone("010-6000-0001"));
        MobileV3Data.QueryRecvPhone row = MobileV3Util.m_queryRecvPhone.get(0);
        assertEquals("6001", row.SEQ_NO);
        assertEquals("완료", row.STATE);
        assertEquals("상담01", row.AGENT_NM);
        assertEquals("완료", row.CUST_INFO4);
    }

    @Test
    public void aWrongTokenOrADeadServerFails() throws Exception {
        login();
        String token = MainAppEnv.g_strToken;
        // A token that does not match the logged-in one must be rejected with the
        // token-is-different code.
        MainAppEnv.g_strToken = "0000000000000000";
        assertFalse(MobileV3Util.GetStatistic());
        assertEquals(ServerConstants.RES_ERROR_TOKEN_IS_DIFFERENT, MobileV3Util.work.m_strResCode);
        // The real token is put back so the failures below come from the connection alone.
        MainAppEnv.g_strToken = token;
        // Nothing listens on port 1, so connecting fails and the timeout message is stored.
        ServerConstants.m_nServerPort = 1;
        assertFalse(MobileV3Util.GetStatistic());
        assertEquals("연결 시간이 초과 되었습니다. 다시 시도해 주세요", MobileV3Util.m_strLastError);
        try (ServerSocket silent = new ServerSocket(0)) { // hangs up without an answer
            new Thread(() -> {
                try (Socket s = silent.accept()) {
                    // Closing the sending side at once gives the client an empty reply, which must
                    // be recorded as a communication error.
                    s.shutdownOutput();
                    s.getInputStream().readAllBytes();
                } catch (IOException e) {
                }
            }).start();
            ServerConstants.m_nServerPort = silent.getLocalPort();
            assertFalse(MobileV3Util.GetStatistic());
            assertEquals(ServerConstants.RES_ERROR_COMMUNICATION_ERROR, MobileV3Util.work.m_strResCode);
        }
        // m_nServerPort is static, so it is set back here for the tests that run after this one.
        ServerConstants.m_nServerPort = 7108;
    }
}
