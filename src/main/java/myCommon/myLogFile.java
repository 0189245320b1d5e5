/*
 * Appends timestamped text lines to a log file named from a prefix plus the current date, and
 * switches to a new file when the day changes. Every write holds the instance's write lock and
 * runs Open, rawWriteLog and Close in that order. Open makes sure a stream for today is open,
 * rawWriteLog writes the line, and Close counts writes to decide whether to close, flush or keep
 * buffering. m_nMaxLogsForFlush selects that policy, and AutoDeleteLogFile removes dated files
 * older than a given number of days.
 */
package myCommon;

import java.io.FileOutputStream;
import java.nio.channels.FileLock;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class myLogFile 
{
	public  String           m_szLogFilename; // full path filename
	public  boolean          m_bNoAddDateToFilename=false;
	public  boolean          m_bSkipAllMsg=false;
    private final ReadWriteLock m_rwLock  = new ReentrantReadWriteLock();
	public  String           m_szLogFilenamePrefix="";
	public  FileOutputStream m_outputStream=null;
	public  int              m_nNowLogsCount=0;
	public  int              m_nMaxLogsForFlush=1;
	public  String           m_szHeader="";
	public  boolean          m_bAddTimeStamp=true;
	public  int              m_nTraceLogCount=0;
	FileLock                m_fileLock;
	/**
	 * Date of the current file, set at construction. The first Open on that same day therefore
	 * does not treat it as a day change.
	 */
	public  LocalDateTime   m_stFileDate   = LocalDateTime.now(Clock.systemDefaultZone());

	public void SetLogFileNamePrefix(String szLogFilenamePrefix)
	{
		m_szLogFilenamePrefix = szLogFilenamePrefix;
	}
	
	public boolean Open()
	{
		LocalDateTime now     = LocalDateTime.now(Clock.systemDefaultZone());
		// 날자가 바뀌었으면
		if( !m_stFileDate.toLocalDate().isEqual(now.toLocalDate()) )
		{
			this.m_nNowLogsCount = 0; // 찍은 로그 없음

			// 닫는다
			if( m_outputStream != null )
			{
				try {
					m_outputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				m_outputStream = null;
			}
			
			m_stFileDate = LocalDateTime.now(Clock.systemDefaultZone()) ;
		}
		if( m_outputStream != null )
			return true;
		
	
		
		// 화일 이름 생성
		if( m_bNoAddDateToFilename )
		{
			m_szLogFilename   = String.format("%s.log",m_szLogFilenamePrefix);
		}else{
			// Dated names take the form prefix_yyyyMMdd.log. The file is opened in append mode, so
			// a restart adds to the same day's file.
			m_szLogFilename   = String.format("%s_%s.log",m_szLogFilenamePrefix,
				now.format(DateTimeFormatter.ofPattern("yyyyMMdd")));		
		}	
		// 화일 오픈
		try {
			m_outputStream = new FileOutputStream(m_szLogFilename,true);
		} catch (Exception e) {
			return false;
		}
		
		return true;
	}
	
	public void Close() {
		this.m_nNowLogsCount++; // 찍은 로그수(Next)
		// log 찍을때마다 닫는 경우
		if( this.m_nNowLogsCount == 1 &&  m_nMaxLogsForFlush == 1 )
		{
			this.m_nNowLogsCount = 0; // 찍은 로그 없음

			// 닫는다
			try {
				m_outputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			m_outputStream = null;

		}else if( this.m_nNowLogsCount == 1 &&  m_nMaxLogsForFlush == -1 )
		{
			this.m_nNowLogsCount = 0; // 찍은 로그 없음
			try {
				m_outputStream.flush();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else  if( this.m_nNowLogsCount >= m_nMaxLogsForFlush  )
		{
			this.m_nNowLogsCount = 0; // 일단 0으로 clear한다
			try {
				m_outputStream.flush();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	
	public String MakeTimeStamp()
	{
		LocalDateTime   now     = LocalDateTime.now(Clock.systemDefaultZone()) ;
	    // With a header set the stamp reads "(header),HH:mm:ss.SSS"; otherwise it is just the
	    // time.
	    if( !this.m_szHeader.equals("") )
	    {
	    	return String.format("(%s),%s",this.m_szHeader,now.format(DateTimeFormatter.ofPattern("HH:mm:ss.SSS")));
	    }
	    return String.format("%s",now.format(DateTimeFormatter.ofPattern("HH:mm:ss.SSS")));
	}
	
	public boolean rawWriteLog(String szMsg)
	{
		
		// Needs m_outputStream already opened by Open. Each line is the stamp, a comma, the
		// message and "\r\n", encoded in the platform default charset.
		String szTimeStamp = MakeTimeStamp();
		if( this.m_bAddTimeStamp )
		{
			// Time, separator
			try {
				m_outputStream.write( szTimeStamp.getBytes(), 0, szTimeStamp.getBytes().length);
				m_outputStream.write(",".getBytes(),0,",".getBytes().length);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// 로그 기록
		try {
			// Write errors are only printed, so a line can be left partly written while the method
			// still returns true.
			m_outputStream.write( szMsg.getBytes(), 0, szMsg.getBytes().length);
			m_outputStream.write("\r\n".getBytes(),0,"\r\n".getBytes().length);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return true;
	}
	public boolean AddToLog(String ... param) {
		
		
		// Skipped messages still count as success and never touch the file or the lock.
		if( this.m_bSkipAllMsg )
		{
			return true;
		}
		
		int size = param.length;		
		String szMsg = "";
		for (int i = 0; i < size; i++)
		{
			szMsg += param[i];
		}

		// The write lock serialises Open, write and Close across threads that share this instance,
		// so lines and flush counts do not interleave. Both the failure path and the success path
		// release it.
		Lock lock = m_rwLock.writeLock();
		lock.lock();
		if( Open() )
		{
			rawWriteLog(szMsg);
			Close();
			
		} else {
			lock.unlock();
			return false;
		}
		lock.unlock();
		return true;
	}
	
	public boolean AddToLogBinary(String szMsg)
	{
		// Same locked Open, write and Close sequence as AddToLog, but for a single message and
		// with no m_bSkipAllMsg check.
		Lock lock = m_rwLock.writeLock();
		lock.lock();
		if( Open() )
		{
			rawWriteLog(szMsg);
			Close();
				
		} else {
			lock.unlock();
			return false;
		}

		lock.unlock();
		
		return true;
	}

	public int AutoDeleteLogFile(int nMaxLogIfCount)
	{
		String szPath;
		// filePath
		String szFilePath = this.m_szLogFilenamePrefix;

		// Returns -1 when no prefix is set, because the prefix supplies both the folder and the
		// file name filter.
		if (szFilePath.equals("")) {
			// 설정된 접두사 없음
			return -1;
		}
		szPath = myAPI.GetFilePath(szFilePath);

		if (szPath == null || szPath.equals("")) {
			szPath = myAPI.GetCurrentDirectory();
		}

		myTime tm = new myTime();
		// The date moved back nMaxLogIfCount days is the cutoff; files dated before it are
		// deleted.
		tm.AddDay(nMaxLogIfCount * -1);
		
		String szCompDate = tm.GetDateSeqYMD();

		String szFileFilter = myAPI.GetFileTitle(szFilePath);

		Vector<String> vFiles = new Vector<String>();

		myAPI.GetFileLists(vFiles, szPath, szFileFilter, myAPI.FILENAME_PATH);

		int nCount = 0;

		for (int i = 0; i < vFiles.size(); i++) 
		{
			String szFile = myAPI.GetFileTitle(vFiles.get(i));
			// Skips the prefix title and one separator character, which leaves the date part of
			// Open's prefix_yyyyMMdd naming. Fixed-width yyyyMMdd text compares in date order with
			// compareTo.
			String szDate = szFile.substring(szFileFilter.length() + 1);
			if( szDate.compareTo(szCompDate) < 0)
			{
				nCount++;
				myAPI.DeleteFile(vFiles.get(i));
			}
		}

		return nCount;
	}
	
}
