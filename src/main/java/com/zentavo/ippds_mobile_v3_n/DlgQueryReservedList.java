/*
 * Shows a paged list of reserved records in a dialog with a fixed header row and returns the
 * tapped record to the caller. Unlike the redial list it loads the first page at once, always with
 * an empty condition, from the static MobileV3Util.m_reservedList, and Query simply reloads that
 * first page. Prev and Next page from the first or last loaded SEQ_NO, and each load is copied
 * into a new adapter. A tap stores the record in MyPhoneState, calls runPositive with the row
 * position and dismisses; the back key does not close this dialog.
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

public class DlgQueryReservedList extends Dialog {

    MainActivity m_mainActivity;
    MyMsgBoxParam m_myFunction;

    DlgQueryReservedList m_pDlg;

    private AdapterQueryReservedList m_adapterList;

    ListView lstData;

    public DlgQueryReservedList(Context context, MyMsgBoxParam dlgFunction) {
        super(context);
        setContentView(R.layout.dlg_query_reserved_list);

        // The context must be a MainActivity; its handler shows the not-found message.
        m_mainActivity = (MainActivity)context;
        this.m_myFunction = dlgFunction;

        m_pDlg = this;

        lstData = findViewById(R.id.reserved_list_lstData);
        // As a header view this row sits at position 0, so data rows start at 1.
        View header = getLayoutInflater().inflate(R.layout.layout_query_reserved_list_header, null);
        SetWidth(header.findViewById(R.id.lbl_SEQ_NO), 1);
        SetWidth(header.findViewById(R.id.lbl_RESERVED_DT), 100);
        SetWidth(header.findViewById(R.id.lbl_RESERVED_TM), 100);
        SetWidth(header.findViewById(R.id.lbl_RECV_PHONE), MainAppConstants.VIEW_WIDTH_TEL_NUM);
        SetWidth(header.findViewById(R.id.lbl_CUST_INFO1), MainAppConstants.VIEW_WIDTH_CUST_INFO1);
        SetWidth(header.findViewById(R.id.lbl_CUST_INFO2), MainAppConstants.VIEW_WIDTH_CUST_INFO2);
        SetWidth(header.findViewById(R.id.lbl_CUST_INFO3), MainAppConstants.VIEW_WIDTH_CUST_INFO3);
        SetWidth(header.findViewById(R.id.lbl_CUST_INFO4), MainAppConstants.VIEW_WIDTH_CUST_INFO4);
        // Added before setAdapter, which older platform versions require for headers.
        lstData.addHeaderView(header);

        BtnOnClickListener listener = new BtnOnClickListener();
        findViewById(R.id.txtPreviewPrev).setOnClickListener(listener);
        findViewById(R.id.txtPreviewNext).setOnClickListener(listener);
        findViewById(R.id.btnQuery).setOnClickListener(listener);
        findViewById(R.id.btnExit).setOnClickListener(listener);

        ArrayList<MobileV3Data.QueryReservedList> dtaList = new ArrayList<>();
        m_adapterList = new AdapterQueryReservedList(m_mainActivity, dtaList);
        // The empty adapter is set first so the list is valid even when the initial load fails.
        lstData.setAdapter(m_adapterList);
        // Runs inside the constructor, before the item listener below is set and before the dialog
        // is shown.
        GetReservedList("", "");

        lstData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header row
                if (position == 0) return;
                // Position 1 is the first data row because the header holds position 0.
                MobileV3Data.QueryReservedList selData = (MobileV3Data.QueryReservedList)parent.getItemAtPosition(position);
                // Type "2" is stored alongside the record in m_reservedSelected for the caller to
                // read after runPositive.
                MyPhoneState.m_strSelDataType = MyPhoneState.DATA_TYPE_RESERVED;
                MyPhoneState.m_reservedSelected = selData;

                m_myFunction.runPositive(myFormat.ITOA(position));
                m_pDlg.dismiss();
            }
        });
    }

    /**
     * Reuses the label's own LinearLayout params, so the label must sit in a LinearLayout or the
     * cast fails.
     */
    public void SetWidth(TextView lbl, int width) {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lbl.getLayoutParams();
        layoutParams.width = MainAppEnv.ToPixel(width);
        lbl.setLayoutParams(layoutParams);
    }

    @Override
    public void onBackPressed() {
        // 백키 입력 않되게..
        Log.d(MainAppConstants.APP_TAG, "onBackPressed");
    }

    class BtnOnClickListener implements View.OnClickListener {

        public void onClick(View v) {

            if (v.getId() == R.id.btnExit) {
                m_pDlg.dismiss();
            } else if (v.getId() == R.id.btnQuery) {
                // Query reloads the first page directly; no condition dialog is shown here.
                GetReservedList("", "");
            } else if (v.getId() == R.id.txtPreviewPrev) {
                // Prev sends the first loaded record's SEQ_NO with mode "0", or an empty SEQ_NO
                // when nothing is loaded.
                if (MobileV3Util.m_reservedList.size() > 0) GetReservedList(MobileV3Util.m_reservedList.get(0).SEQ_NO, "0");
                else GetReservedList("", "0");
            } else if (v.getId() == R.id.txtPreviewNext) {
                // Next sends the last loaded record's SEQ_NO with mode "1".
                if (MobileV3Util.m_reservedList.size() > 0) GetReservedList(MobileV3Util.m_reservedList.get(MobileV3Util.m_reservedList.size() - 1).SEQ_NO, "1");
                else GetReservedList("", "0");
            }
        }
    }

    /**
     * Queues what/obj on MainActivity's handler; it is handled after this call returns.
     */
    public void SendUIHandler(int what, String objVal) {
        Message msgUI = m_mainActivity.handler.obtainMessage();
        msgUI.what = what;
        msgUI.obj = objVal;
        m_mainActivity.handler.sendMessage(msgUI);
    }


    public void GetReservedList(String seqNo, String srchMode) {

        // The condition argument is always empty here; only SEQ_NO and mode vary between first
        // page, Prev and Next.
        if (MobileV3Util.QueryReservedList("", seqNo, srchMode)) {
            ArrayList<MobileV3Data.QueryReservedList> dtaList = new ArrayList<>();
            for(int i=0; i<MobileV3Util.m_reservedList.size(); i++) {
                dtaList.add(MobileV3Util.m_reservedList.get(i));
            }
            m_adapterList = new AdapterQueryReservedList(m_mainActivity, dtaList);
            lstData.setAdapter(m_adapterList);
        }
        else {
            // Not-found posts message 1993 and leaves the current rows visible.
            if (MobileV3Util.work.m_strResCode.equals(ServerConstants.RES_ERROR_DATA_NOT_FOUND)) {
                SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, "데이터가 없습니다.");
            } else {
                // Other failures post their text and rebuild the adapter from the current contents
                // of m_reservedList.
                SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, MobileV3Util.m_strLastError);
                ArrayList<MobileV3Data.QueryReservedList> dtaList = new ArrayList<>();
                for (int i = 0; i < MobileV3Util.m_reservedList.size(); i++) {
                    dtaList.add(MobileV3Util.m_reservedList.get(i));
                }
                m_adapterList = new AdapterQueryReservedList(m_mainActivity, dtaList);
                lstData.setAdapter(m_adapterList);
            }
        }
    }
}
