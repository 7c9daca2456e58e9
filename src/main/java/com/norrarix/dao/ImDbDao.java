/*
 * Reads and writes the chat database through one shared ImDbDao instance. getInstance creates it
 * on first use with a DemoDbHelper, and closeDb closes that helper and drops the instance so the
 * next getInstance builds a new one. Apart from the two private helpers, every data method is
 * synchronized on the instance and asks the helper for a readable or writable database on each
 * call. Reads build new collections from cursors that are closed in finally blocks. The notices
 * table stores status as an enum ordinal and time as text, and getMessagesList converts both back.
 */
package com.norrarix.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.easemob.easeui.domain.EaseUser;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.imactivity.RobotUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 环信本地数据库: contacts (table uers), friend and group notices (new_friends_msgs), the disabled
 * groups and users (pref) and robots, in the signed-in chat user's own file (DemoDbHelper).
 */
public class ImDbDao {
    /**
     * The table name is spelled "uers" here, and the contact methods query it under that name with
     * the columns username, nick and avatar.
     */
    private static final String CONTACT_TABLE = "uers";
    private static final String MESSAGE_TABLE = "new_friends_msgs";
    private static final String PREF_TABLE = "pref";
    private static final String ROBOT_TABLE = "robots";

    /**
     * Null until the first getInstance call, and null again after closeDb.
     */
    private static ImDbDao instance;

    private DemoDbHelper dbHelper;

    private ImDbDao() {
        dbHelper = DemoDbHelper.getInstance(GoldApplication.appContext);
    }

    /**
     * Being static synchronized, this locks the class, the same lock closeDb takes, so two threads
     * cannot both create an instance.
     */
    public static synchronized ImDbDao getInstance() {
        if (instance == null) {
            instance = new ImDbDao();
        }
        return instance;
    }

    /**
     * Closes the current user's file; the next getInstance opens the file of the user then signed in.
     */
    static synchronized void closeDb() {
        if (instance != null) {
            // The helper is closed before the reference is cleared, so the next getInstance opens
            // a new helper rather than reusing this one.
            instance.dbHelper.closeDb();
            instance = null;
        }
    }

