/*
 * Shows MobileV3Data.QueryCompleteList records in a list view, ten text columns per row, using
 * layout_query_complete_list_item. The ViewHolder does the costly work once per inflated row: it
 * finds the ten views and gives each a fixed width and a height of 40, passed through
 * MainAppEnv.ToPixel. It is then stored as the row's tag. On later calls getView reads the holder
 * back from the tag and only rewrites the texts from the record at the given position.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterQueryCompleteList extends BaseAdapter {

	private Context mContext;
	/**
	 * Shared by all getView calls and overwritten each time, so between calls it points at
	 * whichever row was bound last.
	 */
	private ViewHolder mViewHolder;
	/**
	 * The caller's list, kept by reference; getCount, getItem and getView all read it directly.
	 */
	private ArrayList<MobileV3Data.QueryCompleteList> array_folder;

	public class ViewHolder {
        private TextView txt_SEQ_NO;
        private TextView txt_RECV_PHONE;
        private TextView txt_CUST_INFO1;
        private TextView txt_CUST_INFO2;
        private TextView txt_CUST_INFO3;
        private TextView txt_CUST_INFO4;
        private TextView txt_LAST_DIAL_DATE;
        private TextView txt_LAST_DIAL_TIME;
        private TextView txt_DIAL_RESULT;
        private TextView txt_CONSULT_RESULT;
        
        /**
         * Throws ClassCastException unless the view's current layout params are
         * LinearLayout.LayoutParams, meaning its parent is a LinearLayout.
         */
        public void SetWidth(TextView t,int w,int h) {
    		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) t.getLayoutParams();
    		lp.width = MainAppEnv.ToPixel(w);
    		lp.height = MainAppEnv.ToPixel(h);
    		t.setLayoutParams(lp);
    	}          	

        /**
         * Each lookup must find its id in the inflated layout. A missing id leaves the field null,
         * and the SetWidth call below then fails.
         */
        public ViewHolder(View base) {
        	txt_SEQ_NO=base.findViewById(R.id.txt_SEQ_NO);
        	txt_RECV_PHONE=base.findViewById(R.id.txt_RECV_PHONE);
        	txt_CUST_INFO1=base.findViewById(R.id.txt_CUST_INFO1);
        	txt_CUST_INFO2=base.findViewById(R.id.txt_CUST_INFO2);
        	txt_CUST_INFO3=base.findViewById(R.id.txt_CUST_INFO3);
        	txt_CUST_INFO4=base.findViewById(R.id.txt_CUST_INFO4);
        	txt_LAST_DIAL_DATE=base.findViewById(R.id.txt_LAST_DIAL_DATE);
        	txt_LAST_DIAL_TIME=base.findViewById(R.id.txt_LAST_DIAL_TIME);
        	txt_DIAL_RESULT=base.findViewById(R.id.txt_DIAL_RESULT);
        	txt_CONSULT_RESULT=base.findViewById(R.id.txt_CONSULT_RESULT);
        	
        	SetWidth(txt_SEQ_NO,1,40);
        	SetWidth(txt_RECV_PHONE,MainAppConstants.VIEW_WIDTH_TEL_NUM,40);
        	// The four customer columns widen in steps of 100, from 200 up to 500, before
        	// conversion.
        	SetWidth(txt_CUST_INFO1,MainAppConstants.VIEW_WIDTH_CUST_INFO1,40);
        	SetWidth(txt_CUST_INFO2,MainAppConstants.VIEW_WIDTH_CUST_INFO2,40);
        	SetWidth(txt_CUST_INFO3,MainAppConstants.VIEW_WIDTH_CUST_INFO3,40);
        	SetWidth(txt_CUST_INFO4,MainAppConstants.VIEW_WIDTH_CUST_INFO4,40);
        	SetWidth(txt_LAST_DIAL_DATE,MainAppConstants.VIEW_WIDTH_DIAL_DATE,40);
        	SetWidth(txt_LAST_DIAL_TIME,MainAppConstants.VIEW_WIDTH_DIAL_TIME,40);
        	SetWidth(txt_DIAL_RESULT,MainAppConstants.VIEW_WIDTH_DIAL_RESULT,40);
        	SetWidth(txt_CONSULT_RESULT,MainAppConstants.VIEW_WIDTH_CONSULT_RESULT,40);
        }
    }
	
	public AdapterQueryCompleteList(Context context, ArrayList<MobileV3Data.QueryCompleteList> l) {
		mContext = context;
		array_folder = l;
	}

	@Override
	public int getCount() {
		return array_folder.size();
	}

	@Override
	public Object getItem(int arg0) {
		// An index outside 0 to getCount()-1 throws IndexOutOfBoundsException from the list.
		return array_folder.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		// A non-null convertView is assumed to have been built by this adapter, since its tag is
		// cast to ViewHolder without a check.
		if (rowView == null) {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			rowView = inflater.inflate(R.layout.layout_query_complete_list_item, parent, false);
			mViewHolder = new ViewHolder(rowView);
			rowView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) rowView.getTag();
		}
		
		// Every field is set on every call, including for recycled rows, so no text from a
		// previous record is left behind.
		mViewHolder.txt_SEQ_NO.setText(array_folder.get(position).SEQ_NO);
		mViewHolder.txt_RECV_PHONE.setText(array_folder.get(position).RECV_PHONE);
        mViewHolder.txt_CUST_INFO1.setText(array_folder.get(position).CUST_INFO1);
        mViewHolder.txt_CUST_INFO2.setText(array_folder.get(position).CUST_INFO2);
        mViewHolder.txt_CUST_INFO3.setText(array_folder.get(position).CUST_INFO3);
        mViewHolder.txt_CUST_INFO4.setText(array_folder.get(position).CUST_INFO4);
        mViewHolder.txt_LAST_DIAL_DATE.setText(array_folder.get(position).LAST_DIAL_DATE);
        mViewHolder.txt_LAST_DIAL_TIME.setText(array_folder.get(position).LAST_DIAL_TIME);
        mViewHolder.txt_DIAL_RESULT.setText(array_folder.get(position).DIAL_RESULT);
        mViewHolder.txt_CONSULT_RESULT.setText(array_folder.get(position).CONSULT_RESULT);

        return rowView;
    }
	
}
