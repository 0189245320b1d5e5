/*
 * Sends one file to the "/upload" path on a configured host and port through MultipartUtility. It
 * reports success only when a line of the server's reply contains "UPLOAD OK". Callers set
 * m_strServerIP and optionally the port, charset and user info, then call SetUploadFilename before
 * HTTPUpload.
 */
package myCommon;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class myHTTPUploadFile {
	public String m_strServerIP;
	public String m_charset = "UTF-8";

	public String m_strUserInfo = ""; 
	public String m_strServerPort = "8934";
	File         m_uploadFile;

	public void SetUploadFilename(String fileName)
	{
		m_uploadFile = new File(fileName);
	}
	
	public boolean HTTPUpload() {
		// If m_strServerIP is unset, String.format writes it as the text "null".
		String requestURL = String.format("http://%s:%s/upload",m_strServerIP,m_strServerPort);

		try {
			MultipartUtility multipart = new MultipartUtility(requestURL, this.m_charset, this.m_strUserInfo);

			multipart.addFilePart("upload-file", m_uploadFile);
			List<String> response = multipart.finish();

			System.out.println("SERVER REPLIED:");

			for (String line : response) {
				System.out.println(line);
				if( line.contains("UPLOAD OK"))
				{
					return true;
				}
			}
		} catch (IOException ex) {
			ex.printStackTrace();
			return false;
		}
		return false;
	}
}
