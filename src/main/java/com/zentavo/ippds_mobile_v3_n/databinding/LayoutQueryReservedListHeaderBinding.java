/*
 * Wraps an inflated header row, a LinearLayout holding eight TextView labels, and exposes each
 * label as a public final field so callers reach them without repeated lookups. Callers either
 * call inflate, which always ends in bind, or pass an already inflated view straight to bind. bind
 * looks up every label by id in a fixed order and builds an instance only when all eight are
 * found; the first absent one stops the lookups and raises an exception naming that id. Instances
 * never change after construction.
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

public final class LayoutQueryReservedListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lblCUSTINFO1;

    @NonNull
    public final TextView lblCUSTINFO2;

    @NonNull
    public final TextView lblCUSTINFO3;

    @NonNull
    public final TextView lblCUSTINFO4;

    @NonNull
    public final TextView lblRECVPHONE;

    @NonNull
    public final TextView lblRESERVEDDT;

    @NonNull
    public final TextView lblRESERVEDTM;

    @NonNull
    public final TextView lblSEQNO;

    /**
     * Private, so bind is the only way to create an instance and every field is a view already
     * found under rootView.
     */
    private LayoutQueryReservedListHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView lblCUSTINFO1, @NonNull TextView lblCUSTINFO2,
            @NonNull TextView lblCUSTINFO3, @NonNull TextView lblCUSTINFO4,
            @NonNull TextView lblRECVPHONE, @NonNull TextView lblRESERVEDDT,
            @NonNull TextView lblRESERVEDTM, @NonNull TextView lblSEQNO) {
        this.rootView = rootView;
        this.lblCUSTINFO1 = lblCUSTINFO1;
        this.lblCUSTINFO2 = lblCUSTINFO2;
        this.lblCUSTINFO3 = lblCUSTINFO3;
        this.lblCUSTINFO4 = lblCUSTINFO4;
        this.lblRECVPHONE = lblRECVPHONE;
        this.lblRESERVEDDT = lblRESERVEDDT;
        this.lblRESERVEDTM = lblRESERVEDTM;
        this.lblSEQNO = lblSEQNO;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutQueryReservedListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // XML layout attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQueryReservedListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view afterwards, because inflating with
        // attach true would return the parent rather than the layout's own root, and bind needs
        // that root.
        View root = inflater.inflate(R.layout.layout_query_reserved_list_header, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutQueryReservedListHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the id that failed; for example, if lbl_RECV_PHONE is absent, the four CUST_INFO
        // lookups succeed, id becomes lbl_RECV_PHONE, and the exception names that resource.
        missingId: {
            id = R.id.lbl_CUST_INFO1;
            TextView lblCUSTINFO1 = ViewBindings.findChildViewById(rootView, id);
            if (lblCUSTINFO1 == null) {
                break missingId;
            }

            id = R.id.lbl_CUST_INFO2;
            TextView lblCUSTINFO2 = ViewBindings.findChildViewById(rootView, id);
            if (lblCUSTINFO2 == null) {
                break missingId;
            }

            id = R.id.lbl_CUST_INFO3;
            TextView lblCUSTINFO3 = ViewBindings.findChildViewById(rootView, id);
            if (lblCUSTINFO3 == null) {
                break missingId;
            }

            id = R.id.lbl_CUST_INFO4;
            TextView lblCUSTINFO4 = ViewBindings.findChildViewById(rootView, id);
            if (lblCUSTINFO4 == null) {
                break missingId;
            }

            id = R.id.lbl_RECV_PHONE;
            TextView lblRECVPHONE = ViewBindings.findChildViewById(rootView, id);
            if (lblRECVPHONE == null) {
                break missingId;
            }

            id = R.id.lbl_RESERVED_DT;
            TextView lblRESERVEDDT = ViewBindings.findChildViewById(rootView, id);
            if (lblRESERVEDDT == null) {
                break missingId;
            }

            id = R.id.lbl_RESERVED_TM;
            TextView lblRESERVEDTM = ViewBindings.findChildViewById(rootView, id);
            if (lblRESERVEDTM == null) {
                break missingId;
            }

            id = R.id.lbl_SEQ_NO;
            TextView lblSEQNO = ViewBindings.findChildViewById(rootView, id);
            if (lblSEQNO == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new LayoutQueryReservedListHeaderBinding((LinearLayout) rootView, lblCUSTINFO1,
                    lblCUSTINFO2, lblCUSTINFO3, lblCUSTINFO4, lblRECVPHONE, lblRESERVEDDT,
                    lblRESERVEDTM, lblSEQNO);
        }
        // Turns the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
