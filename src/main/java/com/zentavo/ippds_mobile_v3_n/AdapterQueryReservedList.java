/*
 * Turns a list of MobileV3Data.QueryReservedList records into list-view rows, each with eight text
 * cells: sequence number, reserved date and time, receiving phone and four customer-info fields.
 * New rows come from layout_query_reserved_list_item only when there is nothing to recycle. Each
 * new row gets a ViewHolder that finds its cells and fixes their sizes once, and the holder rides
 * on the row as its tag. On every bind, getView looks up the record by position and copies its
 * strings into the held cells.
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

public class AdapterQueryReservedList extends BaseAdapter
{
     private Context mContext;

     /**
      * Kept by reference, so additions or removals made to this list by the caller change what
      * getCount and getView report. A null list makes those calls throw NullPointerException.
      */
     private ArrayList<MobileV3Data.QueryReservedList> array_folder;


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
           * Converts the given sizes through MainAppEnv.ToPixel and applies them to one cell. The
           * cast only works when the cell sits directly in a LinearLayout; otherwise it throws
           * ClassCastException.
           */
          public void SetWidth(TextView view, int nAreaWidth, int nAreaHeight)
          {
               LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();

               lp.width  = MainAppEnv.ToPixel(nAreaWidth);
               lp.height = MainAppEnv.ToPixel(nAreaHeight);

               view.setLayoutParams( lp );
          }

          /**
           * Built once per inflated row, so the id lookups and the size changes below do not
           * repeat when the row is recycled.
           */
          public ViewHolder(View v)
          {
               txt_SEQ_NO          = v.findViewById(R.id.txt_SEQ_NO);
               txt_RESERVED_DT     = v.findViewById(R.id.txt_RESERVED_DT);
               txt_RESERVED_TM     = v.findViewById(R.id.txt_RESERVED_TM);
               txt_RECV_PHONE      = v.findViewById(R.id.txt_RECV_PHONE);
               txt_CUST_INFO1      = v.findViewById(R.id.txt_CUST_INFO1);
               txt_CUST_INFO2      = v.findViewById(R.id.txt_CUST_INFO2);
               txt_CUST_INFO3      = v.findViewById(R.id.txt_CUST_INFO3);
               txt_CUST_INFO4      = v.findViewById(R.id.txt_CUST_INFO4);

               // SEQ_NO is squeezed to 1 unit wide, so it barely shows even though its text is
               // set. The other cells widen left to right, from 100 up to 500 units, and all are
               // 40 high.
               SetWidth(txt_SEQ_NO,     1, 40);
               SetWidth(txt_RESERVED_DT, 100, 40);
               SetWidth(txt_RESERVED_TM, 100, 40);
               SetWidth(txt_RECV_PHONE,  MainAppConstants.VIEW_WIDTH_TEL_NUM, 40);
               SetWidth(txt_CUST_INFO1, MainAppConstants.VIEW_WIDTH_CUST_INFO1, 40);
               SetWidth(txt_CUST_INFO2, MainAppConstants.VIEW_WIDTH_CUST_INFO2, 40);
               SetWidth(txt_CUST_INFO3, MainAppConstants.VIEW_WIDTH_CUST_INFO3, 40);
               SetWidth(txt_CUST_INFO4, MainAppConstants.VIEW_WIDTH_CUST_INFO4, 40);
          }
     }

     /**
      * Holds whichever row's holder getView handled last; each call reassigns it before use, so no
      * row's state is kept here.
      */
     private ViewHolder mViewHolder;

     // ------------------------------------------------------------
     // 建構式
     // ------------------------------------------------------------
     public AdapterQueryReservedList(Context c, ArrayList<MobileV3Data.QueryReservedList> list)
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
          // Positions double as ids, so an id is valid only until the list is reordered or an
          // earlier record is removed.
          return position;
     }

     @Override
     public View getView(int position, View convertView, ViewGroup parent)
     {

          // 只有在convertView為空時才載入Layout，否則重複利用
          View view = convertView;
          // Without a convertView a fresh row is inflated and its holder is attached as the tag.
          // With one, the holder is read back from the tag and reused as is.
          if( view==null )
          {
               // attachToRoot is false so the row gets the parent's layout params but is not added
               // to parent here; the list view does that when getView returns.
               view = LayoutInflater.from(mContext).inflate(R.layout.layout_query_reserved_list_item, parent, false);

               // 實體化物件，並設置Tag
               mViewHolder = new ViewHolder(view);
               view.setTag(mViewHolder);
          }
          else
               mViewHolder = (ViewHolder) view.getTag();

          // 設置顯示資料
          mViewHolder.txt_SEQ_NO.setText(      array_folder.get(position).SEQ_NO );
          // Every cell is overwritten on each bind, since a recycled row still carries the last
          // record's text. A position past the end of the list throws IndexOutOfBoundsException.
          mViewHolder.txt_RESERVED_DT.setText( array_folder.get(position).RESERVED_DT );
          mViewHolder.txt_RESERVED_TM.setText( array_folder.get(position).RESERVED_TM );
          mViewHolder.txt_RECV_PHONE.setText(   array_folder.get(position).RECV_PHONE );
          mViewHolder.txt_CUST_INFO1.setText(  array_folder.get(position).CUST_INFO1 );
          mViewHolder.txt_CUST_INFO2.setText( array_folder.get(position).CUST_INFO2 );
          mViewHolder.txt_CUST_INFO3.setText(  array_folder.get(position).CUST_INFO3 );
          mViewHolder.txt_CUST_INFO4.setText(  array_folder.get(position).CUST_INFO4 );
          return view;
     }

}
