/*
 * Shows a list of plain strings, one per row, each row inflated from layout_query_popup_list_item.
 * A row is only inflated when the list has none to recycle, and its single TextView is looked up
 * once and kept in a ViewHolder stored as the row's tag.
 */
package com.zentavo.ippds_mobile_v3_n;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterSelectPopupList extends BaseAdapter
{
    private Context mContext;

    /**
     * The caller's list, used directly; every string in it becomes one row, in list order.
     */
    private ArrayList<String> array_folder;

    // ------------------------------------------------------------
    // ViewHolder（ID設定）
    // ------------------------------------------------------------
    public class ViewHolder
    {
        private TextView txt_name;

        /**
         * The only cell is found once here and never resized, so its size comes from the layout
         * alone.
         */
        public ViewHolder(View v)
        {
            txt_name = v.findViewById(R.id.txtListData);
        }
    }

    private ViewHolder mViewHolder;

    // ------------------------------------------------------------
    // 建構式
    // ------------------------------------------------------------
    public AdapterSelectPopupList(Context c, ArrayList<String> list)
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
        // The id is just the position, so it shifts when earlier strings are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // 只有在convertView為空時才載入Layout，否則重複利用
        View view = convertView;
        if( view==null )
        {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_query_popup_list_item, parent, false);

            // 實體化物件，並設置Tag
            mViewHolder = new ViewHolder(view);
            // The holder is stored as the tag so a recycled row can retrieve its TextView through
            // getTag instead of searching for it again.
            view.setTag(mViewHolder);
        }
        else
            mViewHolder = (ViewHolder) view.getTag();

        // 設置顯示資料
        mViewHolder.txt_name.setText( array_folder.get(position) );

        // The returned row shows the string at position as is. A null entry or an out-of-range
        // position is passed straight to setText or to the list.
        return view;
    }

}
