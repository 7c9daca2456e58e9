/*
 * Feedback form with a content field and an optional phone field. Tapping confirm reads and trims
 * both fields. Empty content shows a toast and sends nothing; otherwise the note and phone are
 * posted to /sys/feedback/. SelfSetingHelpFeedbackParser, wrapping SelfSetingHelpFeedbackCallback
 * with this fragment, receives the reply.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;

public class SelfSetingHelpFeedback extends BaseFragment implements View.OnClickListener {
    private ImageButton backButton;
    private EditText contentEdit, phoneEdit;
    private TextView confirmView;
    /**
     * Set from the fields on each confirm tap, just before submitFeedback reads it.
     */
    private String note;
    private String phone;

    @Override
    protected void initData() {

    }

    @Override
    protected View createContentView() {
        View view = View.inflate(GoldApplication.getInstance(),
                R.layout.fr_my2_helpfeedback, null);
        backButton = (ImageButton) view.findViewById(R.id.back);
        contentEdit = (EditText) view.findViewById(R.id.text);
        phoneEdit = (EditText) view.findViewById(R.id.phone);
        confirmView = (TextView) view.findViewById(R.id.confirm);
        backButton.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                FragmentUtils.closeFragment(attachedFragment);
                break;
            case R.id.confirm:
                note = contentEdit.getText().toString().trim();
                phone = phoneEdit.getText().toString().trim();
                // Content that is only spaces also counts as empty after trim, so it is rejected
                // the same way.
                if (note.isEmpty()) {
                    ToastUtils.showToast("请输入反馈内容！");
                    return;
                }
                submitFeedback();
                break;
            default:
                break;
        }

    }

    /**
     * 提交反馈内容到服务器
     */
    private void submitFeedback() {
        IParams params = new IParams();
        params.put("note", note);
        // The phone may be an empty string; it is sent as it is, so the phone stays optional.
        params.put("phone", phone == null ? "" : phone);
        HttpUtils.sendRequest("/sys/feedback/", params,
                new SelfSetingHelpFeedbackParser(this, new SelfSetingHelpFeedbackCallback(this)));
    }
}
