/*
 * Lets the user create a new delivery address or edit an existing one, chosen by the integer extra
 * "fragment": 1 for add, 2 for edit. In edit mode the form is filled from the serialized entry
 * passed as "AddressBean", and its receiver id is kept for the update. Tapping the save text runs
 * isInputComplete and then sends the form to the presenter's create or update request. The
 * presenter's success callbacks show a message and close the screen. The area field is filled only
 * through the wheel address picker.
 */
package com.valnerix.clgshops.ui.address.addd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetAddressDataBeanResponse;
import com.valnerix.clgshops.util.KeyBoard;
import com.valnerix.clgshops.view.EditTextField;
import com.valnerix.clgshops.view.SwitchView;

public class AddAddressActivity extends MVPBaseActivity<AddAddressContract.View, AddAddressPresenter> implements AddAddressContract.View, OnAddressPickedListener {

    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;
    @BindView(R.id.right_title_text)
    AppCompatTextView mRightTitleText;
    @BindView(R.id.address_area_adTextView)
    AppCompatTextView mAddressAreaAdTextView;
    @BindView(R.id.address_name)
    EditTextField mAddressNameTextView;
    @BindView(R.id.address_iphone_text_view)
    EditTextField mAddressIphoneTextView;
    @BindView(R.id.address_deltese_text_view)
    EditTextField mAddressDelteseTextView;
    @BindView(R.id.default_address_switch)
    SwitchView mDefaultAddressSwitch;
    /**
     * Stays -1 when the extra is absent; any value other than 1 or 2 leaves the title unset and
     * makes save do nothing after validation passes.
     */
    private int page_id;
    private String prov = "";
    private String mCity = "";
    private String area = "";
    /**
     * Set only in edit mode and read on save to supply the receiver id.
     */
    private GetAddressDataBeanResponse.DataDTO addressBean = null;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        page_id = getIntent().getIntExtra("fragment", -1);
        if (page_id == 1) {
            mTitleView.setText("添加地址");
        }

        if (page_id == 2) {
            mTitleView.setText("编辑地址");
            addressBean = (GetAddressDataBeanResponse.DataDTO) getIntent().getSerializableExtra("AddressBean");
            if (addressBean != null) {
                mAddressNameTextView.setText("" + addressBean.getReceiverConsignee());
                mAddressAreaAdTextView.setText("" + addressBean.getReceiverArea());
                mAddressIphoneTextView.setText("" + addressBean.getReceiverPhone());
                mAddressDelteseTextView.setText("" + addressBean.getReceiverAddress());
                // Mirrors the stored default flag on the switch so that saving without touching it
                // sends the same value back.
                if (addressBean.getReceiverDefault()) {
                    mDefaultAddressSwitch.setOpened(true);
                } else {
                    mDefaultAddressSwitch.setOpened(false);
                }
            }

        }
    }

    @Override
    protected void onSetEntry() {
        mRightTitleText.setVisibility(View.VISIBLE);
        mRightTitleText.setText("保存");
    }


    @OnClick({R.id.address_area_adTextView, R.id.btn_back, R.id.right_title_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_area_adTextView:
                AddressPicker();
                break;
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.right_title_text:
                // Validation failures show a message and return before any request, so nothing is
                // sent for an incomplete form.
                if (!isInputComplete()) return;
                if (page_id == 1) {
                    // All text fields are trimmed before sending; the switch state becomes the
                    // default flag.
                    mPresenter.GetAddressCreate(mAddressNameTextView.getText().toString().trim(),
                            mAddressIphoneTextView.getText().toString().trim(),
                            mAddressAreaAdTextView.getText().toString().trim(),
                            mAddressDelteseTextView.getText().toString().trim(),
                            mDefaultAddressSwitch.isOpened());
                }
                if (page_id == 2) {
                    mPresenter.GetAddressUpdateData(addressBean.getReceiverId(),
                            mAddressNameTextView.getText().toString().trim(),
                            mAddressIphoneTextView.getText().toString().trim(),
                            mAddressAreaAdTextView.getText().toString().trim(),
                            mAddressDelteseTextView.getText().toString().trim(),
                            mDefaultAddressSwitch.isOpened());
                }
                break;
        }
    }

    private boolean isInputComplete() {
        // Checks run in order and stop at the first failure, so only one message shows at a time.
        if (TextUtils.isEmpty(mAddressNameTextView.getText().toString().trim())) {
            showErrMsg("请输入联系人姓名");
            return false;
        }
        // The phone text is not trimmed here, so it must be exactly 11 characters including
        // spaces; "12345678901" passes, while 10 digits, or 11 digits plus a trailing space, fail.
        if (mAddressIphoneTextView.getText().toString().length() != 11) {
            showErrMsg("请输入联系人手机号");
            return false;
        }
        if (TextUtils.isEmpty(mAddressAreaAdTextView.getText().toString().trim())) {
            showErrMsg("请选择省市区");
            return false;
        }
        if (TextUtils.isEmpty(mAddressDelteseTextView.getText().toString().trim())) {
            showErrMsg("请输入详细地址");
            return false;
        }
        return true;
    }

    private void AddressPicker() {
        AddressPicker picker = new AddressPicker(this);
        picker.setAddressMode(0);
        // The picker reports each pick to onAddressPicked on this activity.
        picker.setOnAddressPickedListener(this);
        picker.setTitle("请选择地址");
        picker.show();
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        prov = province.getName();
        mCity = city.getName();
        area = county.getName();
        // Province, city and county names are joined with no separator, and this text is what save
        // sends as the area.
        mAddressAreaAdTextView.setText(prov + mCity + area);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the soft keyboard at the start of each touch; the event is still passed on so taps
        // reach their targets.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            KeyBoard.hideKeyboard(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void GetCreateAddressSuccess() {
        // showErrMsg is used here for a success notice, and the screen closes right after.
        showErrMsg("添加成功");
        finishActivity();
    }

    @Override
    public void GetUpdateAddress() {
        showErrMsg("修改成功");
        finishActivity();
    }
}
