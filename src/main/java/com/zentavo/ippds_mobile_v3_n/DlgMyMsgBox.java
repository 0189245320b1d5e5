/*
 * One-button message dialog: OK calls the supplied MyMsgBox.runPositive and then dismisses it, and
 * the text is set with SetDisplayMsg after construction.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class DlgMyMsgBox extends Dialog  {

    Context m_mainActivity;
    DlgMyMsgBox m_pDlg;
    MyMsgBox m_myFunction;

    String m_strDisplayMsg;

    public DlgMyMsgBox(Context context, MyMsgBox aFunction) {
        super(context);

        setContentView(R.layout.activity_dlg_my_msg_box);

        View layoutMain = findViewById(R.id.layout_my_msg_box_main);
        // The width is the screen width from MainAppEnv minus 100 px, so 1080 gives 980;
        // requestLayout applies the change.
        int layoutWidth = MainAppEnv.m_nScreenWidth - 100;
        layoutMain.getLayoutParams().width = layoutWidth;
        layoutMain.requestLayout();


        m_mainActivity = context;
        m_myFunction = aFunction;
        m_pDlg = this;

        BtnOnClickListener onClickListener = new BtnOnClickListener() ;
        Button btnAlertOK = findViewById(R.id.btn_my_msg_box_yes_no_OK);
        btnAlertOK.setOnClickListener(onClickListener);
    }

    public void SetDisplayMsg(String strMsg) {
        m_strDisplayMsg = strMsg;
        TextView lblMsg = findViewById(R.id.lblMsg);
        lblMsg.setText(m_strDisplayMsg);
    }

    class BtnOnClickListener implements View.OnClickListener {

        public void onClick(View v) {
            if ( v.getId() == R.id.btn_my_msg_box_yes_no_OK )
            {
                // runPositive runs before dismiss, so a callback that opens another dialog, as
                // DlgLogin.EnterSettingInfo does, shows it while this one is still open.
                m_myFunction.runPositive();
                dismiss();
            }
        }
    }
}
