package com.norrarix.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the group search box: it keeps the keyword in step with the text, and once the box is
 * emptied the old results are cleared from the list.
 */
class GoldQueryHolder implements TextWatcher {
    final AmuseMainGoldQuery query;

    GoldQueryHolder(AmuseMainGoldQuery amuseMainGoldQuery) {
        query = amuseMainGoldQuery;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed, so a box holding only spaces counts as empty.
        query.keyword = s.toString().trim();
        // A detached fragment (getActivity() null) keeps the keyword but leaves the list alone.
        if (query.keyword.isEmpty() && query.getActivity() != null) {
            // The next search starts again at the first page.
            query.page = 1;
            query.results.clear();
            // The list must be redrawn on the UI thread once its data is cleared.
            query.getActivity().runOnUiThread(new GoldQueryRefreshRunnable(this));
        }
    }
}
