/*
 * Feeds a list view with one row per MobileV3Data.QueryRecvPhone record. Each row shows a running
 * row number followed by thirteen text fields copied from that record. getView inflates
 * layout_query_recv_phone_item only when the list has no row to recycle. The ViewHolder built for
 * a new row finds its TextViews and sizes them once, then stays on the row as its tag so a
 * recycled row skips that work. The adapter keeps the caller's list object itself, so the row
 * count and row contents always follow that list's current contents.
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

import myCommon.myFormat;

public class AdapterQueryRecvPhone extends BaseAdapter
{
    /**
     * Used only to obtain the LayoutInflater when a row must be inflated.
     */
    private Context mContext;

    /**
     * Stored by reference from the constructor. If it is null, getCount, getItem and getView throw
     * NullPointerException.
     */
    private ArrayList<MobileV3Data.QueryRecvPhone> array_folder;

    // ------------------------------------------------------------
    // ViewHolder（ID設定）
    // ------------------------------------------------------------
    public class ViewHolder
    {
        private TextView txt_NO;
        private TextView txt_SEQ_NO;
        private TextView txt_STATE;
        private TextView txt_TITLE;
        private TextView txt_AGENT_NM;
        private TextView txt_DIAL_DATE;
        private TextView txt_DIAL_TIME;
        private TextView txt_DIAL_RESULT;
        private TextView txt_CONSULT_RESULT;
        private TextView txt_MEMO;
        private TextView txt_CUST_INFO1;
        private TextView txt_CUST_INFO2;
        private TextView txt_CUST_INFO3;
        private TextView txt_CUST_INFO4;

        /**
         * Sets both the width and the height of a cell, in units converted by MainAppEnv.ToPixel.
         * The cast requires the TextView's parent to be a LinearLayout; any other parent makes it
         * throw ClassCastException. The edited params are passed back through setLayoutParams so
         * the view takes on the new size.
         */
        public void SetWidth(TextView view, int nAreaWidth, int nAreaHeight)
        {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();

            lp.width  = MainAppEnv.ToPixel(nAreaWidth);
            lp.height = MainAppEnv.ToPixel(nAreaHeight);

            view.setLayoutParams( lp );
        }

        /**
         * Runs once per inflated row. It finds every cell by id inside v and gives each a fixed
         * width, and all cells get height 40 so the row has one uniform height.
         */
        public ViewHolder(View v)
        {
            txt_NO          = v.findViewById(R.id.txt_NO);
            txt_SEQ_NO      = v.findViewById(R.id.txt_SEQ_NO);
            txt_STATE       = v.findViewById(R.id.txt_STATE);
            txt_TITLE       = v.findViewById(R.id.txt_TITLE);
            txt_AGENT_NM     = v.findViewById(R.id.txt_AGENT_NM);
            txt_DIAL_DATE       = v.findViewById(R.id.txt_DIAL_DATE);
            txt_DIAL_TIME    = v.findViewById(R.id.txt_DIAL_TIME);
            txt_DIAL_RESULT      = v.findViewById(R.id.txt_DIAL_RESULT);
            txt_CONSULT_RESULT = v.findViewById(R.id.txt_CONSULT_RESULT);
            txt_MEMO      = v.findViewById(R.id.txt_MEMO);
            txt_CUST_INFO1       = v.findViewById(R.id.txt_CUST_INFO1);
            txt_CUST_INFO2    = v.findViewById(R.id.txt_CUST_INFO2);
            txt_CUST_INFO3      = v.findViewById(R.id.txt_CUST_INFO3);
            txt_CUST_INFO4 = v.findViewById(R.id.txt_CUST_INFO4);

            SetWidth(txt_NO, MainAppConstants.VIEW_WIDTH_NO, 40);
            // SEQ_NO is given a width of just 1 unit, so its text is still set in getView but the
            // cell takes almost no room in the row.
            SetWidth(txt_SEQ_NO, 1, 40);
            SetWidth(txt_STATE, MainAppConstants.VIEW_WIDTH_STATE, 40);
            SetWidth(txt_TITLE, MainAppConstants.VIEW_WIDTH_TITLE, 40);
            SetWidth(txt_AGENT_NM, MainAppConstants.VIEW_WIDTH_AGENT_NM, 40);
            SetWidth(txt_DIAL_DATE, MainAppConstants.VIEW_WIDTH_DIAL_DATE, 40);
            SetWidth(txt_DIAL_TIME, MainAppConstants.VIEW_WIDTH_DIAL_TIME, 40);
            SetWidth(txt_DIAL_RESULT, MainAppConstants.VIEW_WIDTH_DIAL_RESULT, 40);
            SetWidth(txt_CONSULT_RESULT, MainAppConstants.VIEW_WIDTH_CONSULT_RESULT, 40);
            SetWidth(txt_MEMO, MainAppConstants.VIEW_WIDTH_MEMO, 40);
            SetWidth(txt_CUST_INFO1, MainAppConstants.VIEW_WIDTH_CUST_INFO1, 40);
            SetWidth(txt_CUST_INFO2, MainAppConstants.VIEW_WIDTH_CUST_INFO2, 40);
            SetWidth(txt_CUST_INFO3, MainAppConstants.VIEW_WIDTH_CUST_INFO3, 40);
            SetWidth(txt_CUST_INFO4, MainAppConstants.VIEW_WIDTH_CUST_INFO4, 40);
        }
    }

    /**
     * Overwritten on every getView call to point at the holder of the row being bound. It carries
     * nothing from one call to the next.
     */
    private ViewHolder mViewHolder;

    // ------------------------------------------------------------
    // 建構式
    // ------------------------------------------------------------
    public AdapterQueryRecvPhone(Context c, ArrayList<MobileV3Data.QueryRecvPhone> list)
    {
        mContext = c;
        array_folder = list;
    }

    @Override
    public int getCount()
    {
        return array_folder.size();
    }

    @Override
    public Object getItem(int position)
    {
        return array_folder.get(position);
    }

    @Override
    public long getItemId( int position )
    {
        // The id is the position itself, so ids are not stable: removing an earlier record shifts
        // the id of every record after it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        // 只有在convertView為空時才載入Layout，否則重複利用
        View view = convertView;
        // A null convertView means there is no row to recycle, so a new row is inflated and gets a
        // holder. Otherwise the holder already stored in the recycled row's tag is taken back,
        // which skips the id lookups and the sizing.
        if( view==null )
        {
            // Passing parent with attachToRoot false gives the row's root layout params from the
            // parent without adding it there, because the list view adds the returned row itself.
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_query_recv_phone_item, parent, false);

            // 實體化物件，並設置Tag
            mViewHolder = new ViewHolder(view);
            view.setTag(mViewHolder);
        }
        else
            mViewHolder = (ViewHolder) view.getTag();

        // 設置顯示資料
        mViewHolder.txt_NO.setText( myFormat.ITOA(position+1) );
        // The row number cell above shows position+1, so position 0 reads 1. Every field is set on
        // every call because a recycled row still holds the previous record's text. A position
        // outside the list throws IndexOutOfBoundsException.
        mViewHolder.txt_SEQ_NO.setText( array_folder.get(position).SEQ_NO );
        mViewHolder.txt_STATE.setText( array_folder.get(position).STATE );
        mViewHolder.txt_TITLE.setText( array_folder.get(position).TITLE );
        mViewHolder.txt_AGENT_NM.setText( array_folder.get(position).AGENT_NM );
        mViewHolder.txt_DIAL_DATE.setText( array_folder.get(position).DIAL_DATE );
        mViewHolder.txt_DIAL_TIME.setText( array_folder.get(position).DIAL_TIME );
        mViewHolder.txt_DIAL_RESULT.setText( array_folder.get(position).DIAL_RESULT );
        mViewHolder.txt_CONSULT_RESULT.setText( array_folder.get(position).CONSULT_RESULT );
        mViewHolder.txt_MEMO.setText( array_folder.get(position).MEMO );
        mViewHolder.txt_CUST_INFO1.setText( array_folder.get(position).CUST_INFO1 );
        mViewHolder.txt_CUST_INFO2.setText( array_folder.get(position).CUST_INFO2 );
        mViewHolder.txt_CUST_INFO3.setText( array_folder.get(position).CUST_INFO3 );
        mViewHolder.txt_CUST_INFO4.setText( array_folder.get(position).CUST_INFO4 );

        return view;
    }

}
