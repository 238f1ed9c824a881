/*
 * Connects SearchGoodsActivity to its layout. The constructor looks up four views by id into the
 * activity's fields and hooks the back and clear-history views to onViewClicked, and unbind undoes
 * all of it. The one-argument constructor searches the window's decor view, so the layout must
 * already be in the window when binding happens.
 */
package com.valnerix.clgshops.ui.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;
import com.valnerix.clgshops.view.EditTextField;
import com.valnerix.clgshops.view.FlowLayout;

public class SearchGoodsActivity_ViewBinding implements Unbinder {
    private SearchGoodsActivity target;

    /**
     * Both clickable views are kept so unbind can remove their listeners.
     */
    private View view7f080322;
    private View view7f0800fc;

    @UiThread
    public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mSearchTitleTextView = Utils.findRequiredViewAsType(source, R.id.search_title_view, "field 'mSearchTitleTextView'", EditTextField.class);
        target.mSearchFlowLayoutView = Utils.findRequiredViewAsType(source, R.id.search_flow_layout, "field 'mSearchFlowLayoutView'", FlowLayout.class);
        target.mRecodLayoutView = Utils.findRequiredViewAsType(source, R.id.recod_layout, "field 'mRecodLayoutView'", LinearLayout.class);
        target.mRecyclerListData = Utils.findRequiredViewAsType(source, R.id.recycler_list_data, "field 'mRecyclerListData'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.search_back_view, "method 'onViewClicked'");
        view7f080322 = view;
        // The debouncing listener ignores a click that follows another too quickly. It then passes
        // the clicked view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_text_view, "method 'onViewClicked'");
        view7f0800fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchGoodsActivity target = this.target;
        // A second unbind fails here, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchTitleTextView = null;
        target.mSearchFlowLayoutView = null;
        target.mRecodLayoutView = null;
        target.mRecyclerListData = null;

        view7f080322.setOnClickListener(null);
        view7f080322 = null;
        view7f0800fc.setOnClickListener(null);
        view7f0800fc = null;
    }
}