    /**
     * 获取所有联系人, keyed by user name.
     */
    synchronized Map<String, EaseUser> getContactList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Hashtable does not accept null keys or values, so put throws NullPointerException if a
        // username resolves to null.
        Map<String, EaseUser> users = new Hashtable<String, EaseUser>();
        Cursor cursor = db.query(CONTACT_TABLE, new String[]{"username", "nick", "avatar"}, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                // The column indices 0 to 2 follow the projection order: username, nick, avatar.
                EaseUser user = new EaseUser(cursor.getString(0));
                user.setNick(cursor.getString(1));
                user.setAvatar(cursor.getString(2));
                // If two rows share a username, the later row overwrites the earlier one in the
                // map.
                users.put(user.getUsername(), user);
            }
        } finally {
            cursor.close();
        }
        return users;
    }

    synchronized void saveContact(EaseUser user) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // replace inserts the row, or overwrites the existing row when the insert conflicts on a
        // unique key.
        db.replace(CONTACT_TABLE, null, contactValues(user));
    }

    /**
     * 保存联系人列表: the list replaces all saved contacts.
     */
    synchronized void saveContactList(List<EaseUser> contactList) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The delete and the inserts commit together. If anything throws before
        // setTransactionSuccessful, endTransaction rolls back and the old contacts remain. An
        // empty list clears all contacts.
        db.beginTransaction();
        try {
            db.delete(CONTACT_TABLE, null, null);
            for (EaseUser user : contactList) {
                db.replace(CONTACT_TABLE, null, contactValues(user));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static ContentValues contactValues(EaseUser user) {
        ContentValues values = new ContentValues();
        values.put("username", user.getUsername());
        values.put("nick", user.getNick());
        values.put("avatar", user.getAvatar());
        return values;
    }

    synchronized void deleteContact(String username) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The username is bound to the ? placeholder, not pasted into the SQL.
        db.delete(CONTACT_TABLE, "username = ?", new String[]{username});
    }

    synchronized List<String> getDisabledGroups() {
        return readPrefList("disabled_groups");
    }

    synchronized List<String> getDisabledIds() {
        return readPrefList("disabled_ids");
    }

    /**
     * The pref table holds one row; each column lists ids separated by "$".
     */
    private List<String> readPrefList(String column) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<String> list = new ArrayList<String>();
        Cursor cursor = db.query(PREF_TABLE, new String[]{column}, null, null, null, null, null);
        try {
            // Only the first row is read. split takes a regex, so "$" has to be escaped. For
            // example, "a$b" gives [a, b], and a trailing "$" adds no empty entry.
            if (cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                list.addAll(Arrays.asList(cursor.getString(0).split("\\$")));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    synchronized Map<String, RobotUser> getRobotList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Unlike getContactList, this uses a HashMap, which accepts null keys and values.
        Map<String, RobotUser> robots = new HashMap<String, RobotUser>();
        Cursor cursor = db.query(ROBOT_TABLE, new String[]{"username", "nick", "avatar"}, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                RobotUser robot = new RobotUser(cursor.getString(0));
                robot.setNick(cursor.getString(1));
                robot.setAvatar(cursor.getString(2));
                robots.put(robot.getUsername(), robot);
            }
        } finally {
            cursor.close();
        }
        return robots;
    }

    /**
     * 保存一条申请与通知; returns the new row's id, which is also set on the message.
     */
    synchronized Integer saveMessage(InviteMessage message) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", message.getFrom());
        values.put("groupid", message.getGroupId());
        values.put("groupname", message.getGroupName());
        values.put("reason", message.getReason());
        values.put("head", message.getAvatar());
        values.put("nick", message.getNick());
        values.put("time", String.valueOf(message.getTime()));
        // A null status is stored as -1, which getMessagesList later skips because it is out of
        // range. Since statuses are stored by ordinal, reordering the enum constants changes what
        // saved rows mean.
        values.put("status", message.getStatus() != null ? message.getStatus().ordinal() : -1);
        values.put("isInviteFromMe", 0);
        values.put("unreadMsgCount", message.getUnreadMsgCount());
        // insert returns -1 on failure. In that case this returns null and leaves the message's id
        // unchanged.
        long rowId = db.insert(MESSAGE_TABLE, null, values);
        if (rowId == -1) {
            return null;
        }
        message.setId((int) rowId);
        return (int) rowId;
    }

    /**
     * 获取所有申请与通知, newest first.
     */
    synchronized List<InviteMessage> getMessagesList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<InviteMessage> messages = new ArrayList<InviteMessage>();
        // The getInt and getString indices below depend on this column order.
        Cursor cursor = db.query(MESSAGE_TABLE, new String[]{"id", "username", "groupid", "groupname", "reason",
                "head", "nick", "time", "status", "unreadMsgCount"}, null, null, null, null, "id desc");
        try {
            InviteMessage.InviteMesageStatus[] statuses = InviteMessage.InviteMesageStatus.values();
            while (cursor.moveToNext()) {
                InviteMessage message = new InviteMessage();
                message.setId(cursor.getInt(0));
                message.setFrom(cursor.getString(1));
                message.setGroupId(cursor.getString(2));
                message.setGroupName(cursor.getString(3));
                message.setReason(cursor.getString(4));
                message.setAvatar(cursor.getString(5));
                message.setNick(cursor.getString(6));
                String time = cursor.getString(7);
                // A null or empty time becomes 0; any other text must parse as a long.
                message.setTime(TextUtils.isEmpty(time) ? 0 : Long.parseLong(time));
                int status = cursor.getInt(8);
                // An ordinal outside the enum, including the -1 stored for a null status, leaves
                // the status unset.
                if (status >= 0 && status < statuses.length) {
                    message.setStatus(statuses[status]);
                }
                message.setUnreadMsgCount(cursor.getInt(9));
                messages.add(message);
            }
        } finally {
            cursor.close();
        }
        return messages;
    }

    synchronized void deleteMessage(int id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(MESSAGE_TABLE, "id = ?", new String[]{String.valueOf(id)});
    }

    synchronized void updateMessage(int id, ContentValues values) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The keys in values must be column names of the notices table; they are written as given
        // to the row with this id.
        db.update(MESSAGE_TABLE, values, "id = ?", new String[]{String.valueOf(id)});
    }

    synchronized void deleteMessagesFrom(String from) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Deletes every notice from that username, whatever its group id.
        db.delete(MESSAGE_TABLE, "username = ?", new String[]{from});
    }

    /**
     * 未读的申请与通知数: the sum of the rows' unread counts.
     */
    synchronized int getUnreadNotifyCount() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // An aggregate query returns one row even when the table is empty; its SUM is then NULL,
        // and getInt reads that as 0.
        Cursor cursor = db.rawQuery("select sum(unreadMsgCount) from " + MESSAGE_TABLE, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Sets every row's unread count; 0 marks all notices read.
     */
    synchronized void setUnreadNotifyCount(int count) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("unreadMsgCount", count);
        // With a null where clause, the update applies to every row.
        db.update(MESSAGE_TABLE, values, null, null);
    }
}
