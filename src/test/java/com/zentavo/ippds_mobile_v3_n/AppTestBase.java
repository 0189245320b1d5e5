package com.zentavo.ippds_mobile_v3_n;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zentavo.ippds_mobile_v3_n.Server.ServerConstants;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubservers.StubServers;

/** Starts the stand-ins once, then the app as a person would: permissions granted, MainActivity, DlgLogin. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * These permissions are granted before MainActivity is built, so the app finds them already
     * given.
     */
    static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS };
    /**
     * The field is static and nothing here stops the servers, so one instance serves every test
     * class in the JVM.
     */
    static StubServers servers;

    MainActivity main;

    @Before
    public void startServers() throws Exception {
        if (servers == null) {
            Path work = Files.createTempDirectory("stub-servers");
            // user.home is redirected into the temp tree before the servers start, so anything
            // resolved from the home directory after this lands there.
            System.setProperty("user.home", work.resolve("home").toString());
            servers = new StubServers(work, 7108, 80, 8934);
        }
        // Reset before every test, because some tests point the port elsewhere to force failures.
        MainAppEnv.m_strHTTPLogServerIP = "127.0.0.1";
        ServerConstants.m_nServerPort = 7108;
    }

    @After
    public void logoutLeftovers() {
        ServerConstants.m_nServerPort = 7108;
        // Logging out a leftover session keeps the next test's login from being met with the
        // agent-in-use question.
        if (MainAppEnv.m_bLoginOK) {
            MobileV3Util.Logout();
            MainAppEnv.m_bLoginOK = false;
        }
        MainAppEnv.m_bAlreadyAgent = false;
    }

    MainActivity startMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity either starts the login screen or shows a dialog; the wait allows up to ten
        // seconds for either to happen.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null || latestDialog() != null);
        return main;
    }

    DlgLogin openLogin() {
        // getNextStartedActivity consumes the intent, so each openLogin needs a fresh startMain
        // before it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(DlgLogin.class, intent).setup().get();
    }

    void fillLogin(DlgLogin login, String user, String svc, String agent, String password) {
        ((EditText) login.findViewById(R.id.edtUserID)).setText(user);
        ((EditText) login.findViewById(R.id.edtSvcID)).setText(svc);
        ((EditText) login.findViewById(R.id.edtAgentNM)).setText(agent);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        idle();
    }

    /** Starts the app and logs in as the stub data's first agent, through the login screen. */
    DlgLogin login() {
        startMain();
        // Set after startMain, because starting reloads the saved server address, which would
        // otherwise replace this value.
        MainAppEnv.g_strDBServerIP = "127.0.0.1";
        DlgLogin login = openLogin();
        fillLogin(login, "vttest87", "10002", "상담01", "1234");
        // A finishing login screen means the login succeeded; a failed login leaves the screen
        // open with a message.
        assertTrue(login.isFinishing());
        return login;
    }

    static void pick(Dialog dialog, int listId, int position) {
        ListView list = dialog.findViewById(listId);
        // The row's id is taken from the adapter so the list's item-click listener gets the same
        // values a real tap would give it.
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        idle();
    }

    Dialog open(int buttonId) {
        main.findViewById(buttonId).performClick();
        // The dialog is captured before idle, so later dialogs that the idle work shows do not
        // replace it.
        Dialog dialog = latestDialog();
        idle();
        return dialog;
    }

    int histRows() {
        return main.binding.lstHist.getAdapter().getCount() - 1; // less the header
    }

    /** Picks a preview title by its name, then the record at the given row. */
    void pickPreview(String title, int row) {
        Dialog list = open(R.id.btnPreviewList);
        list.findViewById(R.id.txtPreviewTitle).performClick();
        Dialog titles = latestDialog();
        ListView rows = titles.findViewById(R.id.preview_title_lstData);
        // Search starts at 1 because row 0 is the header.
        int at = 1;
        while (!((MobileV3Data.TitleData) rows.getItemAtPosition(at)).TITLE.equals(title)) at++;
        pick(titles, R.id.preview_title_lstData, at);
        pick(list, R.id.preview_list_lstData, row);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls every 20 ms and idles the main looper on each round so posted results land; after 10 s
     * the test fails with "timed out".
     */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String dialogText(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.lblMsg)).getText().toString();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
