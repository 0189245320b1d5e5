/*
 * Shows MobileV3Data.QueryRedialList records as rows of a list view, one row per record with eight
 * text cells. A row is inflated from layout_query_redial_list_item only when the list offers no
 * row to reuse. The ViewHolder created then finds and sizes the cells once and is kept as the
 * row's tag. Every later bind of that row only copies the record's strings into the held cells.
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

public class AdapterQueryRedialList extends BaseAdapter
{
    private Context mContext;

    /**
     * The caller's own list, not a copy. Its size and order decide the rows, and a null list makes
     * getCount, getItem and getView throw NullPointerException.
     */
    private ArrayList<MobileV3Data.QueryRedialList> array_folder;

    // ------------------------------------------------------------
    // ViewHolder（ID設定）
    // ------------------------------------------------------------
    public class ViewHolder
    {
        private TextView txt_SEQ_NO;
        private TextView txt_RESERVED_DT;
        private TextView txt_RESERVED_TM;
        private TextView txt_RECV_PHONE;
        private TextView txt_CUST_INFO1;
        private TextView txt_CUST_INFO2;
        private TextView txt_CUST_INFO3;
        private TextView txt_CUST_INFO4;

        /**
         * Sizes one cell in units run through MainAppEnv.ToPixel. The cell's parent must be a
         * LinearLayout, or the cast throws ClassCastException.
         */
        public void SetWidth(TextView view, int nAreaWidth, int nAreaHeight)
        {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();

            lp.width  = MainAppEnv.ToPixel(nAreaWidth);
            lp.height = MainAppEnv.ToPixel(nAreaHeight);

            view.setLayoutParams( lp );
        }

        /**
         * Called once per newly inflated row. All cells are 40 units high, and the widths grow
         * across the row from 100 to 500 units.
         */
        public ViewHolder(View v)
        {
            txt_SEQ_NO          = v.findViewById(R.id.txt_SEQ_NO);
            txt_RESERVED_DT           = v.findViewById(R.id.txt_RESERVED_DT);
            txt_RESERVED_TM       = v.findViewById(R.id.txt_RESERVED_TM);
            txt_RECV_PHONE          = v.findViewById(R.id.txt_RECV_PHONE);
            txt_CUST_INFO1       = v.findViewById(R.id.txt_CUST_INFO1);
            txt_CUST_INFO2    = v.findViewById(R.id.txt_CUST_INFO2);
            txt_CUST_INFO3      = v.findViewById(R.id.txt_CUST_INFO3);
            txt_CUST_INFO4 = v.findViewById(R.id.txt_CUST_INFO4);

            // A width of 1 unit leaves the SEQ_NO cell almost no room, although its text is still
            // filled in for each row.
            SetWidth(txt_SEQ_NO, 1, 40);
            SetWidth(txt_RESERVED_DT, 100, 40);
            SetWidth(txt_RESERVED_TM, 100, 40);
            SetWidth(txt_RECV_PHONE, MainAppConstants.VIEW_WIDTH_TEL_NUM, 40);
            SetWidth(txt_CUST_INFO1, MainAppConstants.VIEW_WIDTH_CUST_INFO1, 40);
            SetWidth(txt_CUST_INFO2, MainAppConstants.VIEW_WIDTH_CUST_INFO2, 40);
            SetWidth(txt_CUST_INFO3, MainAppConstants.VIEW_WIDTH_CUST_INFO3, 40);
            SetWidth(txt_CUST_INFO4, MainAppConstants.VIEW_WIDTH_CUST_INFO4, 40);
        }
    }

    /**
     * Reassigned in each getView call to the holder of the row being bound, so it only ever refers
     * to the last row bound.
     */
    private ViewHolder mViewHolder;

    // ------------------------------------------------------------
    // 建構式
    // ------------------------------------------------------------
    public AdapterQueryRedialList(Context c, ArrayList<MobileV3Data.QueryRedialList> list)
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
        // Using the position as the id means an item's id changes whenever records before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        // 只有在convertView為空時才載入Layout，否則重複利用
        View view = convertView;
        // When no view is given for reuse, a new row is inflated and tagged with a fresh holder. A
        // reused row brings back its own holder through getTag, so the findViewById and SetWidth
        // work runs only once per row.
        if( view==null )
        {
            // attachToRoot false lets the row take its layout params from parent while leaving the
            // adding of the row to the list view.
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_query_redial_list_item, parent, false);

            // 實體化物件，並設置Tag
            mViewHolder = new ViewHolder(view);
            view.setTag(mViewHolder);
        }
        else
            mViewHolder = (ViewHolder) view.getTag();

        // 設置顯示資料
        mViewHolder.txt_SEQ_NO.setText( array_folder.get(position).SEQ_NO );
        // All cells are rewritten on every bind so a recycled row never keeps another record's
        // text. An out-of-range position throws IndexOutOfBoundsException from the list.
        mViewHolder.txt_RESERVED_DT.setText( array_folder.get(position).RESERVED_DT );
        mViewHolder.txt_RESERVED_TM.setText( array_folder.get(position).RESERVED_TM );
        mViewHolder.txt_RECV_PHONE.setText( array_folder.get(position).RECV_PHONE );
        mViewHolder.txt_CUST_INFO1.setText( array_folder.get(position).CUST_INFO1 );
        mViewHolder.txt_CUST_INFO2.setText( array_folder.get(position).CUST_INFO2 );
        mViewHolder.txt_CUST_INFO3.setText( array_folder.get(position).CUST_INFO3 );
        mViewHolder.txt_CUST_INFO4.setText( array_folder.get(position).CUST_INFO4 );
        return view;
    }

}
