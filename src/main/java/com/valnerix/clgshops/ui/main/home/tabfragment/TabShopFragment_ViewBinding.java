/*
 * Looks up the fragment's product grid view by id and stores it in its field; unbind sets that
 * field back to null.
 */
package com.valnerix.clgshops.ui.main.home.tabfragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class TabShopFragment_ViewBinding implements Unbinder {
  private TabShopFragment target;

  public TabShopFragment_ViewBinding(TabShopFragment target, View source) {
    this.target = target;

    target.mShopListRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_list_recycler_view, "field 'mShopListRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TabShopFragment target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopListRecyclerView = null;
  }
}
