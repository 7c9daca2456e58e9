/*
 * Toggles a contact's pick state in the member picker list and keeps the activity's
 * selectedContacts list in step with the check flags. It then redraws the list.
 */
package com.norrarix.ui.imactivity;

import android.view.View;
import android.widget.AdapterView;

import com.norrarix.group_contacts.SortModel;
import com.norrarix.utils.ToastUtils;

class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final GroupPickContactActivity gpca;

    ContactItemClickListener(GroupPickContactActivity activity) {
        this.gpca = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        // A check value of 0 means not picked, so a tap picks the contact; any other value unpicks
        // it.
        if (((SortModel) this.gpca.sortModels.get(position)).getCheck() == 0) {
            // A contact whose id is already in selectedIds is not added to selectedContacts again.
            if (!this.gpca.selectedIds.contains(((SortModel) this.gpca.sortModels.get(position)).getId())) {
                this.gpca.selectedContacts.add(this.gpca.sortModels.get(position));
            }
            // A contact already in the group stays unchecked and only triggers a toast.
            if (!((SortModel) this.gpca.sortModels.get(position)).isExist()) {
                ((SortModel) this.gpca.sortModels.get(position)).setCheck(1);
            } else {
                ToastUtils.showToast("此好友已在群里");
            }
        } else {
            ((SortModel) this.gpca.sortModels.get(position)).setCheck(0);
            if (this.gpca.selectedContacts.contains(this.gpca.sortModels.get(position))) {
                this.gpca.selectedContacts.remove(this.gpca.sortModels.get(position));
            }
        }
        this.gpca.contactAdapter.notifyDataSetChanged();
    }
}
