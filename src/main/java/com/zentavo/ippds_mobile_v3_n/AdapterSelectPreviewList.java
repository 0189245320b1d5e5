/*
 * Fills list-view rows from MobileV3Data.QueryPreviewList records, one row per record with a
 * sequence number, a phone number and four customer-info fields. getView inflates
 * layout_query_preview_list_item only when there is no row to reuse. On that first inflation a
 * ViewHolder finds the six cells, sizes five of them, and is kept as the row's tag. Later binds of
 * a recycled row just copy the record's strings into the held cells.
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

public class AdapterSelectPreviewList extends BaseAdapter
{
    private Context mContext;

    /**
     * The caller's list, kept by reference, so the rows follow its current contents. A null list
     * makes getCount, getItem and getView throw NullPointerException.
     */
    private ArrayList<MobileV3Data.QueryPreviewList> array_folder;

    // ------------------------------------------------------------
    // ViewHolder（ID設定）
    // ------------------------------------------------------------
    public class ViewHolder
    {
        private TextView txtSeqNO;
        private TextView txtTelNum;
        private TextView txtCustInfo1;
        private TextView txtCustInfo2;
        private TextView txtCustInfo3;
        private TextView txtCustInfo4;

        /**
         * Applies a width and a height, in units converted by MainAppEnv.ToPixel, to one cell. The
         * cast requires a LinearLayout parent, or it throws ClassCastException.
         */
        public void SetWidth(TextView view, int nAreaWidth, int nAreaHeight)
        {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();

            lp.width  = MainAppEnv.ToPixel(nAreaWidth);
            lp.height = MainAppEnv.ToPixel(nAreaHeight);

            view.setLayoutParams( lp );
        }

        public ViewHolder(View v)
        {
            txtSeqNO          = v.findViewById(R.id.txtSeqNO);
            txtTelNum           = v.findViewById(R.id.txtTelNum);
            txtCustInfo1       = v.findViewById(R.id.txtCustInfo1);
            txtCustInfo2          = v.findViewById(R.id.txtCustInfo2);
            txtCustInfo3       = v.findViewById(R.id.txtCustInfo3);
            txtCustInfo4    = v.findViewById(R.id.txtCustInfo4);

            // txtSeqNO is found but never resized, so it keeps whatever size the layout gives it.
            // The other five cells get fixed widths from 150 to 500 units and a height of 40.
            SetWidth(txtTelNum, MainAppConstants.VIEW_WIDTH_TEL_NUM, 40);
            SetWidth(txtCustInfo1, MainAppConstants.VIEW_WIDTH_CUST_INFO1, 40);
            SetWidth(txtCustInfo2, MainAppConstants.VIEW_WIDTH_CUST_INFO2, 40);
            SetWidth(txtCustInfo3, MainAppConstants.VIEW_WIDTH_CUST_INFO3, 40);
            SetWidth(txtCustInfo4, MainAppConstants.VIEW_WIDTH_CUST_INFO4, 40);
        }

    }

    /**
     * Reassigned on every getView call to the holder of the row being bound; it keeps no data
     * between calls.
     */
    private ViewHolder mViewHolder;

    // ------------------------------------------------------------
    // 建構式
    // ------------------------------------------------------------
    public AdapterSelectPreviewList(Context c, ArrayList<MobileV3Data.QueryPreviewList> list)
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
        // Ids equal positions, so they are not stable when records before an item are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // 只有在convertView為空時才載入Layout，否則重複利用
        View view = convertView;
        // A missing convertView triggers inflation and a new holder. A recycled row hands back its
        // holder through getTag, so the lookups and sizing run once per row.
        if( view==null )
        {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_query_preview_list_item, parent, false);

            // 實體化物件，並設置Tag
            mViewHolder = new ViewHolder(view);
            view.setTag(mViewHolder);
        }
        else
            mViewHolder = (ViewHolder) view.getTag();

        // 設置顯示資料
        mViewHolder.txtSeqNO.setText( array_folder.get(position).SEQ_NO );
        // Each cell is rewritten on every call so a reused row cannot show the previous record's
        // values. A position outside the list throws IndexOutOfBoundsException.
        mViewHolder.txtTelNum.setText( array_folder.get(position).TEL_NUM );
        mViewHolder.txtCustInfo1.setText( array_folder.get(position).CUST_INFO1 );
        mViewHolder.txtCustInfo2.setText( array_folder.get(position).CUST_INFO2 );
        mViewHolder.txtCustInfo3.setText( array_folder.get(position).CUST_INFO3 );
        mViewHolder.txtCustInfo4.setText( array_folder.get(position).CUST_INFO4 );

        return view;
    }

}
