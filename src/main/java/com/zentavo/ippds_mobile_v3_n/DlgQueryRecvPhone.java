/*
 * Looks up records for one phone number and shows them in a wide table. The constructor shows the
 * given number formatted with dashes, and if the number yields any digits it queries at once
 * through GetQueryRecvPhone; otherwise it attaches an empty adapter. GetQueryRecvPhone calls
 * MobileV3Util.QueryRecvPhone and fills the list from the static MobileV3Util.m_queryRecvPhone.
 * The Query button re-reads the text field and repeats the lookup. Notices go to MainActivity's
 * handler as message type 1993.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zentavo.ippds_mobile_v3_n.Server.ServerConstants;

import java.util.ArrayList;

import myCommon.myFormat;

public class DlgQueryRecvPhone extends Dialog
{
	MainActivity m_mainActivity;
	private AdapterQueryRecvPhone m_adapterList;
	DlgQueryRecvPhone m_pDlg;
	MyMsgBoxParam m_myFunction;
	
	TextView edtRecvPhone;
	ListView lstData;

	/**
	 * phoneNum must not be null, since isEmpty is called on it directly.
	 */
	public DlgQueryRecvPhone(Context context, MyMsgBoxParam myFunction, String phoneNum)
	{
		super(context);
		this.setContentView(R.layout.dlg_query_recv_phone);
		this.m_mainActivity = (MainActivity)context;
		this.m_myFunction = myFunction;
		this.m_pDlg = this;

		this.lstData = findViewById(R.id.query_recv_phone_lstData);

        LayoutInflater inflater = getLayoutInflater();
        View header = inflater.inflate(R.layout.layout_query_recv_phone_header, null);

        TextView lbl_NO = header.findViewById(R.id.lbl_NO);
        SetWidth(lbl_NO, MainAppConstants.VIEW_WIDTH_NO);
        TextView lbl_SEQ_NO = header.findViewById(R.id.lbl_SEQ_NO);
        // The SEQ_NO header column is given width 1, which keeps it in the layout while showing
        // almost nothing.
        SetWidth(lbl_SEQ_NO, 1);
        TextView lbl_STATE = header.findViewById(R.id.lbl_STATE);
        SetWidth(lbl_STATE, MainAppConstants.VIEW_WIDTH_STATE);
        TextView lbl_TITLE = header.findViewById(R.id.lbl_TITLE);
        SetWidth(lbl_TITLE, MainAppConstants.VIEW_WIDTH_TITLE);
        TextView lbl_AGENT_NM = header.findViewById(R.id.lbl_AGENT_NM);
        SetWidth(lbl_AGENT_NM, MainAppConstants.VIEW_WIDTH_AGENT_NM);
        TextView lbl_DIAL_DATE = header.findViewById(R.id.lbl_DIAL_DATE);
        SetWidth(lbl_DIAL_DATE, MainAppConstants.VIEW_WIDTH_DIAL_DATE);
        TextView lbl_DIAL_TIME = header.findViewById(R.id.lbl_DIAL_TIME);
        SetWidth(lbl_DIAL_TIME, MainAppConstants.VIEW_WIDTH_DIAL_TIME);
        TextView lbl_DIAL_RESULT = header.findViewById(R.id.lbl_DIAL_RESULT);
        SetWidth(lbl_DIAL_RESULT, MainAppConstants.VIEW_WIDTH_DIAL_RESULT);
        TextView lbl_CONSULT_RESULT = header.findViewById(R.id.lbl_CONSULT_RESULT);
        SetWidth(lbl_CONSULT_RESULT, MainAppConstants.VIEW_WIDTH_CONSULT_RESULT);
        TextView lbl_MEMO = header.findViewById(R.id.lbl_MEMO);
        SetWidth(lbl_MEMO, MainAppConstants.VIEW_WIDTH_MEMO);

        TextView lbl_CUST_INFO1 = header.findViewById(R.id.lbl_CUST_INFO1);
        SetWidth(lbl_CUST_INFO1, MainAppConstants.VIEW_WIDTH_CUST_INFO1);
        TextView lbl_CUST_INFO2 = header.findViewById(R.id.lbl_CUST_INFO2);
        SetWidth(lbl_CUST_INFO2, MainAppConstants.VIEW_WIDTH_CUST_INFO2);
        TextView lbl_CUST_INFO3 = header.findViewById(R.id.lbl_CUST_INFO3);
        SetWidth(lbl_CUST_INFO3, MainAppConstants.VIEW_WIDTH_CUST_INFO3);
        TextView lbl_CUST_INFO4 = header.findViewById(R.id.lbl_CUST_INFO4);
        SetWidth(lbl_CUST_INFO4, MainAppConstants.VIEW_WIDTH_CUST_INFO4);
        
        
        // The header takes list position 0, so data rows start at position 1.
        this.lstData.addHeaderView(header);

		BtnOnClickListener btnOnClickListener = new BtnOnClickListener();
		edtRecvPhone = findViewById(R.id.edtRecvPhone);
		Button btnQuery = findViewById(R.id.btnQuery);
		btnQuery.setOnClickListener(btnOnClickListener);
		Button btnExit = findViewById(R.id.btnExit);
		btnExit.setOnClickListener(btnOnClickListener);

		// The field shows the dash-formatted text, but only the value returned by
		// myFormat.AbstractDigit is queried; a number that yields nothing there skips the lookup.
		if(!phoneNum.isEmpty())
			edtRecvPhone.setText(myFormat.FormatTelNum(phoneNum, "-"));
		
		String telNum = myFormat.AbstractDigit(phoneNum);
		
		if(!telNum.isEmpty())
		{
			this.GetQueryRecvPhone(telNum);
		}
		else
		{
			ArrayList<MobileV3Data.QueryRecvPhone> queryRecvPhoneList = new ArrayList<MobileV3Data.QueryRecvPhone>();
			m_adapterList = new AdapterQueryRecvPhone(m_mainActivity, queryRecvPhoneList);
			lstData.setAdapter(m_adapterList);
		}
		
		
		lstData.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView parent, View v, int position, long id) 
			{
				MobileV3Data.QueryRecvPhone selData = (MobileV3Data.QueryRecvPhone)parent.getItemAtPosition(position);
			}
		});
	}
	
    /**
     * The cast requires each header label's parent to be a LinearLayout; the size passes through
     * MainAppEnv.ToPixel.
     */
    public void SetWidth(TextView textview, int size)
    {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textview.getLayoutParams();
        params.width = MainAppEnv.ToPixel(size);
        textview.setLayoutParams(params);
    }

	/**
	 * Back and Exit both close the dialog; nothing in this dialog calls m_myFunction.
	 */
	public void onBackPressed()
	{
		Log.d(MainAppConstants.APP_TAG, "onBackPressed");
		this.dismiss();
	}
	
	/**
	 * Queues the type and text on MainActivity's handler for later handling on its thread.
	 */
	public void SendUIHandler(int nMsgType, String strMessage)
	{
		Message msg = m_mainActivity.handler.obtainMessage(); 
		msg.what = nMsgType; 
		msg.obj = strMessage;
		m_mainActivity.handler.sendMessage(msg);  
	}
	
	/**
	 * On success the static result list is copied into a new adapter. On any failure the list is
	 * cleared first, so old rows never remain. The not-found code adds its own notice; other
	 * failures post their text.
	 */
	public void GetQueryRecvPhone(String strPhoneNum)
	{
		if(MobileV3Util.QueryRecvPhone(strPhoneNum))
		{
			ArrayList<MobileV3Data.QueryRecvPhone> queryRecvPhoneList = new ArrayList<MobileV3Data.QueryRecvPhone>();
	
			for(int i=0;i<MobileV3Util.m_queryRecvPhone.size();i++)
				queryRecvPhoneList.add(MobileV3Util.m_queryRecvPhone.get(i));
	
			m_adapterList = new AdapterQueryRecvPhone(m_mainActivity, queryRecvPhoneList);
			lstData.setAdapter(m_adapterList);
		}
		else
		{
			ArrayList<MobileV3Data.QueryRecvPhone> queryRecvPhoneList = new ArrayList<MobileV3Data.QueryRecvPhone>();
			m_adapterList = new AdapterQueryRecvPhone(m_mainActivity, queryRecvPhoneList);
			lstData.setAdapter(m_adapterList);

			if(MobileV3Util.work.m_strResCode.equals(ServerConstants.RES_ERROR_DATA_NOT_FOUND))
				this.SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, "데이터가 없습니다.");
			else
				this.SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, MobileV3Util.m_strLastError);
		}
	}
	
	class BtnOnClickListener implements View.OnClickListener
	{
		public void onClick(View v)
		{
			if(v.getId() == R.id.btnQuery)
			{
				// Re-reads the field so that edits made after opening are what gets queried; a
				// field that yields no digits posts a prompt instead of querying.
				String telNum = myFormat.AbstractDigit(edtRecvPhone.getText().toString());

				if(!telNum.isEmpty())
				{
					GetQueryRecvPhone(telNum);
				}
				else
				{
					SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, "전화번호를 입력하세요.");
				}
			}
			else if(v.getId() == R.id.btnExit)
			{
				dismiss();
			}
		}
	}
	
}
