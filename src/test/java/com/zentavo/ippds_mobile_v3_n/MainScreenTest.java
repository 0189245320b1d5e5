/*
 * Drives the main screen's list dialogs, result popups and register buttons against the stub dial
 * server, whose records are keyed by sequence number. Each test logs in, picks a record through
 * the preview, reserved, hope, redial or complete list, and checks the fields it fills,
 * MyPhoneState's selection and the history rows. Register tests read the changed record back from
 * servers.dial to see what was sent. The servers live for the whole run, so a record changed by
 * one test stays changed for later tests; the reserved-list search by sequence number allows for
 * this.
 */
package com.zentavo.ippds_mobile_v3_n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import com.zentavo.ippds_mobile_v3_n.Server.ServerConstants;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubservers.DialServer;

public class MainScreenTest extends AppTestBase {
    @Test
    public void previewPickFillsTheMainScreen() {
        login();
        pickPreview("신규고객", 3);
        // Row 3 of this title is record 1003; the screen shows the number with dashes, and
        // MyPhoneState keeps the raw digits.
        assertEquals("010-1000-0003", text(main.binding.edtRecvPhone));
        assertEquals("박도윤", text(main.binding.edtCustInfo1));
        assertEquals("VIP2", text(main.binding.edtCustInfo4));
        assertEquals("1003", MyPhoneState.m_strSelSeqNo);
        assertEquals("01010000003", MyPhoneState.m_strTelNumber);
        // A new customer has no history, so only the header row is left.
        assertEquals(0, histRows());
    }

    @Test
    public void reservedHopeRedialAndCompletePicksShowTheRecordAndItsHistory() {
        login();
        Dialog reserved = open(R.id.btnReservedList);
        ListView rows = reserved.findViewById(R.id.reserved_list_lstData);
        int at = 1; // other tests may have reserved records before it
        while (!((MobileV3Data.QueryReservedList) rows.getItemAtPosition(at)).SEQ_NO.equals("3001")) at++;
        pick(reserved, R.id.reserved_list_lstData, at);
        assertEquals("3001", MyPhoneState.m_strSelSeqNo);
        // The record's reservation fills the date, hour and minute fields.
        assertEquals("20261220", text(main.binding.txtReserveDate));
        assertEquals("10", text(main.binding.txtReserveHour));
        assertEquals("30", text(main.binding.txtReserveMinute));
        assertEquals(1, histRows());

        // The hope dialog uses the same list id as the reserved one; its row 2 is record 4002.
        pick(open(R.id.btnHopeList), R.id.reserved_list_lstData, 2);
        assertEquals("4002", MyPhoneState.m_strSelSeqNo);
        assertEquals("010-4000-0002", text(main.binding.edtRecvPhone));

        // The redial list is filled only after a condition query; the range is typed as
        // eight-digit year, month and day.
        Dialog redial = open(R.id.btnRedialList);
        redial.findViewById(R.id.btnQuery).performClick();
        Dialog cond = latestDialog();
        ((EditText) cond.findViewById(R.id.edtStartDate)).setText("20261206");
        ((EditText) cond.findViewById(R.id.edtEndDate)).setText("20261231");
        cond.findViewById(R.id.btnQuery).performClick();
        idle();
        pick(redial, R.id.reserved_list_lstData, 1);
        assertEquals("5002", MyPhoneState.m_strSelSeqNo);

        Dialog complete = open(R.id.btnCompleteList);
        complete.findViewById(R.id.btnQuery).performClick();
        Dialog titles = latestDialog();
        ((EditText) titles.findViewById(R.id.edtStartDate)).setText("20261201");
        ((EditText) titles.findViewById(R.id.edtEndDate)).setText("20261231");
        titles.findViewById(R.id.btnQuery).performClick();
        idle();
        pick(titles, R.id.lstData, 0); // the header row picks nothing
        // Picking the header leaves the title dialog open.
        assertTrue(titles.isShowing());
        pick(titles, R.id.lstData, 1);
        // Title row 1, then row 1 of the complete list, selects record 6001, which has two history
        // rows.
        pick(complete, R.id.lstData, 1);
        assertEquals("6001", MyPhoneState.m_strSelSeqNo);
        assertEquals(2, histRows());
    }

