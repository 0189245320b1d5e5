/*
 * Lists the titles returned by MobileV3Util.QueryPreviewDataTitle and lets the user pick one. The
 * constructor runs the query itself and copies MobileV3Util.m_titleData into the adapter. It posts
 * a notice to MainActivity's handler and closes when the query fails or returns nothing. A row tap
 * stores the chosen TitleData in MyPhoneState.m_previewSelectedTitle and then calls the caller's
 * runPositive with its TITLE; Exit calls runNegative instead.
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

import java.util.ArrayList;

public class DlgQueryPreviewTitle extends Dialog
{
	MainActivity m_mainActivity;
	private AdapterSelectPreviewTitle m_adapterList;
	DlgQueryPreviewTitle m_pDlg;
	MyMsgBoxParam m_myFunction;
	
	ListView lstData;

	public DlgQueryPreviewTitle(Context context, MyMsgBoxParam myFunction)
	{
		super(context);
		this.setContentView(R.layout.dlg_query_preview_title);
		// The context must be the MainActivity, whose handler receives the notices below.
		this.m_mainActivity = (MainActivity)context;
		this.m_myFunction = myFunction;
		this.m_pDlg = this;

		this.lstData = findViewById(R.id.preview_title_lstData);

        LayoutInflater inflater = getLayoutInflater();
        View header = inflater.inflate(R.layout.layout_query_preview_title_header, null);

        TextView lblTitle = header.findViewById(R.id.lblTitle);
        // The title column gets 300 and the count column 50, each converted by MainAppEnv.ToPixel.
        SetWidth(lblTitle, MainAppConstants.VIEW_WIDTH_TITLE);
        TextView lblCount = header.findViewById(R.id.lblCount);
        SetWidth(lblCount, 50);
        
        this.lstData.addHeaderView(header);

		BtnOnClickListener btnOnClickListener = new BtnOnClickListener();
		Button btnExit = findViewById(R.id.btnExit);
		btnExit.setOnClickListener(btnOnClickListener);

		boolean bRet = MobileV3Util.QueryPreviewDataTitle();
		if(!bRet)
		{
			// Calling dismiss does not end the constructor: the list below is still built from
			// whatever m_titleData holds.
			this.SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, String.format("분배된 데이터 가져오기 실패:%s", MobileV3Util.m_strLastError));
			this.dismiss();
		}
		
       ArrayList<MobileV3Data.TitleData> titleList = new ArrayList<MobileV3Data.TitleData>();
        for(int i=0;i<MobileV3Util.m_titleData.size();i++)
        	titleList.add(MobileV3Util.m_titleData.get(i));             
        m_adapterList = new AdapterSelectPreviewTitle(m_mainActivity, titleList);
        lstData.setAdapter(m_adapterList);
        
        // An empty result posts a notice and closes the dialog after the empty adapter has been
        // set; a failed query has posted its own notice above.
        if(bRet && MobileV3Util.m_titleData.size() == 0)
        {
        	this.SendUIHandler(MainAppConstants.SND_MSG_SHOW_MSG_BOX, "분배된 데이터가 없습니다.");
   			this.dismiss();
        }

		lstData.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView parent, View v, int position, long id) 
			{
				// position 0 is the header row
				if(position == 0)
					return;

				MobileV3Data.TitleData selData = (MobileV3Data.TitleData)parent.getItemAtPosition(position);
				// Replaces the shared object instead of copying into it, so anything
				// DlgQueryPreviewList stored on the previous title object is not carried over.
				MyPhoneState.m_previewSelectedTitle = selData;

				m_myFunction.runPositive(selData.TITLE);
				dismiss();
			}
		});
	}
	
	/**
	 * The dismiss calls in the constructor come before any show, so a dialog left with no titles
	 * is kept from showing here.
	 */
	@Override
	public void show()
	{
		if(m_adapterList.getCount() > 0)
			super.show();
	}

    public void SetWidth(TextView textview, int size)
    {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textview.getLayoutParams();
        params.width = MainAppEnv.ToPixel(size);
        textview.setLayoutParams(params);
    }

	/**
	 * Back closes without calling runNegative, unlike Exit.
	 */
	public void onBackPressed()
	{
		Log.d(MainAppConstants.APP_TAG, "onBackPressed");
		this.dismiss();
	}
	
	/**
	 * Queues the type and text on MainActivity's handler; it is handled after this call returns.
	 */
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
		}
	}
	
	
	
	
	
}
