/*
 * Exercises the options dialog and the trace- and error-log handling on the activity that
 * AppTestBase starts. Option values must survive a restart, and the trace log must reach the SFTP
 * root and the web upload folder under the test servers' work directory. Two SFTP uploads started
 * together must not mix their files, and error files and old log files must be removed. Each test
 * drives the app by clicking views or calling MainAppEnv statics. It then polls with waitFor for a
 * toast or a file, since uploads run on their own threads (UploadSFTPServer returns a Thread).
 */
package com.zentavo.ippds_mobile_v3_n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.CountDownLatch;

import myCommon.myHTTPUploadFile;
import myCommon.myLogFile;
import myCommon.myTime;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class OptionsAndLogsTest extends AppTestBase {
    /**
     * Maps an uploaded file name to where the SFTP server keeps it: the remote path
     * "/upload/first.log" is checked here as sftpFile("first.log"), under sftp-root/upload in the
     * work directory.
     */
    Path sftpFile(String name) {
        return servers.workDir.resolve("sftp-root/upload").resolve(name);
    }

    /**
     * Sets the line-1 number that Robolectric's TelephonyManager shadow reports, so the app reads
     * it as the device's phone number; the uploaded log names below end with it.
     */
    void setPhone(String number) {
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(number);
    }

    @Test
    public void optionsAreSavedAndComeBackOnTheNextStart() {
        login();
        Dialog option = open(R.id.btnOption);
        ((EditText) option.findViewById(R.id.edtAutoCallWaitTime)).setText("7");
        ((EditText) option.findViewById(R.id.edtMaxNoanswerCount)).setText("3");
        // A click toggles the checkbox rather than setting it, so the test reads the resulting
        // flag instead of assuming true.
        option.findViewById(R.id.chkAutoSelectLastConsultResult).performClick();
        boolean autoSelect = MainAppEnv.m_bAutoSelectLastConsultResult;
        // The exit button applies the entered values, as the next assertion shows, and closes the
        // dialog.
        option.findViewById(R.id.btn_dlg_main_option_exit).performClick();
        assertEquals(7, MainAppEnv.g_nNoAnswerTimeLimit); // the server's 55 means the wait time
        assertFalse(option.isShowing());
        // The in-memory values are cleared, and the flag is inverted, before the restart; only
        // values read back from storage can make the assertions below pass.
        MainAppEnv.g_nAutoCallWaitTime = 0;
        MainAppEnv.g_nMaxNoanswerCount = 0;
        MainAppEnv.m_bAutoSelectLastConsultResult = !autoSelect;
        startMain();
        assertEquals(7, MainAppEnv.g_nAutoCallWaitTime);
        assertEquals(3, MainAppEnv.g_nMaxNoanswerCount);
        assertEquals(autoSelect, MainAppEnv.m_bAutoSelectLastConsultResult);
    }

    @Test
    public void theTraceLogGoesUpBySftpAfterLoginFromOptionsAndFromSendLog() throws Exception {
        setPhone("01099998888");
        // With no FTP server address and no login yet, a log upload has nowhere to go.
        MainAppEnv.m_strFTPServerIP = "";
        startMain();
        // The dialog is built directly on the activity, with LayoutsTest.NO_PARAM, so its Send Log
        // button can be pressed before login.
        Dialog option = new DlgMainOption(main, LayoutsTest.NO_PARAM);
        option.findViewById(R.id.btnSendLog).performClick();
        // The refusal is shown as the toast asking the user to log in first.
        waitFor(() -> "로그인 후 시도하여 주십시오.".equals(ShadowToast.getTextOfLatestToast()));

        login();
        // Login alone uploads a trace log named from vttest87 and the phone number set above.
        waitFor(() -> Files.exists(sftpFile("vttest87_01099998888.log")));
        // Uploads made through Send Log are named by myTime's date sequence plus the phone number
        // instead.
        String dated = new myTime().GetDateSeqYMD() + "_01099998888.log";
        open(R.id.btnOption).findViewById(R.id.btnSendLog).performClick();
        waitFor(() -> "전송 성공".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Files.size(sftpFile(dated)) > 0);

        // Deleting the file and resetting the toast history mean the next wait sees only the
        // result of the direct SendLog call.
        Files.delete(sftpFile(dated));
        ShadowToast.reset();
        MainAppEnv.SendLog(false);
        waitFor(() -> "전송 성공".equals(ShadowToast.getTextOfLatestToast()));
        // The uploaded content is the trace log itself, which holds the activity's start line.
        assertTrue(Files.readString(sftpFile(dated)).contains("MainActivity.onCreate start"));

        // Port 1, where nothing listens, makes the upload fail; both the failure toast and the
        // thread's static result flag must report it.
        MainAppEnv.m_nFTPServerPort = 1;
        MainAppEnv.SendLog(false);
        waitFor(() -> "전송 실패".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UploadSFTPServerThread.m_bUploadResult);
    }

    @Test
    public void twoUploadsStartedTogetherEachSendTheirOwnFile() throws Exception {
        login();
        Path first = Files.writeString(servers.workDir.resolve("first.txt"), "first");
        Path second = Files.writeString(servers.workDir.resolve("second.txt"), "second");
        // logged opens when the first upload reaches its log line, and go releases that upload.
        // This way the second upload starts while the first is still running.
        CountDownLatch logged = new CountDownLatch(1), go = new CountDownLatch(1);
        myLogFile log = MainAppEnv.m_logTrace;
        MainAppEnv.m_logTrace = new myLogFile() { // holds the first upload at its log line
            @Override
            public boolean AddToLog(String... param) {
                // Only the log line naming the first file blocks; every other line, including the
                // second upload's, passes straight through.
                if (String.join("", param).contains(first.toString())) {
                    logged.countDown();
                    try {
                        go.await();
                    } catch (InterruptedException e) {
                    }
                }
                return true;
            }
        };
        // Both callbacks are empty because the test judges the uploads by the files on the server.
        MyThreadFunction none = new MyThreadFunction() {
            public void runSendOK(String s) {}
            public void runSendFail(String s) {}
        };
        try {
            Thread one = MainAppEnv.UploadSFTPServer(first.toString(), "/upload/first.log", none, false);
            // Waits until the first upload is parked inside logging before starting the second.
            logged.await();
            Thread two = MainAppEnv.UploadSFTPServer(second.toString(), "/upload/second.log", none, false);
            go.countDown();
            one.join();
            two.join();
        } finally {
            // The real trace log is restored even if an upload throws, so later tests log
            // normally.
            MainAppEnv.m_logTrace = log;
        }
        // If the two uploads got each other's names or contents, these texts would be swapped or
        // equal.
        assertEquals("first", Files.readString(sftpFile("first.log")));
        assertEquals("second", Files.readString(sftpFile("second.log")));
    }

    @Test
    public void theTraceLogGoesUpToTheWebServer() {
        startMain();
        // The web server keeps an upload in a folder named after the user info string, then under
        // the log's own file name. In that folder name, each character other than letters, digits,
        // underscore, dot and hyphen becomes an underscore; a host "my host" would give
        // LOG_USER_INFOmy_host.
        Path kept = servers.workDir.resolve("web-upload").resolve(("LOG_USER_INFO" + MainAppEnv.Build_HOST).replaceAll("[^\\w.-]", "_"))
                .resolve(new File(MainAppEnv.m_logTrace.m_szLogFilename).getName());
        // The call returns true, but the file is only polled for afterwards, as it may arrive
        // later.
        assertTrue(MainAppEnv.AutoSendLogToWebServer());
        waitFor(() -> Files.exists(kept));

        // A hand-built uploader with explicit server and user info must succeed against the local
        // web server and fail once its port is changed to 1.
        myHTTPUploadFile upload = new myHTTPUploadFile();
        upload.SetUploadFilename(MainAppEnv.m_logTrace.m_szLogFilename);
        upload.m_strServerIP = "127.0.0.1";
        upload.m_strUserInfo = "tester";
        assertTrue(upload.HTTPUpload());
        upload.m_strServerPort = "1";
        assertFalse(upload.HTTPUpload());
    }

    @Test
    public void errorLogDeleteEmptiesTheErrorFolder() throws Exception {
        login();
        Files.writeString(Path.of(MainAppEnv.g_strErrTxtDir, "err1.txt"), "e");
        Files.writeString(Path.of(MainAppEnv.g_strErrTxtDir, "err2.txt"), "e");
        open(R.id.btnOption).findViewById(R.id.btnErrorDelete).performClick();
        idle();
        assertEquals(0, new File(MainAppEnv.g_strErrTxtDir).list().length);
        // showedToast searches the whole toast history, so the start notice must have appeared
        // even though the completion notice came later and is the latest.
        assertTrue(ShadowToast.showedToast("모든 에러 로그를 삭제합니다."));
        assertEquals("에러 로그 삭제 완료", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oldLogAndTextFilesAreCleanedUp() throws Exception {
        startMain();
        Path root = Path.of(MainAppEnv.g_strRootPath);
        // Two days past the configured age limit, so these files are clearly over it, while
        // new.log keeps its current time.
        FileTime old = FileTime.from(Instant.now().minus(MainAppEnv.m_nDeleteOldFileAfterDays + 2, ChronoUnit.DAYS));
        // old.log sits in the log subfolder and old.TXT at the root in capitals, so the cleanup
        // must reach into subfolders and match the upper-case extension.
        Path oldLog = Files.writeString(root.resolve("log/old.log"), "x");
        Path oldTxt = Files.writeString(root.resolve("old.TXT"), "x");
        // old.dat is old but neither .log nor .TXT, and new.log has a matching extension but is
        // recent; both must survive.
        Path oldOther = Files.writeString(root.resolve("old.dat"), "x");
        Path newLog = Files.writeString(root.resolve("new.log"), "x");
        for (Path p : new Path[] { oldLog, oldTxt, oldOther }) Files.setLastModifiedTime(p, old);
        // The recorded program start is moved 20 seconds back before waiting, so any delay the app
        // counts from start-up has already passed.
        MainActivity.m_programStartTime.AddSecond(-20);
        waitFor(() -> !Files.exists(oldLog) && !Files.exists(oldTxt));
        assertTrue(Files.exists(oldOther));
        assertTrue(Files.exists(newLog));
    }
}
