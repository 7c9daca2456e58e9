/*
 * Orders groups by their pinyin name for the group list, putting "@" first and "#" last among
 * named groups.
 */
package com.norrarix.ui.imactivity;

import com.easemob.easeui.model.Group;

import java.util.Comparator;

class GroupPinyinComparator implements Comparator {
    final GroupsLoadCallback callback;

    GroupPinyinComparator(GroupsLoadCallback callback) {
        this.callback = callback;
    }

    public int compareGroups(Group group, Group group2) {
        // A missing name sorts after any present name.
        if (group.getPinName() == null || group2.getPinName() == null) {
            return group.getPinName() == null ? (group2.getPinName() == null ? 0 : 1) : -1;
        }
        if (group.getPinName().equals(group2.getPinName())) {
            return 0;
        }
        // For example, "@" against "#" returns -1 here, while "#" against "A" passes this test and
        // returns 1 below.
        if (group.getPinName().equals("@") || group2.getPinName().equals("#")) {
            return -1;
        }
        if (group.getPinName().equals("#") || group2.getPinName().equals("@")) {
            return 1;
        }
        // Any other names fall back to plain String order, so "B" comes after "A".
        return group.getPinName().compareTo(group2.getPinName());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareGroups((Group) o1, (Group) o2);
    }
}
