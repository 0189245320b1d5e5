/*
 * Lists MobileV3Data.TitleData entries as two-cell rows showing a title and a count, inflating
 * layout_query_preview_title_item only when no row is offered for reuse. Each new row gets a
 * ViewHolder that finds and sizes both cells once and is kept as the row's tag for later binds.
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

public class AdapterSelectPreviewTitle extends BaseAdapter
{
    private Context mContext;

    /**
     * Used by reference; a null list makes getCount, getItem and getView throw
     * NullPointerException.
     */
    private ArrayList<MobileV3Data.TitleData> array_folder;

    // ------------------------------------------------------------
    // ViewHolder（ID設定）
    // ------------------------------------------------------------
    public class ViewHolder
    {
        private TextView txtTitle;
        private TextView txtCount;

        /**
         * Sizes a cell through MainAppEnv.ToPixel; the cast needs a LinearLayout parent, or it
         * throws ClassCastException.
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
            txtTitle          = v.findViewById(R.id.txtTitle);
            txtCount          = v.findViewById(R.id.txtCount);

            // The title gets 300 units of width and the count 50, both 40 high, so every row has
            // the same two-column shape.
            SetWidth(txtTitle, MainAppConstants.VIEW_WIDTH_TITLE, 40);
            SetWidth(txtCount, 50, 40);
        }
    }

    private ViewHolder mViewHolder;

    // ------------------------------------------------------------
    // 建構式
    // ------------------------------------------------------------
    public AdapterSelectPreviewTitle(Context c, ArrayList<MobileV3Data.TitleData> list)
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
        // Positions serve as ids, so an entry's id moves when entries before it change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // 只有在convertView為空時才載入Layout，否則重複利用
        View view = convertView;
        // Only a null convertView leads to inflation and a new holder. Otherwise the holder saved
        // in the row's tag is reused and the lookups are skipped.
        if( view==null )
        {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_query_preview_title_item, parent, false);

            // 實體化物件，並設置Tag
            mViewHolder = new ViewHolder(view);
            view.setTag(mViewHolder);
        }
        else
            mViewHolder = (ViewHolder) view.getTag();

        // 設置顯示資料
        mViewHolder.txtTitle.setText( array_folder.get(position).TITLE );
        // Both cells are rewritten on every bind, because a recycled row still shows the previous
        // entry. An out-of-range position throws IndexOutOfBoundsException.
        mViewHolder.txtCount.setText( array_folder.get(position).COUNT );

        return view;
    }

}
