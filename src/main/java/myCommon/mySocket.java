/*
 * Wraps one blocking TCP client socket: Create stores the address, Connect opens m_socketClient,
 * Send and Recv move text over it, and Close releases it. Every instance method after Create
 * relies on a successful Connect, because m_socketClient is null until then. Failures are printed
 * and returned as false, and most steps keep the exception text in m_szLastErrorMsg. GetMyIP is
 * static and independent of the socket.
 */
package myCommon;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class mySocket {
    public int m_nLastError;
    public String m_szLastErrorMsg;
    public int m_nRecvBuffSize = 8192;
    public int m_nSendTimeout;
    public int m_nRecvTimeout;
    public String m_strIP;
    public int m_nPort;
    public String m_strLastRecvMsg;
    public Socket m_socketClient = null;

    public mySocket() {

    }

    public void Create(String strIP, int nPort) {
        m_strIP = strIP;
        m_nPort = nPort;
    }

    /**
     * This method and SetRecvTimeout set the same socket read timeout, so the last call wins.
     * Called before Connect, the null socket throws, which is printed, and the value is only
     * stored in the field.
     */
    public void SetSendTimeout(int nSendTimeout) {
        m_nSendTimeout = nSendTimeout;
        try {
            m_socketClient.setSoTimeout(m_nSendTimeout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void SetRecvTimeout(int nRecvTimeout) {
        m_nRecvTimeout = nRecvTimeout;
        try {
            m_socketClient.setSoTimeout(m_nRecvTimeout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void SetRecvBuffSize(int nRecvBuffSize) {
        m_nRecvBuffSize = nRecvBuffSize;
    }

    public boolean Connect(int nTimeout) {

        try {
            // A fresh Socket is made on every call, so a timeout set on an earlier socket does not
            // carry over. nTimeout is the connect limit in milliseconds, and zero means no limit.
            m_socketClient = new Socket();
            InetSocketAddress inetsockaddr = new InetSocketAddress(m_strIP, m_nPort);
            m_socketClient.connect(inetsockaddr, nTimeout);
        } catch (Exception e) {
            e.printStackTrace();
            m_szLastErrorMsg = e.toString();
            return false;
        }

        return true;
    }

    public boolean Send(String strMsg, int nTimeout) {
        DataOutputStream dos;

        // 소켓에 문자열 전송
        try {
            // 소켓에 Writer 생성
            dos = new DataOutputStream(m_socketClient.getOutputStream());
        } catch (Exception e) {
            e.printStackTrace();
            m_szLastErrorMsg = e.toString();
            return false;
        }

        // 소켓에 문자열 전송
        try {
            // getBytes uses the platform default charset, so the peer must decode with the same
            // one.
            dos.write(strMsg.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            m_szLastErrorMsg = e.toString();
            return false;
        }

        try {
            dos.flush();                          // 문자열을 바로 전송한다.
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;

    }

    public boolean Recv(mySocketData message, int nTimeout) {
        DataInputStream dis;

        try {
            dis = new DataInputStream(new BufferedInputStream(m_socketClient.getInputStream()));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        int len = -1;
        int bSiz = m_nRecvBuffSize;
        byte[] buffer = new byte[bSiz];

        // Any earlier text in the caller's holder is discarded before reading.
        message.data = "";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            // Reads until read returns -1, that is, until the peer closes its side, so this
            // returns only once the whole reply has arrived or the read timeout throws. Each chunk
            // is at most m_nRecvBuffSize bytes, so a 20000-byte reply with the 8192 default takes
            // at least three reads. The bytes are decoded once at the end, so a character split
            // between two chunks stays whole.
            while ((len = dis.read(buffer, 0, bSiz)) != -1) {
                bytes.write(buffer, 0, len);

            }
            message.data = bytes.toString();
        } catch (Exception e) {
            e.printStackTrace();
            m_szLastErrorMsg = e.toString();
            return false;
        }
        // Set only after a full read. On an exception the holder stays empty while this field
        // still has the previous reply.
        m_strLastRecvMsg = message.data;

        return true;
    }

    //접속 해제 하기
    public void Close() {
        try {
            m_socketClient.close();
        } catch (Exception e) {
            e.printStackTrace();
            m_socketClient = null;
            return;
        }
        // Cleared on both paths so that the next Connect starts from a new socket.
        m_socketClient = null;
    }

    public static List<String> GetMyIP() {
        List<String> ipAddresses = new ArrayList<>();
        try {
            // 모든 네트워크 인터페이스 목록을 가져옵니다.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

            // 각 네트워크 인터페이스에 대해 반복문을 실행합니다.
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();

                // 루프백 인터페이스와 비활성화된 인터페이스를 제외합니다.
                if (networkInterface.isLoopback() || !networkInterface.isUp()) {
                    continue;
                }

                // 각 인터페이스의 IP 주소 목록을 가져옵니다.
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    // IPv4 주소만 포함시킵니다.
                    if (address instanceof Inet4Address) {
                        ipAddresses.add(address.getHostAddress()); // 결과 목록에 IP 주소 추가
                    }
                }
            }
        } catch (Exception e) {
            // 예외는 무시하고 지금까지 모은 목록을 반환
        }
        // If enumeration fails partway, the addresses gathered so far are returned, possibly none.
        return ipAddresses;
    }
}
