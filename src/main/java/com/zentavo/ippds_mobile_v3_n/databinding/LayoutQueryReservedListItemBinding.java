/*
 * Wraps one inflated list row, a LinearLayout with eight TextView value fields whose names mirror
 * the header binding's labels one for one. The inflate overloads load the row layout and always
 * hand the result to bind. bind resolves each field by id in a fixed order and returns a filled
 * instance only when all are found, otherwise it throws naming the first missing id. The public
 * fields are final, so a caller can hold one instance per row view and write text into it as often
 * as needed.
 */
package com.zentavo.ippds_mobile_v3_n.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.ippds_mobile_v3_n.R;

public final class LayoutQueryReservedListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtCUSTINFO1;

    @NonNull
    public final TextView txtCUSTINFO2;

    @NonNull
    public final TextView txtCUSTINFO3;

    @NonNull
    public final TextView txtCUSTINFO4;

    @NonNull
    public final TextView txtRECVPHONE;

    @NonNull
    public final TextView txtRESERVEDDT;

    @NonNull
    public final TextView txtRESERVEDTM;

    @NonNull
    public final TextView txtSEQNO;

    /**
     * Private, so every instance comes from bind with all eight views already found.
     */
    private LayoutQueryReservedListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtCUSTINFO1, @NonNull TextView txtCUSTINFO2,
            @NonNull TextView txtCUSTINFO3, @NonNull TextView txtCUSTINFO4,
            @NonNull TextView txtRECVPHONE, @NonNull TextView txtRESERVEDDT,
            @NonNull TextView txtRESERVEDTM, @NonNull TextView txtSEQNO) {
        this.rootView = rootView;
        this.txtCUSTINFO1 = txtCUSTINFO1;
        this.txtCUSTINFO2 = txtCUSTINFO2;
        this.txtCUSTINFO3 = txtCUSTINFO3;
        this.txtCUSTINFO4 = txtCUSTINFO4;
        this.txtRECVPHONE = txtRECVPHONE;
        this.txtRESERVEDDT = txtRESERVEDDT;
        this.txtRESERVEDTM = txtRESERVEDTM;
        this.txtSEQNO = txtSEQNO;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutQueryReservedListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, leaving the caller to place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQueryReservedListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view manually, so that bind always receives the row's
        // own root and not the parent the inflater would return when attaching.
        View root = inflater.inflate(R.layout.layout_query_reserved_list_item, parent, false);
        // parent must be non-null here; a null parent with attachToParent true throws
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutQueryReservedListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id before searching, so breaking out of the block leaves id at the
        // first missing view; for example, if only txt_SEQ_NO is absent, the first seven succeed
        // and the exception names txt_SEQ_NO.
        missingId: {
            id = R.id.txt_CUST_INFO1;
            TextView txtCUSTINFO1 = ViewBindings.findChildViewById(rootView, id);
            if (txtCUSTINFO1 == null) {
                break missingId;
            }

            id = R.id.txt_CUST_INFO2;
            TextView txtCUSTINFO2 = ViewBindings.findChildViewById(rootView, id);
            if (txtCUSTINFO2 == null) {
                break missingId;
            }

            id = R.id.txt_CUST_INFO3;
            TextView txtCUSTINFO3 = ViewBindings.findChildViewById(rootView, id);
            if (txtCUSTINFO3 == null) {
                break missingId;
            }

            id = R.id.txt_CUST_INFO4;
            TextView txtCUSTINFO4 = ViewBindings.findChildViewById(rootView, id);
            if (txtCUSTINFO4 == null) {
                break missingId;
            }

            id = R.id.txt_RECV_PHONE;
            TextView txtRECVPHONE = ViewBindings.findChildViewById(rootView, id);
            if (txtRECVPHONE == null) {
                break missingId;
            }

            id = R.id.txt_RESERVED_DT;
            TextView txtRESERVEDDT = ViewBindings.findChildViewById(rootView, id);
            if (txtRESERVEDDT == null) {
                break missingId;
            }

            id = R.id.txt_RESERVED_TM;
            TextView txtRESERVEDTM = ViewBindings.findChildViewById(rootView, id);
            if (txtRESERVEDTM == null) {
                break missingId;
            }

            id = R.id.txt_SEQ_NO;
            TextView txtSEQNO = ViewBindings.findChildViewById(rootView, id);
            if (txtSEQNO == null) {
                break missingId;
            }

            // Runs only after all eight lookups succeed; the cast requires the row layout's root
            // to be a LinearLayout.
            return new LayoutQueryReservedListItemBinding((LinearLayout) rootView, txtCUSTINFO1,
                    txtCUSTINFO2, txtCUSTINFO3, txtCUSTINFO4, txtRECVPHONE, txtRESERVEDDT,
                    txtRESERVEDTM, txtSEQNO);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
