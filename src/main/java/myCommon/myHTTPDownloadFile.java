/*
 * Downloads one HTTP resource to a local file with HttpURLConnection. It returns the byte count,
 * or -1 with the reason in m_strLastError. HTTPDownload clears the error, requires a 200 status,
 * streams the body in 4 KB chunks and compares the total with Content-Length. Its finally block
 * always releases the connection and both streams.
 */
package myCommon;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class myHTTPDownloadFile {
	public String m_strLastError = "";
	


	public int HTTPDownload(String szURITemplate, String strWriteFile) {
		HttpURLConnection uc = null;
		InputStream fs = null;
		FileOutputStream outs = null;
		File newFile = null;
		byte[] buffer = new byte[0x1000];

		int numRecs = 0;
		m_strLastError = "";

		System.out.println("HTTPDownload uri:"+szURITemplate+" filepath:"+strWriteFile);

		try {

			URL url = new URL(szURITemplate);
			uc = (HttpURLConnection) url.openConnection();

			// Any status other than 200 fails here, before the output file is created.
			if (HttpURLConnection.HTTP_OK != uc.getResponseCode()) {
				m_strLastError = String.format("Connect Error getResponseCode(%d)", uc.getResponseCode());
				return -1;
			}

			// 컨텐츠 길이 정보 얻기
			int nContentLength = uc.getContentLength();
			System.out.println("HTTPDownload Content-Length:"+uc.getContentLength());

			// 데이터 전송 요청
			fs = new BufferedInputStream(uc.getInputStream());
			newFile = new File(strWriteFile);
			outs = new FileOutputStream(newFile);
			while (true) {
				int numread = fs.read(buffer);
				if (numread <= 0)
					break;
				outs.write(buffer, 0, numread);
				numRecs += numread;
			}

			// 수신 데이터 길이 점검
			if (nContentLength >= 0 && nContentLength != numRecs) {
				m_strLastError = "read size mismatch to content Length readsize=" + numRecs + " content-length="
						+ nContentLength;
				return -1;
			}

			// 입출력 리소스 해제
			fs.close();
			// Setting fs to null stops the finally block from closing it again. outs is closed a
			// second time there, which has no effect on a FileOutputStream that is already closed.
			fs = null;
			outs.close();

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("HTTPDownload exception error:"+e.toString());
			m_strLastError = e.toString();
			return -1;
		} finally {
			// 입출력 리소스 해제
			if (outs != null)
				try {
					outs.close();
				} catch (Exception ex) {
				}
			if (fs != null)
				try {
					fs.close();
				} catch (Exception ex) {
				}
			if (uc != null)
				try {
					uc.disconnect();
				} catch (Exception ex) {
				}
		}

		return numRecs;
	}

}
