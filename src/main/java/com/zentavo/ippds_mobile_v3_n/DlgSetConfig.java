/*
 * Edits device settings in a dialog opened from DlgLogin, showing read-only device details and
 * writing each change both to MainAppEnv and to the ini store through m_ini.WriteKey(value, key).
 * Checkboxes persist "1" or "0" the moment they are clicked, the free disk threshold is clamped
 * and saved when the seek bar is released, and the DB server IP is saved only when OK is pressed,
 * which also calls the caller's runPositive. Messages for the user go through DlgLogin's handler.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

import myCommon.myFormat;

public class DlgSetConfig extends Dialog {

    /**
     * Cast from the context, so only a DlgLogin can open this dialog; its handler receives
     * SendUIHandler messages.
     */
    DlgLogin m_mainActivity;
    MyMsgBox m_myFunction;

    DlgSetConfig m_pDlg;
    EditText edtDBServerIP;

    CheckBox chkUseNotifyAlarm;
    CheckBox chkUseDataNetwork;
    CheckBox chkUseInboundAutoSend;
    CheckBox chkAlarmDisk;

    SeekBar seekRemainHDD;
    TextView txtRemainHDD;

    /**
     * Computed once in the constructor, so it does not change while the seek bar moves.
     */
    int m_nNowFreePercent;

    public DlgSetConfig(Context context, MyMsgBox dlgFunction) {
        super(context);
        setContentView(R.layout.activity_set_config);

        m_nNowFreePercent = 0;

        m_mainActivity = (DlgLogin)context;
        this.m_myFunction = dlgFunction;

        m_pDlg = this;
        edtDBServerIP = findViewById(R.id.edtDBServerIP);
        // Shows the current IP; edits take effect only when OK is pressed.
        edtDBServerIP.setText(MainAppEnv.g_strDBServerIP);

        TextView txt = findViewById(R.id.txtModel);
        txt.setText(MainAppEnv.m_strDeviceName);
        txt = findViewById(R.id.txtOSVersion);
        txt.setText(MainAppEnv.m_strDisplayOSVersion);
        txt = findViewById(R.id.txtPhoneNumber);
        // The phone number is formatted with "-" separators for display only.
        txt.setText(myFormat.FormatTelNum(MainAppEnv.m_strPhoneNumber, "-"));

        BtnOnClickListener listener = new BtnOnClickListener();
        findViewById(R.id.btn_dlg_set_config_ok).setOnClickListener(listener);

        CheckOnClickListener chkListener = new CheckOnClickListener();
        chkUseNotifyAlarm = findViewById(R.id.chkUseNotifyAlarm);
        chkUseNotifyAlarm.setOnClickListener(chkListener);
        // Each box starts from its current MainAppEnv flag, so the dialog reflects saved state.
        chkUseNotifyAlarm.setChecked(MainAppEnv.g_bAlarm);
        chkUseDataNetwork = findViewById(R.id.chkUseDataNetwork);
        chkUseDataNetwork.setOnClickListener(chkListener);
        chkUseDataNetwork.setChecked(MainAppEnv.m_bUseDataNetwork);
        chkUseInboundAutoSend = findViewById(R.id.chkUseInboundAutoSend);
        chkUseInboundAutoSend.setOnClickListener(chkListener);
        chkUseInboundAutoSend.setChecked(MainAppEnv.m_bUseInboundAutoSend);
        chkAlarmDisk = findViewById(R.id.chkAlarmDisk);
        chkAlarmDisk.setOnClickListener(chkListener);
        chkAlarmDisk.setChecked(MainAppEnv.g_bAlarmDisk);

        OnSeekBarChangeListener osbcl = new OnSeekBarChangeListener();
        seekRemainHDD = findViewById(R.id.seekRemainHDD);
        // The bar starts at the saved threshold; the 15 to 99 limit is applied only when the user
        // releases it.
        seekRemainHDD.setProgress(MainAppEnv.g_nFreeDiskSpace);
        seekRemainHDD.setVisibility(View.VISIBLE);
        seekRemainHDD.setOnSeekBarChangeListener(osbcl);

        // The value returned for the current threshold fills the second number of the label.
        m_nNowFreePercent = MainActivity.checkDiskSpace(MainAppEnv.g_nFreeDiskSpace);
        txtRemainHDD = findViewById(R.id.txtRemainHDD);
        // Label reads threshold then computed value, e.g. 20 and 35 give "20%/35%".
        txtRemainHDD.setText(String.format(Locale.getDefault(), "%d%%/%d%%", MainAppEnv.g_nFreeDiskSpace, m_nNowFreePercent));
    }

    class BtnOnClickListener implements View.OnClickListener {

        public void onClick(View v) {
            if (v.getId() == R.id.btn_dlg_set_config_ok) {
                MainAppEnv.g_strDBServerIP = edtDBServerIP.getText().toString();
                // The value comes first and the key second in WriteKey calls.
                MainAppEnv.m_ini.WriteKey(MainAppEnv.g_strDBServerIP, MainAppConstants.INI_DB_SERVER_IP);
                // The callback runs after the IP is stored, so the caller sees the new value.
                m_myFunction.runPositive();
                // OK is the only button, and the dialog closes after the save.
                m_pDlg.dismiss();
            }
        }
    }

    class CheckOnClickListener implements View.OnClickListener {

        public void onClick(View v) {
            if (v.getId() == R.id.chkUseDataNetwork) {
                // Reads the state after the click has toggled it, so checked means the user just
                // turned it on.
                if (chkUseDataNetwork.isChecked()) {
                    MainAppEnv.m_bUseDataNetwork = true;
                    // Each flag is written at click time, so it stays saved even if OK is never
                    // pressed.
                    MainAppEnv.m_ini.WriteKey("1", MainAppConstants.INI_USE_DATA_NETWORK);
                } else {
                    MainAppEnv.m_bUseDataNetwork = false;
                    MainAppEnv.m_ini.WriteKey("0", MainAppConstants.INI_USE_DATA_NETWORK);
                }
            } else if (v.getId() == R.id.chkUseNotifyAlarm) {
                if (chkUseNotifyAlarm.isChecked()) {
                    MainAppEnv.g_bAlarm = true;
                    MainAppEnv.m_ini.WriteKey("1", MainAppConstants.INI_USE_NOTYFY_ALARM);
                } else {
                    MainAppEnv.g_bAlarm = false;
                    MainAppEnv.m_ini.WriteKey("0", MainAppConstants.INI_USE_NOTYFY_ALARM);
                }
            } else if (v.getId() == R.id.chkAlarmDisk) {
                if (chkAlarmDisk.isChecked()) {
                    MainAppEnv.g_bAlarmDisk = true;
                    MainAppEnv.m_ini.WriteKey("1", MainAppConstants.INI_USE_ALARM_DISK);
                } else {
                    MainAppEnv.g_bAlarmDisk = false;
                    MainAppEnv.m_ini.WriteKey("0", MainAppConstants.INI_USE_ALARM_DISK);
                }
            } else if (v.getId() == R.id.chkUseInboundAutoSend) {
                if (chkUseInboundAutoSend.isChecked()) {
                    MainAppEnv.m_bUseInboundAutoSend = true;
                    MainAppEnv.m_ini.WriteKey("1", MainAppConstants.INI_USE_INBOUND_AUTO_SEND);
                }
                else    {
                    MainAppEnv.m_bUseInboundAutoSend = false;
                    MainAppEnv.m_ini.WriteKey("0", MainAppConstants.INI_USE_INBOUND_AUTO_SEND);
                }
            }
        }
    }

    class OnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Updates the label live while dragging; nothing is saved here.
            txtRemainHDD.setText(String.format(Locale.getDefault(), "%d%%/%d%%", seekBar.getProgress(), m_nNowFreePercent));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // keep the free disk space threshold within 15..99
            if (seekBar.getProgress() < 15) {
                // Below the minimum, message 1991 is posted and the bar is reset; releasing at 10
                // yields 15.
                SendUIHandler(MainAppConstants.SND_MSG_TOAST_MSG, "최소값은 15% 입니다.");
                // setProgress also triggers onProgressChanged, which refreshes the label once
                // more.
                seekBar.setProgress(15);
            }
            else if (seekBar.getProgress() > 99)    {
                // Above 99 the bar is pulled back to 99 with message 1991.
                SendUIHandler(MainAppConstants.SND_MSG_TOAST_MSG, "최대값은 99% 입니다.");
                seekBar.setProgress(99);
            }
            // The final label and the saved value both use the clamped progress.
            txtRemainHDD.setText(String.format(Locale.getDefault(), "%d%%/%d%%", seekBar.getProgress(), m_nNowFreePercent));
            MainAppEnv.g_nFreeDiskSpace = seekBar.getProgress();
            // Saved at once as a string under FREE_DISK_SPACE, independent of the OK button.
            MainAppEnv.m_ini.WriteKey(myFormat.ITOA(MainAppEnv.g_nFreeDiskSpace), MainAppConstants.INI_FREE_DISK_SPACE);
        }
    }

    public void SendUIHandler(int what, String objVal) {
        // Uses DlgLogin's handler, so the message is queued there and handled after this call
        // returns.
        Message msgUI = m_mainActivity.handler.obtainMessage();
        msgUI.what = what;
        msgUI.obj = objVal;
        m_mainActivity.handler.sendMessage(msgUI);
    }

}
