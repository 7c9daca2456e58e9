package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend: the records of the stand-in server, in memory for the life of
 * the server. Users, verification codes and the text messages that carry them, pictures, friends
 * and groups are made by requests; the seed file stubs/backend/seed.json adds the catalogue that no
 * request makes (banner pictures). The server calls it under its own lock, one request at a time.
 */
public final class Store {

    /** Where the seed file lies, relative to the project folder (the working directory). */
    public static final String SEED_FILE = "stubs/backend/seed.json";
    /** How long a verification code may be used (the text message says 10 minutes). */
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;

    /**
     * User ids go on across servers in one JVM (one class loader), so a new server never hands out
     * a chat account name (the uid) that the in-memory chat service already holds.
     */
    private static final AtomicInteger NEXT_UID = new AtomicInteger(1001);

    public static final class User {
        public final int uid;
        public final String phone;
        public String passwd;
        /** Null until the user sets a pay password. */
        public String paypwd;
        /** The token of the latest login; null when logged out. */
        public String token;
        public String nickname;
        public String trueName;
        /** 0 男, 1 女; null until set. */
        public Integer sex;
        /** The avatar's picture id; null until set. */
        public Integer picid;
        /** The chat (Easemob) account: the uid as a string, and its password. */
        public final String hxUser;
        public final String hxPwd;
        /** Balances shown in the personal centre: gold (豪), rmb (元), goldTz (豪, invested), invest. */
        public double gold;
        public double rmb;
        public double goldTz;
        public double invest;
        public final long regTime;

        User(int uid, String phone, String passwd, String hxPwd) {
            this.uid = uid;
            this.phone = phone;
            this.passwd = passwd;
            this.hxUser = String.valueOf(uid);
            this.hxPwd = hxPwd;
            this.regTime = System.currentTimeMillis();
        }
    }

    public static final class Pic {
        public final int id;
        public final String picType;
        public final int linkId;
        public final int viewOrder;
        public final String title;
        public final String linkurl;
        public final byte[] bytes;
        public final long ctime;

        Pic(int id, String picType, int linkId, int viewOrder, String title, String linkurl, byte[] bytes) {
            this.id = id;
            this.picType = picType;
            this.linkId = linkId;
            this.viewOrder = viewOrder;
            this.title = title;
            this.linkurl = linkurl;
            this.bytes = bytes;
            this.ctime = System.currentTimeMillis();
        }
    }

    /** One side of a friendship: owner sees friend in /sns/myfriends, under bzname if set. */
    public static final class Friend {
        public final int id;
        public final int ownerUid;
        public final int friendUid;
        public String bzname;

        Friend(int id, int ownerUid, int friendUid) {
            this.id = id;
            this.ownerUid = ownerUid;
            this.friendUid = friendUid;
        }
    }

    /** A gold group (金团) with its chat group. */
    public static final class Group {
        public final int id;
        public final int ownerUid;
        public final String hxGroupid;
        public String gname;
        public String remark;
        public Integer picId;
        /** The most members it takes. */
        public int total;
        public final long ctime;
        public final List<Integer> members = new ArrayList<Integer>();
        /** "1" private, "2" public, as the app chose at /sns/creategroup/. */
        public String type = "1";

        Group(int id, int ownerUid, String hxGroupid) {
            this.id = id;
            this.ownerUid = ownerUid;
            this.hxGroupid = hxGroupid;
            this.ctime = System.currentTimeMillis();
        }
    }

    private static final class Code {
        final String code;
        final long issued;

        Code(String code, long issued) {
            this.code = code;
            this.issued = issued;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
    private final Map<String, User> usersByPhone = new LinkedHashMap<String, User>();
    private final Map<String, Code> codes = new LinkedHashMap<String, Code>();
    /** Text messages sent, oldest first: {phone, text}. */
    private final List<String[]> outbox = new ArrayList<String[]>();
    private final Map<Integer, Pic> pics = new LinkedHashMap<Integer, Pic>();
    private int nextPicId = 1;
    final List<Friend> friends = new ArrayList<Friend>();
    private int nextFriendId = 1;
    final List<Group> groups = new ArrayList<Group>();
    /** The personal centre's records (addresses, bills, notices, recycling, ...): see SelfRecords. */
    public final SelfRecords self = new SelfRecords();

    /** The seed file as read when the store was made; each part of the server takes its own key. */
    final JsonObject seed;

    /** Reads the seed file. */
    Store(File seedFile) throws IOException {
        Reader reader = new InputStreamReader(new FileInputStream(seedFile), "UTF-8");
        try {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } finally {
            reader.close();
        }
        JsonArray seedPics = seed.getAsJsonArray("pics");
        for (JsonElement element : seedPics) {
            JsonObject p = element.getAsJsonObject();
            Pic pic = new Pic(p.get("id").getAsInt(), p.get("picType").getAsString(), p.get("linkId").getAsInt(),
                    p.get("viewOrder").getAsInt(), p.get("title").getAsString(), p.get("linkurl").getAsString(),
                    Base64.getDecoder().decode(p.get("png").getAsString()));
            pics.put(pic.id, pic);
            nextPicId = Math.max(nextPicId, pic.id + 1);
        }
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- users

    public synchronized User user(int uid) {
        return users.get(uid);
    }

    /** Every user, oldest first. */
    public synchronized List<User> users() {
        return new ArrayList<User>(users.values());
    }

    public synchronized User userByPhone(String phone) {
        return usersByPhone.get(phone);
    }

    synchronized User addUser(String phone, String passwd) {
        User user = new User(NEXT_UID.getAndIncrement(), phone, passwd, randomHex(8));
        users.put(user.uid, user);
        usersByPhone.put(phone, user);
        return user;
    }

    // ---------------------------------------------------------------- verification codes

    /** Makes a new code for the phone and type (it replaces an older one) and texts it. */
    synchronized String issueCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "/" + type, new Code(code, System.currentTimeMillis()));
        outbox.add(new String[]{phone, "【示例黄金】您的验证码是" + code + "，10分钟内有效，请勿告诉他人。"});
        return code;
    }

