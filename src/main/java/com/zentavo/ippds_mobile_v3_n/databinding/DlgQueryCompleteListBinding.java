/*
 * Holds typed references to the exit and query buttons, the list and the four labels of the
 * dlg_query_complete_list layout. A root inflated from that layout, or supplied by the caller,
 * goes through bind, which looks up each id in order. If every lookup succeeds, a fixed holder is
 * built; the first failure throws with that view's resource name. getRoot returns the same top
 * view bind received.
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

public final class DlgQueryCompleteListBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final ListView lstData;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView txtPreviewNext;

  @NonNull
  public final TextView txtPreviewPrev;

  /**
   * Only bind calls this, after all seven views have been found, so the stored fields are never
   * null.
   */
  private DlgQueryCompleteListBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit,
      @NonNull Button btnQuery, @NonNull ListView lstData, @NonNull TextView textView13,
      @NonNull TextView textView31, @NonNull TextView txtPreviewNext,
      @NonNull TextView txtPreviewPrev) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnQuery = btnQuery;
    this.lstData = lstData;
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
   * Inflates with no parent and leaves the result detached.
   */
  @NonNull
  public static DlgQueryCompleteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgQueryCompleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the new root rather than
    // parent. Attaching happens afterwards with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dlg_query_complete_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves btnExit, btnQuery, lstData and the four labels in that order. Example: if lstData and
   * txtPreviewPrev are both missing, the lookups stop at lstData, which is third, so its name is
   * the one reported.
   */
  @NonNull
  public static DlgQueryCompleteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id unchanged, which carries the failing id
    // to the error path below.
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

      id = R.id.lstData;
      // Null here means the layout has no ListView with this id under the root; a different view
      // type would fail the cast instead.
      ListView lstData = ViewBindings.findChildViewById(rootView, id);
      if (lstData == null) {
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

      // Reached only after all seven lookups succeed. txtPreviewNext and txtPreviewPrev share a
      // type, so their argument order must match the constructor's.
      return new DlgQueryCompleteListBinding((LinearLayout) rootView, btnExit, btnQuery, lstData,
          textView13, textView31, txtPreviewNext, txtPreviewPrev);
    }
    // Turns the stored numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
