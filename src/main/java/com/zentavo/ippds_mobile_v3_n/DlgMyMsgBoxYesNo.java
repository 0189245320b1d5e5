/*
 * Shows a two-button confirmation dialog and passes the user's choice to a MyMsgBox callback. The
 * constructor inflates the layout and wires both buttons to one shared listener. SetDisplayMsg can
 * be called afterwards to fill the message label. Each button runs its callback first and only
 * then dismisses the dialog.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class DlgMyMsgBoxYesNo extends Dialog {

    /**
     * Callback that receives runPositive for OK and runNegative for Cancel; if the dialog closes
     * any other way, this class calls neither.
     */
    MyMsgBox m_myFunction;
    Context m_mainActivity;
    DlgMyMsgBoxYesNo m_pDlg;
    String m_strDisplayMsg;

    public DlgMyMsgBoxYesNo(Context context, MyMsgBox myFunction) {
        super(context);

        setContentView(R.layout.activity_dlg_my_msg_box_yes_no);

        m_mainActivity = context;
        m_myFunction = myFunction;
        m_pDlg = this;

        Log.d(MainAppConstants.APP_TAG, "DlgMyMsgBoxYesNo started");

        BtnOnClickListener btnOnClickListener = new BtnOnClickListener();

        final Button okButton = findViewById(R.id.btn_my_msg_box_yes_no_OK);
        okButton.setOnClickListener(btnOnClickListener);

        final Button cancelButton = findViewById(R.id.btn_my_msg_box_yes_no_Cancel);
        cancelButton.setOnClickListener(btnOnClickListener);
    }

    public void SetDisplayMsg(String strDisplayMsg) {
        m_strDisplayMsg = strDisplayMsg;

        TextView lbl = findViewById(R.id.lblMsg);
        lbl.setText(m_strDisplayMsg);
    }

    /**
     * Routes clicks by view id, and the callback runs before dismiss is called.
     */
    class BtnOnClickListener implements View.OnClickListener {
        public void onClick(View v) {
            if (v.getId() == R.id.btn_my_msg_box_yes_no_OK) {
                m_myFunction.runPositive();
                m_pDlg.dismiss();
            }

            else if (v.getId() == R.id.btn_my_msg_box_yes_no_Cancel) {
                m_myFunction.runNegative();
                m_pDlg.dismiss();
            }
        }
    }
}
