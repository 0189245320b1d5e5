package com.zentavo.ippds_mobile_v3_n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Checks the login screen's input checks. With no server address, login asks to open settings, and
 * OK on that question opens DlgSetConfig. With an address set, each empty field gives its own
 * message. clickLogin fills the four fields, clicks login and returns the latest dialog's text.
 */
public class LoginChecksTest extends AppTestBase {
    String clickLogin(DlgLogin login, String user, String svc, String agent, String password) {
        fillLogin(login, user, svc, agent, password);
        return dialogText(latestDialog());
    }

    @Test
    public void noServerAddressOpensTheSettingsPrompt() {
        startMain();
        // Cleared after startMain, which reloads the saved address, and before the login screen
        // opens.
        MainAppEnv.g_strDBServerIP = "";
        DlgLogin login = openLogin();
        assertEquals("서버 주소를 입력해 주세요", clickLogin(login, "u", "s", "a", "p"));
        latestDialog().findViewById(R.id.btn_my_msg_box_yes_no_OK).performClick();
        assertTrue(latestDialog() instanceof DlgSetConfig);
    }

    @Test
    public void eachEmptyFieldHasItsMessage() {
        startMain();
        MainAppEnv.g_strDBServerIP = "127.0.0.1";
        DlgLogin login = openLogin();
        // Each call leaves only one field empty, so each message belongs to that field.
        assertEquals("사용자 ID를 입력하세요", clickLogin(login, "", "s", "a", "p"));
        assertEquals("서비스 ID를 입력하세요", clickLogin(login, "u", "", "a", "p"));
        assertEquals("상담원명을 입력하세요", clickLogin(login, "u", "s", "", "p"));
        assertEquals("비밀번호를 입력하세요", clickLogin(login, "u", "s", "a", ""));
    }
}
