/*
 * Shows MobileV3Data.QueryHopeList records as rows with eight text columns from
 * layout_query_hope_list_item. A new row gets a ViewHolder that finds those columns, sizes them
 * and is saved in the row's tag. Reused rows only have their texts replaced from the record at the
 * requested position. The list passed to the constructor is read in place by every method.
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

public class AdapterQueryHopeList extends BaseAdapter {

	private Context mContext;
	/**
	 * Overwritten on each getView call; it does not track any particular row beyond the current
	 * call.
	 */
	private ViewHolder mViewHolder;
	private ArrayList<MobileV3Data.QueryHopeList> array_folder;

	public class ViewHolder {
        private TextView txt_SEQ_NO;
        private TextView txt_RESERVED_DT;
        private TextView txt_RESERVED_TM;
        private TextView txt_RECV_PHONE;
        private TextView txt_CUST_INFO1;
        private TextView txt_CUST_INFO2;
        private TextView txt_CUST_INFO3;
        private TextView txt_CUST_INFO4;
        
        /**
         * Only works when the view's parent is a LinearLayout, because the layout params are cast
         * to that type. The changed params are set back on the view so it lays out again with the
         * new size.
         */
        public void SetWidth(TextView t,int w,int h) {
    		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) t.getLayoutParams();
    		lp.width = MainAppEnv.ToPixel(w);
    		lp.height = MainAppEnv.ToPixel(h);
    		t.setLayoutParams(lp);
    	}          	

        /**
         * Runs once per inflated row, so the lookups and size changes are not repeated when the
         * row is recycled.
         */
        public ViewHolder(View base) {
        	txt_SEQ_NO=base.findViewById(R.id.txt_SEQ_NO);
        	txt_RESERVED_DT=base.findViewById(R.id.txt_RESERVED_DT);
        	txt_RESERVED_TM=base.findViewById(R.id.txt_RESERVED_TM);
        	txt_RECV_PHONE=base.findViewById(R.id.txt_RECV_PHONE);
        	txt_CUST_INFO1=base.findViewById(R.id.txt_CUST_INFO1);
        	txt_CUST_INFO2=base.findViewById(R.id.txt_CUST_INFO2);
        	txt_CUST_INFO3=base.findViewById(R.id.txt_CUST_INFO3);
        	txt_CUST_INFO4=base.findViewById(R.id.txt_CUST_INFO4);
        	
        	SetWidth(txt_SEQ_NO,1,40);
        	SetWidth(txt_RESERVED_DT,100,40);
        	// Both reservation columns get the same width of 100, and every column in this row
        	// uses height 40.
        	SetWidth(txt_RESERVED_TM,100,40);
        	SetWidth(txt_RECV_PHONE,MainAppConstants.VIEW_WIDTH_TEL_NUM,40);
        	SetWidth(txt_CUST_INFO1,MainAppConstants.VIEW_WIDTH_CUST_INFO1,40);
        	SetWidth(txt_CUST_INFO2,MainAppConstants.VIEW_WIDTH_CUST_INFO2,40);
        	SetWidth(txt_CUST_INFO3,MainAppConstants.VIEW_WIDTH_CUST_INFO3,40);
        	SetWidth(txt_CUST_INFO4,MainAppConstants.VIEW_WIDTH_CUST_INFO4,40);
        }
    }
	
	/**
	 * The list must be non-null, and it should not shrink while rows are shown, because getView
	 * indexes it by position.
	 */
	public AdapterQueryHopeList(Context context, ArrayList<MobileV3Data.QueryHopeList> l) {
		mContext = context;
		array_folder = l;
	}

	@Override
	public int getCount() {
		return array_folder.size();
	}

	@Override
	public Object getItem(int arg0) {
		return array_folder.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Ids are positions, so they do not stay attached to a record when the list is reordered.
		return arg0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		if (rowView == null) {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			rowView = inflater.inflate(R.layout.layout_query_hope_list_item, parent, false);
			mViewHolder = new ViewHolder(rowView);
			rowView.setTag(mViewHolder);
		} else {
			// The tag was set when the row was inflated; a view from any other source would fail
			// this cast.
			mViewHolder = (ViewHolder) rowView.getTag();
		}
		
		mViewHolder.txt_SEQ_NO.setText(array_folder.get(position).SEQ_NO);
		mViewHolder.txt_RESERVED_DT.setText(array_folder.get(position).RESERVED_DT);
		mViewHolder.txt_RESERVED_TM.setText(array_folder.get(position).RESERVED_TM);
        mViewHolder.txt_RECV_PHONE.setText(array_folder.get(position).RECV_PHONE);
        mViewHolder.txt_CUST_INFO1.setText(array_folder.get(position).CUST_INFO1);
        mViewHolder.txt_CUST_INFO2.setText(array_folder.get(position).CUST_INFO2);
        mViewHolder.txt_CUST_INFO3.setText(array_folder.get(position).CUST_INFO3);
        mViewHolder.txt_CUST_INFO4.setText(array_folder.get(position).CUST_INFO4);
         
		return rowView;
	}

}
