/*
 * Checks that screens can be built. One test inflates every generated view binding found under the
 * source tree. The other constructs and shows each app dialog on top of a started MainActivity.
 * Building a dialog may send a request, so during that test the server port points at a port with
 * nothing listening, and it is set back to 7108 afterwards.
 */
package com.zentavo.ippds_mobile_v3_n;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.zentavo.ippds_mobile_v3_n.Server.ServerConstants;

import java.io.File;
import java.net.ServerSocket;

import org.junit.Test;

public class LayoutsTest extends AppTestBase {
    /**
     * Callbacks that do nothing, so dialog buttons have no side effects in these tests.
     */
    static final MyMsgBox NO_BOX = new MyMsgBox() {
        public void runPositive() {}
        public void runNegative() {}
        public void runCancel() {}
    };
    static final MyMsgBoxParam NO_PARAM = new MyMsgBoxParam() {
        public void runPositive(String s) {}
        public void runNegative(String s) {}
        public void runCancel(String s) {}
    };

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        startMain();
        LayoutInflater inflater = LayoutInflater.from(main);
        // The path is relative to the working directory, so the test must run from the module
        // root; if the directory is missing, dir.list() returns null and the loop throws.
        File dir = new File("src/main/java/com/zentavo/ippds_mobile_v3_n/databinding");
        for (String name : dir.list()) {
            // The class name is the file name less ".java", so FooBinding.java loads
            // databinding.FooBinding.
            Class<?> c = Class.forName("com.zentavo.ippds_mobile_v3_n.databinding." + name.replace(".java", ""));
            ViewBinding binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
        }
    }

    @Test
    public void everyDialogCanBeBuilt() throws Exception {
        startMain();
        // The login screen is built because DlgSetConfig takes it as its owner.
        DlgLogin login = openLogin();
        // Port 0 gets a free port, and closing the socket leaves nothing listening on it, so
        // dialog requests fail rather than reaching the stubs.
        try (ServerSocket s = new ServerSocket(0)) {
            ServerConstants.m_nServerPort = s.getLocalPort();
        }
        MainAppEnv.g_strDBServerIP = "127.0.0.1";
        MobileV3Util.work.m_strResCode = ServerConstants.RES_OK; // as left by the requests of a login
        Dialog[] dialogs = {
                new DlgMyMsgBox(main, NO_BOX), new DlgMyMsgBoxYesNo(main, NO_BOX), new DlgSetConfig(login, NO_BOX),
                new DlgMainOption(main, NO_PARAM), new DlgQueryPopupList(main, NO_PARAM, MainAppEnv.m_vtDialResultList),
                new DlgQueryPreviewTitle(main, NO_PARAM), new DlgQueryPreviewList(main, NO_PARAM),
                new DlgQueryReservedList(main, NO_PARAM), new DlgQueryHopeList(main, NO_PARAM),
                new DlgQueryRedialCond(main, NO_PARAM), new DlgQueryRedialList(main, NO_PARAM),
                new DlgQueryCompleteTitle(main, NO_PARAM), new DlgQueryCompleteList(main, NO_PARAM),
                new DlgQueryRecvPhone(main, NO_PARAM, "01012345678") };
        for (Dialog dialog : dialogs) {
            dialog.show();
        }
        idle();
        ServerConstants.m_nServerPort = 7108;
    }
}
