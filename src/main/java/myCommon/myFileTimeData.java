/*
 * Holds three file times as local date-times, filled by myAPI.GetFileTime.
 */
package myCommon;

import java.time.LocalDateTime;

public class myFileTimeData {
    public LocalDateTime creationTime;
    public LocalDateTime lastAccessTime;
    public LocalDateTime lastWriteTime;
}
