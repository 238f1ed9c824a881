// Stand-in shop server for the app's tests and runs: the in-memory state and one handler per API path.
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Stand-in shop server state: catalogue (from data/catalog.json), users, tokens, SMS codes,
 * addresses, carts, orders, favorites, follows, messages, points, coupons and wholesale records.
 * Every public-facing method is synchronized: requests and test calls see one consistent state.
 */
final class ShopState {

    static final class Req {
        String base;
        String token;
        JSONObject params;
        final List<Upload> files = new ArrayList<>();
    }

    static final class Upload {
        String field;
        String filename;
        byte[] bytes;
    }

    static final class ApiException extends RuntimeException {
        final int code;

        ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final int OK = 200;
    private static final int TOKEN_OUT = 199;
    private static final int BAD = 500;
    private static final long SMS_TTL_MS = 5 * 60 * 1000;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SN = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    // catalogue (read-only except model stock)
    private final Map<Integer, JSONObject> shops = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> products = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> models = new HashMap<>();
    private final List<JSONObject> categories = new ArrayList<>();
    private final List<JSONObject> carousel = new ArrayList<>();
    private final List<JSONObject> boutiqueCfgs = new ArrayList<>();
    private final List<Integer> hotProductIds = new ArrayList<>();
    private final List<JSONObject> recommendCfgs = new ArrayList<>();
    private final JSONObject pages;

    // state
    private final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Object[]> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<Integer, JSONObject> addresses = new LinkedHashMap<>();
    private final List<JSONObject> carts = new ArrayList<>();
    private final List<JSONObject> orders = new ArrayList<>();
    private final Map<Integer, LinkedHashMap<Integer, Integer>> favorites = new HashMap<>();
    private final Map<Integer, LinkedHashSet<Integer>> follows = new HashMap<>();
    private final List<JSONObject> messages = new ArrayList<>();
    private final List<JSONObject> points = new ArrayList<>();
    private final List<JSONObject> coupons = new ArrayList<>();
    private final List<JSONObject> wholesale = new ArrayList<>();
    private final List<Object[]> visits = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> wxTokens = new HashMap<>();
    private int latestVersionCode = 1;
    private String latestVersionName = "1.0";
    private int nextId = 1000;
    private int nextSn = 1;

    ShopState(JSONObject catalog) {
        for (JSONObject u : list(catalog, "users")) {
            JSONObject user = new JSONObject(new LinkedHashMap<>());
            user.putAll(u);
            users.put(u.getIntValue("id"), user);
        }
        for (JSONObject s : list(catalog, "shops")) {
            shops.put(s.getIntValue("id"), s);
        }
        for (JSONObject p : list(catalog, "products")) {
            products.put(p.getIntValue("productId"), p);
            for (JSONObject m : list(p, "models")) {
                m.put("productId", p.getIntValue("productId"));
                models.put(m.getIntValue("modelId"), m);
            }
        }
        categories.addAll(list(catalog, "categories"));
        carousel.addAll(list(catalog, "carousel"));
        boutiqueCfgs.addAll(list(catalog, "boutiqueCfgs"));
        hotProductIds.addAll(catalog.getJSONArray("hotProductIds").toJavaList(Integer.class));
        recommendCfgs.addAll(list(catalog, "recommendCfgs"));
        messages.addAll(list(catalog, "messages"));
        points.addAll(list(catalog, "points"));
        coupons.addAll(list(catalog, "coupons"));
        pages = catalog.getJSONObject("pages");
        wholesale.addAll(list(catalog, "wholesale"));
        routes();
    }

