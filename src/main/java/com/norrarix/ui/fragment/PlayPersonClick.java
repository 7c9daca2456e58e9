/*
 * Closes the fragment attached to the play person screen through FragmentUtils.closeFragment when
 * the bound view is clicked.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class PlayPersonClick implements View.OnClickListener {
    final AmuseMainPlayPerson person;

    PlayPersonClick(AmuseMainPlayPerson person) {
        this.person = person;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.closeFragment(person.attachedFragment);
    }
}
