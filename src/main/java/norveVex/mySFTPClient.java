/*
 * Transfers single files over SFTP with JSch, using password login and strict host-key checking
 * against the user's known_hosts file. host, user, password and port must be set on the public
 * fields first. upload and download each call connect, do one transfer and disconnect in a finally
 * block, so no connection persists between calls. Results are not thrown: they are left in
 * m_bUploadResult or m_bDownloadResult, decided by comparing the local file size with the remote
 * lstat size, with error text in m_strLastError.
 */
package norveVex;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import myCommon.myAPI;
import myCommon.myFormat;

public class mySFTPClient {
    public Session session;
    public Channel channel;
    public ChannelSftp sftpChannel;

    public String host;
    public String user;
    public String password;
    /**
     * This field is boxed, and connect unboxes it for getSession, so it must be set first.
     */
    public Integer port;

    public boolean m_bUploadResult = false;
    public boolean m_bDownloadResult = false;

    public long m_lLocalFileSize = 0;
    public long m_lRemoteFileSize = 0;

    public JSch jsch;
    public String m_strLastError = "";

    public void connect() throws JSchException {
        System.out.println("connecting..." + host);

        this.jsch = new JSch();

        // With StrictHostKeyChecking set to yes, a host missing from this file, or one whose key
        // has changed, is refused when the session connects.
        this.jsch.setKnownHosts(System.getProperty("user.home") + File.separator + ".ssh" + File.separator + "known_hosts");

        this.session = this.jsch.getSession(this.user, this.host, this.port);
        this.session.setConfig("StrictHostKeyChecking", "yes");
        this.session.setPassword(this.password);

        // A failed session connect is printed and recorded in m_strLastError, yet the method still
        // goes on to open the sftp channel on that session.
        try {
            this.session.connect();
        } catch (Exception e) {
            e.printStackTrace();
            m_strLastError = e.toString();
        }
        this.channel = this.session.openChannel("sftp");
        this.channel.connect();
        this.sftpChannel = (ChannelSftp) this.channel;
    }

    public void disconnect() {
        // Only the session state guards the teardown, so the channel objects are touched only
        // while the session is still up.
        if (this.session.isConnected()) {
            System.out.println("mySFTPClient disconnecting...");

            this.sftpChannel.disconnect();
            this.channel.disconnect();
            this.session.disconnect();
        }
    }

    public void upload(String strLocalName, String strRemoteName) throws Exception {
        String remoteFilePath = myAPI.GetFilePath(strRemoteName);
        String remoteFileName = myAPI.GetFileName(strRemoteName);

        // Reset first, so a connect failure, which returns early without disconnecting, leaves the
        // flag false.
        m_bUploadResult = false;

        try {
            connect();                                              // Upload에 사용할 접속을 호출...
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("mySFTPClient.upload.connect error");
            return;
        }

        try {
            this.sftpChannel.cd(remoteFilePath);         // remote file path
            File file = new File(strLocalName);                       // File to upload
            FileInputStream fis = new FileInputStream(file);        //make file input stream...
            // put takes a name relative to the directory entered by cd, while lstat below queries
            // the full remote name.
            this.sftpChannel.put(fis, remoteFileName);    // Upload...

            m_lLocalFileSize = myAPI.GetFileSize(strLocalName);
            m_lRemoteFileSize = this.sftpChannel.lstat(strRemoteName).getSize();

            fis.close();                    //file close...

            String strTemp = " Name(" + strLocalName + ") remoteName(" + strRemoteName + ") localSize(";
            strTemp += myFormat.LTOA(m_lLocalFileSize) + ") remoteSize(" + myFormat.LTOA(m_lRemoteFileSize) + ")";

            // Equal byte counts are the only test of success.
            if (m_lLocalFileSize == m_lRemoteFileSize) {             // Upload Result Check...
                m_bUploadResult = true;
                System.out.println("mySFTPClient File uploaded successlocal" + strTemp);
            } else {
                m_bUploadResult = false;
                m_strLastError = "mySFTPClient File uploaded fail" + strTemp;
                System.out.println(m_strLastError);
            }
        } catch (Exception e) {
            e.printStackTrace();

            m_strLastError = e.toString();
            m_bUploadResult = false;
        } finally {
            disconnect();
        }
    }

    public void download(String strRemoteName, String strLocalName) throws Exception {
        String localFilePath = myAPI.GetFilePath(strLocalName);
        String localFileName = myAPI.GetFileName(strLocalName);

        m_bDownloadResult = false;

        FileOutputStream fos = null;
        byte[] buffer = new byte[1024];

        try {
            connect();                                              // Download에 사용할 접속을 호출...
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("mySFTPClient.download.connect error");
            return;
        }

        try {
            //remote 파일 경로, 설정
            String remoteFilePath = strRemoteName.substring(0, strRemoteName.lastIndexOf("/") + 1);
            this.sftpChannel.cd(remoteFilePath);

            //Download할 remote file
            File file = new File(strRemoteName);
            BufferedInputStream bis = new BufferedInputStream(this.sftpChannel.get(file.getName()));

            //Download될 local 파일생성
            File newFile = new File(localFilePath + "/" + localFileName);
            fos = new FileOutputStream(newFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos);

            //Download Start
            int readCount;
            // Copies in 1024-byte chunks until read returns -1 at end of stream. Closing bos
            // flushes its buffer, so the size check below sees every byte.
            while ((readCount = bis.read(buffer)) > 0) {
                bos.write(buffer, 0, readCount);
            }
            bis.close();
            bos.close();

            m_lLocalFileSize = myAPI.GetFileSize(strLocalName);
            m_lRemoteFileSize = this.sftpChannel.lstat(strRemoteName).getSize();

            String strTemp = " Name(" + strLocalName + ") remoteName(" + strRemoteName + ") localSize(";
            strTemp += myFormat.LTOA(m_lLocalFileSize) + ") remoteSize(" + myFormat.LTOA(m_lRemoteFileSize) + ")";

            if (m_lLocalFileSize == m_lRemoteFileSize) {             // Download Result Check...
                m_bDownloadResult = true;
                System.out.println("mySFTPClient File downloaded success " + strTemp);
            } else {
                m_bDownloadResult = false;
                m_strLastError = "mySFTPClient File downloaded fail" + strTemp;
                System.out.println(m_strLastError);
            }
        } catch (Exception e) {
            e.printStackTrace();

            m_strLastError = e.toString();
            m_bDownloadResult = false;
        } finally {
            disconnect();
        }
    }
}
