/*
 * Runs as a background thread that first waits until at least 10 seconds have passed since
 * MainActivity.m_programStartTime. It then collects the files under MainAppEnv.g_strRootPath and
 * logs how many there are. Each .log or .txt file is checked against the age limit, and every file
 * checked is logged whether or not it is deleted.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.content.Context;

import java.time.LocalDateTime;
import java.util.Locale;
import java.util.Vector;

import myCommon.myAPI;
import myCommon.myFileTimeData;
import myCommon.myTime;

// Deletes .log and .txt files under the root path older than MainAppEnv.m_nDeleteOldFileAfterDays
public class DeleteOldFileThread extends Thread
{
    MainActivity m_mainActivity;

    /**
     * The context must be a MainActivity, or the cast throws ClassCastException.
     */
    public DeleteOldFileThread( Context subcontext )
    {
        m_mainActivity = (MainActivity)subcontext;
    }

    @Override
    public void run()
    {
        // 等到執行超過 10 秒後再開始
        while( true )
        {
            // The age is polled once per second, so the scan begins within about a second after
            // the 10-second mark.
            long seconds = MainActivity.m_programStartTime.GetIntervalSecond(LocalDateTime.now());

            if( seconds >= 10 )
                break;

            myAPI.msleep(1000);
        }



        Vector<String> vecFiles = new Vector<>();
        myAPI.GetFolderAllFiles( vecFiles, MainAppEnv.g_strRootPath );
        MainAppEnv.AddLogAndInfo( String.format(Locale.getDefault(), "DeleteOldFileThread.run MainAppEnv.g_strRootPath(%s) filesCount(%d)", MainAppEnv.g_strRootPath, vecFiles.size()) );

        // Both objects are created once and reused for every file. nowTime is never reset, so all
        // files are measured against the same instance.
        myTime fileTime = new myTime();
        myTime nowTime  = new myTime();

        for( int i=0; i<vecFiles.size(); i++ )
        {
            String  file      = vecFiles.get(i);
            String  extension = myAPI.GetFieExtension( file );

            // The match ignores case, so LOG or Txt also qualify; any other extension is skipped
            // without being logged.
            if( extension.compareToIgnoreCase("log") != 0 &&
                extension.compareToIgnoreCase("txt") != 0 )
                continue;

            myFileTimeData fileTimeData = new myFileTimeData();
            myAPI.GetFileTime( fileTimeData, file );

            fileTime.SetTime( fileTimeData.lastWriteTime );

            // The file counts as old only when the day interval is strictly greater than the
            // limit. With a limit of 30, a file 31 days old is deleted and one exactly 30 days old
            // is kept.
            long   nAfterDay = fileTime.GetIntervalDay( nowTime.GetTime() );
            boolean bDelete  = nAfterDay > MainAppEnv.m_nDeleteOldFileAfterDays;

            MainAppEnv.AddLog( String.format(Locale.getDefault(), "DeleteOldFileThread.run time(%s) nAfterDay(%d) bDelete(%b) file(%s)", fileTime.ToFmtString(), nAfterDay, bDelete, file) );

            if( bDelete )
                myAPI.DeleteFile( file );
        }
    }
}