    static JSONObject loadCatalog() {
        try {
            String prop = System.getProperty("shopserver.catalog");
            if (prop != null) {
                return JSON.parseObject(new String(Files.readAllBytes(new File(prop).toPath()), StandardCharsets.UTF_8));
            }
            File dir = new File("").getAbsoluteFile();
            for (int i = 0; i < 5 && dir != null; i++, dir = dir.getParentFile()) {
                File f = new File(dir, "stubs/server/data/catalog.json");
                if (f.isFile()) {
                    return JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = ShopState.class.getResourceAsStream("/catalog.json")) {
                if (in != null) {
                    return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("catalog.json could not be read", e);
        }
        throw new IllegalStateException("catalog.json not found (set -Dshopserver.catalog=PATH)");
    }

    private static List<JSONObject> list(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        List<JSONObject> out = new ArrayList<>();
        if (a != null) {
            for (int i = 0; i < a.size(); i++) {
                out.add(a.getJSONObject(i));
            }
        }
        return out;
    }

    // ---- dispatch ----

    synchronized JSONObject call(String path, Req r) {
        Function<Req, Object> handler = routes.get(path);
        JSONObject env = new JSONObject(new LinkedHashMap<>());
        if (handler == null) {
            env.put("errorCode", 404);
            env.put("errorMsg", "接口不存在");
            env.put("data", null);
            return env;
        }
        try {
            Object data = handler.apply(r);
            env.put("errorCode", OK);
            env.put("errorMsg", "成功");
            env.put("data", data);
        } catch (ApiException e) {
            env.put("errorCode", e.code);
            env.put("errorMsg", e.getMessage());
            env.put("data", null);
        }
        return env;
    }

    private void routes() {
        // catalogue
        routes.put("/app/carousel/getImages", this::carousel);
        routes.put("/app/home/boutiquecfg/query", this::boutiqueCfg);
        routes.put("/app/home/boutiqueproduct/query", this::boutiqueProducts);
        routes.put("/app/home/hotproduct/query", this::hotProducts);
        routes.put("/app/home/recommendcfg/query", this::recommendCfg);
        routes.put("/app/home/recommendproduct/query", this::recommendProducts);
        routes.put("/app/product/normal/query", this::productQuery);
        routes.put("/app/model/agent/query", this::modelQuery);
        routes.put("/app/category/main", r -> categoryList(r, 0));
        routes.put("/app/category/sub", r -> categoryList(r, intParam(r, "id", 0)));
        // shops
        routes.put("/app/shop/getById", this::shopById);
        routes.put("/app/shop/getByCustom", this::shopByCustom);
        routes.put("/app/shop/getList", this::shopList);
        routes.put("/app/shop/getByUserId", this::shopByUser);
        routes.put("/app/dashboard/shop/query", this::dashboard);
        // auth and profile
        routes.put("/app/sms/send", this::smsSend);
        routes.put("/app/user/login", this::login);
        routes.put("/app/user/register", this::register);
        routes.put("/app/user/updatePassword", this::updatePassword);
        routes.put("/app/user/wxLogin", this::wxLogin);
        routes.put("/app/user/wxRegister", this::wxRegister);
        routes.put("/app/user/getUserInfoById", r -> userInfo(r, requireUser(r)));
        routes.put("/app/user/updateUser", this::updateUser);
        routes.put("/app/user/uploadAvatar", r -> upload(r, "avatar"));
        routes.put("/app/user/uploadIdCardFront", r -> upload(r, "idcardFront"));
        routes.put("/app/user/uploadIdCardBack", r -> upload(r, "idcardBack"));
        routes.put("/app/user/cancellation", this::cancellation);
        routes.put("/app/delOpenid", this::delOpenid);
        routes.put("/app/push/registToken", this::registPushToken);
        routes.put("/app/push/msgList", this::msgList);
        // addresses
        routes.put("/app/address/getByUserId", this::addressList);
        routes.put("/app/address/getById", this::addressById);
        routes.put("/app/address/create", r -> addressSave(r, false));
        routes.put("/app/address/updateById", r -> addressSave(r, true));
        routes.put("/app/address/deleteById", this::addressDelete);
        // cart
        routes.put("/app/cart/query", this::cartQuery);
        routes.put("/app/cart/add", this::cartAdd);
        routes.put("/app/cart/increase", r -> cartChange(r, 1, false));
        routes.put("/app/cart/reduce", r -> cartChange(r, -1, false));
        routes.put("/app/cart/update", r -> cartChange(r, intParam(r, "modelQuantity", 0), true));
        // orders and payment
        routes.put("/app/order/create", this::orderCreate);
        routes.put("/app/order/getOrders", this::orderList);
        routes.put("/app/order/cancelOrder", this::orderCancel);
        routes.put("/app/alipay/pay", this::aliPay);
        routes.put("/app/wxpay/appPay", this::wxPay);
        // favorites and follows
        routes.put("/app/productRemark/add", this::favoriteAdd);
        routes.put("/app/productRemark/delete", this::favoriteDelete);
        routes.put("/app/productRemark/query", this::favoriteQuery);
        routes.put("/app/shopremark/add", this::followAdd);
        routes.put("/app/shopremark/delete", this::followDelete);
        routes.put("/app/shopremark/query", this::followQuery);
        // points, coupons, wholesale
        routes.put("/app/points/getList", this::pointsList);
        routes.put("/app/coupon/getWithUser", this::coupons);
        routes.put("/app/customizied/getList", this::wholesaleList);
        routes.put("/app/customizied/delete", this::wholesaleDelete);
        // version
        routes.put("/app/version/query", this::version);
    }

    // ---- helpers ----

    private static ApiException bad(String msg) {
        return new ApiException(BAD, msg);
    }

    private JSONObject tokenUser(Req r) {
        if (r.token == null) {
            return null;
        }
        Integer id = tokens.get(r.token);
        return id == null ? null : users.get(id);
    }

    private JSONObject requireUser(Req r) {
        JSONObject user = tokenUser(r);
        if (user == null) {
            throw new ApiException(TOKEN_OUT, "登录已过期，请重新登录");
        }
        return user;
    }

    /** For public screens: the token's user, else the userId param when it names a user, else null. */
    private JSONObject viewer(Req r) {
        JSONObject user = tokenUser(r);
        if (user == null) {
            int id = intParam(r, "userId", 0);
            user = id == 0 ? null : users.get(id);
        }
        return user;
    }

    private static String str(Req r, String key) {
        Object v = r.params.get(key);
        return v == null ? null : v.toString();
    }

    private static int intParam(Req r, String key, int def) {
        Object v = r.params.get(key);
        if (v == null || "".equals(v.toString().trim())) {
            return def;
        }
        try {
            return TypeUtils.castToInt(v instanceof String ? ((String) v).trim() : v);
        } catch (RuntimeException e) {
            throw bad("参数错误：" + key);
        }
    }

    private static boolean boolParam(Req r, String key) {
        Object v = r.params.get(key);
        return v != null && ("true".equalsIgnoreCase(v.toString()) || "1".equals(v.toString()));
    }

    private static List<Integer> intList(Req r, String key) {
        Object v = r.params.get(key);
        List<Integer> out = new ArrayList<>();
        if (v == null) {
            return out;
        }
        JSONArray a = v instanceof JSONArray ? (JSONArray) v : JSON.parseArray(v.toString());
        for (int i = 0; i < a.size(); i++) {
            out.add(a.getIntValue(i));
        }
        return out;
    }

    private static <T> List<T> page(List<T> all, Req r, String currentKey) {
        int current = Math.max(1, intParam(r, currentKey, 1));
        int size = intParam(r, "pageSize", 20);
        if (size <= 0) {
            size = 20;
        }
        int from = Math.min(all.size(), (current - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static JSONObject obj() {
        return new JSONObject(new LinkedHashMap<>());
    }

    private static JSONObject paged(String listKey, List<?> all, List<?> rows, Req r, String currentKey) {
        JSONObject o = obj();
        o.put("total", all.size());
        o.put("current", Math.max(1, intParam(r, currentKey, 1)));
        o.put("pageSize", intParam(r, "pageSize", 20));
        o.put(listKey, rows);
        return o;
    }

    private static String img(Req r, String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        if (name.startsWith("http://") || name.startsWith("https://")) {
            return name;
        }
        if (name.startsWith("/")) {
            return r.base + name;
        }
        return r.base + "/img/" + name + (name.contains(".") ? "" : ".png");
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String nvl(String s) {
        return s == null ? "" : s;
    }

    /** A JSON-encoded attribute list with one entry, the form the app builds itself. */
    private static String attributes(String title, String value) {
        JSONObject a = obj();
        a.put("attributeId", 0);
        a.put("attributeTitle", title);
        a.put("attributeType", 0);
        a.put("attributeValue", value);
        JSONArray arr = new JSONArray();
        arr.add(a);
        return arr.toJSONString();
    }

    private static String urlList(Req r, List<String> names) {
        JSONArray arr = new JSONArray();
        for (String n : names) {
            arr.add(img(r, n));
        }
        return arr.toJSONString();
    }

    private String sn(String prefix) {
        return prefix + LocalDateTime.now().format(SN) + String.format("%04d", nextSn++ % 10000);
    }

    private static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject product(int productId) {
        JSONObject p = products.get(productId);
        if (p == null) {
            throw bad("商品不存在");
        }
        return p;
    }

    /** The product's own shop or its agent shop. */
    private static boolean sellsAt(JSONObject p, int shopId) {
        int agent = p.getIntValue("agentShopId");
        return shopId == p.getIntValue("shopId") || (agent != 0 && shopId == agent);
    }

    private String shopName(int shopId) {
        JSONObject s = shops.get(shopId);
        return s == null ? "" : s.getString("shopName");
    }

    private String modelsValue(JSONObject p) {
        return list(p, "models").stream().map(m -> m.getString("value")).collect(Collectors.joining("/"));
    }

    private JSONObject productItem(Req r, JSONObject p, JSONObject viewer) {
        int agentShopId = p.getIntValue("agentShopId");
        boolean agent = agentShopId > 0;
        JSONObject shop = shops.get(p.getIntValue("shopId"));
        JSONObject o = obj();
        o.put("productId", p.getIntValue("productId"));
        o.put("shopId", p.getIntValue("shopId"));
        o.put("productName", p.getString("productName"));
        o.put("productImage", img(r, p.getString("productImage")));
        o.put("productPrice", p.getIntValue("productPrice"));
        o.put("agentWhether", agent);
        o.put("agentShopId", agent ? agentShopId : p.getIntValue("shopId"));
        o.put("agentShopName", agent ? shopName(agentShopId) : shopName(p.getIntValue("shopId")));
        o.put("shopName", shopName(p.getIntValue("shopId")));
        o.put("shopAvatar", shop == null ? "" : img(r, shop.getString("avatar")));
        o.put("productAddress", nvl(p.getString("productAddress")));
        o.put("productCustomized", p.getBooleanValue("productCustomized"));
        o.put("productBatch", p.getBooleanValue("productBatch"));
        o.put("remark", viewer != null && favoritesOf(viewer).containsKey(p.getIntValue("productId")));
        o.put("productImages", urlList(r, p.getJSONArray("images").toJavaList(String.class)));
        o.put("productDetailImages", urlList(r, p.getJSONArray("detailImages").toJavaList(String.class)));
        o.put("productAttributes", attributes("型号", modelsValue(p)));
        return o;
    }

    private List<JSONObject> productItems(Req r, List<Integer> ids, JSONObject viewer) {
        List<JSONObject> out = new ArrayList<>();
        for (Integer id : ids) {
            JSONObject p = products.get(id);
            if (p != null) {
                out.add(productItem(r, p, viewer));
            }
        }
        return out;
    }

    private JSONObject modelItem(Req r, JSONObject m) {
        JSONObject o = obj();
        o.put("modelId", m.getIntValue("modelId"));
        o.put("productId", m.getIntValue("productId"));
        o.put("modelName", m.getString("value"));
        o.put("modelQuantity", m.getIntValue("stock"));
        o.put("modelRetailPrice", m.getIntValue("price"));
        o.put("modelAttributes", attributes("型号", m.getString("value")));
        o.put("modelImage", img(r, m.getString("image")));
        return o;
    }

    // ---- catalogue ----

    private Object carousel(Req r) {
        int type = intParam(r, "type", 2);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : carousel) {
            if (c.getIntValue("type") != type) {
                continue;
            }
            JSONObject o = obj();
            o.put("imageUrl", img(r, c.getString("image")));
            String skip = nvl(c.getString("skipUrl"));
            o.put("skipUrl", skip.startsWith("/") ? r.base + skip : skip);
            o.put("skipProductId", c.getIntValue("skipProductId"));
            o.put("skipShopId", c.getIntValue("skipShopId"));
            out.add(o);
        }
        return out;
    }

    private Object boutiqueCfg(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : boutiqueCfgs) {
            JSONObject o = obj();
            o.put("boutiqueCfgId", b.getIntValue("id"));
            o.put("boutiqueCfgTitle", b.getString("title"));
            o.put("boutiqueCfgCaption", b.getString("caption"));
            o.put("boutiqueCfgIcon", img(r, b.getString("icon")));
            out.add(o);
        }
        return out;
    }

    private Object boutiqueProducts(Req r) {
        List<JSONObject> all = productItems(r, cfgProductIds(boutiqueCfgs, intParam(r, "boutiqueCfgId", 0)), viewer(r));
        return paged("data", all, page(all, r, "current"), r, "current");
    }

    /** The product ids of the boutique or recommend config with this id; none for an unknown id. */
    private static List<Integer> cfgProductIds(List<JSONObject> cfgs, int id) {
        for (JSONObject c : cfgs) {
            if (c.getIntValue("id") == id) {
                return c.getJSONArray("productIds").toJavaList(Integer.class);
            }
        }
        return new ArrayList<>();
    }

    private Object hotProducts(Req r) {
        List<JSONObject> all = productItems(r, hotProductIds, viewer(r));
        return paged("data", all, all, r, "current");
    }

    private Object recommendCfg(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : recommendCfgs) {
            JSONObject o = obj();
            o.put("recommendCfgId", c.getIntValue("id"));
            o.put("recommendCfgTitle", c.getString("title"));
            out.add(o);
        }
        return out;
    }

    private Object recommendProducts(Req r) {
        List<JSONObject> all = productItems(r, cfgProductIds(recommendCfgs, intParam(r, "recommendCfgId", 0)), viewer(r));
        return paged("data", all, page(all, r, "current"), r, "current");
    }

    private Object productQuery(Req r) {
        int productId = intParam(r, "productId", 0);
        int shopId = intParam(r, "shopId", 0);
        boolean customized = boolParam(r, "productCustomized");
        boolean batch = boolParam(r, "productBatch");
        int categoryType = intParam(r, "productCategoryType", 0);
        int categoryId = intParam(r, "productCategoryId", 0);
        String search = str(r, "searches");
        JSONObject viewer = viewer(r);
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject p : products.values()) {
            if (productId != 0 && p.getIntValue("productId") != productId) {
                continue;
            }
            if (shopId != 0 && p.getIntValue("shopId") != shopId && p.getIntValue("agentShopId") != shopId) {
                continue;
            }
            if (customized && !p.getBooleanValue("productCustomized")) {
                continue;
            }
            if (batch && !p.getBooleanValue("productBatch")) {
                continue;
            }
            if (categoryId != 0 && categoryType == 1 && p.getIntValue("mainCategoryId") != categoryId) {
                continue;
            }
            if (categoryId != 0 && categoryType == 2 && p.getIntValue("subCategoryId") != categoryId) {
                continue;
            }
            if (search != null && !search.trim().isEmpty()
                    && !p.getString("productName").toLowerCase().contains(search.trim().toLowerCase())) {
                continue;
            }
            all.add(productItem(r, p, viewer));
        }
        if (productId != 0 && !all.isEmpty()) {
            // a details view: counted as a visit of the product's shop (and of the agent shop shown)
            String today = LocalDate.now().toString();
            JSONObject p = products.get(productId);
            visits.add(new Object[]{p.getIntValue("shopId"), today});
            if (shopId != 0 && shopId != p.getIntValue("shopId")) {
                visits.add(new Object[]{shopId, today});
            }
        }
        return paged("data", all, page(all, r, "current"), r, "current");
    }

    private Object modelQuery(Req r) {
        int productId = intParam(r, "productId", 0);
        List<JSONObject> out = new ArrayList<>();
        JSONObject p = products.get(productId);
        if (p != null) {
            for (JSONObject m : list(p, "models")) {
                out.add(modelItem(r, models.get(m.getIntValue("modelId"))));
            }
        }
        return out;
    }

    private Object categoryList(Req r, int parentId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : categories) {
            if (c.getIntValue("parentId") == parentId) {
                JSONObject o = obj();
                o.put("id", c.getIntValue("id"));
                o.put("name", c.getString("name"));
                o.put("icon", img(r, c.getString("icon")));
                out.add(o);
            }
        }
        return out;
    }

    // ---- shops ----

    private JSONObject shop(int shopId) {
        JSONObject s = shops.get(shopId);
        if (s == null) {
            throw bad("店铺不存在");
        }
        return s;
    }

    private Object shopById(Req r) {
        JSONObject s = shop(intParam(r, "id", 0));
        JSONObject o = obj();
        o.put("id", s.getIntValue("id"));
        o.put("shopName", s.getString("shopName"));
        o.put("avatar", img(r, s.getString("avatar")));
        o.put("supervisorPhone", nvl(s.getString("supervisorPhone")));
        JSONArray contacts = new JSONArray();
        for (JSONObject c : list(s, "contacts")) {
            JSONObject x = obj();
            x.put("serviceName", c.getString("serviceName"));
            x.put("servicePhone", c.getString("servicePhone"));
            contacts.add(x);
        }
        o.put("shopContracts", contacts.toJSONString());
        return o;
    }

    private Object shopByCustom(Req r) {
        JSONObject s = shop(intParam(r, "id", 0));
        JSONObject viewer = viewer(r);
        JSONObject o = obj();
        o.put("id", s.getIntValue("id"));
        o.put("shopName", s.getString("shopName"));
        o.put("avatar", img(r, s.getString("avatar")));
        o.put("background", img(r, s.getString("background")));
        o.put("remark", viewer != null && followsOf(viewer).contains(s.getIntValue("id")));
        return o;
    }

    private Object shopList(Req r) {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject s : shops.values()) {
            int id = s.getIntValue("id");
            JSONObject o = obj();
            o.put("id", id);
            o.put("shopName", s.getString("shopName"));
            o.put("avatar", img(r, s.getString("avatar")));
            List<JSONObject> goods = new ArrayList<>();
            for (JSONObject p : products.values()) {
                if ((p.getIntValue("shopId") == id || p.getIntValue("agentShopId") == id) && goods.size() < 4) {
                    JSONObject g = obj();
                    g.put("productId", p.getIntValue("productId"));
                    g.put("shopId", id);
                    g.put("productName", p.getString("productName"));
                    g.put("productImage", img(r, p.getString("productImage")));
                    g.put("productPrice", p.getIntValue("productPrice"));
                    goods.add(g);
                }
            }
            o.put("productAgentList", goods);
            all.add(o);
        }
        return paged("list", all, page(all, r, "pageNum"), r, "pageNum");
    }

    private JSONObject ownShop(JSONObject user) {
        for (JSONObject s : shops.values()) {
            if (s.getIntValue("userId") == user.getIntValue("id")) {
                return s;
            }
        }
        throw bad("您还没有开通店铺");
    }

    private Object shopByUser(Req r) {
        JSONObject user = requireUser(r);
        JSONObject s = ownShop(user);
        JSONObject o = obj();
        o.put("id", s.getIntValue("id"));
        o.put("userId", user.getIntValue("id"));
        o.put("shopName", s.getString("shopName"));
        o.put("avatar", img(r, s.getString("avatar")));
        return o;
    }

    private Object dashboard(Req r) {
        JSONObject user = requireUser(r);
        JSONObject s = ownShop(user);
        int shopId = intParam(r, "shopId", s.getIntValue("id"));
        if (shopId != s.getIntValue("id")) {
            throw bad("无权查看该店铺");
        }
        String today = LocalDate.now().toString();
        String yesterday = LocalDate.now().minusDays(1).toString();
        int waitPay = 0, waitDeliver = 0, waitReceive = 0, waitAppraise = 0, waitService = 0;
        int todayOrder = 0, yesterdayOrder = 0, yesterdayPay = 0;
        for (JSONObject o : orders) {
            if (o.getIntValue("shopId") != shopId) {
                continue;
            }
            int st = o.getIntValue("orderStatus");
            waitPay += st == 1 ? 1 : 0;
            waitDeliver += st == 2 ? 1 : 0;
            waitReceive += st == 3 ? 1 : 0;
            waitAppraise += st == 4 || st == 5 ? 1 : 0;
            waitService += o.getIntValue("orderRefundStatus") == 1 ? 1 : 0;
            String created = o.getString("createTime");
            todayOrder += created.startsWith(today) ? 1 : 0;
            yesterdayOrder += created.startsWith(yesterday) ? 1 : 0;
            yesterdayPay += nvl(o.getString("payTime")).startsWith(yesterday) ? 1 : 0;
        }
        int todayVisitor = 0, yesterdayVisitor = 0;
        for (Object[] v : visits) {
            if ((Integer) v[0] == shopId) {
                todayVisitor += today.equals(v[1]) ? 1 : 0;
                yesterdayVisitor += yesterday.equals(v[1]) ? 1 : 0;
            }
        }
        JSONObject o = obj();
        o.put("waitPay", waitPay);
        o.put("waitDeliver", waitDeliver);
        o.put("waitReceive", waitReceive);
        o.put("waitAppraise", waitAppraise);
        o.put("waitService", waitService);
        o.put("todayOrder", todayOrder);
        o.put("todayVisitor", todayVisitor);
        o.put("yesterdayOrder", yesterdayOrder);
        o.put("yesterdayVisitor", yesterdayVisitor);
        o.put("yesterdayPay", yesterdayPay);
        return o;
    }

    // ---- auth, SMS, profile ----

    private static String phone(Req r) {
        String phone = nvl(str(r, "cellphone")).trim();
        if (!phone.matches("1\\d{10}")) {
            throw bad("请输入正确的手机号");
        }
        return phone;
    }

    private JSONObject userByPhone(String phone) {
        for (JSONObject u : users.values()) {
            if (phone.equals(u.getString("cellphone"))) {
                return u;
            }
        }
        return null;
    }

    private void checkCode(String phone, String code) {
        Object[] sent = smsCodes.get(phone);
        if (code == null || code.isEmpty()) {
            throw bad("请输入验证码");
        }
        if (sent == null || !sent[0].equals(code.trim())) {
            throw bad("验证码错误");
        }
        if (System.currentTimeMillis() > (Long) sent[1]) {
            smsCodes.remove(phone);
            throw bad("验证码已过期");
        }
        smsCodes.remove(phone);
    }

    private Object smsSend(Req r) {
        String phone = phone(r);
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new Object[]{code, System.currentTimeMillis() + SMS_TTL_MS});
        lastSms.put(phone, code);
        System.out.println("[shopserver] SMS to " + phone + ": 验证码 " + code + "，5分钟内有效");
        return null;
    }

