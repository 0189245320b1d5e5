/*
 * Polls the server for the reserved count while the user is logged in, at most about once a
 * minute, and passes the result to the main activity's UI handler. The loop uses the shared
 * m_checkReservedTime as its timer and MainAppEnv.m_bLoginOK as its gate, sleeping one second
 * whenever either check holds it back.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.content.Context;
import android.util.Log;

import java.time.LocalDateTime;

import myCommon.myTime;

public class MobileV3App {
    public static myTime m_checkReservedTime = new myTime();

    public static class CheckReservedCountThread extends Thread
    {
        private MainActivity m_mainActivity;

        /**
         * The context must be a MainActivity, or the cast throws.
         */
        public CheckReservedCountThread(Context context) {
            m_mainActivity = (MainActivity)context;
        }

        @Override
        public void run()
        {
            try
            {
                m_checkReservedTime.AddMinute( -1L );       ///< 최초 실행시 - 흐린시간 때문에 1분 빼준다.

                while(true)
                {
                    long nElapse = m_checkReservedTime.GetIntervalSecond( LocalDateTime.now());

                    if(!MainAppEnv.m_bLoginOK)
                    {
                        MainAppEnv.msleep(1000);
                        continue;
                    }

                    if(nElapse < 60)
                    {
                        MainAppEnv.msleep(1000);
                        continue;
                    }

                    Log.d(MainAppConstants.APP_TAG, String.format("CheckReservedCountThread start nElapse(%d)", nElapse));

                    m_checkReservedTime.GetCurrentTime();

                    // query reserved count
                    if(MobileV3Util.QueryReservedCount())
                    {
                        // Message 1006 carries the count and is sent only when the query succeeds.
                        m_mainActivity.SendUIHandler( MainAppConstants.SND_MSG_SET_RESERVED_COUNT, MobileV3Util.m_reservedCount.RESERVED_COUNT);
                    }
                }
            }
            catch(Exception e)
            {
                // Any exception ends the loop, and with it the thread, for good.
                e.printStackTrace();
            }

        }
    };

}
