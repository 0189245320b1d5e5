/*
 * Holds typed references to two buttons, a list and four labels of the dlg_query_hope_list layout.
 * The list's field name is reservedListLstData, taken from its id reserved_list_lstData. inflate
 * builds the tree and hands the root to bind, which resolves each id in a fixed order. bind builds
 * the holder only if every lookup succeeds, and throws with the first missing id's name otherwise.
 */
package com.zentavo.ippds_mobile_v3_n.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.ippds_mobile_v3_n.R;

public final class DlgQueryHopeListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout before storing it, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final ListView reservedListLstData;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView txtPreviewNext;

  @NonNull
  public final TextView txtPreviewPrev;

  /**
   * Called only by bind, after every argument has been found non-null.
   */
  private DlgQueryHopeListBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit,
      @NonNull Button btnQuery, @NonNull ListView reservedListLstData,
      @NonNull TextView textView13, @NonNull TextView textView31, @NonNull TextView txtPreviewNext,
      @NonNull TextView txtPreviewPrev) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnQuery = btnQuery;
    this.reservedListLstData = reservedListLstData;
    this.textView13 = textView13;
    this.textView31 = textView31;
    this.txtPreviewNext = txtPreviewNext;
    this.txtPreviewPrev = txtPreviewPrev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is returned detached, and its layout_* attributes are not turned
   * into params.
   */
  @NonNull
  public static DlgQueryHopeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgQueryHopeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root suitable layout params while still
    // returning the root itself. Attaching happens next, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dlg_query_hope_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves btnExit, btnQuery, the list, then the four labels, in that order. Example: if
   * reserved_list_lstData and textView31 are both absent, the lookups stop at the list, which is
   * third, and its name is the one reported.
   */
  @NonNull
  public static DlgQueryHopeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this label keeps id at the value whose lookup just failed.
    missingId: {
      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnQuery;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.reserved_list_lstData;
      // The lookup id is reserved_list_lstData, not lstData, so this layout's list must use that
      // id.
      ListView reservedListLstData = ViewBindings.findChildViewById(rootView, id);
      if (reservedListLstData == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.txtPreviewNext;
      TextView txtPreviewNext = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviewNext == null) {
        break missingId;
      }

      id = R.id.txtPreviewPrev;
      TextView txtPreviewPrev = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviewPrev == null) {
        break missingId;
      }

      // The argument order has to follow the constructor, because the four TextView parameters
      // could be swapped without a compile error.
      return new DlgQueryHopeListBinding((LinearLayout) rootView, btnExit, btnQuery,
          reservedListLstData, textView13, textView31, txtPreviewNext, txtPreviewPrev);
    }
    // Resolves the failing id to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
