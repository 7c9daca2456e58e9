package com.norrarix.ui.imactivity;

import com.easemob.easeui.model.Group;

import java.util.Comparator;

/**
 * Sorts "@" first and "#" last, and the rest by pinyin.
 */
class GroupPinyinComparator implements Comparator {
    final GroupsLoadCallback callback;

    GroupPinyinComparator(GroupsLoadCallback callback) {
        this.callback = callback;
    }

    public int compareGroups(Group group, Group group2) {
        // A missing name makes the first group sort after, whatever the order of the two.
        if (group.getPinName() == null || group2.getPinName() == null) {
            return 1;
        }
        // "@" goes first and "#" goes last.
        if (group.getPinName().equals("@") || group2.getPinName().equals("#")) {
            return -1;
        }
        if (group.getPinName().equals("#") || group2.getPinName().equals("@")) {
            return 1;
        }
        return group.getPinName().compareTo(group2.getPinName());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareGroups((Group) o1, (Group) o2);
    }
}