    JSONObject newUser(String phone, String password) {
        JSONObject u = obj();
        int id = nextId++;
        u.put("id", id);
        u.put("cellphone", phone);
        u.put("password", password);
        u.put("nickname", "用户" + phone.substring(7));
        u.put("signature", "");
        u.put("sex", 0);
        u.put("realname", "");
        u.put("idcard", "");
        u.put("authentication", -1);
        JSONObject roles = obj();
        roles.put("common", true);
        roles.put("agent", false);
        roles.put("merchant", false);
        u.put("roles", roles);
        u.put("avatar", "");
        users.put(id, u);
        return u;
    }

    private JSONObject roles(JSONObject u) {
        JSONObject src = u.getJSONObject("roles");
        JSONObject o = obj();
        o.put("common", src == null || src.getBooleanValue("common"));
        o.put("agent", src != null && src.getBooleanValue("agent"));
        o.put("merchant", src != null && src.getBooleanValue("merchant"));
        return o;
    }

    private JSONObject loginData(Req r, JSONObject u) {
        String token = hash(u.getIntValue("id") + ":" + System.nanoTime() + ":" + random.nextLong()).substring(0, 32);
        tokens.put(token, u.getIntValue("id"));
        JSONObject o = obj();
        o.put("id", u.getIntValue("id"));
        o.put("username", nvl(u.getString("nickname")));
        o.put("nickname", nvl(u.getString("nickname")));
        o.put("cellphone", nvl(u.getString("cellphone")));
        o.put("token", token);
        o.put("sex", u.getIntValue("sex"));
        o.put("avatar", img(r, u.getString("avatar")));
        o.put("pointsUsable", pointsUsable(u.getIntValue("id")));
        o.put("openid", nvl(u.getString("openid")));
        o.put("identifyRoles", roles(u));
        return o;
    }

