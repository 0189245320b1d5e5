/*
 * Sends one multipart/form-data POST over HttpURLConnection. The constructor opens the request
 * (userInfo goes as its User-Agent), addFilePart writes a file part, and finish closes the body and
 * returns the reply's lines.
 */
package myCommon;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance sends one request and is used once: the constructor opens the connection and its
 * body stream, addFilePart may be called any number of times after that, and finish must come last
 * because it closes the stream and reads the reply.
 */
public class MultipartUtility {
    /**
     * Multipart framing needs CRLF line ends, both between headers and around the boundary lines.
     */
    private static final String LINE_FEED = "\r\n";
    private final String m_strBoundary;
    private final String m_charset;
    private final HttpURLConnection m_httpConn;
    private final OutputStream m_outputStream;

    public MultipartUtility(String requestURL, String charset, String userInfo) throws IOException {
        m_charset = charset;
        // The boundary is the current time in milliseconds wrapped in "===", so a clock reading of
        // 123 gives "===123===".
        m_strBoundary = "===" + System.currentTimeMillis() + "===";
        // The cast holds for http and https URLs; a URL with any other scheme opens a connection
        // that is not an HttpURLConnection, and the cast throws.
        m_httpConn = (HttpURLConnection) new URL(requestURL).openConnection();
        m_httpConn.setUseCaches(false);
        // Output must be enabled before getOutputStream, or there is no stream for the request
        // body.
        m_httpConn.setDoOutput(true);
        m_httpConn.setDoInput(true);
        m_httpConn.setRequestMethod("POST");
        m_httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + m_strBoundary);
        m_httpConn.setRequestProperty("User-Agent", userInfo);
        // Getting the output stream connects, so every request property must already be set by
        // this point.
        m_outputStream = m_httpConn.getOutputStream();
    }

    /**
     * Text is encoded in the caller's charset; an unknown charset name throws
     * UnsupportedEncodingException, which is an IOException.
     */
    private void WriteText(String strText) throws IOException {
        m_outputStream.write(strText.getBytes(m_charset));
    }

    /**
     * A part is written as the boundary line, a Content-Disposition header with the field name and
     * the file's base name, an octet-stream Content-Type, a blank line, the file's bytes read
     * whole into memory, and a closing CRLF.
     */
    public void addFilePart(String fieldName, File uploadFile) throws IOException {
        WriteText("--" + m_strBoundary + LINE_FEED);
        WriteText("Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + uploadFile.getName() + "\"" + LINE_FEED);
        // The second CRLF makes the empty line that ends the part's headers.
        WriteText("Content-Type: application/octet-stream" + LINE_FEED + LINE_FEED);
        m_outputStream.write(Files.readAllBytes(uploadFile.toPath()));
        // This CRLF ends the file data, so the next boundary line starts on a line of its own.
        WriteText(LINE_FEED);
    }

    public List<String> finish() throws IOException {
        // The closing delimiter is the boundary with "--" after it, which ends the multipart body.
        WriteText("--" + m_strBoundary + "--" + LINE_FEED);
        // Closing the stream ends the request body; getResponseCode then waits for the server's
        // reply.
        m_outputStream.close();

        int nStatus = m_httpConn.getResponseCode();
        // Only 200 counts as success, so even 201 or 204 disconnects and throws an IOException
        // that carries the code.
        if (nStatus != HttpURLConnection.HTTP_OK) {
            m_httpConn.disconnect();
            throw new IOException("Server returned non-OK status: " + nStatus);
        }
        List<String> response = new ArrayList<>();
        // The reply is decoded in the same charset as the request, and readLine drops the line
        // ends; an empty body gives an empty list.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(m_httpConn.getInputStream(), m_charset))) {
            String line;
            while ((line = reader.readLine()) != null) {
                response.add(line);
            }
        }
        m_httpConn.disconnect();
        return response;
    }
}
