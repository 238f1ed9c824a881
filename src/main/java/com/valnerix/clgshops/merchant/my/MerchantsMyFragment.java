/*
 * Shows the merchant's own profile page, offsets its header below the status bar, and handles the
 * switch-identity button. A click builds a full-screen PopupWindow from layout_merchant_dialog,
 * which holds a confirm text and a close icon. The close icon only dismisses the popup. The
 * confirm text stores 1 under USER_STATUS, opens MainActivity on HOME_FRAGMENT and finishes the
 * hosting activity. The popup is kept in a field so onDestroy can dismiss it if it is still
 * showing.
 */
package com.valnerix.clgshops.merchant.my;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnerix.baselib.mvp.MVPBaseFragment;
import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.baselib.utils.ScreenUtils;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ui.main.MainActivity;

public class MerchantsMyFragment extends MVPBaseFragment {

    @BindView(R.id.heard_layout)
    ConstraintLayout mHeardLayout;
    /**
     * Holds the most recent popup; each click replaces it with a new instance, and onDestroy
     * dismisses whatever is held at that point.
     */
    private PopupWindow popupWindow;

    @Override
    protected int onSetContentViewId() {
        return R.layout.fragment_merchants_my;
    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mHeardLayout.getLayoutParams();
        marginLayoutParams.topMargin = statusBarHeight;
        mHeardLayout.setLayoutParams(marginLayoutParams);
    }


    @OnClick({R.id.To_switch_identities})
    public void onViewClicked(View view) {
        // The handler receives the clicked view, so the id is checked; only To_switch_identities
        // is wired to this method.
        if (view.getId() == R.id.To_switch_identities) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_merchant_dialog, null);
            TextView dismesTextView = inflate.findViewById(R.id.dismes_text_view);
            ImageView dimessImageView = inflate.findViewById(R.id.dimess_image_view);
            TextView shTextView = inflate.findViewById(R.id.sh_text_view);
            popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ColorDrawable dw = new ColorDrawable(0x80000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setAnimationStyle(R.style.AlertDialogStyle);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            // Focusable lets the popup take key input, so the back key dismisses it.
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
            shTextView.setText("立即切换到用户身份？");
            dimessImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            dismesTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed before the activity finishes, so it does not outlive
                    // the window it is shown over.
                    popupWindow.dismiss();
                    PreferencesUtils.putInt(context, "USER_STATUS", 1);
                    MainActivity.startActivity(context, MainActivity.HOME_FRAGMENT);
                    getActivity().finish();

                }
            });


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a dialog that was never opened; clearing the field drops the
        // reference to the inflated view.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
