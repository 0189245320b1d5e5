/*
 * Shows a plain list of strings passed in by the caller and returns the one the user taps. The
 * Vector is copied into an ArrayList for AdapterSelectPopupList. A tap hands the string to the
 * MyMsgBoxParam callback before dismissing.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Vector;

public class DlgQueryPopupList extends Dialog {

    MyMsgBoxParam m_myFunction;
    MainActivity m_mainActivity;
    DlgQueryPopupList m_pDlg;
    ListView lstData;

    private AdapterSelectPopupList m_adapterSelectPopupList;

    public DlgQueryPopupList(Context context, MyMsgBoxParam myFunction, Vector<String> vector) {
        super(context);

        setContentView(R.layout.activity_dlg_select_popup_list);

        m_mainActivity = (MainActivity) context;
        m_myFunction = myFunction;
        m_pDlg = this;

        // Gives the global record path a default when it is still empty, each time this dialog is
        // built.
        if(MainAppEnv.g_strRecordPath.equals(""))
        {
            MainAppEnv.g_strRecordPath = MainAppConstants.DEFAULT_ROOT_RECORD_PATH;
        }

        lstData = findViewById(R.id.lstData);

        ArrayList<String> items = new ArrayList<>();

        // The list has no header, so a tap position indexes the items directly.
        for (int i = 0; i < vector.size(); i++) {
            items.add(vector.get(i));
        }

        m_adapterSelectPopupList = new AdapterSelectPopupList(m_mainActivity, items);
        lstData.setAdapter(m_adapterSelectPopupList);

        lstData.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                String strTitle = (String) parent.getItemAtPosition(position);

                m_myFunction.runPositive(strTitle);
                m_pDlg.dismiss();
            }
        });
    }

    /**
     * Posts what=nMsgType with the text to MainActivity's handler, which handles it on its own
     * thread.
     */
    public void SendUIHandler(int nMsgType, String msg){
        Message message = m_mainActivity.handler.obtainMessage();
        message.what = nMsgType;
        message.obj = msg;
        m_mainActivity.handler.sendMessage(message);
    }
}