    private Object login(Req r) {
        String phone = phone(r);
        String captcha = nvl(str(r, "captcha")).trim();
        String password = nvl(str(r, "password"));
        JSONObject u = userByPhone(phone);
        if (!captcha.isEmpty()) {
            if (u == null) {
                throw bad("该手机号未注册，请先注册");
            }
            checkCode(phone, captcha);
        } else {
            if (password.isEmpty()) {
                throw bad("请输入密码");
            }
            if (u == null) {
                throw bad("该手机号未注册，请先注册");
            }
            if (!password.equals(u.getString("password"))) {
                throw bad("密码错误");
            }
        }
        return loginData(r, u);
    }

    private Object register(Req r) {
        String phone = phone(r);
        String password = nvl(str(r, "password"));
        if (userByPhone(phone) != null) {
            throw bad("手机号已注册");
        }
        if (password.length() < 6) {
            throw bad("密码不能少于6位");
        }
        checkCode(phone, str(r, "captcha"));
        newUser(phone, password);
        return null;
    }

    private Object updatePassword(Req r) {
        String phone = phone(r);
        String password = nvl(str(r, "password"));
        JSONObject u = userByPhone(phone);
        if (u == null) {
            throw bad("该手机号未注册");
        }
        if (password.length() < 6) {
            throw bad("密码不能少于6位");
        }
        checkCode(phone, str(r, "captcha"));
        u.put("password", password);
        return null;
    }

    private JSONObject userByOpenid(String openid) {
        for (JSONObject u : users.values()) {
            if (openid.equals(u.getString("openid"))) {
                return u;
            }
        }
        return null;
    }

    private Object wxLogin(Req r) {
        String openid = nvl(str(r, "openid")).trim();
        JSONObject u = openid.isEmpty() ? null : userByOpenid(openid);
        if (u == null) {
            throw bad("该微信尚未绑定手机号");
        }
        return loginData(r, u);
    }

    private Object wxRegister(Req r) {
        String phone = phone(r);
        String openid = nvl(str(r, "openid")).trim();
        if (openid.isEmpty()) {
            throw bad("微信授权信息缺失");
        }
        checkCode(phone, str(r, "captcha"));
        JSONObject u = userByPhone(phone);
        if (u == null) {
            u = newUser(phone, "");
        }
        JSONObject previous = userByOpenid(openid);
        if (previous != null) {
            previous.put("openid", null);
        }
        u.put("openid", openid);
        return loginData(r, u);
    }

    private int countOrders(int userId, int... statuses) {
        int n = 0;
        for (JSONObject o : orders) {
            if (o.getIntValue("userId") != userId) {
                continue;
            }
            for (int s : statuses) {
                n += o.getIntValue("orderStatus") == s ? 1 : 0;
            }
        }
        return n;
    }

