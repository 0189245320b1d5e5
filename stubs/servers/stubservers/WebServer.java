/*
 * Stand-in for the log and version web server, which can't be had here: the JDK's own HTTP server
 * on 127.0.0.1. GET /PDSCRMV3/version.htm answers the accepted app versions (comma-separated, from
 * stubs/data/versions.txt); POST /upload keeps the uploaded file part in a folder named after the
 * request's user info and answers "UPLOAD OK".
 */
package stubservers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

public class WebServer {
    final Path m_versionFile;
    final Path m_uploadDir;
    HttpServer m_versionServer;
    HttpServer m_uploadServer;

    public WebServer(Path versionFile, Path uploadDir) {
        m_versionFile = versionFile;
        m_uploadDir = uploadDir;
    }

    public void Start(int nVersionPort, int nUploadPort) throws IOException {
        m_versionServer = HttpServer.create(new InetSocketAddress("127.0.0.1", nVersionPort), 0);
        m_versionServer.createContext("/PDSCRMV3/version.htm", ex -> Answer(ex, 200, Files.readString(m_versionFile).trim()));
        m_versionServer.start();
        m_uploadServer = HttpServer.create(new InetSocketAddress("127.0.0.1", nUploadPort), 0);
        m_uploadServer.createContext("/upload", this::Upload);
        m_uploadServer.start();
    }

    public void Stop() {
        m_versionServer.stop(0);
        m_uploadServer.stop(0);
    }

    static void Answer(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Takes the first part that carries a filename out of the multipart/form-data body. */
    void Upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (!ex.getRequestMethod().equals("POST") || type == null || !type.contains("boundary=")) {
            Answer(ex, 400, "UPLOAD FAIL");
            return;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int nameAt = text.indexOf("filename=\"");
        int dataAt = text.indexOf("\r\n\r\n", nameAt);
        if (nameAt < 0 || dataAt < 0) {
            Answer(ex, 400, "UPLOAD FAIL");
            return;
        }
        String fileName = text.substring(nameAt + 10, text.indexOf('"', nameAt + 10));
        int end = text.indexOf("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1), dataAt + 4);
        String userInfo = String.valueOf(ex.getRequestHeaders().getFirst("User-Agent")).replaceAll("[^\\w.-]", "_");
        Path dir = m_uploadDir.resolve(userInfo);
        Files.createDirectories(dir);
        Files.write(dir.resolve(Path.of(fileName).getFileName()), Arrays.copyOfRange(body, dataAt + 4, end));
        Answer(ex, 200, "UPLOAD OK");
    }
}
