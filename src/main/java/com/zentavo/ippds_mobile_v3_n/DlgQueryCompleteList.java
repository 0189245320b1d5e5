/*
 * Displays completed-call records for a chosen title in a paged list and reports the tapped row to
 * the caller. The list starts empty. Query opens DlgQueryCompleteTitle, and its positive callback
 * loads the first page through GetCompleteList, using the shared MyPhoneState condition and
 * selected title. Prev and Next page by sending the SEQ_NO of the first or last row held in
 * MobileV3Util.m_completeList. Tapping a row stores it in MyPhoneState, passes its list position
 * to the MyMsgBoxParam callback and closes the dialog.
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

public class DlgQueryCompleteList extends Dialog {

    /**
     * Receives runPositive with the tapped row's position as text; this class never calls its
     * other methods.
     */
    MyMsgBoxParam m_myFunction;
    MainActivity m_mainActivity;
    DlgQueryCompleteList m_pDlg;
    ListView lstData;

    private AdapterQueryCompleteList m_adapterList;
    /**
     * Most recent title-selection dialog opened by GetQueryCond; each Query click replaces it with
     * a new one.
     */
    DlgQueryCompleteTitle m_dlgQueryCond;

    public DlgQueryCompleteList(Context context, MyMsgBoxParam myFunction) {
        super(context);

        setContentView(R.layout.dlg_query_complete_list);

        m_mainActivity = (MainActivity) context;
        m_myFunction = myFunction;
        m_pDlg = this;

        lstData = findViewById(R.id.lstData);

        View headerView = getLayoutInflater().inflate(R.layout.layout_query_complete_list_header, null);

        TextView lblColumn = headerView.findViewById(R.id.lbl_SEQ_NO);
        // Widths pass through MainAppEnv.ToPixel in SetWidth. The sequence column gets 1, the
        // smallest value, while the customer-info columns widen from 200 to 500.
        SetWidth(lblColumn, 1);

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

        // The header becomes list position 0, so each data row's position is one more than its
        // adapter index. The widths set below still take effect because they change the same
        // inflated views.
        lstData.addHeaderView(headerView);

        lblColumn = headerView.findViewById(R.id.lbl_LAST_DIAL_DATE);
        SetWidth(lblColumn, MainAppConstants.VIEW_WIDTH_DIAL_DATE);

        lblColumn = headerView.findViewById(R.id.lbl_LAST_DIAL_TIME);
        SetWidth(lblColumn, MainAppConstants.VIEW_WIDTH_DIAL_TIME);

        lblColumn = headerView.findViewById(R.id.lbl_DIAL_RESULT);
        SetWidth(lblColumn, MainAppConstants.VIEW_WIDTH_DIAL_RESULT);

        lblColumn = headerView.findViewById(R.id.lbl_CONSULT_RESULT);
        SetWidth(lblColumn, MainAppConstants.VIEW_WIDTH_CONSULT_RESULT);

        BtnOnClickListener btnOnClickListener = new BtnOnClickListener();

        final TextView txtPreviewPrev = findViewById(R.id.txtPreviewPrev);
        txtPreviewPrev.setOnClickListener(btnOnClickListener);

        final TextView txtPreviewNext = findViewById(R.id.txtPreviewNext);
        txtPreviewNext.setOnClickListener(btnOnClickListener);

        final Button btnQuery = findViewById(R.id.btnQuery);
        btnQuery.setOnClickListener(btnOnClickListener);

        final Button btnExit = findViewById(R.id.btnExit);
        btnExit.setOnClickListener(btnOnClickListener);

        // Starts with an empty adapter, so rows appear only after a title is picked through Query.
        ArrayList<MobileV3Data.QueryCompleteList> items = new ArrayList<>();

        m_adapterList = new AdapterQueryCompleteList(m_mainActivity, items);
        lstData.setAdapter(m_adapterList);

        lstData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position 0 is the header row
                if(position==0)
                    return;

                MobileV3Data.QueryCompleteList selected_item = (MobileV3Data.QueryCompleteList) parent.getItemAtPosition(position);

                // Stores type "3" and the row in MyPhoneState before the callback runs, so the
                // callback can already read them; DlgQueryHopeList uses "2" for its rows.
                MyPhoneState.m_strSelDataType = MyPhoneState.DATA_TYPE_COMPLETE;
                MyPhoneState.m_completeSelected = selected_item;

                // The position counts the header, so tapping the first data row sends "1".
                m_myFunction.runPositive(myFormat.ITOA(position));
                m_pDlg.dismiss();
            }
        });
    }

    /**
     * The label must sit in a LinearLayout, because the cast of its layout params throws
     * otherwise; the width is in units that MainAppEnv.ToPixel converts.
     */
    public void SetWidth(TextView lbl, int width){

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)lbl.getLayoutParams();
        params.width = MainAppEnv.ToPixel(width);
        lbl.setLayoutParams(params);
    }

    /**
     * Closes without calling the callback, the same as Exit.
     */
    public void onBackPressed() {
        Log.d(MainAppConstants.APP_TAG, "onBackPressed");
        m_pDlg.dismiss();
    }

    /**
     * Posts a message to MainActivity's handler with what set to nMsgType and obj set to the text.
     * The handler delivers it on its own thread after this call returns.
     */
    public void SendUIHandler(int nMsgType, String msg){
        Message message = m_mainActivity.handler.obtainMessage();
        message.what = nMsgType;
        message.obj = msg;
        m_mainActivity.handler.sendMessage(message);
    }

    public void GetQueryCond(){
        // Only the positive path does anything. It loads the first page (empty seq and flag) after
        // the title dialog has stored the chosen title in MyPhoneState.
        MyMsgBoxParam myFunction = new MyMsgBoxParam() {

            public void runPositive(String strParam) {
                GetCompleteList("", "");
            }

            public void runCancel(String strParam) {
            }

            public void runNegative(String strParam) {
            }
        };

        m_dlgQueryCond = new DlgQueryCompleteTitle(m_mainActivity, myFunction);
        // Not cancelable, so outside touches don't close it, but its own onBackPressed still
        // dismisses it.
        m_dlgQueryCond.setCancelable(false);
        m_dlgQueryCond.show();
    }

    /**
     * Asks MobileV3Util for a page using the shared condition and
     * MyPhoneState.m_completeSelectedTitle, which must already be set. It then rebuilds the
     * adapter from a fresh list holding the elements of MobileV3Util.m_completeList. strSeq and
     * strFlag are empty for a first page; otherwise strSeq is a boundary SEQ_NO with "0" for
     * previous or "1" for next.
     */
    public void GetCompleteList(String strSeq, String strFlag)
    {
        if(MobileV3Util.QueryCompleteList(MyPhoneState.m_completeCond, MyPhoneState.m_completeSelectedTitle.TITLE, strSeq, strFlag))
        {
            ArrayList<MobileV3Data.QueryCompleteList> items = new ArrayList<>();

            for (int i = 0; i < MobileV3Util.m_completeList.size(); i++) {
                items.add(MobileV3Util.m_completeList.get(i));
            }

            m_adapterList = new AdapterQueryCompleteList(m_mainActivity, items);
            lstData.setAdapter(m_adapterList);
        }
        else {
            // A not-found result leaves the current rows on screen and only posts message 1993
            // with its text.
            if (MobileV3Util.work.m_strResCode.equals(ServerConstants.RES_ERROR_DATA_NOT_FOUND)) {
                SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, "\ub370\uc774\ud130\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.");
            }
            else {
                SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, MobileV3Util.m_strLastError);
                ArrayList<MobileV3Data.QueryCompleteList> items = new ArrayList<>();

                for (int i = 0; i < MobileV3Util.m_completeList.size(); i++) {
                    items.add(MobileV3Util.m_completeList.get(i));
                }

                m_adapterList = new AdapterQueryCompleteList(m_mainActivity, items);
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
                GetQueryCond();
            }

            else if (v.getId() == R.id.txtPreviewPrev) {

                // Previous page: if the held rows have SEQ_NO 21 to 40, this sends "21" with flag
                // "0"; with no rows it sends an empty seq.
                if(MobileV3Util.m_completeList.size()>0) {
                    String strSeq = MobileV3Util.m_completeList.get(0).SEQ_NO;
                    GetCompleteList(strSeq, "0");
                }
                else
                    GetCompleteList("", "0");
            }
            else if (v.getId() == R.id.txtPreviewNext) {

                // Next page: with the same rows it sends the last SEQ_NO, "40", with flag "1"; an
                // empty list sends an empty seq with flag "0".
                if(MobileV3Util.m_completeList.size()>0) {
                    String strSeq = MobileV3Util.m_completeList.get(MobileV3Util.m_completeList.size() - 1).SEQ_NO;
                    GetCompleteList(strSeq, "1");
                }
                else
                    GetCompleteList("", "0");
            }
        }
    }
}
