/*
 * Covers login and session handling against the stub servers. A good login shows the main screen
 * with its codes, counts and saved user, and server errors show the server's text. A second login
 * for an agent still logged in asks first, logout and exit end the session, and settings saved
 * from DlgSetConfig return on the next start. AppTestBase's teardown logs out whatever session a
 * test leaves.
 */
package com.zentavo.ippds_mobile_v3_n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import com.zentavo.ippds_mobile_v3_n.Server.ServerConstants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {
    @Test
    public void loginShowsTheMainScreenWithCodesAndStatistics() {
        login();
        // An extra idle lets work posted after the login finishes reach the screen.
        idle();
        assertEquals(View.VISIBLE, main.binding.mainLayout.getVisibility());
        assertEquals("상담01", text(main.binding.txtAgentNM));
        assertEquals("대기중", text(main.binding.txtNowStatus));
        // The stub data supplies seven consult codes.
        assertEquals(7, MainAppEnv.m_vtConsultList.size());
        assertTrue(text(main.binding.txtHopeCount).matches("\\d+"));
        assertTrue(text(main.binding.txtConfTime).matches("\\d\\d:\\d\\d:\\d\\d"));
        // The user ID is saved to the ini file for the next login.
        assertEquals("vttest87", MainAppEnv.m_ini.ReadKey("LAST_LOGIN_USER_ID"));
        assertEquals(2222, MainAppEnv.m_nFTPServerPort);
        assertEquals(MainAppEnv.g_nAutoCallWaitTime, MainAppEnv.g_nNoAnswerTimeLimit); // server sends 55
    }

    @Test
    public void wrongPasswordShowsTheServersText() {
        startMain();
        MainAppEnv.g_strDBServerIP = "127.0.0.1";
        DlgLogin login = openLogin();
        fillLogin(login, "vttest87", "10002", "상담01", "9999");
        assertEquals("비밀번호가 잘못되었습니다.", dialogText(latestDialog()));
        fillLogin(login, "nobody", "10002", "상담01", "1234");
        assertEquals("등록되지 않은 상담원입니다.", dialogText(latestDialog()));
        // With port 1 the request fails and shows the network error; the @Before step restores
        // 7108 for the next test.
        ServerConstants.m_nServerPort = 1;
        fillLogin(login, "vttest87", "10002", "상담01", "1234");
        assertEquals("네트워크 오류 입니다. 오류코드(9998)\n잠시 후 다시 시도해 주세요.", dialogText(latestDialog()));
        // After all three failures the login screen stays open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void agentInUseAsksAndYesLogsInWithIgnore() {
        login();
        // Clearing only the local flag leaves the server-side session in place, so the next login
        // finds the agent in use.
        MainAppEnv.m_bLoginOK = false;
        startMain();
        MainAppEnv.g_strDBServerIP = "127.0.0.1";
        DlgLogin again = openLogin();
        fillLogin(again, "vttest87", "10002", "상담01", "1234");
        assertTrue(latestDialog() instanceof DlgMyMsgBoxYesNo);
        assertFalse(again.isFinishing());
        // Answering yes sends the login again with Ignore set.
        latestDialog().findViewById(R.id.btn_my_msg_box_yes_no_OK).performClick();
        idle();
        assertEquals("Ignore", MainAppEnv.m_requestProcess.work.m_strIgnore);
        assertTrue(again.isFinishing());
    }

    @Test
    public void logoutHidesTheMainScreenAndOpensLoginAgain() {
        login();
        idle();
        pickPreview("신규고객", 1);
        // A selection and a comment are filled in so the test can check that logging in again
        // clears them.
        main.binding.edtComment.setText("메모");
        main.binding.btnLogout.performClick();
        idle();
        assertFalse(MainAppEnv.m_bLoginOK);
        assertEquals(View.GONE, main.binding.mainLayout.getVisibility());
        DlgLogin again = openLogin();
        fillLogin(again, "vttest87", "10002", "상담01", "1234");
        assertTrue(again.isFinishing()); // the server let the session go: no "in use" question
        idle();
        assertEquals("", text(main.binding.edtRecvPhone));
        assertEquals("", text(main.binding.edtComment));
        assertEquals("", MyPhoneState.m_strSelSeqNo);
    }

    @Test
    public void exitLogsOutAndFinishes() {
        login();
        idle();
        main.binding.btnMainActivityExit.performClick();
        // Checked with no idle, so logout runs inside the click handler itself.
        assertFalse(MainAppEnv.m_bLoginOK);
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingsAreSavedAndComeBackOnTheNextStart() {
        startMain();
        DlgLogin login = openLogin();
        login.findViewById(R.id.btnSetConfig).performClick();
        DlgSetConfig config = (DlgSetConfig) latestDialog();
        assertEquals(Build.MODEL, text(config.findViewById(R.id.txtModel)));
        assertTrue(text(config.findViewById(R.id.txtRemainHDD)).matches("0%/\\d+%"));
        ((CheckBox) config.findViewById(R.id.chkAlarmDisk)).performClick();
        ((CheckBox) config.findViewById(R.id.chkUseDataNetwork)).performClick();
        SeekBar seek = config.findViewById(R.id.seekRemainHDD);
        seek.setProgress(7);
        // The listener adjusts the value on release: 7 comes back as 15.
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        assertEquals(15, seek.getProgress());
        ((EditText) config.findViewById(R.id.edtDBServerIP)).setText("127.0.0.1");
        config.findViewById(R.id.btn_dlg_set_config_ok).performClick();
        assertFalse(config.isShowing());

        // The globals are cleared so that any value seen after the next start can only come from
        // the saved settings.
        MainAppEnv.g_strDBServerIP = "";
        MainAppEnv.g_bAlarmDisk = false;
        MainAppEnv.m_bUseDataNetwork = false;
        MainAppEnv.g_nFreeDiskSpace = 0;
        startMain();
        assertEquals("127.0.0.1", MainAppEnv.g_strDBServerIP);
        assertTrue(MainAppEnv.g_bAlarmDisk);
        assertTrue(MainAppEnv.m_bUseDataNetwork);
        assertEquals(15, MainAppEnv.g_nFreeDiskSpace);
        int free = MainActivity.checkDiskSpace(101); // over any free space: the alarm warns
        idle();
        assertEquals("저장 공간이 부족합니다. (남은 공간 " + free + "%)", ShadowToast.getTextOfLatestToast());
    }
}
