/*
 * Attaches DetailsRecommendedActivity's annotated fields to views found under a root view, and
 * routes clicks on open_shops_view and left_arrcow to onViewClicked. unbind reverses all of this.
 * It can run only once per binding and throws on a second call.
 */
package com.valnerix.clgshops.ui.goods.recommend;

import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class DetailsRecommendedActivity_ViewBinding implements Unbinder {
    private DetailsRecommendedActivity target;

    private View view7f080298;

    private View view7f080203;

    public DetailsRecommendedActivity_ViewBinding(DetailsRecommendedActivity target) {
        // Uses the window's decor view as the root, so lookups search the activity's whole view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    public DetailsRecommendedActivity_ViewBinding(final DetailsRecommendedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so
        // the layout must contain every bound id.
        target.mImageViewO = Utils.findRequiredViewAsType(source, R.id.image_view_1, "field 'mImageViewO'", RoundedImageView.class);
        view = Utils.findRequiredView(source, R.id.open_shops_view, "field 'mOpenShopsTextView' and method 'onViewClicked'");
        target.mOpenShopsTextView = Utils.castView(view, R.id.open_shops_view, "field 'mOpenShopsTextView'", AppCompatTextView.class);
        // Keeps the view so unbind can remove its listener.
        view7f080298 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap does not send two follow requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTextTitleViewO = Utils.findRequiredViewAsType(source, R.id.text_title_view_1, "field 'mTextTitleViewO'", AppCompatTextView.class);
        target.mBgLoadImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'mBgLoadImage'", RoundedImageView.class);
        target.viewStub = Utils.findRequiredViewAsType(source, R.id.stub, "field 'viewStub'", ViewStub.class);
        view = Utils.findRequiredView(source, R.id.left_arrcow, "method 'onViewClicked'");
        view7f080203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DetailsRecommendedActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageViewO = null;
        target.mOpenShopsTextView = null;
        target.mTextTitleViewO = null;
        target.mBgLoadImage = null;
        target.viewStub = null;

        // Removing the listeners drops the references that would keep the activity reachable from
        // these views.
        view7f080298.setOnClickListener(null);
        view7f080298 = null;
        view7f080203.setOnClickListener(null);
        view7f080203 = null;
    }
}
