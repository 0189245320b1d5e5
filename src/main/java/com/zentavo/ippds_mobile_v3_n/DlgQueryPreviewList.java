/*
 * Shows one page of preview rows for the title held in MyPhoneState.m_previewSelectedTitle, and
 * lets the user pick a row or page through the results. The constructor builds a list with a
 * column header, then queries the first set of rows if a title is already selected.
 * GetPreviewListData runs MobileV3Util.QueryPreviewDataList and rebuilds the adapter from the
 * static MobileV3Util.m_previewListData, which the Prev and Next handlers also read to find the
 * page edges. Tapping the title label opens DlgQueryPreviewTitle to change the selection. Tapping
 * a row writes it into MyPhoneState and reports its position through the caller's MyMsgBoxParam.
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

public class DlgQueryPreviewList extends Dialog
{
	MainActivity m_mainActivity;
	private AdapterSelectPreviewList m_adapterList;
	DlgQueryPreviewList m_pDlg;
	/**
	 * Caller's callback: only runPositive is called, with the tapped list position as text, right
	 * before the dialog closes.
	 */
	MyMsgBoxParam m_myFunction;
	
	TextView txtPreviewTitle;
	TextView txtPreviewDataCount;
	ListView lstData;
	/**
	 * Holds the title chooser opened from the title label; each tap on the label replaces it with
	 * a new dialog.
	 */
	DlgQueryPreviewTitle m_dlgTitle;

	public DlgQueryPreviewList(Context context, MyMsgBoxParam myFunction)
	{
		super(context);
		this.setContentView(R.layout.dlg_query_preview_list);
		// The context must be the MainActivity, because its handler receives every message this
		// dialog posts; any other context fails this cast.
		this.m_mainActivity = (MainActivity)context;
		this.m_myFunction = myFunction;
		this.m_pDlg = this;

		this.lstData = findViewById(R.id.preview_list_lstData);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent and then added as the list's header, so adapter rows start at
        // list position 1 rather than 0.
        View header = inflater.inflate(R.layout.layout_query_preview_list_header, null);

        TextView lblTelNum = header.findViewById(R.id.lblTelNum);
        SetWidth(lblTelNum, MainAppConstants.VIEW_WIDTH_TEL_NUM);
        TextView lblCustInfo1 = header.findViewById(R.id.lblCustInfo1);
        SetWidth(lblCustInfo1, MainAppConstants.VIEW_WIDTH_CUST_INFO1);
        TextView lblCustInfo2 = header.findViewById(R.id.lblCustInfo2);
        SetWidth(lblCustInfo2, MainAppConstants.VIEW_WIDTH_CUST_INFO2);
        TextView lblCustInfo3 = header.findViewById(R.id.lblCustInfo3);
        SetWidth(lblCustInfo3, MainAppConstants.VIEW_WIDTH_CUST_INFO3);
        TextView lblCustInfo4 = header.findViewById(R.id.lblCustInfo4);
        SetWidth(lblCustInfo4, MainAppConstants.VIEW_WIDTH_CUST_INFO4);
        
        this.lstData.addHeaderView(header);

		BtnOnClickListener btnOnClickListener = new BtnOnClickListener();
		this.txtPreviewTitle = findViewById(R.id.txtPreviewTitle);
		this.txtPreviewTitle.setOnClickListener(btnOnClickListener);
		this.txtPreviewDataCount = findViewById(R.id.txtPreviewDataCount);
		TextView txtPreviewPrev = findViewById(R.id.txtPreviewPrev);
		txtPreviewPrev.setOnClickListener(btnOnClickListener);
		TextView txtPreviewNext = findViewById(R.id.txtPreviewNext);
		txtPreviewNext.setOnClickListener(btnOnClickListener);

		Button btnPreviewListQuery = findViewById(R.id.btnPreviewListQuery);
		btnPreviewListQuery.setOnClickListener(btnOnClickListener);
		Button btnExit = findViewById(R.id.btnExit);
		btnExit.setOnClickListener(btnOnClickListener);

		// An empty adapter is attached first, so the list has an adapter even when no query runs
		// below.
		ArrayList<MobileV3Data.QueryPreviewList> previewList = new ArrayList<MobileV3Data.QueryPreviewList>();
		m_adapterList = new AdapterSelectPreviewList(m_mainActivity, previewList);
		lstData.setAdapter(m_adapterList);

        // With no title selected, the user is asked to pick one, and the list stays empty until a
        // title is chosen through the title label.
        if(MyPhoneState.m_previewSelectedTitle.TITLE.isEmpty())
        {
        	this.SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, "데이터를 선택해 주세요");
        }
        else
        {
			this.txtPreviewTitle.setText(MyPhoneState.m_previewSelectedTitle.TITLE);
			this.txtPreviewDataCount.setText(MyPhoneState.m_previewSelectedTitle.COUNT);
			this.GetPreviewListData("", "");
        }

		lstData.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView parent, View v, int position, long id) 
			{	if(position == 0)
					return;
				
				// Position 0 is the header and is skipped above, so data rows count from 1:
				// tapping the third row stores and reports 3.
				MobileV3Data.QueryPreviewList selData = (MobileV3Data.QueryPreviewList)parent.getItemAtPosition(position);

				// The row object and its list position are stored on the current shared title
				// object, where code outside this dialog can read them after it closes.
				MyPhoneState.m_strSelDataType = MyPhoneState.DATA_TYPE_PREVIEW;
				MyPhoneState.m_previewSelectedTitle.m_selectedData = selData;
				MyPhoneState.m_previewSelectedTitle.m_nSelectedIndex = position;

				m_myFunction.runPositive(myFormat.ITOA(position));
				dismiss();
			}
		});
	}
	
    /**
     * Casts to LinearLayout.LayoutParams, so the view's parent must be a LinearLayout or the cast
     * fails. The size goes through MainAppEnv.ToPixel before it becomes the width.
     */
    public void SetWidth(TextView textview, int size)
    {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textview.getLayoutParams();
        params.width = MainAppEnv.ToPixel(size);
        textview.setLayoutParams(params);
    }

	/**
	 * Back only logs, so the dialog stays open; only Exit or a row tap closes it.
	 */
	public void onBackPressed()
	{
		Log.d(MainAppConstants.APP_TAG, "onBackPressed");
	}
	
	/**
	 * Queues a message on MainActivity's handler with the type in what and the text in obj, so it
	 * is handled later on that handler's thread rather than inside this call.
	 */
	public void SendUIHandler(int nMsgType, String strMessage)
	{
		Message msg = m_mainActivity.handler.obtainMessage(); 
		msg.what = nMsgType; 
		msg.obj = strMessage;
		m_mainActivity.handler.sendMessage(msg);  
	}
	
	/**
	 * The constructor, a title change and the Query button pass empty strings; Prev and Next pass
	 * a boundary SEQ_NO with "0" or "1". The result left in MobileV3Util.m_previewListData is
	 * copied into a new list, and a new adapter replaces the old one.
	 */
	public void GetPreviewListData(String seqNo, String postion)
	{
		if(MobileV3Util.QueryPreviewDataList(MyPhoneState.m_previewSelectedTitle.TITLE, seqNo, postion))
		{
			ArrayList<MobileV3Data.QueryPreviewList> queryPreviewList = new ArrayList<MobileV3Data.QueryPreviewList>(); 
			
			for(int i=0;i<MobileV3Util.m_previewListData.size();i++)
				queryPreviewList.add(MobileV3Util.m_previewListData.get(i));
	
			m_adapterList = new AdapterSelectPreviewList(m_mainActivity, queryPreviewList);
			lstData.setAdapter(m_adapterList);
		}
		else
		{			
			// On the not-found code the notice is posted and the method returns, so the previous
			// rows stay on screen; any other failure posts its text and still shows whatever
			// m_previewListData now holds.
			if(MobileV3Util.work.m_strResCode.equals(ServerConstants.RES_ERROR_DATA_NOT_FOUND) )
			{
				this.SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, "데이터가 없습니다.");
				return;
			}
			this.SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, MobileV3Util.m_strLastError);

			ArrayList<MobileV3Data.QueryPreviewList> queryPreviewList = new ArrayList<MobileV3Data.QueryPreviewList>(); 
			for(int i=0;i<MobileV3Util.m_previewListData.size();i++)
				queryPreviewList.add(MobileV3Util.m_previewListData.get(i));
	
			m_adapterList = new AdapterSelectPreviewList(m_mainActivity, queryPreviewList);
			lstData.setAdapter(m_adapterList);
		}
	}
	
	class BtnOnClickListener implements View.OnClickListener
	{
		public void onClick(View v)
		{
			// Exit closes without calling the caller's callback.
			if(v.getId() == R.id.btnExit)
			{
				dismiss();
			}
			else if(v.getId() == R.id.txtPreviewTitle)
			{
				// DlgQueryPreviewTitle stores the chosen title in
				// MyPhoneState.m_previewSelectedTitle before calling runPositive, so the label,
				// count and query below read the new choice.
				MyMsgBoxParam myFunction = new MyMsgBoxParam()
				{					
					@Override
					public void runPositive(String strResult)
					{
						txtPreviewTitle.setText(MyPhoneState.m_previewSelectedTitle.TITLE);
						txtPreviewDataCount.setText(MyPhoneState.m_previewSelectedTitle.COUNT);
						GetPreviewListData("", "");
					}
					
					@Override
					public void runNegative(String strResult)
					{
					}
					
					@Override
					public void runCancel(String strResult)
					{
					}
				};
				
				m_dlgTitle = new DlgQueryPreviewTitle(m_mainActivity, myFunction);
				// Marked not cancelable, but it still closes itself from its own Exit button, back
				// press or a row choice.
				m_dlgTitle.setCancelable(false);
				m_dlgTitle.show();
			}
			else if(v.getId() == R.id.btnPreviewListQuery)
			{
				GetPreviewListData("", "");
			}
			else if(v.getId() == R.id.txtPreviewPrev)
			{
				// Prev sends the SEQ_NO of the first row on the current page with "0"; with no
				// rows it sends an empty SEQ_NO.
				if(MobileV3Util.m_previewListData.size() > 0)
				{
					String seqNo = MobileV3Util.m_previewListData.get(0).SEQ_NO;
					GetPreviewListData(seqNo, "0");
				}
				else
				{
	    			GetPreviewListData("", "0");
				}
			}
			else if(v.getId() == R.id.txtPreviewNext)
			{
				// Next sends the SEQ_NO of the last row with "1"; for example, a 20-row page sends
				// the SEQ_NO at index 19.
				if(MobileV3Util.m_previewListData.size() > 0)
				{
					String seqNo = MobileV3Util.m_previewListData.get(MobileV3Util.m_previewListData.size() - 1).SEQ_NO;
	    			GetPreviewListData(seqNo, "1");
				}
				else
				{
	    			GetPreviewListData("", "0");
				}
			}
		}
	}
}
