/*
 * Lets the user edit a personal signature and returns it to the calling screen as an activity
 * result. The incoming text arrives in the "qianming" extra and prefills the field, and a label
 * shows the current length against 100. Tapping save returns the edited text under "qianm_text"
 * with result code 300, but only when the text is not blank. A touch that starts a gesture hides
 * the keyboard.
 */
package com.valnerix.clgshops.ui.setting.infosing;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.util.KeyBoard;
import com.valnerix.clgshops.view.EditTextField;

public class InformationSettingActivity extends MVPBaseActivity {
    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;
    @BindView(R.id.right_title_text)
    AppCompatTextView mRightTitleTextView;
    @BindView(R.id.edit_info_text)
    EditTextField mEditInfoTextView;
    @BindView(R.id.number_id)
    AppCompatTextView mNumberId;
    /**
     * Signature text passed in by the caller, read once to prefill the field.
     */
    private String qianming;


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_informationsetting;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        mRightTitleTextView.setVisibility(View.VISIBLE);
        mRightTitleTextView.setText("保存");
        mTitleView.setText("个性签名");
        qianming = getIntent().getStringExtra("qianming");
        if (!TextUtils.isEmpty(qianming)) {
            mEditInfoTextView.setText(qianming);
        }
        // The watcher is attached after the prefill, so setText above does not update the counter;
        // onResume sets the counter from the current text instead.
        mEditInfoTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lengths above 100 leave the label at its last value: typing a 101st character
                // after "100/100" keeps showing "100/100".
                if (s.length() <= 100) {
                    mNumberId.setText(s.length() + "/100");
                }
            }
        });
    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mNumberId.setText(mEditInfoTextView.getText().toString().length() + "/100");
    }

    @OnClick({R.id.right_title_text, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.right_title_text:
                // The blank check uses the trimmed text, but the untrimmed text is returned, so "
                // hi " is accepted and sent back with its spaces.
                if (mEditInfoTextView.getText().toString().trim().length() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("qianm_text", mEditInfoTextView.getText().toString());
                    setResult(300, intent);
                    finish();
                } else {
                    showErrMsg("请输入个性签名");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN hides the keyboard, once per gesture; the event is always passed on, so
        // views still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            KeyBoard.hideKeyboard(ev, getCurrentFocus(),this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
