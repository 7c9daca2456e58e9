package com.norrarix.group_contacts;

import java.util.Comparator;

/**
 * 按首字母排序: A to Z, with "#" (names that do not start with a letter) last.
 */
public class SortModelComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        // A missing letter counts as "#", so it sorts with the non-letters.
        String l1 = o1.getSortLetters() == null ? "#" : o1.getSortLetters();
        String l2 = o2.getSortLetters() == null ? "#" : o2.getSortLetters();
        if (l1.equals(l2)) {
            return 0;
        }
        // "#" is placed last by hand, because plain String order would put it before "A".
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
