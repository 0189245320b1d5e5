/*
 * Starts the three stand-ins together on 127.0.0.1: the dialing server (port 7108 unless given),
 * the web server (ports 80 and 8934) and the SFTP server (the host and port that the dialing
 * server's data hands out). Files they keep go under a work folder. main() runs them until stopped.
 */
package stubservers;

import java.nio.file.Files;
import java.nio.file.Path;

public class StubServers {
    public static final Path DATA = Path.of("stubs", "data");
    public final DialServer dial;
    public final WebServer web;
    public final SftpServer sftp = new SftpServer();
    public final Path workDir;

    public StubServers(Path workDir, int nDialPort, int nVersionPort, int nUploadPort) throws Exception {
        this.workDir = workDir;
        dial = new DialServer(DATA.resolve("dialserver.txt"));
        dial.Start(nDialPort);
        web = new WebServer(DATA.resolve("versions.txt"), workDir.resolve("web-upload"));
        web.Start(nVersionPort, nUploadPort);
        String[] s = dial.SftpSettings();
        Path root = workDir.resolve("sftp-root");
        Files.createDirectories(root.resolve(s[2].replaceAll("^/+", "")));
        sftp.Start(s[0], Integer.parseInt(s[1]), s[3], s[4], root, workDir.resolve("sftp-hostkey.ser"));
    }

    public void Stop() throws Exception {
        dial.Stop();
        web.Stop();
        sftp.Stop();
    }

    public static void main(String[] args) throws Exception {
        Path work = Files.createDirectories(Path.of("target", "stub-servers"));
        new StubServers(work, args.length > 0 ? Integer.parseInt(args[0]) : 7108, 80, 8934);
        System.out.println("stand-ins running on 127.0.0.1 (dialing 7108, web 80/8934, sftp 2222); files under " + work.toAbsolutePath());
        Thread.currentThread().join();
    }
}
