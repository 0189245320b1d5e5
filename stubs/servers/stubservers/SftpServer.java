/*
 * Stand-in for the log SFTP server, which can't be had here: Apache MINA SSHD on 127.0.0.1 with
 * password login for one user and a folder as its root. Its host key is written to
 * ~/.ssh/known_hosts as "[127.0.0.1]:port", since the app's SFTP client checks host keys strictly.
 */
package stubservers;

import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SftpServer {
    SshServer m_server;

    public void Start(String strHost, int nPort, String strUser, String strPassword, Path rootDir, Path hostKeyFile) throws Exception {
        Files.createDirectories(rootDir);
        SimpleGeneratorHostKeyProvider keys = new SimpleGeneratorHostKeyProvider(hostKeyFile);
        m_server = SshServer.setUpDefaultServer();
        m_server.setHost(strHost);
        m_server.setPort(nPort);
        m_server.setKeyPairProvider(keys);
        m_server.setPasswordAuthenticator((user, password, session) -> strUser.equals(user) && strPassword.equals(password));
        m_server.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
        m_server.setFileSystemFactory(new VirtualFileSystemFactory(rootDir));
        m_server.start();

        KeyPair key = keys.loadKeys(null).iterator().next();
        String entry = "[" + strHost + "]:" + nPort;
        Path knownHosts = Path.of(System.getProperty("user.home"), ".ssh", "known_hosts");
        Files.createDirectories(knownHosts.getParent());
        List<String> lines = new ArrayList<>();
        if (Files.exists(knownHosts)) {
            for (String line : Files.readAllLines(knownHosts, StandardCharsets.UTF_8)) {
                if (!line.startsWith(entry + " ")) lines.add(line);
            }
        }
        lines.add(entry + " " + PublicKeyEntry.toString(key.getPublic()));
        Files.write(knownHosts, lines, StandardCharsets.UTF_8);
    }

    public void Stop() throws IOException {
        m_server.stop(true);
    }
}