    @Test
    public void aFailingServerGivesOneNoticeAndNoEmptyTitleList() {
        login();
        Dialog hope = open(R.id.btnHopeList);
        Dialog list = open(R.id.btnPreviewList);
        // The hope dialog is opened while the server still answers; after this, new requests fail.
        ServerConstants.m_nServerPort = 1;
        // Dialogs are counted before the failing click so the test can check that it adds exactly
        // one.
        int shown = ShadowDialog.getShownDialogs().size();
        list.findViewById(R.id.txtPreviewTitle).performClick();
        idle();
        List<Dialog> now = ShadowDialog.getShownDialogs();
        assertEquals(shown + 1, now.size());
        // The single new dialog is the error notice, prefixed for the preview fetch; no empty
        // title list appears.
        assertEquals("분배된 데이터 가져오기 실패:연결 시간이 초과 되었습니다. 다시 시도해 주세요", dialogText(now.get(shown)));
        hope.findViewById(R.id.btnQuery).performClick();
        idle();
        // A query from the already open hope dialog shows the same timeout text without the
        // prefix.
        assertEquals("연결 시간이 초과 되었습니다. 다시 시도해 주세요", dialogText(latestDialog()));
    }

    @Test
    public void phoneHistoryListsTheNumbersRecords() {
        login();
        main.binding.edtRecvPhone.setText("010-6000-0001");
        Dialog dialog = open(R.id.btnQueryPhoneHist);
        assertTrue(dialog instanceof DlgQueryRecvPhone);
        // The stub records for this number fill the list's adapter with two entries.
        assertEquals(2, ((ListView) dialog.findViewById(R.id.query_recv_phone_lstData)).getAdapter().getCount());
    }

    @Test
    public void resultPopupsAndReservationFillTheResultFields() {
        login();
        // With auto-select on, picking a dial result also fills the consult result: at first with
        // the default, later with the consult last picked.
        MainAppEnv.m_bAutoSelectLastConsultResult = true;
        pick(open(R.id.txtDialResult), R.id.lstData, 0);
        assertEquals("1.통화성공", text(main.binding.txtDialResult));
        assertEquals("101.구매완료", text(main.binding.txtConsultResult));
        pick(open(R.id.txtConsultResult), R.id.lstData, 1);
        assertEquals("102.상담완료", MyPhoneState.m_strLastSelectedConsultResult);
        pick(open(R.id.txtDialResult), R.id.lstData, 0);
        // The second pick of dial result row 0 now brings the remembered 102 rather than 101.
        assertEquals("102.상담완료", text(main.binding.txtConsultResult));
        pick(open(R.id.txtDialResult), R.id.lstData, 2);
        assertEquals("9001.부재중", text(main.binding.txtConsultResult)); // not in the no-answer list: the default

        DatePickerDialog date = (DatePickerDialog) open(R.id.txtReserveDate);
        // The month argument is zero-based, so 11 is the twelfth month, as the asserted text
        // shows.
        date.updateDate(2026, 11, 24);
        date.onClick(date, DialogInterface.BUTTON_POSITIVE);
        assertEquals("20261224", text(main.binding.txtReserveDate));
        // Hour rows start at 00, so row 14 gives 14; minute row 3 gives 30.
        pick(open(R.id.txtReserveHour), R.id.lstData, 14);
        pick(open(R.id.txtReserveMinute), R.id.lstData, 3);
        assertEquals("14", text(main.binding.txtReserveHour));
        assertEquals("30", text(main.binding.txtReserveMinute));
    }

    @Test
    public void registerUpdatesTheServersRecordAndStatistics() {
        login();
        pickPreview("재구매", 1);
        assertEquals("2001", MyPhoneState.m_strSelSeqNo);
        pick(open(R.id.txtDialResult), R.id.lstData, 0);
        main.binding.txtReserveDate.setText("20261230");
        // An hour set with no minute reaches the server as "0900".
        main.binding.txtReserveHour.setText("09");
        main.binding.edtComment.setText("다시 전화");
        String calls = text(main.binding.txtConfCount);
        main.binding.btnRegistConsult.performClick();
        idle();
        DialServer.Record rec = servers.dial.Find("2001");
        assertEquals("1", rec.dialResult);
        assertEquals("101", rec.consultResult);
        assertEquals("20261230", rec.reserveDt);
        assertEquals("0900", rec.reserveTm);
        // Saving a reservation date puts the stub record in the RESERVED state.
        assertEquals("RESERVED", rec.State());
        // Each register adds one to the call count on screen.
        assertEquals(Integer.parseInt(calls) + 1, Integer.parseInt(text(main.binding.txtConfCount)));

        pick(open(R.id.btnHopeList), R.id.reserved_list_lstData, 1); // the next customer starts empty
        assertEquals("", text(main.binding.txtDialResult));
        assertEquals("", text(main.binding.txtConsultResult));
        assertEquals("", text(main.binding.edtComment));
    }

