/*
 * Uploads one local file to the SFTP server set in MainAppEnv on a background thread, taking the
 * file names and toast flag from its own fields, which must be set before start. Status text goes to
 * MainActivity's handler as message 1991, and the outcome goes to m_myFunction's runSendOK or
 * runSendFail.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.content.Context;
import android.os.Message;

import norveVex.mySFTPClient;

public class UploadSFTPServerThread extends Thread {
    /**
     * Must be assigned before start, because run calls it on every outcome past the login check.
     */
    MyThreadFunction m_myFunction;
    public static boolean m_bUploadResult;

    /**
     * Static, so messages go to the activity given to the most recently constructed thread.
     */
    public static MainActivity m_mainActivity;
    public String m_strLocalFilename = "";
    public String m_strRemoteFilename = "";

    public boolean m_bToastMsg = true;

    public UploadSFTPServerThread(Context subContext)
    {
        m_mainActivity = (MainActivity) subContext;
    }

    public void SendUIHandler(int nWMSG, String msg)
    {
        Message message = m_mainActivity.handler.obtainMessage();
        message.what = nWMSG;
        message.obj = msg;
        m_mainActivity.handler.sendMessage(message);
    }

    @Override
    public synchronized void run() {
        // No server address means no login yet, so it returns before any callback fires.
        if( MainAppEnv.m_strFTPServerIP == null || MainAppEnv.m_strFTPServerIP.isEmpty() )
        {
            SendUIHandler(MainAppConstants.SND_MSG_TOAST_MSG, "로그인 후 시도하여 주십시오.");
            return;
        }
        mySFTPClient sftpClient = new mySFTPClient();
        sftpClient.host = MainAppEnv.m_strFTPServerIP;
        sftpClient.port = MainAppEnv.m_nFTPServerPort;
        sftpClient.user = MainAppEnv.m_strFTPUserID;
        sftpClient.password = MainAppEnv.m_strFTPPassword;

        MainAppEnv.AddLogAndDebug(String.format("UploadSFTPServerThread m_strLocalFilename(%s), m_strRemoteFilename(%s)", m_strLocalFilename, m_strRemoteFilename));

        try {
            sftpClient.upload(m_strLocalFilename, m_strRemoteFilename);
            m_bUploadResult = sftpClient.m_bUploadResult;

            // The toast and the callback below both follow m_bUploadResult, which stays false when
            // the upload could not connect.
            if( m_bToastMsg == true )SendUIHandler(MainAppConstants.SND_MSG_TOAST_MSG, sftpClient.m_bUploadResult ? "전송 성공" : "전송 실패");

            if( sftpClient.m_bUploadResult == true )
            {
                m_myFunction.runSendOK("");
            }
            else
            {
                m_myFunction.runSendFail("");
            }

        } catch (Exception ex) {
            m_bUploadResult = false;
            System.out.println("ex:" + ex.toString());

            if( m_bToastMsg == true )SendUIHandler(MainAppConstants.SND_MSG_TOAST_MSG, "전송 실패");
            m_myFunction.runSendFail("");
        }
        finally {
            sftpClient.disconnect();
        }
    }
}
