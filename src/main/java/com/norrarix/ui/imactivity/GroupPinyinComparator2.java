package com.norrarix.ui.imactivity;

import com.easemob.easeui.model.Group;

import java.util.Comparator;

/**
 * Comparator for sorting by pinyin-style names.
 */
class GroupPinyinComparator2 implements Comparator<Group> {
    final GroupsActivity activity;

    GroupPinyinComparator2(GroupsActivity activity) {
        this.activity = activity;
    }

    /**
     * A null pin name sorts after any non-null one. "@" is forced to the front and "#" to
     * the end; everything else uses plain string order.
     */
    @Override
    public int compare(Group lhs, Group rhs) {
        if (lhs.getPinName() == null || rhs.getPinName() == null) {
            return lhs.getPinName() == rhs.getPinName() ? 0 : (lhs.getPinName() == null ? 1 : -1);
        }
        if (lhs.getPinName().equals(rhs.getPinName())) {
            return 0;
        }
        if (lhs.getPinName().equals("@") || rhs.getPinName().equals("#")) {
            return -1;
        }
        if (lhs.getPinName().equals("#") || rhs.getPinName().equals("@")) {
            return 1;
        }
        return lhs.getPinName().compareTo(rhs.getPinName());
    }
}
