/*
 * Tests calling from the main screen. Dialing builds ACTION_CALL intents, with a prefix when the
 * two-number switch is on. Call-state changes set on the shadow TelephonyManager drive the
 * on-screen status and the talk timer. Auto-call treats a matching recording file as a connected
 * call and drops unanswered ones. The SMS button opens a composer. Results are read from the
 * activity shadow's started intents and from the stub dial server's records.
 */
package com.zentavo.ippds_mobile_v3_n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.zentavo.ippds_mobile_v3_n.Server.ServerConstants;

import java.nio.file.Files;
import java.nio.file.Path;

import myCommon.myTime;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

public class CallTest extends AppTestBase {
    /**
     * Call states set on this shadow reach the listeners the app registered with the system
     * TelephonyManager.
     */
    ShadowTelephonyManager phone() {
        return shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE));
    }

    /**
     * Skips started intents that are not calls, such as the login screen's, and consumes them; it
     * returns null once none are left.
     */
    Intent nextCall() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        while (intent != null && !Intent.ACTION_CALL.equals(intent.getAction())) intent = shadowOf(main).getNextStartedActivity();
        return intent;
    }

    /**
     * Turns H:M:S into seconds, so "01:02:05" gives 3600 + 120 + 5 = 3725.
     */
    static int seconds(String hms) {
        String[] p = hms.split(":");
        return Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60 + Integer.parseInt(p[2]);
    }

    @Test
    public void dialsTheNumberWithTheTwoNumberPrefixAndACallId() {
        phone().setSimOperator("45008");
        login();
        main.binding.edtRecvPhone.setText("010-1234-5678");
        MainAppEnv.m_bIsTwoNumber = false;
        main.binding.btnMakeCall.performClick();
        // The dashes typed on screen are stripped before dialing.
        assertEquals("01012345678", nextCall().getData().getSchemeSpecificPart());
        assertTrue(MyPhoneState.m_strNowCallID.startsWith("C"));
        MainAppEnv.m_bIsTwoNumber = true;
        main.binding.btnMakeCall.performClick();
        // With the two-number switch on, "*77" is put in front of the same digits.
        assertEquals("*7701012345678", nextCall().getData().getSchemeSpecificPart());

        String token = MainAppEnv.g_strToken;
        MainAppEnv.g_strToken = "0000000000000000";
        main.binding.btnMakeCall.performClick();
        idle();
        // The real token goes back right after the click so later steps and the logout in teardown
        // use it; no call intent starts, and the call-ID error dialog shows instead.
        MainAppEnv.g_strToken = token;
        assertNull(nextCall());
        assertEquals("콜아이디 조회 실패 오류코드(9923)", dialogText(latestDialog()));
        main.binding.edtRecvPhone.setText("");
        main.binding.btnMakeCall.performClick();
        idle();
        assertEquals("전화번호를 입력하세요.", dialogText(latestDialog()));
    }

    @Test
    public void callStateShowsTheCallerAndIdleReportsTheDrop() {
        login();
        phone().setCallState(TelephonyManager.CALL_STATE_RINGING, "01055556666");
        idle();
        // A ringing number is shown with dashes but stored as raw digits.
        assertEquals("010-5555-6666", text(main.binding.edtRecvPhone));
        assertEquals("01055556666", MyPhoneState.m_strIncomingNumber);
        phone().setCallState(TelephonyManager.CALL_STATE_IDLE);
        idle();

        main.binding.btnMakeCall.performClick();
        phone().setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        idle();
        assertEquals("통화중", text(main.binding.txtNowStatus));
        int before = seconds(text(main.binding.txtConfTime));
        // Moving the call start 65 s back makes the call last at least 65 s, so the talk total
        // shown grows by at least that much when IDLE reports the drop.
        MyPhoneState.m_callStartTime.AddSecond(-65);
        phone().setCallState(TelephonyManager.CALL_STATE_IDLE);
        idle();
        assertEquals(ServerConstants.REQUEST_DROP_CALL, MobileV3Util.work.m_strReqWorkGubun);
        assertTrue(seconds(text(main.binding.txtConfTime)) >= before + 65);
        assertEquals("대기중", text(main.binding.txtNowStatus));
    }

    /** Recording files as AutoDetectConnectThread looks for them, around now. */
    static void recordingFor(String number) throws Exception {
        // Ten files, one per second from 2 s back to 7 s ahead, so a name matches whichever second
        // the app's scan runs in.
        myTime time = new myTime();
        time.AddSecond(-2);
        for (int i = 0; i < 10; i++) {
            // createFile throws if the name already exists, so calling this twice for one number
            // within the same seconds fails.
            Files.createFile(Path.of(MainAppEnv.g_strAutoRecordDir, "CALL_" + number + "_" + time.GetDateSeqYMD() + "_" + time.GetTimeSeqHMS() + ".m4a"));
            time.AddSecond(1);
        }
    }

    @Test
    public void autoCallSeesTheRecordingAsConnected() throws Exception {
        login();
        MainAppEnv.g_bIsAutoCall = true;
        MainAppEnv.g_nNoAnswerTimeLimit = 5;
        main.binding.edtRecvPhone.setText("010-7777-0000");
        recordingFor("01077770000");
        main.binding.btnMakeCall.performClick();
        waitFor(() -> text(main.binding.txtNowStatus).equals("통화중"));
        MainAppEnv.g_bIsAutoCall = false;
    }

    @Test
    public void autoCallDropsUnansweredCallsMovesOnAndStopsAtTheCap() throws Exception {
        login();
        pickPreview("자동콜", 1);
        String first = MyPhoneState.m_strSelSeqNo;
        MainAppEnv.g_bIsAutoCall = true;
        // A 1 s no-answer limit with no wait between calls lets unanswered rows ring out quickly,
        // and auto-call stops after two no-answers in a row.
        MainAppEnv.g_nNoAnswerTimeLimit = 1;
        MainAppEnv.g_nAutoCallWaitTime = 0;
        MainAppEnv.g_nMaxNoanswerCount = 2;
        main.binding.btnMakeCall.performClick();
        // The stub data numbers rows one after another, so the next record is first + 1, for
        // example 2001 then 2002.
        String second = String.valueOf(Long.parseLong(first) + 1);
        // Waits until the second record has dial result "3" on the server and the stop notice is
        // up.
        waitFor(() -> "3".equals(servers.dial.Find(second).dialResult) && latestDialog() instanceof DlgMyMsgBox);
        MainAppEnv.g_bIsAutoCall = false;
        assertEquals("3", servers.dial.Find(first).dialResult);
        assertEquals("무응답이 2회 연속되어 자동 통화를 중지합니다.", dialogText(latestDialog()));
        // By the time auto-call stops, the selection has already moved on to the third row.
        assertEquals(String.valueOf(Long.parseLong(first) + 2), MyPhoneState.m_strSelSeqNo);
        String log = Files.readString(Path.of(MainAppEnv.m_logTrace.m_szLogFilename));
        assertTrue(log.contains("DropCall tel(0107000000"));
    }

    @Test
    public void smsOpensTheComposerForTheNumberOnScreen() {
        login();
        main.binding.edtRecvPhone.setText("010-1234-5678");
        main.binding.btnSendSMS.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        // The number goes into an smsto URI with its dashes removed.
        assertEquals("smsto:01012345678", intent.getDataString());
    }
}
