/*
 * Gathers instant-messaging settings and contact data behind one object. Settings are read from
 * and written to ImPreferences, while contact, robot and disabled-list data come through
 * ContactDao. The sound, vibrate, speaker and disabled-list reads go through the cache map, which
 * is loaded on the first read and afterwards answered without consulting storage again. The
 * message-notify, auto-accept, username and black-list methods always go straight to ImPreferences
 * and bypass the cache.
 */
package com.norrarix.dao;

import android.content.Context;

import com.easemob.easeui.domain.EaseUser;
import com.norrarix.ui.imactivity.ImPreferences;
import com.norrarix.ui.imactivity.RobotUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 环信数据模型
 */
public class HXSDKModel {
    /**
     * Created lazily by the disabled-list getters and then reused; the other methods build a
     * throwaway ContactDao each time.
     */
    ContactDao contactDao = null;

    protected Context context = null;
    /**
     * An entry is filled on its first read and never removed here. The sound, vibrate and speaker
     * setters also update their entries; the other setters write only to ImPreferences. This is a
     * plain HashMap with no locking.
     */
    protected Map<Key, Object> cache = new HashMap<Key, Object>();

	public HXSDKModel(Context ctx) {
		context = ctx;
		// Every construction passes its context to ImPreferences.init before any other method here
		// calls ImPreferences.getInstance.
		ImPreferences.init(context);
	}

	public Map<String, EaseUser> getContacts() {
		ContactDao dao = new ContactDao(context);
		return dao.getContacts();
	}

	public void setCurrentUsername(String username) {
		ImPreferences.getInstance().setCurrentUsername(username);
	}

	public void setSoundNotify(boolean soundNotify) {
		ImPreferences.getInstance().setSoundNotify(soundNotify);
		cache.put(Key.PlayToneOn, soundNotify);
	}

	public boolean saveContactList(List<EaseUser> contactList) {
		ContactDao dao = new ContactDao(context);
		dao.saveContactList(contactList);
		// Always returns true; the result does not reflect what saveContactList did.
		return true;
	}

	public String getCurrentUsername() {
		return ImPreferences.getInstance().getCurrentUsername();
	}

	public void setVibrateNotify(boolean vibrateNotify) {
		ImPreferences.getInstance().setVibrateNotify(vibrateNotify);
		cache.put(Key.VibrateOn, vibrateNotify);
	}

	public Map<String, RobotUser> getRobots() {
		ContactDao dao = new ContactDao(context);
		return dao.getRobots();
	}

	public void setBlackListLoaded(boolean loaded) {
		ImPreferences.getInstance().setBlackListLoaded(loaded);
	}

	public void setSpeakerOn(boolean speakerOn) {
		ImPreferences.getInstance().setSpeakerOn(speakerOn);
		cache.put(Key.SpakerOn, speakerOn);
	}

	/**
	 * On a miss the preference value is boxed and cached, and a null value counts as true. No
	 * setter here updates this key, so a later change written to ImPreferences elsewhere is not
	 * seen by this object.
	 */
	public boolean isVibrateAndPlayToneOn() {
		Object val = cache.get(Key.VibrateAndPlayToneOn);
		if (val == null) {
			val = ImPreferences.getInstance().isVibrateAndPlayToneOn();
			cache.put(Key.VibrateAndPlayToneOn, val);
		}
		return val == null ? true : (Boolean) val;
	}

	/**
	 * Same pattern as above; setSoundNotify keeps this entry current.
	 */
	public boolean isPlayToneOn() {
		Object val = cache.get(Key.PlayToneOn);
		if (val == null) {
			val = ImPreferences.getInstance().isPlayToneOn();
			cache.put(Key.PlayToneOn, val);
		}
		return val == null ? true : (Boolean) val;
	}

	public boolean isVibrateOn() {
		Object val = cache.get(Key.VibrateOn);
		if (val == null) {
			val = ImPreferences.getInstance().isVibrateOn();
			cache.put(Key.VibrateOn, val);
		}

		return val == null ? true : (Boolean) val;
	}

	public boolean isSpeakerOn() {
		Object val = cache.get(Key.SpakerOn);
		if (val == null) {
			val = ImPreferences.getInstance().isSpeakerOn();
			cache.put(Key.SpakerOn, val);
		}

		return val == null ? true : (Boolean) val;
	}

	/**
	 * If ContactDao returns null, null is stored and the next call queries again, since a null
	 * entry counts as a miss.
	 */
	public List<String> getDisabledGroups() {
		Object val = cache.get(Key.DisabledGroups);
		if (contactDao == null) {
			contactDao = new ContactDao(context);
		}

		if (val == null) {
			val = contactDao.getDisabledGroups();
			cache.put(Key.DisabledGroups, val);
		}

		// Unchecked cast. It holds because only this method in this class writes the
		// DisabledGroups key, and it stores ContactDao's List<String>.
		return (List<String>) val;
	}

	public List<String> getDisabledIds() {
		Object val = cache.get(Key.DisabledIds);

		if (contactDao == null) {
			contactDao = new ContactDao(context);
		}

		if (val == null) {
			val = contactDao.getDisabledIds();
			cache.put(Key.DisabledIds, val);
		}

		// Returns the cached list itself, so later changes to disabled ids in the database are not
		// seen by this object.
		return (List<String>) val;
	}

	public boolean isMsgNotifyEnabled() {
		return ImPreferences.getInstance().isMsgNotifyEnabled();
	}

	public boolean isMsgSoundEnabled() {
		return ImPreferences.getInstance().isMsgSoundEnabled();
	}

	public boolean isMsgVibrateEnabled() {
		return ImPreferences.getInstance().isMsgVibrateEnabled();
	}

	public boolean isAutoAcceptEnabled() {
		return ImPreferences.getInstance().isAutoAcceptEnabled();
	}

	/**
	 * Package-private cache keys; SpakerOn is the key that setSpeakerOn and isSpeakerOn share.
	 */
	enum Key {
		VibrateAndPlayToneOn, VibrateOn, PlayToneOn, SpakerOn, DisabledGroups, DisabledIds
	}
}
