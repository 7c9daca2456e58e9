package backend;

import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EaseMobException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: the account paths of the stand-in server. Verification codes,
 * register, login, password reset, profile and password changes, logout, user info, the friend and
 * group lists and the balances of the personal centre.
 * Field names follow the app's parsers: CodeBean, UserRegisterBean, SelfGetPassBean (status only),
 * GoldUser (login), MuInfo / UserNickNameBean (user info), FriendsBean / AmuseFriend /
 * AmuseFriendBean (friends), the "groups" readers (GroupsResponseHandler, GroupListParser,
 * AmuseFriendGroup) and SelfCenterBean (assets).
 */
final class AccountApi {

    /** The code type every screen of the app asks for (register, forgotten password, updateinfo). */
    static final String CODE_TYPE = "2";
    /** Phone numbers the app takes (PhoneUtils.isValidPhone). */
    static final String PHONE = "1[34578]\\d{9}";

    private AccountApi() {
    }

    static void register(GoldServer server) {
        final Store store = server.store();

        // phone_no, type -> {status}; the code goes out as a text message to the phone.
        server.on("/user/getverifycode", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                String phone = call.require("phone_no", "请输入手机号");
                if (!phone.matches(PHONE)) {
                    throw new Refusal(Refusal.BAD_PARAMS, "请输入有效的手机号码");
                }
                String type = call.param("type") == null || call.param("type").isEmpty() ? CODE_TYPE : call.param("type");
                store.issueCode(phone, type);
                System.out.println("GoldServer: SMS to " + phone + ": " + store.lastSms(phone));
                return GoldServer.success("msg", "验证码已发送");
            }
        });

        // phoneNo, passwd, code -> {status}; makes the user and its chat account.
        server.on("/user/register", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                String phone = call.require("phoneNo", "请输入手机号");
                String passwd = call.require("passwd", "请输入密码");
                if (!phone.matches(PHONE)) {
                    throw new Refusal(Refusal.BAD_PARAMS, "请输入有效的手机号码");
                }
                if (store.userByPhone(phone) != null) {
                    throw new Refusal(Refusal.PHONE_TAKEN, "该手机号已注册");
                }
                checkCode(store, phone, call);
                Store.User user = store.addUser(phone, passwd);
                try {
                    EMChatManager.getInstance().createAccountOnServer(user.hxUser, user.hxPwd);
                } catch (EaseMobException e) {
                    throw new Refusal(Refusal.SERVER_ERROR, "聊天账号创建失败");
                }
                return GoldServer.success("msg", "注册成功");
            }
        });

        // phoneNo, passwd -> GoldUser {status, token, user{...}}; a new token each login.
        server.on("/user/login", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                String phone = call.require("phoneNo", "请输入手机号");
                String passwd = call.require("passwd", "请输入密码");
                Store.User user = store.userByPhone(phone);
                if (user == null) {
                    throw new Refusal(Refusal.NO_SUCH_USER, "该手机号未注册");
                }
                if (!user.passwd.equals(passwd)) {
                    throw new Refusal(Refusal.WRONG_PASSWORD, "用户名或密码错误");
                }
                user.token = store.randomHex(16);
                Map<String, Object> profile = profile(user);
                profile.put("token", user.token);
                profile.put("hxPwd", user.hxPwd);
                return GoldServer.success("token", user.token, "user", profile);
            }
        });

        // passwd, phoneNo, code -> {status}; ends the user's session.
        server.on("/user/forget", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                String phone = call.require("phoneNo", "请输入手机号");
                String passwd = call.require("passwd", "请输入新密码");
                Store.User user = store.userByPhone(phone);
                if (user == null) {
                    throw new Refusal(Refusal.NO_SUCH_USER, "该手机号未注册");
                }
                checkCode(store, phone, call);
                user.passwd = passwd;
                user.token = null;
                return GoldServer.success("msg", "密码已重置");
            }
        });

        // Any of nickname, trueName, sex (0/1), picid; passwd or paypwd with the code sent to the
        // user's phone -> {status}.
        server.on("/user/updateinfo", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User user = call.user();
                String nickname = call.param("nickname");
                String trueName = call.param("trueName");
                String sex = call.param("sex");
                String picid = call.param("picid");
                String passwd = call.param("passwd");
                String paypwd = call.param("paypwd");
                if (nickname == null && trueName == null && sex == null && picid == null && passwd == null && paypwd == null) {
                    throw new Refusal(Refusal.BAD_PARAMS, "没有要修改的资料");
                }
                if ((nickname != null && nickname.isEmpty()) || (trueName != null && trueName.isEmpty())
                        || (passwd != null && passwd.isEmpty()) || (paypwd != null && paypwd.isEmpty())) {
                    throw new Refusal(Refusal.BAD_PARAMS, "不能为空");
                }
                if (sex != null && !sex.equals("0") && !sex.equals("1")) {
                    throw new Refusal(Refusal.BAD_PARAMS, "性别有误");
                }
                Integer pic = null;
                if (picid != null) {
                    pic = call.intParam("picid", -1);
                    if (store.pic(pic) == null) {
                        throw new Refusal(Refusal.NO_SUCH_PIC, "图片不存在");
                    }
                }
                if (passwd != null || paypwd != null) {
                    checkCode(store, user.phone, call);
                }
                // Checked first, written after: a refused request changes nothing.
                if (nickname != null) {
                    user.nickname = nickname;
                }
                if (trueName != null) {
                    user.trueName = trueName;
                }
                if (sex != null) {
                    user.sex = Integer.valueOf(sex);
                }
                if (pic != null) {
                    user.picid = pic;
                }
                if (passwd != null) {
                    user.passwd = passwd;
                }
                if (paypwd != null) {
                    user.paypwd = paypwd;
                }
                return GoldServer.success();
            }
        });

        // -> {status}; ends the session of the token sent (answered Success either way, the app
        // logs out locally whatever the answer).
        server.on("/user/logout", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                try {
                    call.user().token = null;
                } catch (Refusal alreadyOut) {
                    // nothing to end
                }
                return GoldServer.success();
            }
        });

        // fid (a uid) -> MuInfo {status, gold (own only), bzname, beFriend, user{...}}.
        server.on("/user/getinfos", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Store.User user = store.user(call.intParam("fid", -1));
                if (user == null) {
                    throw new Refusal(Refusal.NO_SUCH_USER, "用户不存在");
                }
                Store.Friend friend = store.friend(me.uid, user.uid);
                return GoldServer.success("gold", user == me ? user.gold : null,
                        "bzname", friend != null ? friend.bzname : null,
                        "beFriend", friend != null,
                        "user", profile(user));
            }
        });

        // page (-1: all), pagesize, gid (a chat group id: exist marks friends in it) -> {status, friends[...]}.
        server.on("/sns/myfriends", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Store.Group group = call.param("gid") == null ? null : store.groupByHxId(call.param("gid"));
                List<Object> list = new ArrayList<Object>();
                for (Store.Friend f : page(store.friendsOf(me.uid), call)) {
                    Store.User friend = store.user(f.friendUid);
                    list.add(GoldServer.obj("id", f.id, "ownerUid", f.ownerUid, "friendUid", f.friendUid,
                            "friendUname", name(friend), "nickname", friend.nickname, "picid", friend.picid,
                            "bzname", f.bzname, "exist", group != null && group.members.contains(f.friendUid)));
                }
                return GoldServer.success("friends", list);
            }
        });

        // page (-1: all), pagesize -> {status, groups[...]}, the groups the user is in.
        server.on("/sns/mygroups", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                List<Object> list = new ArrayList<Object>();
                for (Store.Group g : page(store.groupsOf(me.uid), call)) {
                    Store.User owner = store.user(g.ownerUid);
                    list.add(GoldServer.obj("id", g.id, "uid", g.ownerUid, "uname", name(owner),
                            "uFace", owner.picid != null ? String.valueOf(owner.picid) : null,
                            "gname", g.gname, "remark", g.remark, "members", g.members.size(), "total", g.total,
                            "times", (int) (g.ctime / 1000), "c_time", date(g.ctime), "exist", true,
                            "picId", g.picId != null ? String.valueOf(g.picId) : null,
                            "guname", g.hxGroupid, "hxGroupid", g.hxGroupid));
                }
                return GoldServer.success("groups", list);
            }
        });

        // -> SelfCenterBean {status, gold, rmb, goldTz, invest, money, total_gold, total_rmb}.
        server.on("/makegold/getgoldassets", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                return GoldServer.success("gold", me.gold, "rmb", me.rmb, "goldTz", me.goldTz, "invest", me.invest,
                        "money", String.format("%.2f", me.rmb), "total_gold", me.gold + me.goldTz, "total_rmb", me.rmb);
            }
        });
    }

    /** Uses up the code sent to the phone; refused when it is not the one sent. */
    static void checkCode(Store store, String phone, ApiCall call) throws Refusal {
        String code = call.require("code", "请输入验证码");
        if (!store.useCode(phone, CODE_TYPE, code)) {
            throw new Refusal(Refusal.WRONG_CODE, "验证码错误或已过期");
        }
    }

    /** The user's public profile: the "user" object of login and user info (no passwords). */
    static Map<String, Object> profile(Store.User user) {
        return GoldServer.obj("id", user.uid, "uname", name(user), "nickname", user.nickname,
                "trueName", user.trueName, "sex", user.sex, "phoneNo", user.phone, "picid", user.picid,
                "faceUrl", user.picid != null ? String.valueOf(user.picid) : null, "haspaypwd", user.paypwd != null,
                "hxUser", user.hxUser, "regTime", (int) (user.regTime / 1000), "partyPics", new ArrayList<Object>());
    }

    /** The name shown for a user: the nickname, or the phone number until one is set. */
    static String name(Store.User user) {
        return user.nickname != null ? user.nickname : user.phone;
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** One page of the list (page from 1, pagesize default 10), or all of it for page -1 or none. */
    static <T> List<T> page(List<T> all, ApiCall call) {
        int page = call.intParam("page", -1);
        if (page < 1) {
            return all;
        }
        int size = call.intParam("pagesize", 10);
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }
}
