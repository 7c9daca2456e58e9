/*
 * Back button handler for the DIY course screen: a click closes the fragment held in the course's
 * attachedFragment field.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class DiyCourseBackListener implements View.OnClickListener {

    DiyCourseBackListener(CreateDiyCourse diyCourse) {
        course = diyCourse;
    }

    final CreateDiyCourse course;

    @Override
    public void onClick(View v) {
        FragmentUtils.closeFragment(course.attachedFragment);
    }
}
