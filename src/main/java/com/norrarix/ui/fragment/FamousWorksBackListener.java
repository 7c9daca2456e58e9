/*
 * Back button handler for the famous works screen: a click closes the fragment held in the works'
 * attachedFragment field.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class FamousWorksBackListener implements View.OnClickListener{
    FamousWorksBackListener(CreateFamousWorks famousWorks) {
        works = famousWorks;
    }

    final CreateFamousWorks works;

    @Override
    public void onClick(View v) {
        FragmentUtils.closeFragment(works.attachedFragment);
    }
}
