/*
 * Stand-in backend, account endpoints: Vipuser (SMS codes, register, log in, passwords, communities,
 * services, affairs, surveys, door), Userinfo (profile, addresses, phone change), CommonConfig,
 * the update check and the door SDK's door-key list.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import backend.Backend.Raw;
import backend.Backend.Refused;
import backend.Backend.Req;

class Account {

    private static final Random RANDOM = new Random();
    static final String[] TYPES = {"", "业主", "家庭成员", "租户"};

    static void register(Backend b) {
        Store s = b.store;
        String v = "home/Vipuser/", u = "home/Userinfo/";

        b.on(v + "sendmsg", r -> {
            String phone = phone(r.get("phone"));
            boolean known = s.find("users", "username", phone) != null;
            if ("2".equals(r.get("type")) && known) throw new Refused("该手机号已注册，请直接登录");
            if ("1".equals(r.get("type")) && !known) throw new Refused("该手机号未注册");
            sms(s, phone);
            r.msg = "验证码已发送";
            return null;
        });
        b.on(v + "zhuce", r -> {
            String phone = phone(r.get("phone"));
            if (s.find("users", "username", phone) != null) throw new Refused("该手机号已注册，请直接登录");
            code(s, phone, r.need("code", "请输入验证码"));
            check(s, phone, "register", true);
            r.msg = "验证成功，请设置密码";
            return null;
        });
        b.on(v + "zcSetpass", r -> {
            String phone = r.need("username", "请先验证手机号");
            if (s.find("users", "username", phone) != null) throw new Refused("该手机号已注册，请直接登录");
            if (!check(s, phone, "register", false)) throw new Refused("请先验证手机号");
            String pwd = password(r.get("password"), r.get("repassword"));
            JSONObject user = new JSONObject(true);
            user.put("id", s.id());
            user.put("username", phone);
            user.put("password", pwd);
            user.put("nickname", "用户" + phone.substring(phone.length() - 4));
            user.put("sex", "");
            user.put("birthday", "");
            user.put("head_img", "");
            user.put("unionid", "");
            user.put("create_time", Store.now());
            s.t("users").add(user);
            remove(s, phone, "register");
            r.msg = "注册成功";
            return info(user);
        });
        b.on(v + "login", r -> {
            JSONObject user = s.find("users", "username", r.need("username", "请输入登录账号"));
            String pwd = r.need("password", "请输入登录密码");
            if (user == null) throw new Refused("该账号未注册");
            if (!pwd.equals(user.getString("password"))) throw new Refused("密码错误");
            r.msg = "登录成功";
            return info(user);
        });
        b.on(v + "authLogin", r -> {
            String unionid = r.need("unionid", "授权失败，请重试");
            JSONObject user = s.find("users", "unionid", unionid);
            if (user == null) {
                user = new JSONObject(true);
                user.put("id", s.id());
                user.put("username", "");
                user.put("password", "");
                user.put("nickname", r.get("nickname"));
                user.put("sex", r.get("sex"));
                user.put("birthday", "");
                user.put("head_img", r.get("headimgurl"));
                user.put("unionid", unionid);
                user.put("create_time", Store.now());
                s.t("users").add(user);
            }
            r.msg = "登录成功";
            return info(user);
        });
        b.on(v + "editPwd", r -> {
            JSONObject user = user(s, r.get("user_id"));
            if (!r.get("old_pwd").equals(user.getString("password"))) throw new Refused("原密码错误");
            user.put("password", password(r.get("new_pwd"), r.get("re_new_pwd")));
            r.msg = "密码修改成功";
            return null;
        });
        b.on(v + "forgetPwd", r -> {
            String phone = phone(r.get("phone"));
            JSONObject user = s.find("users", "username", phone);
            if (user == null) throw new Refused("该手机号未注册");
            String code = r.need("code", "请输入验证码");
            String pwd = password(r.get("password"), r.get("password"));
            code(s, phone, code);
            user.put("password", pwd);
            r.msg = "密码重置成功，请登录";
            return null;
        });
        b.on(v + "choseProject", r -> {
            String key = r.get("project_name");
            Map<String, JSONArray> groups = new TreeMap<>();
            for (JSONObject p : s.t("projects")) {
                if (!p.getString("project_name").contains(key) && !p.getString("py").equalsIgnoreCase(key)) continue;
                groups.computeIfAbsent(p.getString("py"), k -> new JSONArray()).add(Store.pick(p, "project_id", "project_name", "city_id"));
            }
            JSONArray out = new JSONArray();
            for (Map.Entry<String, JSONArray> e : groups.entrySet()) {
                JSONObject g = new JSONObject(true);
                g.put("py", e.getKey());
                g.put("son", e.getValue());
                out.add(g);
            }
            return out;
        });
        b.on(v + "allproject", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject p : s.t("projects")) out.add(Store.pick(p, "project_id", "project_name", "city_id"));
            return out;
        });
        b.on(v + "moreService", r -> {
            Map<String, JSONObject> groups = new java.util.LinkedHashMap<>();
            for (JSONObject o : s.t("services")) {
                if (o.getString("f_name").isEmpty()) continue;
                JSONObject g = groups.computeIfAbsent(o.getString("f_name"), k -> {
                    JSONObject n = new JSONObject(true);
                    n.put("f_name", k);
                    n.put("son", new JSONArray());
                    return n;
                });
                g.getJSONArray("son").add(Store.pick(o, "s_name", "s_setname", "s_img", "external_link", "f_name"));
            }
            return new ArrayList<>(groups.values());
        });
        b.on(v + "commonConfig", r -> {
            JSONObject p = s.find("projects", "project_id", r.get("project_id"));
            JSONObject out = new JSONObject(true);
            int n = 0;
            for (JSONObject c : s.t("config")) {
                JSONObject o = Store.pick(c, "s_setname", "s_item", "s_content");
                o.put("numrow", String.valueOf(++n));
                if (p != null && "workorder_hotline".equals(c.getString("s_setname"))) o.put("s_content", p.getString("hotline"));
                out.put(c.getString("s_setname"), o);
            }
            return out;
        });
        b.on(v + "affairQuestions", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : newest(s.where("affairs", "project_id", r.get("project_id")))) out.add(Store.pick(a, "id", "a_title"));
            return out;
        });
        b.on(v + "oneAffairQuestions", r -> {
            JSONObject a = s.find("affairs", "id", r.get("id"));
            if (a == null) throw new Refused("该问询不存在");
            JSONObject o = Store.pick(a, "id", "a_title", "a_content");
            o.put("create_time", a.getString("create_time").substring(0, 10));
            o.put("create_time_his", a.getString("create_time").substring(11));
            return o;
        });
        b.on(v + "onlineResearch", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : newest(s.where("surveys", "project_id", r.get("project_id")))) out.add(Store.pick(a, "id", "a_title", "a_img", "profile"));
            return out;
        });
        b.on(v + "oneOnlineResearch", r -> {
            JSONObject a = s.find("surveys", "id", r.get("id"));
            if (a == null) throw new Refused("该调研不存在");
            JSONObject o = Store.pick(a, "id", "a_title", "a_author", "create_time", "a_content");
            int[] n = new int[3];
            String self = "0";
            for (JSONObject vote : s.where("survey_votes", "onl_id", a.getString("id"))) {
                n[vote.getIntValue("attitude")]++;
                if (vote.getString("user_id").equals(r.get("user_id"))) self = vote.getString("attitude");
            }
            o.put("support", String.valueOf(n[1]));
            o.put("opposition", String.valueOf(n[2]));
            o.put("self", self);
            return o;
        });
        b.on(v + "onlineResearchAttitude", r -> {
            JSONObject user = user(s, r.get("user_id"));
            if (s.find("surveys", "id", r.get("onl_id")) == null) throw new Refused("该调研不存在");
            if (!Arrays.asList("1", "2").contains(r.get("attitude"))) throw new Refused("请选择支持或反对");
            for (JSONObject vote : s.where("survey_votes", "onl_id", r.get("onl_id")))
                if (vote.getString("user_id").equals(user.getString("id"))) throw new Refused("您已经表过态了");
            JSONObject vote = new JSONObject(true);
            vote.put("onl_id", r.get("onl_id"));
            vote.put("user_id", user.getString("id"));
            vote.put("attitude", r.get("attitude"));
            vote.put("create_time", Store.now());
            s.t("survey_votes").add(vote);
            r.msg = "表态成功";
            return null;
        });
        b.on(v + "openDoor", r -> {
            JSONObject user = user(s, r.get("user_id"));
            JSONObject p = s.find("projects", "project_id", r.get("project_id"));
            if (p == null) throw new Refused("请先选择小区");
            boolean mine = false;
            for (JSONObject room : s.where("user_rooms", "user_id", user.getString("id")))
                mine |= "1".equals(room.getString("status")) && p.getString("project_id").equals(room.getString("project_id"));
            if (!mine) throw new Refused("您在该小区还没有已认证的房屋，暂不能开门");
            JSONObject o = Store.pick(p, "zenrelin_project_id", "project_name");
            JSONArray ids = new JSONArray();
            for (JSONObject d : s.where("doors", "com_id", p.getString("zenrelin_project_id"))) ids.add(d.getString("door_id"));
            o.put("zenrelin_eg_ids", ids);
            return o;
        });

        b.on(u + "usercenter", r -> {
            JSONObject user = user(s, r.get("id"));
            JSONObject o = info(user);
            JSONObject room = Rooms.defaultRoom(s, user.getString("id"));
            o.put("apliy_type_desc", room == null ? "请设置默认房屋" : TYPES[room.getIntValue("apliy_type")]);
            int[] n = new int[5];
            for (JSONObject order : s.where("mall_orders", "user_id", user.getString("id"))) {
                int st = order.getIntValue("s_o_status");
                if (st >= 1 && st <= 4) n[st]++;
            }
            o.put("wait_pay_num", n[1]);
            o.put("wait_send_num", n[2]);
            o.put("wait_receipt_num", n[3]);
            o.put("wait_comment_num", n[4]);
            return o;
        });
        b.on(u + "index", r -> info(user(s, r.get("id"))));
        b.on(u + "setNickname", r -> {
            JSONObject user = user(s, r.get("id"));
            String name = r.need("nickname", "请输入昵称");
            if (name.length() > 13) throw new Refused("昵称不能超过13个字");
            user.put("nickname", name);
            r.msg = "修改成功";
            return null;
        });
        b.on(u + "setSex", r -> {
            JSONObject user = user(s, r.get("id"));
            if (!Arrays.asList("1", "2").contains(r.get("sex"))) throw new Refused("请选择性别");
            user.put("sex", r.get("sex"));
            r.msg = "修改成功";
            return null;
        });
        b.on(u + "setBirthday", r -> {
            JSONObject user = user(s, r.get("id"));
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            try {
                if (!r.get("birthday").matches("\\d{4}-\\d{2}-\\d{2}") || f.parse(r.get("birthday")).after(new java.util.Date()))
                    throw new Refused("请选择正确的出生日期");
            } catch (ParseException e) {
                throw new Refused("请选择正确的出生日期");
            }
            user.put("birthday", r.get("birthday"));
            r.msg = "修改成功";
            return null;
        });
        b.on(u + "setHeadimg", r -> {
            JSONObject user = user(s, r.get("id"));
            Backend.Upload img = r.files.get("head_img");
            if (img == null || img.bytes.length == 0) throw new Refused("请选择头像图片");
            user.put("head_img", b.save(img));
            r.msg = "头像已更新";
            JSONObject o = new JSONObject(true);
            o.put("head_img", user.getString("head_img"));
            return o;
        });
        b.on(u + "queryAddress", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : s.where("addresses", "user_id", user(s, r.get("id")).getString("id"))) out.add(a.clone());
            return out;
        });
        b.on(u + "addAddress", r -> {
            JSONObject user = user(s, r.get("user_id"));
            JSONObject a = new JSONObject(true);
            a.put("id", s.id());
            a.put("user_id", user.getString("id"));
            address(r, a);
            a.put("is_def", s.where("addresses", "user_id", user.getString("id")).isEmpty() ? "1" : "0");
            s.t("addresses").add(a);
            r.msg = "添加成功";
            return a.clone();
        });
        b.on(u + "editAddress", r -> {
            JSONObject a = s.find("addresses", "id", r.get("id"));
            if (a == null) throw new Refused("该地址不存在");
            address(r, a);
            r.msg = "修改成功";
            return a.clone();
        });
        b.on(u + "dieAddress", r -> {
            JSONObject a = s.find("addresses", "id", r.get("id"));
            if (a == null) throw new Refused("该地址不存在");
            s.t("addresses").remove(a);
            List<JSONObject> left = s.where("addresses", "user_id", a.getString("user_id"));
            if ("1".equals(a.getString("is_def")) && !left.isEmpty()) left.get(0).put("is_def", "1");
            r.msg = "删除成功";
            return null;
        });
        b.on(u + "setAddressDef", r -> {
            JSONObject a = s.find("addresses", "id", r.get("id"));
            if (a == null || !a.getString("user_id").equals(r.get("user_id"))) throw new Refused("该地址不存在");
            for (JSONObject o : s.where("addresses", "user_id", a.getString("user_id"))) o.put("is_def", o == a ? "1" : "0");
            r.msg = "设置成功";
            return null;
        });
        b.on(u + "sendmsg", r -> {
            sms(s, phone(r.get("phone")));
            r.msg = "验证码已发送";
            return null;
        });
        b.on(u + "checkOldPhone", r -> {
            String phone = phone(r.get("phone"));
            if (s.find("users", "username", phone) == null) throw new Refused("该手机号未注册");
            code(s, phone, r.need("code", "请输入验证码"));
            check(s, phone, "change", true);
            r.msg = "验证成功";
            return null;
        });
        b.on(u + "checkNewPhone", r -> {
            JSONObject user = user(s, r.get("id"));
            String old = user.getString("username");
            if (!check(s, old, "change", false)) throw new Refused("请先验证原手机号");
            String phone = phone(r.get("phone"));
            JSONObject other = s.find("users", "username", phone);
            if (other != null && other != user) throw new Refused("该手机号已被其他账号绑定");
            code(s, phone, r.need("code", "请输入验证码"));
            user.put("username", phone);
            remove(s, old, "change");
            r.msg = "手机号更换成功";
            return info(user);
        });
        b.on(u + "userProtocol", r -> {
            JSONObject o = new JSONObject(true);
            o.put("content", s.seed.getString("protocol"));
            return o;
        });

        b.on("home/CommonConfig/houseBindingHotline", r -> {
            JSONObject o = new JSONObject(true);
            o.put("tel", s.find("config", "s_setname", "house_binding_hotline").getString("s_content"));
            return o;
        });
        b.on("home/Update/checkUpdate", r -> {
            JSONObject ver = s.seed.getJSONObject("app_version");
            JSONObject o = new JSONObject(true);
            o.put("version_code", ver.getIntValue("version_code"));
            o.put("version_name", ver.getString("version_name"));
            o.put("content", ver.getString("content"));
            o.put("url", ver.getString("apk"));
            return o;
        });
        b.on("app/doorKey/list", r -> {
            JSONObject o = new JSONObject(true);
            JSONArray doors = new JSONArray();
            for (String id : r.get("com_id").split("/"))
                for (JSONObject d : s.where("doors", "com_id", id)) doors.add(d.clone());
            o.put("status", r.get("com_id").isEmpty() ? "0" : "1");
            o.put("result", doors);
            return new Raw(o);
        });
    }

    /** What the app keeps of a user (never the password); sex as the text shown. */
    static JSONObject info(JSONObject user) {
        JSONObject o = Store.pick(user, "id", "username", "nickname", "birthday", "head_img", "unionid");
        o.put("sex", "1".equals(user.getString("sex")) ? "男" : "2".equals(user.getString("sex")) ? "女" : "");
        if (user.getString("head_img").isEmpty()) o.put("head_img", "/img/avatar.png");
        return o;
    }

    static JSONObject user(Store s, String id) {
        JSONObject user = s.find("users", "id", id);
        if (user == null) throw new Refused("请先登录");
        return user;
    }

    static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Refused("请输入正确的手机号");
        return phone;
    }

    private static String password(String pwd, String again) {
        if (pwd.length() < 6 || pwd.length() > 20) throw new Refused("密码长度为6-20位");
        if (!pwd.equals(again)) throw new Refused("两次输入的密码不一致");
        return pwd;
    }

    /** Makes a new code for the phone, keeps it and prints it to the log (the SMS stand-in). */
    private static void sms(Store s, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        s.codes.put(phone, code);
        System.out.println("[sms] " + phone + " 验证码 " + code);
    }

    /** Checks and uses up the phone's code. */
    private static void code(Store s, String phone, String code) {
        String kept = s.codes.get(phone);
        if (kept == null) throw new Refused("请先获取验证码");
        if (!kept.equals(code)) throw new Refused("验证码错误");
        s.codes.remove(phone);
    }

    /** Whether the phone passed a code check for the purpose; with add, records that it did. */
    private static boolean check(Store s, String phone, String purpose, boolean add) {
        for (JSONObject c : s.where("phone_checks", "phone", phone)) if (purpose.equals(c.getString("purpose"))) return true;
        if (add) {
            JSONObject c = new JSONObject(true);
            c.put("phone", phone);
            c.put("purpose", purpose);
            s.t("phone_checks").add(c);
        }
        return add;
    }

    private static void remove(Store s, String phone, String purpose) {
        for (Iterator<JSONObject> it = s.t("phone_checks").iterator(); it.hasNext(); ) {
            JSONObject c = it.next();
            if (phone.equals(c.getString("phone")) && purpose.equals(c.getString("purpose"))) it.remove();
        }
    }

    private static void address(Req r, JSONObject a) {
        a.put("username", r.need("username", "请输入联系人姓名"));
        a.put("phone", phone(r.get("phone")));
        a.put("province", r.need("province", "请选择所在地区"));
        a.put("city", r.need("city", "请选择所在地区"));
        a.put("area", r.need("area", "请选择所在地区"));
        a.put("add_item", r.need("add_item", "请输入详细地址"));
    }

    /** The records, newest create_time first. */
    static List<JSONObject> newest(List<JSONObject> rows) {
        rows.sort((x, y) -> String.valueOf(y.get("create_time")).compareTo(String.valueOf(x.get("create_time"))));
        return rows;
    }
}
