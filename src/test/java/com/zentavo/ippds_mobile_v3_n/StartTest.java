/*
 * Checks what starting MainActivity prepares before anyone logs in: the log and recording folders,
 * a trace log file, the version and dial-result list, a hidden main layout and a launched
 * DlgLogin. It also checks that an app version the server does not list stops start-up with an
 * update message instead of opening login.
 */
package com.zentavo.ippds_mobile_v3_n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestBase {
    @Test
    public void startPreparesTheAppAndOpensLogin() {
        startMain();
        assertTrue(new File(MainAppEnv.m_strLogPath).isDirectory());
        assertTrue(new File(MainAppEnv.g_strAutoRecordDir).isDirectory());
        assertTrue(new File(MainAppEnv.m_logTrace.m_szLogFilename).isFile());
        assertEquals("3.0.1", MainAppEnv.m_strAppVersionName);
        assertEquals(5, MainAppEnv.m_vtDialResultList.size());
        assertTrue(MainAppEnv.m_nScreenWidth > 0);
        assertEquals("", MainAppEnv.m_strLastLoginUserID); // absent text settings read as ""
        // The main layout starts hidden, and login opens as a separate activity.
        assertEquals(View.GONE, main.binding.mainLayout.getVisibility());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DlgLogin.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void aVersionTheServerDoesNotListIsShownAndEndsTheApp() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Robolectric's mutable package info is changed before the start, so the activity reads
        // version 2.9.9.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.9.9";
        startMain();
        assertEquals("업데이트가 필요한 버젼 입니다.", dialogText(latestDialog()));
        // No activity may be started, so the login screen never appears.
        assertEquals(null, shadowOf(main).peekNextStartedActivity());
    }
}
