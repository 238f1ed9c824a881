/*
 * Fills an IntegralDetailsAdapter.ViewHolder's three text fields from its row view by id, and
 * clears them again on unbind. Each lookup is required, so the row layout must contain all three
 * ids. unbind throws if called a second time, because the first call nulls target.
 */
package com.valnerix.clgshops.ui.blank.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class IntegralDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralDetailsAdapter.ViewHolder target;

  @UiThread
  public IntegralDetailsAdapter$ViewHolder_ViewBinding(IntegralDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The title field is bound to the pints_text id; the adapter writes the row's status label
    // into it.
    target.mTextTitleView = Utils.findRequiredViewAsType(source, R.id.pints_text, "field 'mTextTitleView'", AppCompatTextView.class);
    target.mPingtTextView = Utils.findRequiredViewAsType(source, R.id.pingt_text_view, "field 'mPingtTextView'", AppCompatTextView.class);
    target.mJeTextView = Utils.findRequiredViewAsType(source, R.id.je_text_view, "field 'mJeTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitleView = null;
    target.mPingtTextView = null;
    target.mJeTextView = null;
  }
}