    private Object userInfo(Req r, JSONObject u) {
        int id = u.getIntValue("id");
        JSONObject o = obj();
        o.put("id", id);
        o.put("cellphone", nvl(u.getString("cellphone")));
        o.put("nickname", nvl(u.getString("nickname")));
        o.put("realname", nvl(u.getString("realname")));
        o.put("signature", nvl(u.getString("signature")));
        o.put("avatar", img(r, u.getString("avatar")));
        o.put("sex", u.getIntValue("sex"));
        o.put("openid", nvl(u.getString("openid")));
        o.put("pointsUsable", pointsUsable(id));
        o.put("couponCount", couponsOf(id, true).size());
        o.put("shopMarks", followsOf(u).size());
        o.put("productMarks", favoritesOf(u).size());
        o.put("identifyRoles", roles(u));
        o.put("authentication", u.getIntValue("authentication"));
        o.put("waiPayCount", countOrders(id, 1));
        o.put("waitDeliveryCount", countOrders(id, 2));
        o.put("waitReceiveCount", countOrders(id, 3));
        o.put("waitAppraiseCount", countOrders(id, 4, 5));
        o.put("idcard", nvl(u.getString("idcard")));
        o.put("idcardFront", img(r, u.getString("idcardFront")));
        o.put("idcardBack", img(r, u.getString("idcardBack")));
        return o;
    }

    private Object updateUser(Req r) {
        JSONObject u = requireUser(r);
        if (r.params.containsKey("realname") || r.params.containsKey("idcard")) {
            String realname = nvl(str(r, "realname")).trim();
            String idcard = nvl(str(r, "idcard")).trim();
            if (realname.isEmpty()) {
                throw bad("请输入真实姓名");
            }
            if (!idcard.matches("\\d{15}|\\d{17}[0-9Xx]")) {
                throw bad("身份证号格式错误");
            }
            u.put("realname", realname);
            u.put("idcard", idcard.toUpperCase());
            // a submit waits for review (实名完成，等待审核); no reviewer exists here
            u.put("authentication", -1);
        }
        if (r.params.containsKey("nickname")) {
            String nickname = nvl(str(r, "nickname")).trim();
            if (nickname.isEmpty()) {
                throw bad("昵称不能为空");
            }
            u.put("nickname", nickname);
        }
        if (r.params.containsKey("signature")) {
            u.put("signature", nvl(str(r, "signature")));
        }
        return null;
    }

    private Object upload(Req r, String field) {
        JSONObject u = requireUser(r);
        Upload file = null;
        for (Upload f : r.files) {
            if (file == null || "uploadFile".equals(f.field)) {
                file = f;
            }
        }
        if (file == null || file.bytes.length == 0) {
            throw bad("请选择图片");
        }
        String ext = "png";
        int dot = file.filename.lastIndexOf('.');
        if (dot >= 0 && dot < file.filename.length() - 1) {
            ext = file.filename.substring(dot + 1).toLowerCase().replaceAll("[^a-z0-9]", "");
        }
        String name = "up" + (nextId++) + "." + (ext.isEmpty() ? "png" : ext);
        uploads.put(name, file.bytes);
        u.put(field, name);
        return img(r, name);
    }

    private void deleteUser(JSONObject u) {
        int id = u.getIntValue("id");
        users.remove(id);
        tokens.values().removeIf(v -> v == id);
        addresses.values().removeIf(a -> a.getIntValue("userId") == id);
        carts.removeIf(c -> c.getIntValue("userId") == id);
        orders.removeIf(o -> o.getIntValue("userId") == id);
        favorites.remove(id);
        follows.remove(id);
        messages.removeIf(m -> m.getIntValue("userId") == id);
        points.removeIf(p -> p.getIntValue("userId") == id);
        wholesale.removeIf(w -> w.getIntValue("userId") == id);
    }

    private Object cancellation(Req r) {
        deleteUser(requireUser(r));
        return null;
    }

    private Object delOpenid(Req r) {
        JSONObject u = requireUser(r);
        u.put("openid", null);
        return null;
    }

    private Object registPushToken(Req r) {
        JSONObject u = requireUser(r);
        String pushToken = str(r, "token");
        if (pushToken != null && !pushToken.isEmpty()) {
            u.put("pushToken", pushToken);
        }
        return null;
    }

    private Object msgList(Req r) {
        JSONObject u = requireUser(r);
        List<JSONObject> all = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            JSONObject m = messages.get(i);
            int to = m.getIntValue("userId");
            if (to == 0 || to == u.getIntValue("id")) {
                JSONObject o = obj();
                o.put("title", m.getString("title"));
                o.put("content", m.getString("content"));
                o.put("createTime", m.getString("createTime"));
                all.add(o);
            }
        }
        return paged("data", all, page(all, r, "current"), r, "current");
    }

    private void message(int userId, String title, String content) {
        JSONObject m = obj();
        m.put("userId", userId);
        m.put("title", title);
        m.put("content", content);
        m.put("createTime", now());
        messages.add(m);
    }

    // ---- addresses ----

    private JSONObject addressItem(JSONObject a) {
        JSONObject o = obj();
        for (String k : new String[]{"receiverId", "receiverConsignee", "receiverPhone", "receiverArea", "receiverAddress",
                "receiverDefault"}) {
            o.put(k, a.get(k));
        }
        return o;
    }

