/*
 * Tests the myCommon helpers directly, without the app. It covers rounding, comma formatting and
 * byte-limited cutting in myFormat, and file moves and waiting on a child process in myAPI. It
 * also covers mySocket reading a reply whose multi-byte character is split across two TCP writes.
 */
package myCommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/** The shared helpers' rules: number and text formats, file moves, child processes, socket replies. */
public class SharedLibraryTest {
    @Test
    public void numbersAndTextAreRoundedFormattedAndCut() {
        // Dropping the last two digits of 12355 leaves 123, and the dropped 5 raises it to 124.
        assertEquals("124", myFormat.Round("12355", 2)); // decided by the first dropped digit
        assertTrue(myFormat.FormatComma(0.5, 2).startsWith("0"));
        // In EUC-KR, a and b take one byte each and 가 takes two, so with a limit of 3 the
        // character would end at byte 4 and is dropped along with what follows.
        assertEquals("ab", myFormat.EUCKR_CutString("ab가c", 3)); // stops at the wide character
    }

    /**
     * The timeout turns a hang into a test failure.
     */
    @Test(timeout = 20000)
    public void filesMoveAndAChattyChildProcessEnds() throws Exception {
        Path dir = Files.createTempDirectory("lib");
        Path from = Files.writeString(dir.resolve("a.txt"), "a");
        assertTrue(myAPI.MoveFile(from.toString(), dir.resolve("b.txt").toString(), false));
        assertEquals("a", Files.readString(dir.resolve("b.txt")));
        // The child writes a megabyte of zeros to standard error, enough to fill a pipe buffer
        // that nobody reads; the call must still return true before the timeout.
        assertTrue(myAPI.ExecuteProcessAndWait(new String[] { "sh", "-c", "head -c 1000000 /dev/zero >&2" }));
    }

    @Test
    public void aCharacterSplitBetweenReadsArrivesWhole() throws Exception {
        // With a UTF-8 default charset, 8191 one-byte letters put the first byte of 가 at index
        // 8191, so a split at 8192 cuts the character.
        String text = "a".repeat(8191) + "가";
        byte[] bytes = text.getBytes();
        try (ServerSocket server = new ServerSocket(0)) {
            new Thread(() -> {
                try (Socket s = server.accept()) {
                    OutputStream out = s.getOutputStream();
                    out.write(bytes, 0, 8192);
                    out.flush();
                    // The pause between the two writes makes the client receive them as separate
                    // reads.
                    Thread.sleep(200);
                    out.write(bytes, 8192, bytes.length - 8192);
                } catch (Exception e) {
                }
            }).start();
            mySocket socket = new mySocket();
            socket.Create("127.0.0.1", server.getLocalPort());
            assertTrue(socket.Connect(5000));
            mySocketData data = new mySocketData();
            assertTrue(socket.Recv(data, 0));
            socket.Close();
            // The text must match the original exactly, so Recv must join the bytes before
            // decoding them.
            assertEquals(text, data.data);
        }
    }
}
