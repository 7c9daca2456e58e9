/*
 * Receipt page with a text field and a submit button. createContentView inflates the layout and
 * sets up the header with this fragment as click listener. onCreateView binds the @Bind fields
 * with ButterKnife once the base view exists, and initData attaches ReceiptSubmitClickListener to
 * submit. onDestroyView unbinds the fields.
 */
package com.norrarix.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.norrarix.R;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;

public class CreateReceipt extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.write)
    EditText write;
    @Bind(R.id.submit)
    Button submit;


    /**
     * Fragment passed in at construction and kept for later use.
     */
    BaseFragment parentFragment;
    public CreateReceipt(BaseFragment parentFragment){
        this.parentFragment=parentFragment;
    }

    @Override
    protected void initData() {
        submit.setOnClickListener(new ReceiptSubmitClickListener(this));
    }

    @Override
    protected View createContentView() {
        View rootView = View.inflate(getContext(), R.layout.fr_create_receipt, null);
        initHeader("", rootView, this, "");
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The header's back button closes attachedFragment, which comes from BaseFragment.
                FragmentUtils.closeFragment(attachedFragment);
                break;
            default:
                break;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view built by super.onCreateView, so write and submit are null until
        // this line runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
