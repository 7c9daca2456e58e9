/*
 * List adapter for chat groups that also acts as a SectionIndexer for an alphabet index bar. Each
 * row shows the group name and picture. It also shows a pinyin header, but only when the group's
 * pin name differs from the previous row's. Section lookup scans the groups in order by the first
 * character of their pin names. Headers only compare adjacent rows, so equal pin names form one
 * block only when they sit next to each other.
 */
package com.norrarix.ui.imactivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.easemob.easeui.adapter.StringMatcher;
import com.easemob.easeui.model.Group;
import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;

import java.util.List;

/**
 * 群组adapter
 */
public class GroupListAdapter extends BaseAdapter implements SectionIndexer {

    private String createGroupLabel;
    private String publicGroupLabel;
    private List<Group> groups;
    private LayoutInflater inflater;
    /**
     * 27 section letters; a character's index in this string is the section number used by
     * getPositionForSection and getSections.
     */
    private String sectionLetters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    public GroupListAdapter(Context context, List<Group> groups) {
        this.groups = groups;
        inflater = LayoutInflater.from(context);
        createGroupLabel = "创建群";
        publicGroupLabel = "加入公开群";

    }

    public int getCount() {
        // A null list reports zero rows.
        return groups == null ? 0 : groups.size();
    }

    public Object getItem(int i) {
        return groups.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * Rows 0 and 1 each get their own view type and every later row shares type 2, matching the
     * count of 3 in getViewTypeCount; getView inflates the same layout for all of them.
     */
    public int getItemViewType(int i) {
        if (i == 0) {
            return 0;
        } else if (i == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Returns the first group whose pin name starts with the section's character, falling back to
     * earlier sections when none match. Section 0 is special: it matches pin names starting with a
     * digit 0 to 9 instead of its letter. Example: for section 2 ('C') with no C names but a B
     * name at row 4, the loop tries C, then B, and returns 4. If nothing matches down to section
     * 0, the result is 0.
     */
    public int getPositionForSection(int i) {
        int j = i;
        //从当前分类字母往前查找
        while (j >= 0) {
            for (int k = 0; k < getCount(); k++) {
                //第一个分类匹配数字开头的群名
                if (j == 0) {
                    Group group = (Group) getItem(k);
                    for (int g = 0; g <= 9; g++) {
                        //判断字母是否相同
                        boolean flag = StringMatcher.match(String.valueOf(group.getPinName().charAt(0)), String.valueOf(g));
                        if (flag) {
                            //相同返回找到的所在格子
                            return k;
                        }
                    }
                } else {
                    boolean flag = StringMatcher.match(String.valueOf(((Group) getItem(k)).getPinName().charAt(0)), String.valueOf(sectionLetters.charAt(j)));
                    if (flag) {
                        //相同返回找到的所在格子
                        return k;
                    }
                }
            }
            j--;
        }
        return 0;
    }

    /**
     * Every position reports section 0.
     */
    public int getSectionForPosition(int i) {
        return 0;
    }

    /**
     * Builds one single-character string per section letter, giving 27 entries in the same order
     * as sectionLetters.
     */
    public Object[] getSections() {
        String as[] = new String[sectionLetters.length()];
        for (int i = 0; i < sectionLetters.length(); i++) {
            as[i] = String.valueOf(sectionLetters.charAt(i));
        }

        return as;
    }

    public View getView(int i, View convertview, ViewGroup viewGroup) {
        //convertview为空时创建新的item布局，否则复用
        GroupViewHolder groupViewHolder;
        // The holder stored as the row's tag saves the three findViewById lookups each time the
        // row is recycled.
        if (convertview == null) {
            groupViewHolder = new GroupViewHolder(this);
            //布局映射为view
            convertview = inflater.inflate(R.layout.em_row_group, null);
            groupViewHolder.pinyin = (TextView) convertview.findViewById(R.id.tv_pinyin);
            groupViewHolder.name = (TextView) convertview.findViewById(R.id.name);
            groupViewHolder.avatar = (ImageView) convertview.findViewById(R.id.avatar);
            convertview.setTag(groupViewHolder);
        } else {
            groupViewHolder = ((GroupViewHolder) convertview.getTag());
        }
        groupViewHolder.name.setText(((Group) groups.get(i)).getGroupName());
        ImageLoaderUtils.displayImage(((Group) groups.get(i)).getPic(), groupViewHolder.avatar);
        // For row 0 the previous index is clamped to 0, so s equals s1, and the i != 0 test below
        // keeps the header visible for the first row.
        String s = groups.get(i - 1 < 0 ? 0 : i - 1).getPinName();
        String s1 = groups.get(i).getPinName();
        //是上一个和当前一个的拼音一样就display设置为不可见
        if (s.equals(s1) && i != 0) {
            groupViewHolder.pinyin.setVisibility(View.GONE);
        } else {
            // Text and visibility are both set here because a recycled row may carry another
            // group's pin name or a hidden header.
            groupViewHolder.pinyin.setText(s1);
            groupViewHolder.pinyin.setVisibility(View.VISIBLE);
        }

        return convertview;
    }

    public int getViewTypeCount() {
        return 3;
    }
}
