/*
 * Lets the user pick a date range, query the titles that have completed-call data in it, and
 * choose one. It edits MyPhoneState.m_completeCond in place and fills empty start and end dates
 * from myTime. It lists MobileV3Util.m_titleData, which is shown at once and refreshed by Query.
 * Tapping a title stores it in MyPhoneState.m_completeSelectedTitle before the positive callback
 * runs; Exit runs the negative callback instead.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zentavo.ippds_mobile_v3_n.Server.ServerConstants;

import java.util.ArrayList;

import myCommon.myTime;

public class DlgQueryCompleteTitle extends Dialog {

    MyMsgBoxParam m_myFunction;
    MainActivity m_mainActivity;
    DlgQueryCompleteTitle m_pDlg;
    ListView lstData;

    /**
     * Same object as MyPhoneState.m_completeCond, not a copy, so changing its dates here changes
     * the shared condition too.
     */
    MobileV3Data.QueryCondition m_completeCond;
    EditText edtStartDate, edtEndDate;
    private AdapterSelectPreviewTitle m_adapterList;

    public DlgQueryCompleteTitle(Context context, MyMsgBoxParam myFunction) {
        super(context);

        setContentView(R.layout.dlg_query_complete_title);

        m_mainActivity = (MainActivity) context;
        m_myFunction = myFunction;
        m_pDlg = this;

        m_completeCond = MyPhoneState.m_completeCond;

        lstData = findViewById(R.id.lstData);

        View headerView = getLayoutInflater().inflate(R.layout.layout_query_complete_title_header, null);

        TextView lblColumn = headerView.findViewById(R.id.lblTitle);
        // Title column width 300 and count column width 50, each converted by MainAppEnv.ToPixel.
        SetWidth(lblColumn, MainAppConstants.VIEW_WIDTH_TITLE);

        lblColumn = headerView.findViewById(R.id.lblCount);
        SetWidth(lblColumn, 50);

        lstData.addHeaderView(headerView);

        edtStartDate = findViewById(R.id.edtStartDate);
        edtEndDate = findViewById(R.id.edtEndDate);

        myTime dt = new myTime();

        // Fills only empty dates, so a range entered earlier survives reopening the dialog; both
        // ends default to the same GetDateSeqYMD value.
        if(m_completeCond.S_DATE.isEmpty()) m_completeCond.S_DATE = dt.GetDateSeqYMD();
        if(m_completeCond.E_DATE.isEmpty()) m_completeCond.E_DATE = dt.GetDateSeqYMD();

        edtStartDate.setText(m_completeCond.S_DATE);
        edtEndDate.setText(m_completeCond.E_DATE);

        BtnOnClickListener btnOnClickListener = new BtnOnClickListener();

        final Button btnQuery = findViewById(R.id.btnQuery);
        btnQuery.setOnClickListener(btnOnClickListener);

        final Button btnExit = findViewById(R.id.btnExit);
        btnExit.setOnClickListener(btnOnClickListener);

        ArrayList<MobileV3Data.TitleData> items = new ArrayList<>();

        // Shows whatever titles MobileV3Util already holds from the last query, before any query
        // is run here.
        for (int i = 0; i < MobileV3Util.m_titleData.size(); i++) {
            items.add(MobileV3Util.m_titleData.get(i));
        }

        m_adapterList = new AdapterSelectPreviewTitle(m_mainActivity, items);
        lstData.setAdapter(m_adapterList);

        lstData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position 0 is the header row
                if(position == 0)
                    return;

                MobileV3Data.TitleData selected_item = (MobileV3Data.TitleData) parent.getItemAtPosition(position);
                // Stored before runPositive so that the callback, GetCompleteList in
                // DlgQueryCompleteList, reads this title.
                MyPhoneState.m_completeSelectedTitle = selected_item;

                m_myFunction.runPositive(selected_item.TITLE);
                m_pDlg.dismiss();
            }
        });

    }

    public void SetWidth(TextView lbl, int width){

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)lbl.getLayoutParams();
        params.width = MainAppEnv.ToPixel(width);
        lbl.setLayoutParams(params);
    }

    /**
     * Back closes the dialog without calling either callback, unlike Exit.
     */
    public void onBackPressed() {
        Log.d(MainAppConstants.APP_TAG, "onBackPressed");
        m_pDlg.dismiss();
    }

    /**
     * Posts the text to MainActivity's handler as a message with what set to nMsgType; the handler
     * shows it later on its own thread.
     */
    public void SendUIHandler(int nMsgType, String msg){
        Message message = m_mainActivity.handler.obtainMessage();
        message.what = nMsgType;
        message.obj = msg;
        m_mainActivity.handler.sendMessage(message);
    }

    /**
     * Runs the title query with the current condition and, on success, rebuilds the list from a
     * copy of MobileV3Util.m_titleData. An empty success and a not-found error post the same 1993
     * text. Other errors post a formatted text ending in MobileV3Util.m_strLastError.
     */
    public void QueryCompleteTitle(){
        if(MobileV3Util.QueryCompleteListTitle(m_completeCond))
        {
            ArrayList<MobileV3Data.TitleData> items = new ArrayList<>();

            for (int i = 0; i < MobileV3Util.m_titleData.size(); i++) {
                items.add(MobileV3Util.m_titleData.get(i));
            }

            m_adapterList = new AdapterSelectPreviewTitle(m_mainActivity, items);
            lstData.setAdapter(m_adapterList);

            if(MobileV3Util.m_titleData.size()==0)
                SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, "\uc870\uac74\uc5d0 \ub9de\ub294 \ub370\uc774\ud130\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.");
        }
        else
        {
            if (MobileV3Util.work.m_strResCode.equals(ServerConstants.RES_ERROR_DATA_NOT_FOUND)) {
                SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, "\uc870\uac74\uc5d0 \ub9de\ub294 \ub370\uc774\ud130\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.");
            }
            else {
                SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, String.format("\ud1b5\ud654 \uc644\ub8cc \ub370\uc774\ud130 \uac00\uc838\uc624\uae30 \uc2e4\ud328:%s", MobileV3Util.m_strLastError));
            }
        }
    }

    class BtnOnClickListener implements View.OnClickListener {
        public void onClick(View v) {
            if (v.getId() == R.id.btnExit) {
                m_myFunction.runNegative("");
                m_pDlg.dismiss();
            }
            else if (v.getId() == R.id.btnQuery) {
                // Reads the typed dates as plain text and stores them before the query, so
                // QueryCompleteTitle and later DlgQueryCompleteList pages use them.
                m_completeCond.S_DATE = edtStartDate.getText().toString();
                m_completeCond.E_DATE = edtEndDate.getText().toString();
                MyPhoneState.m_completeCond = m_completeCond;

                QueryCompleteTitle();
            }
        }
    }
}
