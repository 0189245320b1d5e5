/*
 * Holds one mutable LocalDateTime, m_time, which starts at the current system-zone time. It
 * formats m_time to fixed patterns, parses date or time strings into it, shifts its fields and
 * measures differences to another LocalDateTime. Every setter replaces m_time with a new value,
 * and the Set parsers keep the half they do not parse. Interval methods compute t2 minus m_time,
 * so an earlier t2 gives a negative result.
 */
package myCommon;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;

public class myTime {

    /**
     * Every formatter, parser and interval method reads this field, so SetTime with null makes
     * them throw.
     */
    public LocalDateTime m_time; // 인스턴스 변수

    public myTime() {
        m_time = LocalDateTime.now(Clock.systemDefaultZone()); // 생성자를 통해 현재 시간을 얻음
    }

    // 시간 설정 //
    public void SetTime(LocalDateTime dt) {
        m_time = dt;
    }

    // 시간 얻기 //
    public LocalDateTime GetTime() {
        return m_time;
    }

    // 시간 형식 변환 문자열 //
    public String ToFmtString() { // 구분자 포함 포맷 //
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return m_time.format(formatter);
    }

    public String ToSeqString() { // ex) 20210115 180025 //
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd HHmmss");
        return m_time.format(formatter);
    }

    // 현재 시간 얻기 //
    public void GetCurrentTime() {
        m_time = LocalDateTime.now(Clock.systemDefaultZone()); // 현재 시간 변수화
    }

    // 날자 즉, yyyy-MM-dd 형식 얻기 //
    public String GetDateFmtYMD() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        return m_time.format(formatter);
    }

    // 시분초 ex)07:03:30 or 18:15:30 //
    public String GetTimeFmtHMS() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
        return m_time.format(formatter);
    }

    // 시분초 밀리세컨드 ex)07:03:30.023 or 18:15:30.023 //
    public String GetTimeFmtHMSH() {
        // SSS gives milliseconds, e.g. 18:15:30.023. Finer nanosecond digits are dropped.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss.SSS");
        return m_time.format(formatter);
    }

    // 날자 시퀀스 yyyyMMdd 날자 출력 [ 각 필드에 재설정할 필요 없이 바로 사용 ] //
    public String GetDateSeqYMD() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");
        return m_time.format(formatter);
    }

    // 시간 시퀀스 HHmmss 시분초 출력 [ 각 필드에 재설정할 필요 없이 바로 사용 ] //
    public String GetTimeSeqHMS() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HHmmss");
        return m_time.format(formatter);
    }

    // 시분초 밀리세컨드 HHmmssSSS [ 각 필드에 재설정할 필요 없이 바로 사용 ] //
    public String GetTimeSeqHMSH() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HHmmssSSS");
        return m_time.format(formatter);
    }

    // "yyyyMMdd" 형식 문자열을 변환하므로 각각의 필드에 별도 재설정할 필요 없이 바로 삽입하면 됨 //
    public void SetDateSeqYMD(String _strDate) {
        // A string that does not match the pattern throws DateTimeParseException before m_time is
        // replaced.
        LocalDate _date = LocalDate.parse(_strDate, DateTimeFormatter.ofPattern("yyyyMMdd"));
        m_time = LocalDateTime.of(_date, m_time.toLocalTime());  // 시간값은 그대로 주입 //
    }

    // "yyyy-MM-dd" 형식 문자열을 변환하므로 각각의 필드에 별도 재설정할 필요 없이 바로 삽입하면 됨 //
    public void SetDateFmtYMD(String _strDate) {
        LocalDate _date = LocalDate.parse(_strDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        m_time = LocalDateTime.of(_date, m_time.toLocalTime());  // 시간값은 그대로 주입 //
    }

    // HH mm ss 형식의 시간 입력받아 각 필드에 재설정 안해도 바로 쓸 수 있도록 변환 //
    public void SetTimeSeqHMS(String _strTime) {
        // Parsing needs exactly six digits, e.g. 071530 for 07:15:30. The date part of m_time is
        // carried over.
        LocalTime _time = LocalTime.parse(_strTime, DateTimeFormatter.ofPattern("HHmmss"));
        m_time = LocalDateTime.of(m_time.toLocalDate(), _time); //날자값은 그대로 주입
    }

    // HH:mm:ss 형식의 시간 입력받아 각 필드에 재설정 안해도 바로 쓸 수 있도록 변환 //
    public void SetTimeFmtHMS(String _strTime) {
        LocalTime _time = LocalTime.parse(_strTime, DateTimeFormatter.ofPattern("HH:mm:ss"));
        m_time = LocalDateTime.of(m_time.toLocalDate(), _time); //날자값은 그대로 주입
    }

    // 시간 연(년) 증감 //
    public void AddYear(long _year) {
        m_time = m_time.plusYears(_year);
    }

    // 시간 월(월) 증감 //
    public void AddMonth(long _month) {
        // plusMonths moves to the last valid day of the month, so 2021-01-31 plus one month gives
        // 2021-02-28.
        m_time = m_time.plusMonths(_month);
    }

    // 시간 일(일) 증감 //
    public void AddDay(long _day) {
        m_time = m_time.plusDays(_day);
    }

    // 시간 시(시) 증감 //
    public void AddHour(long _hour) {
        m_time = m_time.plusHours(_hour);
    }

    // 시간 분(분) 증감 //
    public void AddMinute(long _minute) {
        m_time = m_time.plusMinutes(_minute);
    }

    // 시간 초(초) 증감 //
    public void AddSecond(long _second) {
        m_time = m_time.plusSeconds(_second);
    }

    // 두 시간간 차이 연 월 일
    public long GetIntervalYear(LocalDateTime t2) { // Do time2 - time1
        // Period splits the date gap into years, months and days, and each of these three methods
        // returns only one part, ignoring time of day. From 2020-01-01 to 2021-03-15 the parts are
        // 1, 2 and 14, so GetIntervalMonth gives 2, not 14.
        Period period = Period.between(m_time.toLocalDate(), t2.toLocalDate());
        return period.getYears();
    }

    public long GetIntervalMonth(LocalDateTime t2) { // Do time2 - time1
        Period period = Period.between(m_time.toLocalDate(), t2.toLocalDate());
        return period.getMonths();
    }

    public long GetIntervalDay(LocalDateTime t2) { // Do time2 - time1
        Period period = Period.between(m_time.toLocalDate(), t2.toLocalDate());
        return period.getDays();
    }

    // 두 시간간 차이 시 분 초 반환 //
    public long GetIntervalHour(LocalDateTime t2) { // Do time2 - time1
        // Duration covers the full gap, including time of day, and toHours truncates toward zero,
        // so 08:00 to 09:30 gives 1. toMinutes and toMillis truncate the same way.
        Duration dr = Duration.between(m_time, t2);
        return dr.toHours();
    }

    public long GetIntervalMinute(LocalDateTime t2) { // Do time2 - time1
        Duration dr = Duration.between(m_time, t2);
        return dr.toMinutes();
    }

    public long GetIntervalSecond(LocalDateTime t2) { // Do time2 - time1
        Duration dr = Duration.between(m_time, t2);
        // getSeconds rounds down rather than toward zero, so a gap of minus half a second gives
        // -1.
        return dr.getSeconds();
    }

    // 두 시간간 차이 밀리세컨드 반환 //
    public long GetIntervalMiliSecond(LocalDateTime t2) { // Do time2 - time1
        Duration dr = Duration.between(m_time, t2);
        return dr.toMillis();
    }
}