    @Test
    public void registerAndNextMovesToTheNextRowAndNoAnswerRegistersNoAnswer() {
        login();
        pickPreview("재구매", 1);
        String first = MyPhoneState.m_strSelSeqNo;
        pick(open(R.id.txtDialResult), R.id.lstData, 0);
        main.binding.btnRegistAndNext.performClick();
        idle();
        String second = MyPhoneState.m_strSelSeqNo;
        // Register-and-next selects the next row, first + 1, and clears the result fields for it.
        assertEquals(Long.parseLong(first) + 1, Long.parseLong(second));
        assertEquals("", text(main.binding.txtDialResult));

        main.binding.btnNoanswerRegistAndNext.performClick();
        idle();
        // No-answer registers dial result 3 with consult code 9001, then moves on one more row.
        assertEquals("3", servers.dial.Find(second).dialResult);
        assertEquals("9001", servers.dial.Find(second).consultResult);
        assertEquals(Long.parseLong(second) + 1, Long.parseLong(MyPhoneState.m_strSelSeqNo));
    }

    @Test
    public void registerWithNothingChosenSendsNothing() {
        login();
        // Clearing the screen first leaves nothing selected.
        main.binding.btnInitScreen.performClick();
        idle();
        main.binding.btnRegistConsult.performClick();
        idle();
        assertEquals("선택된 고객 정보가 없습니다.", dialogText(latestDialog()));
        pickPreview("신규고객", 5);
        main.binding.btnRegistConsult.performClick();
        idle();
        assertEquals("통화 결과를 선택해 주세요.", dialogText(latestDialog()));
        // An empty last date shows that the blocked register never reached the server.
        assertEquals("", servers.dial.Find("1005").lastDate);
    }

    @Test
    public void clearScreenEmptiesTheRecordAndSelection() {
        login();
        pick(open(R.id.btnReservedList), R.id.reserved_list_lstData, 1);
        main.binding.edtComment.setText("메모");
        main.binding.btnInitScreen.performClick();
        idle();
        assertEquals("", text(main.binding.edtRecvPhone));
        assertEquals("", text(main.binding.txtReserveDate));
        assertEquals("", text(main.binding.edtComment));
        assertEquals("", MyPhoneState.m_strSelSeqNo);
        // Clearing also empties the history list down to its header.
        assertEquals(0, histRows());
    }

    @Test
    public void reservedCountAndSwitchesStayOnScreen() {
        login();
        waitFor(() -> { // each start leaves a counting thread; let a minute pass for all of them
            // Moving the check time back a minute on each poll makes the next count due at once.
            MobileV3App.m_checkReservedTime.AddMinute(-1);
            return !text(main.binding.txtReservedCount).isEmpty();
        });
        assertTrue(text(main.binding.txtReservedCount).matches("\\d+"));
        main.binding.chkUseAutocall.performClick();
        main.binding.chkUseTwoNumber.performClick();
        // The auto-call switch is saved to the ini file as "1" or "0".
        assertEquals(MainAppEnv.g_bIsAutoCall ? "1" : "0", MainAppEnv.m_ini.ReadKey("USE_AUTO_CALL"));
        boolean twoNumber = MainAppEnv.m_bIsTwoNumber;
        // The in-memory flag is flipped, so after the restart only the saved value can restore it
        // and set the switch to match.
        MainAppEnv.m_bIsTwoNumber = !twoNumber;
        startMain();
        assertEquals(twoNumber, MainAppEnv.m_bIsTwoNumber);
        assertEquals(twoNumber, main.binding.chkUseTwoNumber.isChecked());
        // After the restart the auto-call flag equals its checkbox.
        assertFalse(MainAppEnv.g_bIsAutoCall == !main.binding.chkUseAutocall.isChecked());
    }
}