    /** True when code is the phone's latest unused code of this type and not expired; it is used up. */
    synchronized boolean useCode(String phone, String type, String code) {
        Code issued = codes.get(phone + "/" + type);
        if (issued == null || code == null || !issued.code.equals(code)
                || System.currentTimeMillis() - issued.issued > CODE_LIFETIME_MS) {
            return false;
        }
        codes.remove(phone + "/" + type);
        return true;
    }

    /** The text of the latest message sent to the phone, or null (what the phone would receive). */
    public synchronized String lastSms(String phone) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i)[0].equals(phone)) {
                return outbox.get(i)[1];
            }
        }
        return null;
    }

    /** The verification code in the latest message to the phone, or null. */
    public String lastCode(String phone) {
        String sms = lastSms(phone);
        if (sms == null) {
            return null;
        }
        Matcher m = Pattern.compile("\\d{6}").matcher(sms);
        return m.find() ? m.group() : null;
    }

    // ---------------------------------------------------------------- pictures

    public synchronized Pic pic(int id) {
        return pics.get(id);
    }

    synchronized Pic addPic(byte[] bytes, String picType, int linkId) {
        Pic pic = new Pic(nextPicId++, picType, linkId, 0, "", "", bytes);
        pics.put(pic.id, pic);
        return pic;
    }

    /** A picture with its place, title and link (the seed banners of an area). */
    synchronized Pic addPic(byte[] bytes, String picType, int viewOrder, String title, String linkurl) {
        Pic pic = new Pic(nextPicId++, picType, 0, viewOrder, title, linkurl, bytes);
        pics.put(pic.id, pic);
        return pic;
    }

    /** Pictures of the type linked to linkId, in view order. */
    synchronized List<Pic> pics(String picType, int linkId) {
        List<Pic> found = new ArrayList<Pic>();
        for (Pic pic : pics.values()) {
            if (pic.picType.equals(picType) && pic.linkId == linkId) {
                found.add(pic);
            }
        }
        Collections.sort(found, new Comparator<Pic>() {
            @Override
            public int compare(Pic a, Pic b) {
                return a.viewOrder != b.viewOrder ? a.viewOrder - b.viewOrder : a.id - b.id;
            }
        });
        return found;
    }

    // ---------------------------------------------------------------- friends and groups

    /** Makes the two users friends of each other (both sides), unless they are already. */
    public synchronized void addFriends(int uid1, int uid2) {
        if (friend(uid1, uid2) == null) {
            friends.add(new Friend(nextFriendId++, uid1, uid2));
        }
        if (friend(uid2, uid1) == null) {
            friends.add(new Friend(nextFriendId++, uid2, uid1));
        }
    }

    public synchronized Friend friend(int ownerUid, int friendUid) {
        for (Friend f : friends) {
            if (f.ownerUid == ownerUid && f.friendUid == friendUid) {
                return f;
            }
        }
        return null;
    }

    synchronized List<Friend> friendsOf(int uid) {
        List<Friend> found = new ArrayList<Friend>();
        for (Friend f : friends) {
            if (f.ownerUid == uid) {
                found.add(f);
            }
        }
        return found;
    }

    public synchronized Group groupByHxId(String hxGroupid) {
        for (Group g : groups) {
            if (g.hxGroupid.equals(hxGroupid)) {
                return g;
            }
        }
        return null;
    }

    /** A new group of the owner (its first member) for the chat group hxGroupid. */
    synchronized Group addGroup(int ownerUid, String hxGroupid) {
        int id = 1;
        for (Group g : groups) {
            id = Math.max(id, g.id + 1);
        }
        Group group = new Group(id, ownerUid, hxGroupid);
        group.members.add(ownerUid);
        groups.add(group);
        return group;
    }

    public synchronized List<Group> groupsOf(int uid) {
        List<Group> found = new ArrayList<Group>();
        for (Group g : groups) {
            if (g.members.contains(uid)) {
                found.add(g);
            }
        }
        return found;
    }
}
