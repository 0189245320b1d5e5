/*
 * Shows MobileV3Data.CallHist records as rows of a list view. When no recycled row is offered,
 * getView inflates layout_main_call_hist_item and builds a ViewHolder that finds the five text
 * views and sets their sizes. The holder is stored as the row's tag, so a recycled row skips the
 * lookups. Each call then copies the record's five fields into those views.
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

public class AdapterMainCallHist extends BaseAdapter {

	private Context mContext;
	/**
	 * Reassigned on every getView call, so it refers only to the holder of the row bound most
	 * recently.
	 */
	private ViewHolder mViewHolder;
	private ArrayList<MobileV3Data.CallHist> array_folder;

	public class ViewHolder {
        private TextView txt_DIAL_DATE;
        private TextView txt_DIAL_TIME;
        private TextView txt_DIAL_RESULT;
        private TextView txt_CONSULT_RESULT;
        private TextView txt_MEMO;
        
        /**
         * Casts to LinearLayout.LayoutParams, so each text view must sit directly in a
         * LinearLayout. Both sizes go through MainAppEnv.ToPixel before they are applied.
         */
        public void SetWidth(TextView t,int w,int h) {
    		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) t.getLayoutParams();
    		lp.width = MainAppEnv.ToPixel(w);
    		lp.height = MainAppEnv.ToPixel(h);
    		t.setLayoutParams(lp);
    	}          	

        /**
         * Sizes are set only here, when the row is inflated; a recycled row keeps them.
         */
        public ViewHolder(View base) {
        	txt_DIAL_DATE=base.findViewById(R.id.txt_DIAL_DATE);
        	txt_DIAL_TIME=base.findViewById(R.id.txt_DIAL_TIME);
        	txt_DIAL_RESULT=base.findViewById(R.id.txt_DIAL_RESULT);
        	txt_CONSULT_RESULT=base.findViewById(R.id.txt_CONSULT_RESULT);
        	txt_MEMO=base.findViewById(R.id.txt_MEMO);

        	SetWidth(txt_DIAL_DATE,MainAppConstants.VIEW_WIDTH_DIAL_DATE,30);
        	SetWidth(txt_DIAL_TIME,MainAppConstants.VIEW_WIDTH_DIAL_TIME,30);
        	SetWidth(txt_DIAL_RESULT,MainAppConstants.VIEW_WIDTH_DIAL_RESULT,30);
        	SetWidth(txt_CONSULT_RESULT,MainAppConstants.VIEW_WIDTH_CONSULT_RESULT,30);
        	SetWidth(txt_MEMO,MainAppConstants.VIEW_WIDTH_MEMO,30);
        }
    }
	
	/**
	 * The list is held by reference and must not be null, because getCount calls size on it.
	 */
	public AdapterMainCallHist(Context context, ArrayList<MobileV3Data.CallHist> l) {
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
		// The position doubles as the id, so an id follows the row order, not the record.
		return arg0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		if (rowView == null) {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			rowView = inflater.inflate(R.layout.layout_main_call_hist_item, parent, false);
			mViewHolder = new ViewHolder(rowView);
			rowView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) rowView.getTag();
		}
		
		mViewHolder.txt_DIAL_DATE.setText(array_folder.get(position).DIAL_DATE);
		mViewHolder.txt_DIAL_TIME.setText(array_folder.get(position).DIAL_TIME);
		mViewHolder.txt_DIAL_RESULT.setText(array_folder.get(position).DIAL_RESULT);
        mViewHolder.txt_CONSULT_RESULT.setText(array_folder.get(position).CONSULT_RESULT);
        mViewHolder.txt_MEMO.setText(array_folder.get(position).MEMO);
         
		return rowView;
	}

}
