/*
 * Stand-in backend's state: tables of JSON records in memory, seeded from stubs/server/seed.json
 * (every top-level array is a table); the communities' stages, zones, buildings, floors and rooms
 * are unfolded into the table "units".
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {

    public final JSONObject seed;
    public final Map<String, List<JSONObject>> tables = new HashMap<>();
    /** SMS codes by phone, made per request. */
    public final Map<String, String> codes = new HashMap<>();
    private int next = 1000;

    public Store(File file) throws IOException {
        seed = JSON.parseObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"), Feature.OrderedField);
        for (String k : seed.keySet()) {
            Object v = seed.get(k);
            if (v instanceof JSONArray) {
                List<JSONObject> rows = new ArrayList<>();
                for (Object o : (JSONArray) v) rows.add((JSONObject) o);
                tables.put(k, rows);
            }
        }
        unfold();
    }

    /** Rooms of every community, with their parents' ids and names and their owner, if any. */
    private void unfold() {
        List<JSONObject> units = t("units");
        for (JSONObject p : t("projects")) {
            for (Object ph : p.getJSONArray("phases")) {
                JSONObject phase = (JSONObject) ph;
                String phaseId = id();
                for (Object zo : phase.getJSONArray("zones")) {
                    JSONObject zone = (JSONObject) zo;
                    String zoneId = id();
                    for (Object bo : zone.getJSONArray("blocks")) {
                        JSONObject block = (JSONObject) bo;
                        String blockId = id();
                        for (int f = 1; f <= block.getIntValue("floors"); f++) {
                            String floorId = id();
                            for (int n = 1; n <= block.getIntValue("rooms"); n++) {
                                JSONObject u = new JSONObject(true);
                                u.put("project_id", p.getString("project_id"));
                                u.put("project_name", p.getString("project_name"));
                                u.put("phase_id", phaseId);
                                u.put("phase_name", phase.getString("phase_name"));
                                u.put("zone_id", zoneId);
                                u.put("zone_name", zone.getString("zone_name"));
                                u.put("block_id", blockId);
                                u.put("block_name", block.getString("block_name"));
                                u.put("floor_id", floorId);
                                u.put("floor_name", f + "层");
                                u.put("unit_id", id());
                                u.put("unit_name", (f * 100 + n) + "室");
                                u.put("unit_address", phase.getString("phase_name") + zone.getString("zone_name")
                                        + block.getString("block_name") + u.getString("unit_name"));
                                units.add(u);
                            }
                        }
                    }
                }
            }
        }
        for (JSONObject o : t("owners")) {
            JSONObject u = unit(o.getString("project_id"), o.getString("unit_address"));
            if (u != null) u.putAll(o);
        }
        // seeded bindings name their room by its address
        for (JSONObject b : t("user_rooms")) {
            JSONObject u = unit(b.getString("project_id"), b.getString("unit_address"));
            if (u != null) b.put("unit_id", u.getString("unit_id"));
        }
    }

    public JSONObject unit(String projectId, String address) {
        for (JSONObject u : t("units"))
            if (u.getString("project_id").equals(projectId) && u.getString("unit_address").equals(address)) return u;
        return null;
    }

    /** A table, made empty when it does not exist yet. */
    public List<JSONObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JSONObject find(String table, String key, String value) {
        for (JSONObject o : t(table)) if (value.equals(o.getString(key))) return o;
        return null;
    }

    public List<JSONObject> where(String table, String key, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : t(table)) if (value.equals(o.getString(key))) out.add(o);
        return out;
    }

    /** A new id, unique across all tables. */
    public String id() {
        return String.valueOf(++next);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** One page (1-based; "" = the first) of a list. */
    public static <T> List<T> page(List<T> list, String page, int size) {
        int p = page == null || page.isEmpty() ? 1 : Math.max(1, Integer.parseInt(page));
        int from = Math.min(list.size(), (p - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** A new record with only the named fields of a stored one. */
    public static JSONObject pick(JSONObject o, String... keys) {
        JSONObject c = new JSONObject(true);
        for (String k : keys) c.put(k, o.get(k));
        return c;
    }
}
