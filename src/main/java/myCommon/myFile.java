/*
 * Wraps one input stream and one output stream over files, opened by OpenRead or OpenWrite and
 * released by CloseRead or CloseWrite. Each open stores the file name in m_strFilename. The
 * ReadAll methods size their buffer from that file's current length on disk and read from the
 * stream's current position, so they belong right after OpenRead. Most failures print a stack
 * trace, store m_lastError and return false, -1 or null.
 */
package myCommon;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class myFile {
    public InputStream inputStream;
    public OutputStream outputStream;

    public String m_lastError;
    public String m_strFilename;

    public myFile() {
        inputStream = null;
        outputStream = null;
    }

    public byte[] TruncateByte(byte[] bytes, int num) {
        byte[] truncatedBytes = new byte[num];
        // num must lie between 0 and bytes.length, otherwise arraycopy or the allocation throws.
        System.arraycopy(bytes, 0, truncatedBytes, 0, num);
        return truncatedBytes;
    }


    public boolean OpenRead(String strFilename) {
        m_strFilename = strFilename;
        try {
            inputStream = new FileInputStream(strFilename);
            return true;
        } catch (Exception e) {
            m_lastError = e.toString();
            e.printStackTrace();
            return false;
        }
    }

    public void CloseRead() {
        try {
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void CloseWrite() {
        try {
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean OpenWrite(String strFilename, boolean append) {
        m_strFilename = strFilename;
        try {
            // With append the bytes go after the existing content; otherwise the file is created
            // or truncated.
            outputStream = new FileOutputStream(strFilename, append);
            return true;
        } catch (Exception e) {
            m_lastError = e.toString();
            e.printStackTrace();
            return false;
        }
    }


    public int Read(byte[] bytes, int len) {
        try {
            // Returns the byte count, which may be fewer than len, or -1 at end of stream or on
            // error.
            return inputStream.read(bytes, 0, len);
        } catch (Exception e) {
            m_lastError = e.toString();
            e.printStackTrace();
            return -1;
        }
    }

    public byte[] ReadAllBytes() {
        // readFully throws EOFException if fewer bytes remain than the file's length, for example
        // after earlier Read calls; null is then returned.
        byte[] bytes = new byte[(int) new File(m_strFilename).length()];
        try {
            new DataInputStream(inputStream).readFully(bytes);
            return bytes;
        } catch (Exception e) {
            m_lastError = e.toString();
            e.printStackTrace();
            return null;
        }
    }

    public String ReadAllString(String charset) {
        byte[] bytes = new byte[(int) new File(m_strFilename).length()];
        int len;
        try {
            // A single read may fill less than the buffer, so only len bytes are kept through
            // TruncateByte.
            len = inputStream.read(bytes);
        } catch (Exception e) {
            m_lastError = e.toString();
            e.printStackTrace();
            return null;
        }
        byte[] data = TruncateByte(bytes, len);
        try {
            return new String(data, charset);
        } catch (Exception e) {
            m_lastError = e.toString();
            e.printStackTrace();
            return null;
        }
    }

    public List<String> ReadAllArray(String charset) {
        byte[] bytes = new byte[(int) new File(m_strFilename).length()];
        int len;
        try {
            len = inputStream.read(bytes);
        } catch (Exception e) {
            m_lastError = e.toString();
            e.printStackTrace();
            return null;
        }
        byte[] data = TruncateByte(bytes, len);
        try {
            String strLine = new String(data, charset);

            Vector<String> vstrLine = new Vector<String>();
            myFormat.Explode(vstrLine, "\n", strLine, false);

            List<String> strArray = new ArrayList<>();
            for (int i = 0; i < vstrLine.size(); i++) {
                strLine = vstrLine.get(i);
                // A piece that ends with "\r" loses it, so Windows line endings give the same
                // strings as Unix ones: "a\r" becomes "a".
                if (strLine.length() > 0 && strLine.substring(strLine.length() - 1).equals("\r")) {
                    strArray.add(strLine.substring(0, strLine.length() - 1));
                } else {
                    strArray.add(strLine);
                }
            }
            return strArray;
        } catch (Exception e) {
            m_lastError = e.toString();
            e.printStackTrace();
            return null;
        }
    }


    public boolean Write(String text, String charset) {
        try {
            // The text is encoded twice, once for the bytes and once for the length; an unknown
            // charset name gives false.
            outputStream.write(text.getBytes(charset), 0, text.getBytes(charset).length);
            return true;
        } catch (Exception e) {
            m_lastError = e.toString();
            e.printStackTrace();
            return false;
        }
    }


    public boolean Write(byte[] bytes, int len) {
        try {
            // Writes the first len bytes of bytes; a len beyond the array throws and false is
            // returned.
            outputStream.write(bytes, 0, len);
            return true;
        } catch (Exception e) {
            m_lastError = e.toString();
            e.printStackTrace();
            return false;
        }
    }
}
