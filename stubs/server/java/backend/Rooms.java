/*
 * Stand-in backend, Userroom endpoints: the room picker (stage, zone, building, floor, room), owner
 * look-up, binding applications (owners checked against the owner records, family and tenants
 * approved by the owner), members, default room.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import backend.Backend.Refused;
import backend.Backend.Req;

class Rooms {

    static final String[] LEVELS = {"project", "phase", "zone", "block", "floor", "unit"};

    static void register(Backend b) {
        Store s = b.store;
        String m = "home/Userroom/";

        b.on(m + "chosePhase", r -> level(s, r, 1));
        b.on(m + "choseZone", r -> level(s, r, 2));
        b.on(m + "choseBlock", r -> level(s, r, 3));
        b.on(m + "choseFloor", r -> level(s, r, 4));
        b.on(m + "choseUnit", r -> level(s, r, 5));
        b.on(m + "choseOwnerRoom", r -> {
            String card = r.need("in_card", "请输入身份证号");
            JSONArray out = new JSONArray();
            for (JSONObject u : s.where("units", "project_id", r.get("project_id"))) {
                if (!card.equalsIgnoreCase(u.getString("in_card")) || !r.get("owner_name").equals(u.getString("owner_name"))) continue;
                JSONObject o = Store.pick(u, "owner_name", "owner_tel");
                o.putAll(unit(u, 5));
                out.add(o);
            }
            if (out.isEmpty()) throw new Refused("未查询到您名下的房屋，请核对姓名和身份证号");
            return out;
        });
        b.on(m + "subApp", r -> {
            JSONObject user = Account.user(s, r.get("user_id"));
            JSONObject unit = s.find("units", "unit_id", r.get("unit_id"));
            if (unit == null) throw new Refused("请先选择房屋信息");
            String name = r.need("username", "请先填写申请人姓名");
            String card = r.need("idcard", "请输入申请人身份证号");
            if (!card.matches("\\d{17}[\\dXx]")) throw new Refused("身份证号格式不正确");
            String phone = Account.phone(r.get("phone"));
            String type = r.get("apliy_type");
            if (!Arrays.asList("1", "2", "3").contains(type)) throw new Refused("请选择申请类型");
            for (JSONObject o : s.where("user_rooms", "user_id", user.getString("id")))
                if (o.getString("unit_id").equals(unit.getString("unit_id")) && !"2".equals(o.getString("status")))
                    throw new Refused("您已提交过该房屋的申请");
            boolean owner = type.equals("1");
            if (owner && !(card.equalsIgnoreCase(unit.getString("in_card")) && name.equals(unit.getString("owner_name"))))
                throw new Refused("身份信息与该房屋的业主登记信息不符");
            JSONObject o = new JSONObject(true);
            o.put("id", s.id());
            o.put("user_id", user.getString("id"));
            o.put("project_id", unit.getString("project_id"));
            o.put("unit_id", unit.getString("unit_id"));
            o.put("unit_address", unit.getString("unit_address"));
            o.put("username", name);
            o.put("phone", phone);
            o.put("idcard", card);
            o.put("apliy_type", type);
            o.put("status", owner ? "1" : "0");
            o.put("is_default", owner && defaultRoom(s, user.getString("id")) == null ? "1" : "0");
            o.put("create_time", Store.now());
            s.t("user_rooms").add(o);
            r.msg = owner ? "认证成功" : "申请已提交，请等待业主审核";
            return out(s, o);
        });
        b.on(m + "myRoom", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject o : s.where("user_rooms", "user_id", Account.user(s, r.get("id")).getString("id")))
                if (!"2".equals(o.getString("status"))) out.add(out(s, o));
            return out;
        });
        b.on(m + "myRoomAccessUser", r -> members(s, r, "1"));
        b.on(m + "myRoomNoAccessUser", r -> members(s, r, "0"));
        b.on(m + "myRoomApliyUser", r -> {
            JSONObject o = binding(s, r.get("id"));
            if (!"0".equals(o.getString("status"))) throw new Refused("该申请已处理");
            String st = r.get("apliy_status");
            if (!Arrays.asList("1", "2").contains(st)) throw new Refused("请选择同意或拒绝");
            if (Arrays.asList("2", "3").contains(r.get("apliy_type"))) o.put("apliy_type", r.get("apliy_type"));
            if (st.equals("1") && defaultRoom(s, o.getString("user_id")) == null) o.put("is_default", "1");
            o.put("status", st);
            r.msg = st.equals("1") ? "已同意该成员的申请" : "已拒绝该成员的申请";
            return null;
        });
        b.on(m + "setDefaultRoom", r -> {
            JSONObject o = binding(s, r.get("room_id"));
            if (!o.getString("user_id").equals(r.get("user_id"))) throw new Refused("该房屋不存在");
            if (!"1".equals(o.getString("status"))) throw new Refused("该房屋尚未通过审核");
            for (JSONObject x : s.where("user_rooms", "user_id", o.getString("user_id"))) x.put("is_default", x == o ? "1" : "0");
            r.msg = "设置成功";
            return null;
        });
        b.on(m + "getDefaultRoom", r -> {
            JSONObject o = defaultRoom(s, Account.user(s, r.get("user_id")).getString("id"));
            return o == null ? null : out(s, o);
        });
        b.on(m + "delRoom", r -> {
            JSONObject o = binding(s, r.get("id"));
            String me = Account.user(s, r.get("user_id")).getString("id");
            if (!o.getString("user_id").equals(me)) {
                boolean owner = false;
                for (JSONObject x : s.where("user_rooms", "unit_id", o.getString("unit_id")))
                    owner |= x.getString("user_id").equals(me) && "1".equals(x.getString("apliy_type")) && "1".equals(x.getString("status"));
                if (!owner) throw new Refused("只有业主可以删除成员");
            }
            s.t("user_rooms").remove(o);
            if ("1".equals(o.getString("is_default")))
                for (JSONObject x : s.where("user_rooms", "user_id", o.getString("user_id")))
                    if ("1".equals(x.getString("status"))) {
                        x.put("is_default", "1");
                        break;
                    }
            r.msg = o.getString("user_id").equals(me) ? "删除成功" : "已删除该成员";
            return null;
        });
    }

    /** The user's default approved room, or null. */
    static JSONObject defaultRoom(Store s, String userId) {
        for (JSONObject o : s.where("user_rooms", "user_id", userId))
            if ("1".equals(o.getString("status")) && "1".equals(o.getString("is_default"))) return o;
        return null;
    }

    private static JSONObject binding(Store s, String id) {
        JSONObject o = s.find("user_rooms", "id", id);
        if (o == null) throw new Refused("该房屋不存在");
        return o;
    }

    /** Other bindings of the same room with the given status ("1" members, "0" applicants). */
    private static JSONArray members(Store s, Req r, String status) {
        JSONObject room = binding(s, r.get("id"));
        JSONArray out = new JSONArray();
        for (JSONObject o : s.where("user_rooms", "unit_id", room.getString("unit_id")))
            if (o != room && status.equals(o.getString("status"))) out.add(out(s, o));
        return out;
    }

    /** A binding as the app reads it (CommunityBindingBean). */
    static JSONObject out(Store s, JSONObject o) {
        JSONObject c = Store.pick(o, "id", "user_id", "username", "phone", "project_id", "unit_id", "unit_address", "apliy_type", "is_default");
        c.put("project_name", s.find("projects", "project_id", o.getString("project_id")).getString("project_name"));
        c.put("apliy_type_item", Account.TYPES[o.getIntValue("apliy_type")] + ("0".equals(o.getString("status")) ? "·待审核" : ""));
        JSONObject user = s.find("users", "id", o.getString("user_id"));
        c.put("head_img", user == null ? "/img/avatar.png" : Account.info(user).getString("head_img"));
        return c;
    }

    /** The distinct places at a level (1 stage .. 5 room) under the ids the request names. */
    private static JSONArray level(Store s, Req r, int depth) {
        if (s.find("projects", "project_id", r.get("project_id")) == null) throw new Refused("请先选择小区");
        JSONArray out = new JSONArray();
        Set<String> seen = new HashSet<>();
        for (JSONObject u : s.t("units")) {
            boolean match = true;
            for (int i = 0; i < depth; i++) match &= u.getString(LEVELS[i] + "_id").equals(r.get(LEVELS[i] + "_id"));
            if (match && seen.add(u.getString(LEVELS[depth] + "_id"))) out.add(unit(u, depth));
        }
        return out;
    }

    private static JSONObject unit(JSONObject u, int depth) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i <= depth; i++) {
            o.put(LEVELS[i] + "_id", u.getString(LEVELS[i] + "_id"));
            o.put(LEVELS[i] + "_name", u.getString(LEVELS[i] + "_name"));
        }
        if (depth == 5) o.put("unit_address", u.getString("unit_address"));
        return o;
    }
}