    private List<JSONObject> addressesOf(int userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : addresses.values()) {
            if (a.getIntValue("userId") == userId && !a.getBooleanValue("deleted")) {
                out.add(a);
            }
        }
        return out;
    }

    private Object addressList(Req r) {
        JSONObject u = requireUser(r);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : addressesOf(u.getIntValue("id"))) {
            if (a.getBooleanValue("receiverDefault")) {
                out.add(0, addressItem(a));
            } else {
                out.add(addressItem(a));
            }
        }
        return out;
    }

    private JSONObject ownAddress(JSONObject u, int receiverId) {
        JSONObject a = addresses.get(receiverId);
        if (a == null || a.getIntValue("userId") != u.getIntValue("id")) {
            throw bad("收货地址不存在");
        }
        return a;
    }

    private Object addressById(Req r) {
        JSONObject u = requireUser(r);
        // deleted addresses stay readable here: old orders still refer to them
        return addressItem(ownAddress(u, intParam(r, "receiverId", 0)));
    }

    private Object addressSave(Req r, boolean update) {
        JSONObject u = requireUser(r);
        int userId = u.getIntValue("id");
        String consignee = nvl(str(r, "receiverConsignee")).trim();
        String phone = nvl(str(r, "receiverPhone")).trim();
        String area = nvl(str(r, "receiverArea")).trim();
        String address = nvl(str(r, "receiverAddress")).trim();
        if (consignee.isEmpty()) {
            throw bad("请输入收货人");
        }
        if (!phone.matches("1\\d{10}")) {
            throw bad("请输入正确的手机号");
        }
        if (area.isEmpty()) {
            throw bad("请选择所在地区");
        }
        if (address.isEmpty()) {
            throw bad("请输入详细地址");
        }
        JSONObject a;
        if (update) {
            a = ownAddress(u, intParam(r, "receiverId", 0));
            if (a.getBooleanValue("deleted")) {
                throw bad("收货地址不存在");
            }
        } else {
            a = obj();
            a.put("receiverId", nextId++);
            a.put("userId", userId);
            a.put("receiverDefault", false);
            addresses.put(a.getIntValue("receiverId"), a);
        }
        a.put("receiverConsignee", consignee);
        a.put("receiverPhone", phone);
        a.put("receiverArea", area);
        a.put("receiverAddress", address);
        boolean makeDefault = boolParam(r, "receiverDefault") || addressesOf(userId).size() == 1;
        if (makeDefault) {
            for (JSONObject other : addressesOf(userId)) {
                other.put("receiverDefault", false);
            }
            a.put("receiverDefault", true);
        } else if (r.params.containsKey("receiverDefault")) {
            a.put("receiverDefault", false);
        }
        return null;
    }

    private Object addressDelete(Req r) {
        JSONObject u = requireUser(r);
        JSONObject a = ownAddress(u, intParam(r, "receiverId", 0));
        a.put("deleted", true);
        if (a.getBooleanValue("receiverDefault")) {
            a.put("receiverDefault", false);
            List<JSONObject> left = addressesOf(u.getIntValue("id"));
            if (!left.isEmpty()) {
                left.get(0).put("receiverDefault", true);
            }
        }
        return null;
    }

    // ---- cart ----

    private JSONObject model(JSONObject product, int modelId) {
        JSONObject m = models.get(modelId);
        if (m == null || m.getIntValue("productId") != product.getIntValue("productId")) {
            throw bad("型号不存在");
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, Integer> lines(JSONObject entry) {
        return (Map<Integer, Integer>) entry.get("lines");
    }

    private Object cartQuery(Req r) {
        JSONObject u = requireUser(r);
        List<JSONObject> all = new ArrayList<>();
        for (int i = carts.size() - 1; i >= 0; i--) {
            JSONObject c = carts.get(i);
            if (c.getIntValue("userId") != u.getIntValue("id")) {
                continue;
            }
            JSONObject p = products.get(c.getIntValue("productId"));
            JSONObject o = obj();
            o.put("cartId", c.getIntValue("cartId"));
            o.put("shopId", c.getIntValue("shopId"));
            o.put("shopName", shopName(c.getIntValue("shopId")));
            o.put("productId", p.getIntValue("productId"));
            o.put("productName", p.getString("productName"));
            o.put("productPrice", p.getIntValue("productPrice"));
            o.put("productImage", img(r, p.getString("productImage")));
            List<JSONObject> details = new ArrayList<>();
            for (Map.Entry<Integer, Integer> line : lines(c).entrySet()) {
                JSONObject m = models.get(line.getKey());
                JSONObject d = obj();
                d.put("cartId", c.getIntValue("cartId"));
                d.put("modelId", line.getKey());
                d.put("modelQuantity", line.getValue());
                d.put("modelRetailPrice", m.getIntValue("price"));
                d.put("modelAttributes", attributes("型号", m.getString("value")));
                d.put("modelName", m.getString("value"));
                details.add(d);
            }
            o.put("cartDetailList", details);
            all.add(o);
        }
        return paged("data", all, page(all, r, "current"), r, "current");
    }

    private Object cartAdd(Req r) {
        JSONObject u = requireUser(r);
        JSONObject p = product(intParam(r, "productId", 0));
        int shopId = intParam(r, "shopId", p.getIntValue("shopId"));
        if (!sellsAt(p, shopId)) {
            throw bad("店铺与商品不匹配");
        }
        JSONArray wanted = r.params.getJSONArray("cartDetailList");
        if (wanted == null || wanted.isEmpty()) {
            throw bad("请选择型号");
        }
        for (int i = 0; i < wanted.size(); i++) {
            JSONObject w = wanted.getJSONObject(i);
            model(p, w.getIntValue("modelId"));
            if (w.getIntValue("modelQuantity") <= 0) {
                throw bad("数量不能少于1");
            }
        }
        JSONObject entry = null;
        for (JSONObject c : carts) {
            if (c.getIntValue("userId") == u.getIntValue("id") && c.getIntValue("productId") == p.getIntValue("productId")
                    && c.getIntValue("shopId") == shopId) {
                entry = c;
            }
        }
        if (entry == null) {
            entry = obj();
            entry.put("cartId", nextId++);
            entry.put("userId", u.getIntValue("id"));
            entry.put("shopId", shopId);
            entry.put("productId", p.getIntValue("productId"));
            entry.put("lines", new LinkedHashMap<Integer, Integer>());
            carts.add(entry);
        }
        for (int i = 0; i < wanted.size(); i++) {
            JSONObject w = wanted.getJSONObject(i);
            int modelId = w.getIntValue("modelId");
            int quantity = lines(entry).getOrDefault(modelId, 0) + w.getIntValue("modelQuantity");
            if (quantity > models.get(modelId).getIntValue("stock")) {
                throw bad("库存不足");
            }
            lines(entry).put(modelId, quantity);
        }
        return null;
    }

    private Object cartChange(Req r, int amount, boolean set) {
        JSONObject u = requireUser(r);
        int cartId = intParam(r, "cartId", 0);
        int modelId = intParam(r, "modelId", 0);
        JSONObject entry = null;
        for (JSONObject c : carts) {
            if (c.getIntValue("cartId") == cartId && c.getIntValue("userId") == u.getIntValue("id")) {
                entry = c;
            }
        }
        if (entry == null || !lines(entry).containsKey(modelId)) {
            throw bad("购物车中没有该商品");
        }
        int quantity = set ? amount : lines(entry).get(modelId) + amount;
        if (set && quantity <= 0) {
            // 0 removes the line: the app has no other way to remove one
            lines(entry).remove(modelId);
            if (lines(entry).isEmpty()) {
                carts.remove(entry);
            }
            return null;
        }
        if (quantity < 1) {
            throw bad("数量不能少于1");
        }
        if (quantity > models.get(modelId).getIntValue("stock")) {
            throw bad("库存不足");
        }
        lines(entry).put(modelId, quantity);
        return null;
    }

    // ---- orders and payment ----

    private Object orderCreate(Req r) {
        JSONObject u = requireUser(r);
        int userId = u.getIntValue("id");
        JSONObject p = product(intParam(r, "productId", 0));
        int shopId = intParam(r, "shopId", p.getIntValue("shopId"));
        if (!sellsAt(p, shopId)) {
            throw bad("店铺与商品不匹配");
        }
        int receiverId = intParam(r, "receiverId", 0);
        JSONObject address = addresses.get(receiverId);
        if (address == null || address.getIntValue("userId") != userId || address.getBooleanValue("deleted")) {
            throw bad("请选择收货地址");
        }
        JSONArray wanted = r.params.getJSONArray("orderDetailList");
        if (wanted == null || wanted.isEmpty()) {
            throw bad("请选择型号");
        }
        Map<Integer, Integer> quantities = new LinkedHashMap<>();
        for (int i = 0; i < wanted.size(); i++) {
            JSONObject w = wanted.getJSONObject(i);
            JSONObject m = model(p, w.getIntValue("modelId"));
            int q = w.getIntValue("modelQuantity");
            if (q <= 0) {
                throw bad("数量不能少于1");
            }
            quantities.merge(m.getIntValue("modelId"), q, Integer::sum);
        }
        for (Map.Entry<Integer, Integer> e : quantities.entrySet()) {
            if (e.getValue() > models.get(e.getKey()).getIntValue("stock")) {
                throw bad("库存不足");
            }
        }
        List<JSONObject> details = new ArrayList<>();
        int amount = 0;
        for (Map.Entry<Integer, Integer> e : quantities.entrySet()) {
            JSONObject m = models.get(e.getKey());
            m.put("stock", m.getIntValue("stock") - e.getValue());
            JSONObject d = obj();
            d.put("modelId", e.getKey());
            d.put("modelName", m.getString("value"));
            d.put("modelQuantity", e.getValue());
            d.put("orderPrice", m.getIntValue("price"));
            d.put("image", m.getString("image"));
            details.add(d);
            amount += m.getIntValue("price") * e.getValue();
        }
        // the bought quantities leave the user's cart
        for (Iterator<JSONObject> it = carts.iterator(); it.hasNext(); ) {
            JSONObject c = it.next();
            if (c.getIntValue("userId") != userId || c.getIntValue("productId") != p.getIntValue("productId")) {
                continue;
            }
            for (Map.Entry<Integer, Integer> e : quantities.entrySet()) {
                Integer inCart = lines(c).get(e.getKey());
                if (inCart != null) {
                    if (inCart - e.getValue() <= 0) {
                        lines(c).remove(e.getKey());
                    } else {
                        lines(c).put(e.getKey(), inCart - e.getValue());
                    }
                }
            }
            if (lines(c).isEmpty()) {
                it.remove();
            }
        }
        JSONObject o = obj();
        o.put("orderSn", sn("O"));
        o.put("paySn", sn("P"));
        o.put("userId", userId);
        o.put("orderStatus", 1);
        o.put("orderRefundStatus", 0);
        o.put("orderAmount", amount);
        o.put("shopId", shopId);
        o.put("productId", p.getIntValue("productId"));
        o.put("receiverId", receiverId);
        o.put("receiver", addressItem(address));
        o.put("remark", nvl(str(r, "remark")));
        o.put("createTime", now());
        o.put("payTime", "");
        o.put("details", details);
        orders.add(o);
        message(userId, "订单已提交", "订单" + o.getString("orderSn") + "已提交，请尽快完成支付");
        return o.getString("paySn");
    }

    private JSONObject orderItem(Req r, JSONObject o) {
        JSONObject p = products.get(o.getIntValue("productId"));
        JSONObject x = obj();
        x.put("orderSn", o.getString("orderSn"));
        x.put("paySn", o.getString("paySn"));
        x.put("orderStatus", o.getIntValue("orderStatus"));
        x.put("orderRefundStatus", o.getIntValue("orderRefundStatus"));
        x.put("orderAmount", o.getIntValue("orderAmount"));
        x.put("shopId", o.getIntValue("shopId"));
        x.put("shopName", shopName(o.getIntValue("shopId")));
        x.put("productId", p.getIntValue("productId"));
        x.put("productName", p.getString("productName"));
        x.put("productImage", img(r, p.getString("productImage")));
        x.put("receiverId", o.getIntValue("receiverId"));
        x.put("orderRemark", o.getString("remark"));
        x.put("createTime", o.getString("createTime"));
        List<JSONObject> lines = new ArrayList<>();
        for (JSONObject d : list(o, "details")) {
            JSONObject l = obj();
            l.put("modelId", d.getIntValue("modelId"));
            l.put("modelName", d.getString("modelName"));
            l.put("modelQuantity", d.getIntValue("modelQuantity"));
            l.put("orderPrice", d.getIntValue("orderPrice"));
            l.put("modelAttributes", attributes("型号", d.getString("modelName")));
            l.put("modelImages", urlList(r, Collections.singletonList(d.getString("image"))));
            lines.add(l);
        }
        x.put("orderDetailList", lines);
        return x;
    }

    private Object orderList(Req r) {
        JSONObject u = requireUser(r);
        int status = intParam(r, "orderStatus", 0);
        List<JSONObject> all = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JSONObject o = orders.get(i);
            int st = o.getIntValue("orderStatus");
            if (o.getIntValue("userId") != u.getIntValue("id")) {
                continue;
            }
            if (status > 0 && !(st == status || (status == 5 && st == 4))) {
                continue;
            }
            all.add(orderItem(r, o));
        }
        return paged("list", all, page(all, r, "current"), r, "current");
    }

    private JSONObject findOrder(String sn) {
        for (JSONObject o : orders) {
            if (o.getString("orderSn").equals(sn) || o.getString("paySn").equals(sn)) {
                return o;
            }
        }
        return null;
    }

    private JSONObject ownOrder(JSONObject u, String sn) {
        JSONObject o = sn == null ? null : findOrder(sn);
        if (o == null || o.getIntValue("userId") != u.getIntValue("id")) {
            throw bad("订单不存在");
        }
        return o;
    }

    private Object orderCancel(Req r) {
        JSONObject u = requireUser(r);
        JSONObject o = ownOrder(u, str(r, "orderSn"));
        if (o.getIntValue("orderStatus") != 1) {
            throw bad("当前订单状态不能取消");
        }
        o.put("orderStatus", 0);
        for (JSONObject d : list(o, "details")) {
            JSONObject m = models.get(d.getIntValue("modelId"));
            m.put("stock", m.getIntValue("stock") + d.getIntValue("modelQuantity"));
        }
        message(u.getIntValue("id"), "订单已取消", "订单" + o.getString("orderSn") + "已取消");
        return null;
    }

    private JSONObject payableOrder(Req r) {
        JSONObject u = requireUser(r);
        JSONObject o = ownOrder(u, str(r, "paySn"));
        if (o.getIntValue("orderStatus") != 1) {
            throw bad("订单不是待付款状态");
        }
        return o;
    }

    private Object aliPay(Req r) {
        JSONObject o = payableOrder(r);
        String nonce = hash(o.getString("paySn") + random.nextLong()).substring(0, 16);
        String timestamp = now();
        JSONObject biz = obj();
        biz.put("out_trade_no", o.getString("paySn"));
        biz.put("total_amount", String.format("%d.%02d", o.getIntValue("orderAmount") / 100, o.getIntValue("orderAmount") % 100));
        biz.put("subject", products.get(o.getIntValue("productId")).getString("productName"));
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        String unsigned = "app_id=shopserver&biz_content=" + biz.toJSONString() + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&nonce_str=" + nonce + "&sign_type=RSA2&timestamp=" + timestamp + "&version=1.0";
        return unsigned + "&sign=" + hash(unsigned);
    }

    private Object wxPay(Req r) {
        JSONObject o = payableOrder(r);
        JSONObject x = obj();
        x.put("appid", "wxshopserver");
        x.put("partnerid", "1900000109");
        x.put("prepayid", "wx" + hash(o.getString("paySn") + ":" + o.getIntValue("orderAmount")).substring(0, 30));
        x.put("package", "Sign=WXPay");
        x.put("noncestr", hash(o.getString("paySn") + random.nextLong()).substring(0, 32));
        x.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        x.put("totalFee", o.getIntValue("orderAmount"));
        x.put("sign", hash(x.toJSONString()).substring(0, 32).toUpperCase());
        return x;
    }

    // ---- favorites and follows ----

    private LinkedHashMap<Integer, Integer> favoritesOf(JSONObject u) {
        return favorites.computeIfAbsent(u.getIntValue("id"), k -> new LinkedHashMap<>());
    }

    private LinkedHashSet<Integer> followsOf(JSONObject u) {
        return follows.computeIfAbsent(u.getIntValue("id"), k -> new LinkedHashSet<>());
    }

    private Object favoriteAdd(Req r) {
        JSONObject u = requireUser(r);
        JSONObject p = product(intParam(r, "productId", 0));
        int shopId = intParam(r, "shopId", p.getIntValue("shopId"));
        favoritesOf(u).putIfAbsent(p.getIntValue("productId"), shopId == 0 ? p.getIntValue("shopId") : shopId);
        return null;
    }

    private Object favoriteDelete(Req r) {
        JSONObject u = requireUser(r);
        for (Integer id : intList(r, "productIds")) {
            favoritesOf(u).remove(id);
        }
        return null;
    }

    private Object favoriteQuery(Req r) {
        JSONObject u = requireUser(r);
        List<JSONObject> all = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : favoritesOf(u).entrySet()) {
            JSONObject p = products.get(e.getKey());
            JSONObject o = obj();
            o.put("productId", e.getKey());
            o.put("shopId", e.getValue());
            o.put("productName", p.getString("productName"));
            o.put("productImage", img(r, p.getString("productImage")));
            o.put("productPrice", p.getIntValue("productPrice"));
            all.add(0, o);
        }
        return paged("data", all, page(all, r, "current"), r, "current");
    }

    private Object followAdd(Req r) {
        JSONObject u = requireUser(r);
        followsOf(u).add(shop(intParam(r, "shopId", 0)).getIntValue("id"));
        return null;
    }

    private Object followDelete(Req r) {
        JSONObject u = requireUser(r);
        followsOf(u).removeAll(intList(r, "shopIds"));
        return null;
    }

    private Object followQuery(Req r) {
        JSONObject u = requireUser(r);
        List<JSONObject> all = new ArrayList<>();
        for (Integer shopId : followsOf(u)) {
            JSONObject s = shops.get(shopId);
            JSONObject o = obj();
            o.put("shopId", shopId);
            o.put("shopName", s.getString("shopName"));
            o.put("avatar", img(r, s.getString("avatar")));
            all.add(0, o);
        }
        return paged("data", all, page(all, r, "current"), r, "current");
    }

    // ---- points, coupons, wholesale ----

    private int pointsUsable(int userId) {
        int sum = 0;
        for (JSONObject p : points) {
            if (p.getIntValue("userId") == userId) {
                int st = p.getIntValue("pointStatus");
                sum += (st == 1 || st == 3 ? -1 : 1) * p.getIntValue("points");
            }
        }
        return sum;
    }

    private Object pointsList(Req r) {
        JSONObject u = requireUser(r);
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject p : points) {
            if (p.getIntValue("userId") == u.getIntValue("id")) {
                JSONObject o = obj();
                o.put("pointStatus", p.getIntValue("pointStatus"));
                o.put("points", p.getIntValue("points"));
                o.put("createTime", p.getString("createTime"));
                all.add(0, o);
            }
        }
        return paged("list", all, page(all, r, "current"), r, "current");
    }

    /** The user's coupons, newest first: usable ones end today or later, the others have expired. */
    private List<JSONObject> couponsOf(int userId, boolean usable) {
        String today = LocalDate.now().toString();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : coupons) {
            if (c.getIntValue("userId") == userId && (c.getString("endTime").compareTo(today) >= 0) == usable) {
                JSONObject o = obj();
                o.put("id", c.getIntValue("id"));
                o.put("couponName", c.getString("couponName"));
                o.put("amount", c.getIntValue("amount"));
                o.put("minAmount", c.getIntValue("minAmount"));
                o.put("endTime", c.getString("endTime"));
                out.add(0, o);
            }
        }
        return out;
    }

    private Object coupons(Req r) {
        JSONObject u = requireUser(r);
        List<JSONObject> all = couponsOf(u.getIntValue("id"), boolParam(r, "couponEnabled"));
        return paged("list", all, page(all, r, "current"), r, "current");
    }

    private Object wholesaleList(Req r) {
        JSONObject u = requireUser(r);
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject w : wholesale) {
            if (w.getIntValue("userId") != u.getIntValue("id")) {
                continue;
            }
            JSONObject p = products.get(w.getIntValue("productId"));
            JSONObject m = models.get(w.getIntValue("modelId"));
            JSONObject o = productItem(r, p, u);
            o.put("id", w.getIntValue("id"));
            o.put("modelId", w.getIntValue("modelId"));
            o.put("modelName", m == null ? "" : m.getString("value"));
            o.put("quantity", w.getIntValue("quantity"));
            o.put("requirement", nvl(w.getString("remark")));
            o.put("status", w.getIntValue("status"));
            o.put("createTime", w.getString("createTime"));
            all.add(0, o);
        }
        return paged("list", all, page(all, r, "current"), r, "current");
    }

    private Object wholesaleDelete(Req r) {
        JSONObject u = requireUser(r);
        int id = intParam(r, "id", 0);
        boolean removed = wholesale.removeIf(w -> w.getIntValue("id") == id && w.getIntValue("userId") == u.getIntValue("id"));
        if (!removed) {
            throw bad("记录不存在");
        }
        return null;
    }

    // ---- version ----

    private Object version(Req r) {
        JSONObject o = obj();
        o.put("versionCode", latestVersionCode);
        o.put("versionName", latestVersionName);
        o.put("content", "版本 " + latestVersionName);
        o.put("downloadUrl", r.base + "/apk/clgshops-" + latestVersionName + ".apk");
        o.put("force", false);
        return o;
    }

    // ---- WeChat OAuth stand-in (/sns/...) ----

    synchronized JSONObject wechat(String path, Req r) {
        JSONObject o = obj();
        if (path.equals("/sns/oauth2/access_token")) {
            String code = nvl(str(r, "code"));
            if (code.isEmpty()) {
                o.put("errcode", 40029);
                o.put("errmsg", "invalid code");
                return o;
            }
            String openid = "o" + hash("openid:" + code).substring(0, 27);
            String accessToken = "at" + hash("access:" + code).substring(0, 40);
            wxTokens.put(accessToken, openid);
            o.put("access_token", accessToken);
            o.put("expires_in", 7200);
            o.put("refresh_token", "rt" + hash("refresh:" + code).substring(0, 40));
            o.put("openid", openid);
            o.put("scope", "snsapi_userinfo");
            o.put("unionid", "u" + hash("union:" + openid).substring(0, 27));
            return o;
        }
        if (path.equals("/sns/userinfo")) {
            String openid = nvl(str(r, "openid"));
            if (!openid.isEmpty() && openid.equals(wxTokens.get(nvl(str(r, "access_token"))))) {
                o.put("openid", openid);
                o.put("nickname", "微信用户" + openid.substring(openid.length() - 4));
                o.put("sex", 0);
                o.put("province", "");
                o.put("city", "");
                o.put("country", "CN");
                o.put("headimgurl", img(r, "wx_" + openid));
                o.put("privilege", new JSONArray());
                o.put("unionid", "u" + hash("union:" + openid).substring(0, 27));
                return o;
            }
        }
        o.put("errcode", 40001);
        o.put("errmsg", "invalid credential");
        return o;
    }

    // ---- pages ----

    /** The catalogue page with this file name as minimal HTML, or null when there is none. */
    synchronized String htmlPage(String name) {
        JSONObject p = pages == null ? null : pages.getJSONObject(name);
        if (p == null) {
            return null;
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + p.getString("title") + "</title></head><body><h2>"
                + p.getString("title") + "</h2><p>" + p.getString("text") + "</p></body></html>";
    }

    // ---- images ----

    synchronized byte[] image(String name) {
        byte[] up = uploads.get(name);
        if (up != null) {
            return up;
        }
        if (name.isEmpty() || name.startsWith("up")) {
            return null;
        }
        return Png.solid(name.endsWith(".png") ? name.substring(0, name.length() - 4) : name);
    }

    // ---- test-only ----

    synchronized String smsCode(String phone) {
        return lastSms.get(phone);
    }

    synchronized void markPaid(String sn) {
        JSONObject o = findOrder(sn);
        if (o == null) {
            throw new IllegalArgumentException("no order " + sn);
        }
        if (o.getIntValue("orderStatus") != 1) {
            throw new IllegalStateException("order " + sn + " is not awaiting payment");
        }
        o.put("orderStatus", 2);
        o.put("payTime", now());
        int userId = o.getIntValue("userId");
        int earned = o.getIntValue("orderAmount") / 100;
        if (earned > 0) {
            JSONObject p = obj();
            p.put("userId", userId);
            p.put("pointStatus", 0);
            p.put("points", earned);
            p.put("createTime", now());
            points.add(p);
        }
        message(userId, "支付成功", "订单" + o.getString("orderSn") + "已支付，商家将尽快发货");
    }

    synchronized void setOrderStatus(String sn, int status) {
        JSONObject o = findOrder(sn);
        if (o == null) {
            throw new IllegalArgumentException("no order " + sn);
        }
        o.put("orderStatus", status);
        if (status == 3) {
            message(o.getIntValue("userId"), "订单已发货", "订单" + o.getString("orderSn") + "已发货，请注意查收");
        }
    }

    synchronized void addWholesale(String phone, int productId) {
        JSONObject w = obj();
        w.put("id", nextId++);
        w.put("userId", userByPhone(phone).getIntValue("id"));
        w.put("productId", productId);
        w.put("modelId", products.get(productId).getJSONArray("models").getJSONObject(0).getIntValue("modelId"));
        w.put("quantity", 100);
        w.put("remark", "");
        w.put("createTime", now());
        w.put("status", 1);
        wholesale.add(w);
    }

    synchronized void setLatestVersion(int code, String name) {
        latestVersionCode = code;
        latestVersionName = name;
    }

    synchronized JSONObject user(String phone) {
        JSONObject u = userByPhone(phone);
        return u == null ? null : JSON.parseObject(JSON.toJSONString(u));
    }

    synchronized JSONArray orders(String phone) {
        JSONArray out = new JSONArray();
        JSONObject u = userByPhone(phone);
        if (u != null) {
            for (int i = orders.size() - 1; i >= 0; i--) {
                if (orders.get(i).getIntValue("userId") == u.getIntValue("id")) {
                    out.add(JSON.parseObject(JSON.toJSONString(orders.get(i))));
                }
            }
        }
        return out;
    }
}
