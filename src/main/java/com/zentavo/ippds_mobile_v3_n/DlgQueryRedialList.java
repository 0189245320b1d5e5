/*
 * Shows a paged list of redial records in a dialog with a fixed header row, and hands the tapped
 * record back to the caller. Rows come from the static MobileV3Util.m_redialList, which
 * MobileV3Util.QueryRedialList fills using the condition held in MyPhoneState.m_redialCond; each
 * fill is copied into a fresh adapter. The list starts empty: Query first opens DlgQueryRedialCond
 * and loads from the start only on its positive answer, while Prev and Next page from the first or
 * last loaded SEQ_NO. A tap stores the record in MyPhoneState, calls the caller's runPositive with
 * the row position and closes the dialog.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zentavo.ippds_mobile_v3_n.Server.ServerConstants;

import java.util.ArrayList;

import myCommon.myFormat;

public class DlgQueryRedialList extends Dialog {

    /**
     * Cast from the constructor's context, so the dialog must be created from a MainActivity; its
     * handler receives the messages posted by SendUIHandler.
     */
    MainActivity m_mainActivity;
    /**
     * Caller's callback; only runPositive is ever called on it, after a row is tapped.
     */
    MyMsgBoxParam m_myFunction;

    DlgQueryRedialCond m_dlgQueryCond;

    /**
     * Holds this dialog so the inner and anonymous listeners can dismiss it.
     */
    DlgQueryRedialList m_pDlg;

    /**
     * Replaced by a new adapter on each load rather than updated in place.
     */
    private AdapterQueryRedialList m_adapterList;

    ListView lstData;

    public DlgQueryRedialList(Context context, MyMsgBoxParam dlgFunction) {
        super(context);
        setContentView(R.layout.dlg_query_redial_list);

        m_mainActivity = (MainActivity)context;
        this.m_myFunction = dlgFunction;

        m_pDlg = this;

        lstData = findViewById(R.id.reserved_list_lstData);
        // Inflated with no parent and attached through addHeaderView, so it occupies list position
        // 0 and shifts every data row down by one.
        View header = getLayoutInflater().inflate(R.layout.layout_query_redial_list_header, null);
        // Widths are in the units MainAppEnv.ToPixel converts; the SEQ_NO column gets only 1 unit.
        SetWidth(header.findViewById(R.id.lbl_SEQ_NO), 1);
        SetWidth(header.findViewById(R.id.lbl_RESERVED_DT), 100);
        SetWidth(header.findViewById(R.id.lbl_RESERVED_TM), 100);
        SetWidth(header.findViewById(R.id.lbl_RECV_PHONE), MainAppConstants.VIEW_WIDTH_TEL_NUM);
        SetWidth(header.findViewById(R.id.lbl_CUST_INFO1), MainAppConstants.VIEW_WIDTH_CUST_INFO1);
        SetWidth(header.findViewById(R.id.lbl_CUST_INFO2), MainAppConstants.VIEW_WIDTH_CUST_INFO2);
        SetWidth(header.findViewById(R.id.lbl_CUST_INFO3), MainAppConstants.VIEW_WIDTH_CUST_INFO3);
        SetWidth(header.findViewById(R.id.lbl_CUST_INFO4), MainAppConstants.VIEW_WIDTH_CUST_INFO4);
        // Added before setAdapter, because older platform versions reject a header added after an
        // adapter is set.
        lstData.addHeaderView(header);

        BtnOnClickListener listener = new BtnOnClickListener();
        findViewById(R.id.txtPreviewPrev).setOnClickListener(listener);
        findViewById(R.id.txtPreviewNext).setOnClickListener(listener);
        findViewById(R.id.btnQuery).setOnClickListener(listener);
        findViewById(R.id.btnExit).setOnClickListener(listener);

        // Empty until the first query, so only the header shows when the dialog opens.
        ArrayList<MobileV3Data.QueryRedialList> dtaList = new ArrayList<>();
        m_adapterList = new AdapterQueryRedialList(m_mainActivity, dtaList);
        lstData.setAdapter(m_adapterList);

        lstData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header row
                if (position == 0) return;
                // Positions count the header, so the first data row is position 1, and
                // getItemAtPosition resolves it through the header-wrapping adapter to that row's
                // record.
                MobileV3Data.QueryRedialList selData = (MobileV3Data.QueryRedialList)parent.getItemAtPosition(position);
                // Marks the stored selection as type "2" next to the record itself, for code that
                // reads MyPhoneState after the callback.
                MyPhoneState.m_strSelDataType = MyPhoneState.DATA_TYPE_RESERVED;
                MyPhoneState.m_redialSelected = selData;

                // The string comes from the list position including the header, so the first data
                // row passes position 1, not 0.
                m_myFunction.runPositive(myFormat.ITOA(position));
                m_pDlg.dismiss();
            }
        });
    }

    /**
     * Changes only the width of the label's existing params, keeping its other layout values; the
     * cast requires the label's parent to be a LinearLayout.
     */
    public void SetWidth(TextView lbl, int width) {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lbl.getLayoutParams();
        layoutParams.width = MainAppEnv.ToPixel(width);
        lbl.setLayoutParams(layoutParams);
    }

    @Override
    public void onBackPressed() {
        Log.d(MainAppConstants.APP_TAG, "onBackPressed");
        // Back closes the dialog without calling the callback, so the caller gets no selection.
        dismiss();
    }

    /**
     * One listener shared by all four controls, dispatching on the view id.
     */
    class BtnOnClickListener implements View.OnClickListener {

        public void onClick(View v) {

            if (v.getId() == R.id.btnExit) {
                m_pDlg.dismiss();
            } else if (v.getId() == R.id.btnQuery) {
                // Does not load by itself; the list reloads only if the condition dialog answers
                // positive.
                GetQueryCond();
            } else if (v.getId() == R.id.txtPreviewPrev) {
                // Prev asks from the SEQ_NO of the first loaded record with mode "0"; with nothing
                // loaded it asks from an empty SEQ_NO.
                if (MobileV3Util.m_redialList.size() > 0) GetRedialList(MobileV3Util.m_redialList.get(0).SEQ_NO, "0");
                else GetRedialList("", "0");
            } else if (v.getId() == R.id.txtPreviewNext) {
                // Next asks from the last loaded record's SEQ_NO with mode "1"; with records 11 to
                // 20 loaded it asks from 20.
                if (MobileV3Util.m_redialList.size() > 0) GetRedialList(MobileV3Util.m_redialList.get(MobileV3Util.m_redialList.size() - 1).SEQ_NO, "1");
                else GetRedialList("", "0");
            }
        }
    }

    /**
     * obtainMessage ties the message to MainActivity's handler and sendMessage queues it, so the
     * what/obj pair is handled later on that handler's thread, not inside this call.
     */
    public void SendUIHandler(int what, String objVal) {
        Message msgUI = m_mainActivity.handler.obtainMessage();
        msgUI.what = what;
        msgUI.obj = objVal;
        m_mainActivity.handler.sendMessage(msgUI);
    }

    public void GetQueryCond() {

        // Only the positive answer reloads; negative and cancel leave the current list as it is.
        MyMsgBoxParam callbackFunction = new MyMsgBoxParam() {
            @Override
            public void runPositive(String param) {
                // Empty SEQ_NO and mode ask for the first page under the newly chosen condition.
                GetRedialList("", "");
            }

            @Override
            public void runNegative(String param) {
            }

            @Override
            public void runCancel(String param) {
            }
        };
        m_dlgQueryCond = new DlgQueryRedialCond(m_mainActivity, callbackFunction);
        // Not cancelable, so the condition dialog closes only through its own buttons.
        m_dlgQueryCond.setCancelable(false);
        m_dlgQueryCond.show();
    }

    public void GetRedialList(String seqNo, String srchMode) {

        // On success MobileV3Util.m_redialList holds the new page; copying it gives the adapter
        // its own list rather than the shared static one.
        if (MobileV3Util.QueryRedialList(MyPhoneState.m_redialCond, seqNo, srchMode)) {
            ArrayList<MobileV3Data.QueryRedialList> dtaList = new ArrayList<>();
            for(int i=0; i<MobileV3Util.m_redialList.size(); i++) {
                dtaList.add(MobileV3Util.m_redialList.get(i));
            }
            m_adapterList = new AdapterQueryRedialList(m_mainActivity, dtaList);
            lstData.setAdapter(m_adapterList);
        }
        else {
            // A not-found result posts message 1993 and keeps the current adapter, so the page
            // already shown stays on screen.
            if (MobileV3Util.work.m_strResCode.equals(ServerConstants.RES_ERROR_DATA_NOT_FOUND)) {
                SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, "데이터가 없습니다.");
            } else {
                // Any other failure posts its text and still rebuilds the list from whatever
                // m_redialList holds after the call.
                SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, MobileV3Util.m_strLastError);
                ArrayList<MobileV3Data.QueryRedialList> dtaList = new ArrayList<>();
                for (int i = 0; i < MobileV3Util.m_redialList.size(); i++) {
                    dtaList.add(MobileV3Util.m_redialList.get(i));
                }
                m_adapterList = new AdapterQueryRedialList(m_mainActivity, dtaList);
                lstData.setAdapter(m_adapterList);
            }
        }
    }
}
