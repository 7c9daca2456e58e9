/*
 * Lists the signed-in user's contacts, sorted by nick and without blacklisted names, under a
 * header of entry points; a long press deletes one. onActivityCreated builds the header, adapter,
 * context menu and add popup, registers sync listeners with DaoManager and does the first
 * refresh(). onDestroyView unregisters those listeners. refresh() rebuilds contactList from
 * DaoManager's contact map, which upAddCon and delAddCon also edit directly. ContactAdapter only
 * reads contactList.
 */
package com.norrarix.ui.imactivity;

import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.easemob.chat.EMContactManager;
import com.easemob.easeui.domain.EaseUser;
import com.norrarix.R;
import com.norrarix.dao.DaoManager;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.ApiUrls;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 通讯录 (the chat home's contacts tab): the header entries (add friend, new friends, group chats),
 * the signed-in user's friends by name, without the blacklisted; tap to chat, hold to delete. The
 * list follows the contact and blacklist syncs of DaoManager.
 */
public class ContactListFragment extends Fragment {
    static final String TAG = "ContactListFragment";

    ListView listView;
    View titleBar;
    View loadingView;
    PopupWindow popupWindow;
    /**
     * refresh() also accepts null here and then keeps every contact.
     */
    List<String> blackList = new ArrayList<String>();
    /**
     * This list is final and changed only in place, because ContactAdapter reads this same
     * instance on every count and bind.
     */
    final List<EaseUser> contactList = new ArrayList<EaseUser>();
    /**
     * The rows of the list; refresh() redraws them.
     */
    ContactAdapter contactListLayout;
    /**
     * The listener instances are kept so onDestroyView can remove exactly the ones registered
     * here.
     */
    private ContactListSyncListener contactSyncListener;
    private BlacklistChangeListener blackListSyncListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.em_fragment_contact_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View root = getView();
        titleBar = root.findViewById(R.id.title_bar);
        loadingView = root.findViewById(R.id.progress_bar);
        listView = (ListView) root.findViewById(R.id.list);
        // Inflating with the list as parent but not attached gives the header the list's layout
        // params before addHeaderView adds it.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.em_contact_list_header, listView, false);
        ContactListMenuClickListener menuClickListener = new ContactListMenuClickListener(this);
        header.findViewById(R.id.application_add).setOnClickListener(menuClickListener);
        header.findViewById(R.id.application_item).setOnClickListener(menuClickListener);
        header.findViewById(R.id.group_item).setOnClickListener(menuClickListener);
        // The header is not selectable and holds position 0, so list positions run one ahead of
        // contactList indexes. For example, list position 1 is contactList[0].
        listView.addHeaderView(header, null, false);
        contactListLayout = new ContactAdapter();
        listView.setAdapter(contactListLayout);
        listView.setOnItemClickListener(new ContactItemClickListener2(this));
        // Registering the list makes a long press on a row open the menu from onCreateContextMenu.
        registerForContextMenu(listView);
        initPopupWindow();
        root.findViewById(R.id.iv_add).setOnClickListener(new PopupToggleListener2(this));

        contactSyncListener = new ContactListSyncListener(this);
        blackListSyncListener = new BlacklistChangeListener(this);
        DaoManager.getInstance().addContactListener(contactSyncListener);
        DaoManager.getInstance().addBlackListListener(blackListSyncListener);
        // The progress view shows only while DaoManager reports the contacts as not yet synced.
        loadingView.setVisibility(DaoManager.getInstance().isContactsSynced() ? View.GONE : View.VISIBLE);
        blackList = EMContactManager.getInstance().getBlackListUsernames();
        refresh();
    }

    private void initPopupWindow() {
        View view = View.inflate(getActivity(), R.layout.contract_item_popu, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A background together with outside-touchable lets a tap outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        view.findViewById(R.id.home).setOnClickListener(new NewContactMenuListener(this));
        view.findViewById(R.id.add).setOnClickListener(new AddContactMenuListener(this));
        view.findViewById(R.id.createGroup).setOnClickListener(new NewGroupMenuListener(this));
    }

    /**
     * Reads the contacts again from DaoManager and redraws the list.
     */
    public void refresh() {
        // Until onActivityCreated has built the adapter there is nothing to redraw. Calls that
        // arrive earlier, such as from onHiddenChanged, return here.
        if (contactListLayout == null) {
            return;
        }
        contactList.clear();
        for (EaseUser user : DaoManager.getInstance().getContactMap().values()) {
            // Blacklisted names are left out here, but the contact map is not changed.
            if (blackList == null || !blackList.contains(user.getUsername())) {
                contactList.add(user);
            }
        }
        // Collator with Locale.CHINA orders the nicks by Chinese collation rules rather than raw
        // char codes.
        final Collator collator = Collator.getInstance(Locale.CHINA);
        Collections.sort(contactList, new Comparator<EaseUser>() {
            @Override
            public int compare(EaseUser a, EaseUser b) {
                return collator.compare(a.getNick(), b.getNick());
            }
        });
        contactListLayout.refresh();
    }

    /**
     * A contact was added (broadcast type 0).
     */
    void upAddCon(EaseUser user) {
        // The new user goes into DaoManager's shared map. refresh() then rebuilds and re-sorts the
        // list from it, so the new user lands in nick order.
        DaoManager.getInstance().getContactMap().put(user.getUsername(), user);
        refresh();
    }

    /**
     * A contact was deleted (broadcast type 1); only its user name is known.
     */
    void delAddCon(EaseUser user) {
        // The user is removed from both the shared map and the visible list. Removing from a
        // sorted list keeps it sorted, so only a redraw is needed. The list removal uses
        // EaseUser.equals to find the entry.
        DaoManager.getInstance().getContactMap().remove(user.getUsername());
        contactList.remove(user);
        contactListLayout.refresh();
    }

    /**
     * Contacts were deleted elsewhere (broadcast type 2): the list is read again.
     */
    void delAddConFrom() {
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The list is read again each time the tab is shown, which picks up changes made while it
        // was hidden.
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add(0, R.id.delete_contact, 0, "删除联系人");
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Context item selections are offered to every fragment until one returns true. The
        // visibility check keeps a hidden fragment from acting on a menu opened elsewhere.
        if (item.getItemId() != R.id.delete_contact || !getUserVisibleHint()) {
            return super.onContextItemSelected(item);
        }
        // getItemAtPosition maps the position through the header. The header row was added with
        // null data, so it fails the instanceof test and nothing is deleted.
        Object selected = listView.getItemAtPosition(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
        if (selected instanceof EaseUser) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage("正在删除...");
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // The deletion runs on the shared executor and is given the dialog and the failure
            // prefix to use.
            GoldApplication.executor.execute(new DeleteContactTask(this, (EaseUser) selected, dialog, "删除失败: "));
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        // Without this removal, DaoManager would keep calling this fragment's listeners after its
        // views are gone.
        DaoManager.getInstance().removeContactListener(contactSyncListener);
        DaoManager.getInstance().removeBlackListListener(blackListSyncListener);
        super.onDestroyView();
    }

    /**
     * One row a contact: avatar and nick.
     */
    class ContactAdapter extends BaseAdapter {

        void refresh() {
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return contactList.size();
        }

        @Override
        public Object getItem(int position) {
            return contactList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when there is no view to recycle. Its views are looked up
            // again on every bind because there is no holder.
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.em_row_contact_item, null);
            }
            EaseUser user = contactList.get(position);
            ((TextView) convertView.findViewById(R.id.name)).setText(user.getNick());
            ImageView avatar = (ImageView) convertView.findViewById(R.id.avatar);
            // A null avatar, or the strings "0" or "null", mean there is no picture, so the
            // default drawable is shown.
            if (user.getAvatar() == null || "0".equals(user.getAvatar()) || "null".equals(user.getAvatar())) {
                avatar.setImageResource(R.drawable.touxiang);
            } else {
                // Any other value is treated as a path and appended to picDownloadUrl to form the
                // download address.
                com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + user.getAvatar(), avatar);
            }
            return convertView;
        }
    }
}
