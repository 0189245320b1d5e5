/*
 * Edits the redial search conditions held in MyPhoneState.m_redialCond: a date range, a phone
 * number and four customer fields. The constructor fills empty dates from myTime and copies every
 * condition into its EditText. Query writes the texts back and then calls the caller's
 * runPositive. Exit calls runNegative; either way the dialog closes and leaves the search itself
 * to the caller.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import myCommon.myTime;

public class DlgQueryRedialCond extends Dialog
{
	MainActivity m_mainActivity;
	DlgQueryRedialCond m_pDlg;
	MyMsgBoxParam m_myFunction;
	/**
	 * Refers to the same object as MyPhoneState.m_redialCond, not a copy, so every write through
	 * this field changes the shared conditions at once.
	 */
	MobileV3Data.QueryCondition m_redialCond;
	
	EditText edtStartDate;
	EditText edtEndDate;
	EditText edtTelNum;
	EditText edtCustInfo1;
	EditText edtCustInfo2;
	EditText edtCustInfo3;	
	EditText edtCustInfo4;

	public DlgQueryRedialCond(Context context, MyMsgBoxParam myFunction)
	{
		super(context);
		this.setContentView(R.layout.dlg_query_redial_cond);
		this.m_mainActivity = (MainActivity)context;
		this.m_myFunction = myFunction;
		this.m_pDlg = this;
		this.m_redialCond = MyPhoneState.m_redialCond;
		
		edtStartDate = findViewById(R.id.edtStartDate);
		edtEndDate = findViewById(R.id.edtEndDate);
		edtTelNum = findViewById(R.id.edtTelNum);
		edtCustInfo1 = findViewById(R.id.edtCustInfo1);
		edtCustInfo2 = findViewById(R.id.edtCustInfo2);
		edtCustInfo3 = findViewById(R.id.edtCustInfo3);
		edtCustInfo4 = findViewById(R.id.edtCustInfo4);
		
		myTime mt = new myTime();
		
		// Empty dates are replaced with mt.GetDateSeqYMD() and written into the shared object
		// here, so they persist even if the user then presses Exit. Each condition field must be
		// non-null, since isEmpty and setText use it directly.
		if(this.m_redialCond.S_DATE.isEmpty())
			this.m_redialCond.S_DATE = mt.GetDateSeqYMD();

		if(this.m_redialCond.E_DATE.isEmpty())
			this.m_redialCond.E_DATE = mt.GetDateSeqYMD();
			
		edtStartDate.setText(this.m_redialCond.S_DATE);
		edtEndDate.setText(this.m_redialCond.E_DATE);
		edtTelNum.setText(m_redialCond.TEL_NUM);
		edtCustInfo1.setText(this.m_redialCond.CUST_INFO1);
		edtCustInfo2.setText(this.m_redialCond.CUST_INFO2);
		edtCustInfo3.setText(this.m_redialCond.CUST_INFO3);
		edtCustInfo4.setText(this.m_redialCond.CUST_INFO4);

		BtnOnClickListener btnOnClickListener = new BtnOnClickListener();
		Button btnRedialListQuery = findViewById(R.id.btnQuery);
		btnRedialListQuery.setOnClickListener(btnOnClickListener);
		Button btnExit = findViewById(R.id.btnExit);
		btnExit.setOnClickListener(btnOnClickListener);
	}
	
	
    /**
     * The cast requires the view's parent to be a LinearLayout; the size passes through
     * MainAppEnv.ToPixel.
     */
    public void SetWidth(TextView textview, int size)
    {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textview.getLayoutParams();
        params.width = MainAppEnv.ToPixel(size);
        textview.setLayoutParams(params);
    }

	/**
	 * Back closes without calling runNegative, so the caller gets no callback.
	 */
	public void onBackPressed()
	{
		Log.d(MainAppConstants.APP_TAG, "onBackPressed");
		this.dismiss();
	}
	
	public void SendUIHandler(int nMsgType, String strMessage)
	{
		Message msg = m_mainActivity.handler.obtainMessage(); 
		msg.what = nMsgType; 
		msg.obj = strMessage;
		m_mainActivity.handler.sendMessage(msg);  
	}
	
	class BtnOnClickListener implements View.OnClickListener
	{
		public void onClick(View v)
		{
			if(v.getId() == R.id.btnExit)
			{
				m_myFunction.runNegative("");
				dismiss();
			}
			else if(v.getId() == R.id.btnQuery)
			{
				// Texts are stored as typed, with no format or range check; an empty field stores
				// an empty string.
				m_redialCond.S_DATE = edtStartDate.getText().toString();
				m_redialCond.E_DATE = edtEndDate.getText().toString();
				m_redialCond.TEL_NUM = edtTelNum.getText().toString();
				m_redialCond.CUST_INFO1 = edtCustInfo1.getText().toString();
				m_redialCond.CUST_INFO2 = edtCustInfo2.getText().toString();
				m_redialCond.CUST_INFO3 = edtCustInfo3.getText().toString();
				m_redialCond.CUST_INFO4 = edtCustInfo4.getText().toString();

				// m_redialCond already refers to this object, so the edits above are already
				// visible there, and the assignment leaves it unchanged.
				MyPhoneState.m_redialCond = m_redialCond;
				
				// runPositive gets an empty string; the conditions travel only through
				// MyPhoneState.m_redialCond, not through the argument.
				m_myFunction.runPositive("");
				dismiss();
			}
		}
	}
	
}
