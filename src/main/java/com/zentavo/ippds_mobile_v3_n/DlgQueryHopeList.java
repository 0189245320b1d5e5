/*
 * Shows hope-list records in a paged list and reports the tapped row to the caller. The
 * constructor loads the first page right away through GetHopeList. GetHopeList queries
 * MobileV3Util with an empty first argument and rebuilds the adapter from MobileV3Util.m_hopeList.
 * Prev and Next page from the first or last row's SEQ_NO, and Query reloads the first page. A tap
 * stores the row in MyPhoneState as type "2", passes its list position to the callback and closes
 * the dialog.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zentavo.ippds_mobile_v3_n.Server.ServerConstants;

import java.util.ArrayList;

import myCommon.myFormat;

public class DlgQueryHopeList extends Dialog {

    /**
     * Receives runPositive with the tapped row's position as text; this class calls no other
     * callback method.
     */
    MyMsgBoxParam m_myFunction;
    MainActivity m_mainActivity;
    DlgQueryHopeList m_pDlg;
    ListView lstData;

    private AdapterQueryHopeList m_adapterList;

    public DlgQueryHopeList(Context context, MyMsgBoxParam myFunction) {
        super(context);

        setContentView(R.layout.dlg_query_hope_list);

        m_mainActivity = (MainActivity) context;
        m_myFunction = myFunction;
        m_pDlg = this;

        lstData = findViewById(R.id.reserved_list_lstData);

        View headerView = getLayoutInflater().inflate(R.layout.layout_query_hope_list_header, null);

        TextView lblColumn = headerView.findViewById(R.id.lbl_SEQ_NO);
        // The sequence column gets 1, the smallest width. Reservation date and time get 100 each,
        // phone 150, and the customer-info columns 200 to 500.
        SetWidth(lblColumn, 1);

        lblColumn = headerView.findViewById(R.id.lbl_RESERVED_DT);
        SetWidth(lblColumn, 100);

        lblColumn = headerView.findViewById(R.id.lbl_RESERVED_TM);
        SetWidth(lblColumn, 100);

        lblColumn = headerView.findViewById(R.id.lbl_RECV_PHONE);
        SetWidth(lblColumn, MainAppConstants.VIEW_WIDTH_TEL_NUM);

        lblColumn = headerView.findViewById(R.id.lbl_CUST_INFO1);
        SetWidth(lblColumn, MainAppConstants.VIEW_WIDTH_CUST_INFO1);

        lblColumn = headerView.findViewById(R.id.lbl_CUST_INFO2);
        SetWidth(lblColumn, MainAppConstants.VIEW_WIDTH_CUST_INFO2);

        lblColumn = headerView.findViewById(R.id.lbl_CUST_INFO3);
        SetWidth(lblColumn, MainAppConstants.VIEW_WIDTH_CUST_INFO3);

        lblColumn = headerView.findViewById(R.id.lbl_CUST_INFO4);
        SetWidth(lblColumn, MainAppConstants.VIEW_WIDTH_CUST_INFO4);

        // The header takes position 0, so data rows start at position 1.
        lstData.addHeaderView(headerView);

        BtnOnClickListener btnOnClickListener = new BtnOnClickListener();

        final TextView txtPreviewPrev = findViewById(R.id.txtPreviewPrev);
        txtPreviewPrev.setOnClickListener(btnOnClickListener);

        final TextView txtPreviewNext = findViewById(R.id.txtPreviewNext);
        txtPreviewNext.setOnClickListener(btnOnClickListener);

        final Button btnQuery = findViewById(R.id.btnQuery);
        btnQuery.setOnClickListener(btnOnClickListener);

        final Button btnExit = findViewById(R.id.btnExit);
        btnExit.setOnClickListener(btnOnClickListener);

        ArrayList<MobileV3Data.QueryHopeList> items = new ArrayList<>();

        m_adapterList = new AdapterQueryHopeList(m_mainActivity, items);
        lstData.setAdapter(m_adapterList);

        // Queries during construction, so the dialog opens already filled, or with an empty list
        // and a posted message if nothing is found. The click listener is attached only after this
        // returns.
        GetHopeList("", "");

        lstData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position 0 is the header row
                if(position==0)
                    return;

                MobileV3Data.QueryHopeList selected_item = (MobileV3Data.QueryHopeList) parent.getItemAtPosition(position);

                // Type "2" marks a hope-list pick in MyPhoneState; DlgQueryCompleteList uses "3".
                MyPhoneState.m_strSelDataType = MyPhoneState.DATA_TYPE_RESERVED;
                MyPhoneState.m_hopeSelected = selected_item;

                // Sends the list position including the header, for example "1" for the first data
                // row.
                m_myFunction.runPositive(myFormat.ITOA(position));
                m_pDlg.dismiss();
            }
        });
    }

    /**
     * The label needs LinearLayout params or the cast throws; the width is converted by
     * MainAppEnv.ToPixel.
     */
    public void SetWidth(TextView lbl, int width){

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)lbl.getLayoutParams();
        params.width = MainAppEnv.ToPixel(width);
        lbl.setLayoutParams(params);
    }

    /**
     * Dismisses without notifying the callback.
     */
    public void onBackPressed() {
        Log.d(MainAppConstants.APP_TAG, "onBackPressed");
        m_pDlg.dismiss();
    }

    /**
     * Posts what=nMsgType and obj=msg to MainActivity's handler, which handles it later on its own
     * thread.
     */
    public void SendUIHandler(int nMsgType, String msg){
        Message message = m_mainActivity.handler.obtainMessage();
        message.what = nMsgType;
        message.obj = msg;
        m_mainActivity.handler.sendMessage(message);
    }

    /**
     * Requests one page: empty seq and flag for the first page, or a boundary SEQ_NO with "0" for
     * previous and "1" for next. On success the adapter is rebuilt from a new list holding the
     * elements of MobileV3Util.m_hopeList.
     */
    public void GetHopeList(String strSeq, String strFlag)
    {
        if(MobileV3Util.QueryHopeList("", strSeq, strFlag))
        {
            ArrayList<MobileV3Data.QueryHopeList> items = new ArrayList<>();

            for (int i = 0; i < MobileV3Util.m_hopeList.size(); i++) {
                items.add(MobileV3Util.m_hopeList.get(i));
            }

            m_adapterList = new AdapterQueryHopeList(m_mainActivity, items);
            lstData.setAdapter(m_adapterList);
        }
        else {
            // A not-found result keeps the rows already shown and posts message 1993.
            if (MobileV3Util.work.m_strResCode.equals(ServerConstants.RES_ERROR_DATA_NOT_FOUND)) {
                SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, "\ub370\uc774\ud130\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.");
            }
            else {
                SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, MobileV3Util.m_strLastError);
                ArrayList<MobileV3Data.QueryHopeList> items = new ArrayList<>();

                for (int i = 0; i < MobileV3Util.m_hopeList.size(); i++) {
                    items.add(MobileV3Util.m_hopeList.get(i));
                }

                m_adapterList = new AdapterQueryHopeList(m_mainActivity, items);
                lstData.setAdapter(m_adapterList);
            }
        }
    }

    class BtnOnClickListener implements View.OnClickListener {
        public void onClick(View v) {
            if (v.getId() == R.id.btnExit) {
                m_pDlg.dismiss();
            }
            else if (v.getId() == R.id.btnQuery) {
                // Reloads from the first page and drops the current paging position.
                GetHopeList("", "");
            }

            else if (v.getId() == R.id.txtPreviewPrev) {

                // If the held rows have SEQ_NO 11 to 30, Prev sends "11" with flag "0"; an empty
                // list sends an empty seq.
                if(MobileV3Util.m_hopeList.size()>0) {
                    String strSeq = MobileV3Util.m_hopeList.get(0).SEQ_NO;
                    GetHopeList(strSeq, "0");
                }
                else
                    GetHopeList("", "0");
            }
            else if (v.getId() == R.id.txtPreviewNext) {

                // Next sends the last row's SEQ_NO, "30" in that example, with flag "1"; with no
                // rows it sends an empty seq with flag "0".
                if(MobileV3Util.m_hopeList.size()>0) {
                    String strSeq = MobileV3Util.m_hopeList.get(MobileV3Util.m_hopeList.size() - 1).SEQ_NO;
                    GetHopeList(strSeq, "1");
                }
                else
                    GetHopeList("", "0");
            }
        }
    }
}
