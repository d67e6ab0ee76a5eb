// A small working replacement for the backend the app posts to (not to be had); see the class comment.
package com.draledor.wedsmart.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Replacement for the app's backend (http/ComUrl.PUBLIC_URL), which can't be had: a small working
 * server on the JDK's HttpServer and Gson. It answers POST /service/&lt;path&gt; for every path of
 * ComUrl (form-encoded; order/uploadFile multipart, part "file", saved to disk) from one in-memory
 * state seeded from seed.json (stubs/backend/data) and changed by the writes. Every answer is
 * HTTP 200 with {"res": "0" or a refusal code, "msg": ...}; "-2030" means a missing or unknown
 * tokenNo. No SMS is sent: login/verifySms logs the code and keeps it for {@link #smsCode}.
 * Start in-process with {@link #start(int)}, or on its own with main [port [seed file]]; the app
 * posts to it when the JVM property {@value #PROPERTY} holds {@link #url()}.
 */
public class Backend {
    public static final String PROPERTY = "wedsmart.publicUrl";
    private static final String PHONE = "^((13[0-9])|(14[0-9])|(15[0-9])|(17[0-9])|(18[0-9]))\\d{8}$";
    private static final String[] DETAIL = {"nickName", "mobileNumber", "province", "city", "county", "address",
            "bankName", "bankAccount", "bankAccountName"};
    private static final String[] CUSTOMER = {"customerName", "mobileNumber", "tableNumber", "backupTableNumber",
            "minBudget", "maxBudget", "position", "remark", "yudingTime", "status"};
    private static final String[] ORDER = {"orderDescription", "payStatus", "receiveMoneyStatus", "storeRemark",
            "completeOrderAmount", "status", "contractPicture"};

    private final String seed;
    private JsonObject db;
    private final Map<String, String> tokens = new HashMap<>();   // tokenNo -> user id
    private final Map<String, String> smsCodes = new HashMap<>(); // mobile + "/" + msgType -> code
    private final Random random = new Random();
    private final Path uploads;
    private Map<String, String> req;
    private long nextId;
    private HttpServer server;

    /** A refused request: res is the non-zero code, the message is the text the app shows. */
    static class Refusal extends RuntimeException {
        final String res;

        Refusal(String res, String msg) {
            super(msg);
            this.res = res;
        }
    }

    public Backend(String seedJson) throws IOException {
        seed = seedJson;
        uploads = Files.createTempDirectory("wedsmart-uploads");
        reset();
    }

    /** Starts a server seeded from seed.json on the class path, on 127.0.0.1:port (0 = a free port). */
    public static Backend start(int port) throws IOException {
        return new Backend(seed(null)).listen(port, true);
    }

    public static void main(String[] args) throws IOException {
        Backend b = new Backend(seed(args.length > 1 ? args[1] : null)).listen(args.length > 0 ? Integer.parseInt(args[0]) : 8080, false);
        System.out.println("[backend] listening; run the app with -D" + PROPERTY + "=" + b.url());
    }

    private static String seed(String file) throws IOException {
        try (InputStream in = file == null ? Backend.class.getResourceAsStream("/seed.json") : Files.newInputStream(Paths.get(file))) {
            return new String(in.readAllBytes(), UTF_8);
        }
    }

    /** Daemon threads serve in-process (they inherit it from the thread calling start). */
    private Backend listen(int port, boolean daemon) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/service/", this::handle);
        Thread t = new Thread(server::start);
        t.setDaemon(daemon);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/service/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Back to the seeded state: no sessions, no codes; a seed "${yyyy-MM}" reads as the month of the reset. */
    public synchronized void reset() {
        db = JsonParser.parseString(seed.replace("${yyyy-MM}", new SimpleDateFormat("yyyy-MM").format(new Date()))).getAsJsonObject();
        tokens.clear();
        smsCodes.clear();
        nextId = 1000; // seed ids stay below
    }

    /** The last code issued for the phone and msgType ("1" register, "2" forgotten password). */
    public synchronized String smsCode(String mobile, String msgType) {
        return smsCodes.get(mobile + "/" + msgType);
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (type.startsWith("multipart/") && b.find()) {
                multipart(body, b.group(1), params, files);
            } else {
                for (String kv : new String(body, UTF_8).split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) params.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
                }
            }
            String path = ex.getRequestURI().getPath().substring("/service/".length());
            JsonElement msg;
            synchronized (this) {
                req = params;
                msg = answer(path, files);
            }
            reply.addProperty("res", "0");
            reply.add("msg", msg);
        } catch (Refusal r) {
            reply.addProperty("res", r.res);
            reply.addProperty("msg", r.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.addProperty("res", "500");
            reply.addProperty("msg", "服务器错误");
        }
        byte[] out = new Gson().toJson(reply).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void multipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!name.find()) {
                continue;
            }
            byte[] content = part.substring(h + 4, part.length() - 2).getBytes(ISO_8859_1);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, h));
            if (file.find()) {
                params.put(name.group(1), file.group(1));
                files.put(name.group(1), content);
            } else {
                params.put(name.group(1), new String(content, UTF_8));
            }
        }
    }

    private JsonElement answer(String path, Map<String, byte[]> files) throws IOException {
        switch (path) {
            case "login/verifySms": {
                String mobile = need("mobile", "请输入手机号"), type = p("msgType");
                if (!mobile.matches(PHONE)) throw no("手机格式不正确");
                if ("1".equals(type) && user(mobile) != null) throw no("该手机号已注册");
                if ("2".equals(type) && user(mobile) == null) throw no("该手机号未注册");
                String code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(mobile + "/" + type, code);
                System.out.println("[backend] SMS code for " + mobile + " (msgType " + type + "): " + code);
                return obj("code", code);
            }
            case "login/register": {
                String mobile = need("ur_accountId", "请输入手机号"), inviter = p("ur_inviter");
                if (user(mobile) != null) throw no("该手机号已注册");
                JsonObject inv = inviter == null ? null : user(inviter);
                if (inviter != null && inv == null) throw no("邀请人不存在");
                JsonObject u = obj("accountId", mobile, "password", need("ur_password", "请输入密码"), "userRole", "0",
                        "inviter", s(inv, "id"), "nickName", need("ar_nickName", "请输入昵称"), "mobileNumber", mobile);
                checkCode(mobile, "1");
                add("users", u);
                return str("注册成功");
            }
            case "login/login": {
                JsonObject u = user(p("accountId"));
                if (u == null) throw no("账号不存在");
                if (!s(u, "password").equalsIgnoreCase(String.valueOf(p("password")))) throw no("密码错误");
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, s(u, "id"));
                return obj("tokenNo", token, "userRole", s(u, "userRole"), "userDetail", detail(u),
                        "brand", byId("brands", s(u, "brandId")));
            }
            case "login/forget": {
                JsonObject u = user(p("accountId"));
                if (u == null) throw no("该手机号未注册");
                String pwd = need("newPassword", "请输入新密码");
                if (!pwd.equals(p("confirmPassword"))) throw no("两次密码不一致");
                checkCode(s(u, "accountId"), "2");
                u.addProperty("password", pwd);
                return str("密码重置成功");
            }
            case "order/uploadFile": {
                byte[] data = files.get("file");
                if (data == null) throw no("请选择上传的文件");
                String name = nextId++ + "_" + Paths.get(String.valueOf(p("file"))).getFileName().toString().replaceAll("[^\\w.-]", "_");
                Files.write(uploads.resolve(name), data);
                return str("/uploads/contract/" + name);
            }
            default:
        }
        JsonObject me = byId("users", tokens.get(String.valueOf(p("tokenNo"))));
        if (me == null) throw new Refusal("-2030", "登录已失效，请重新登录");
        String myId = s(me, "id");
        switch (path) {
            case "login/logout":
                tokens.remove(p("tokenNo"));
                return str("退出成功");
            case "login/loginPush":
                mine(me, p("accountId"));
                return str("绑定成功");
            case "login/modify":
                mine(me, p("accountId"));
                if (!s(me, "password").equalsIgnoreCase(String.valueOf(p("oldPassword")))) throw no("原密码错误");
                me.addProperty("password", need("newPassword", "请输入新密码"));
                return str("密码修改成功");
            case "login/modifyUser":
                mine(me, p("ur_accountId"));
                for (String k : DETAIL) {
                    if (p("ar_" + k) != null) me.addProperty(k, p("ar_" + k));
                }
                if (p("ar_couty") != null) me.addProperty("county", p("ar_couty"));
                if (p("ur_password") != null) me.addProperty("password", p("ur_password"));
                me.addProperty("modifyTime", System.currentTimeMillis());
                return obj("userInfo", pick(me, "createTime", "accountId", "userRole", "modifyTime", "password"),
                        "advisorInfo", detail(me));
            case "version/latest": {
                JsonObject v = db.getAsJsonObject("version");
                if (num(s(v, "versionCode")) <= num(p("versionCode"))) throw no("已是最新版本");
                return v;
            }
            case "version/plannerList":
                return obj("plannerList", arr(all("planners", x -> true)));
            case "version/studyList":
                return obj("studyList", arr(all("studies", x -> true)));
            case "customer/custList": {
                advisor(me);
                JsonArray rows = new JsonArray();
                for (JsonObject c : all("customers", c -> eq(c, "advisorId", myId) && (p("custStatus") == null || eq(c, "status", p("custStatus"))))) {
                    rows.add(custRow(c));
                }
                return obj("custList", rows);
            }
            case "customer/addCust":
            case "customer/modifyCust": {
                advisor(me);
                mine(me, p("user_accountId"));
                JsonObject c;
                if (path.endsWith("addCust")) {
                    String mobile = need("customer_mobileNumber", "请输入客户电话");
                    need("customer_customerName", "请输入客户姓名");
                    if (one("customers", x -> eq(x, "advisorId", myId) && eq(x, "mobileNumber", mobile)) != null) throw no("该客户已存在");
                    c = add("customers", obj("advisorId", myId, "status", "0"));
                } else {
                    c = myCustomer(myId, p("customer_id"));
                }
                for (String k : CUSTOMER) {
                    if (p("customer_" + k) != null) c.addProperty(k, p("customer_" + k));
                }
                c.addProperty("modifyTime", System.currentTimeMillis());
                return obj("custInfo", c);
            }
            case "customer/listCustomerByBrand": {
                JsonArray rows = brandRows(me, "new");
                return obj("count", rows.size(), "dataList", rows);
            }
            case "customer/listCustomerByBrandFollow":
                return brandRows(me, "follow");
            case "customer/listCustomerByBrandOrder":
                return brandRows(me, "order");
            case "customer/listCustomerByInvalid":
                return brandRows(me, "invalid");
            case "customer/acceptOrRejectAsk": {
                JsonObject rel = relation(p("customerId"), p("storeId"), brandOf(me));
                if (rel == null || !eq(rel, "type", "0")) throw no("询问不存在");
                if (!eq(rel, "storeStatus", "0")) throw no("该询问已处理");
                boolean unique = "1".equals(p("type"));
                rel.addProperty("storeStatus", unique ? "1" : "2");
                if (!unique) rel.addProperty("stage", "invalid");
                return str("处理成功");
            }
            case "customer/acceptOrRejectOrder": {
                JsonObject rel = relation(p("customerId"), p("storeId"), brandOf(me));
                if (rel == null || !eq(rel, "type", "1")) throw no("推荐不存在");
                if (!eq(rel, "stage", "new")) throw no("该推荐已处理");
                if ("1".equals(p("type"))) {
                    follow(rel);
                    createOrder(rel);
                } else {
                    rel.addProperty("storeStatus", "7");
                    rel.addProperty("stage", "invalid");
                }
                return str("处理成功");
            }
            case "customer/askBrand":
            case "customer/brandOrder": {
                advisor(me);
                boolean ask = path.endsWith("askBrand");
                JsonObject c = myCustomer(myId, p("customerId"));
                String cid = s(c, "id");
                List<JsonObject> stores = new ArrayList<>();
                Set<String> brands = new HashSet<>();
                for (String sid : need("store", "请选择门店").split(",")) {
                    JsonObject st = byId("stores", sid.trim());
                    if (st == null) throw no("门店不存在");
                    if (relation(cid, s(st, "id"), null) != null) throw no(ask ? "已向该门店询问过" : "已推荐过该门店");
                    if (!ask && (!brands.add(s(st, "brandId")) || one("relations", r -> eq(r, "customerId", cid)
                            && eq(r, "type", "1") && eq(r, "brandId", s(st, "brandId"))) != null)) throw no("不能推荐同品牌下面的多个门店");
                    stores.add(st);
                }
                for (JsonObject st : stores) {
                    add("relations", obj("customerId", cid, "storeId", s(st, "id"), "brandId", s(st, "brandId"), "advisorId", myId,
                            "type", ask ? "0" : "1", "storeStatus", "0", "stage", "new"));
                    notifyBrand(s(st, "brandId"), ask ? "1" : "2", s(me, "nickName") + (ask ? "询问客户" : "推荐客户")
                            + s(c, "customerName") + "（" + s(st, "storeName") + "）");
                }
                if (eq(c, "status", "0")) c.addProperty("status", "1");
                return str(ask ? "询问发送成功" : "推荐成功");
            }
            case "customer/pushPlanner": {
                advisor(me);
                JsonObject c = myCustomer(myId, p("customerId")), pl = byId("planners", p("plannerId"));
                if (pl == null) throw no("策划师不存在");
                if (one("custPlanners", x -> eq(x, "customerId", s(c, "id")) && eq(x, "plannerId", s(pl, "id"))) != null) throw no("已推荐过该策划师");
                add("custPlanners", obj("customerId", s(c, "id"), "plannerId", s(pl, "id"), "advisorId", myId, "feedbackStatus", "0"));
                return str("推荐成功");
            }
            case "customer/custPlannerList": {
                advisor(me);
                JsonArray rows = new JsonArray();
                for (JsonObject cp : all("custPlanners", x -> eq(x, "advisorId", myId))) {
                    JsonObject row = custRow(byId("customers", s(cp, "customerId"))), pl = byId("planners", s(cp, "plannerId"));
                    row.add("planner", obj("id", s(pl, "id"), "plannerName", s(pl, "plannerName"), "mobile", s(pl, "mobile"),
                            "advisorId", myId, "customerId", s(cp, "customerId"), "feedbackStatus", s(cp, "feedbackStatus")));
                    rows.add(row);
                }
                return obj("custList", rows);
            }
            case "store/storeList": {
                String name = p("brandName"), day = p("scheduleTime");
                List<JsonObject> l = all("stores", st -> (name == null || s(st, "storeName").contains(name)
                        || s(byId("brands", s(st, "brandId")), "brandName").contains(name)) && (day == null || freeOn(st, day)));
                JsonArray rows = new JsonArray();
                for (JsonObject st : l.subList((int) Math.min(num(p("start")), l.size()), l.size())) {
                    JsonObject row = storeRow(st);
                    row.addProperty("collectStatus", collect(myId, s(st, "id")) != null ? "1" : "0");
                    rows.add(row);
                }
                return obj("count", l.size(), "dataList", rows);
            }
            case "store/banquetHallList": {
                List<JsonObject> l = all("halls", h -> eq(h, "storeId", p("storeId")));
                return obj("count", l.size(), "dataList", arr(l));
            }
            case "store/materialList": {
                JsonArray rows = new JsonArray();
                for (JsonObject h : all("halls", x -> eq(x, "storeId", p("storeId")))) {
                    JsonArray counts = new JsonArray();
                    for (String type : new String[]{"0", "1"}) {
                        counts.add(obj("materialType", type, "count",
                                all("materials", m -> eq(m, "hallId", s(h, "id")) && eq(m, "type", type)).size()));
                    }
                    rows.add(obj("id", s(h, "id"), "banquetHallName", s(h, "banquetHallName"),
                            "banquetHallTopPicAddress", s(h, "banquetHallTopPicAddress"), "material", counts));
                }
                return obj("count", rows.size(), "dataList", rows);
            }
            case "store/scheduleList": {
                JsonObject h = byId("halls", p("banquetHallId"));
                if (h == null) throw no("宴会厅不存在");
                String month = String.valueOf(p("scheduleTime"));
                JsonObject row = h.deepCopy();
                row.add("schedule", arr(all("schedules", x -> eq(x, "hallId", s(h, "id"))
                        && (p("scheduleTime") == null || s(x, "scheduleTime").startsWith(month)))));
                return row;
            }
            case "store/getAllMaterialByHallId": {
                List<JsonObject> l = all("materials", m -> eq(m, "hallId", p("banquetHallId")));
                return obj("count", l.size(), "dataList", arr(l));
            }
            case "store/brandStoreList":
                return obj("storeList", arr(all("stores", st -> eq(st, "brandId", p("brandId")))));
            case "store/getStoreListByCustomer":
            case "store/getStoreListByReceipt": {
                advisor(me);
                String cid = s(myCustomer(myId, p("customerId")), "id"), type = path.endsWith("Customer") ? "0" : "1";
                long table = num(p("maxTable")), price = num(p("maxPrice"));
                JsonArray rows = new JsonArray();
                if ("1".equals(p("status"))) {
                    for (JsonObject rel : all("relations", r -> eq(r, "customerId", cid) && eq(r, "type", type))) {
                        JsonObject row = storeRow(byId("stores", s(rel, "storeId")));
                        row.addProperty("storeStatus", advisorStatus(rel));
                        rows.add(row);
                    }
                } else {
                    for (JsonObject st : all("stores", st -> relation(cid, s(st, "id"), null) == null
                            && (table == 0 || num(s(st, "maxTable")) >= table) && (price == 0 || num(s(st, "minPrice")) <= price))) {
                        rows.add(storeRow(st));
                    }
                }
                return rows;
            }
            case "pm/newsList":
                return arr(all("messages", m -> eq(m, "accountId", s(me, "accountId"))));
            case "order/orderList": {
                JsonObject o = one("orders", x -> match(x, "customerId", "storeId", "advisorId"));
                if (o == null || !canSee(me, o)) throw no("暂无订单信息");
                return obj("order", orderOut(o));
            }
            case "order/add": {
                advisor(me);
                JsonObject c = myCustomer(myId, p("customerId")), rel = relation(s(c, "id"), p("order_storeId"), null);
                if (rel == null || !eq(rel, "type", "0")) throw no("请先向该门店查重");
                if (!eq(rel, "stage", "new")) throw no("已向该门店发过单");
                if (!eq(rel, "storeStatus", "1")) throw no(eq(rel, "storeStatus", "0") ? "门店尚未完成查重" : "该客户在门店已重复");
                follow(rel);
                notifyBrand(s(rel, "brandId"), "2", s(me, "nickName") + "发单：客户" + s(c, "customerName"));
                return obj("orderInfo", orderOut(createOrder(rel)));
            }
            case "order/modify": {
                JsonObject o = one("orders", x -> eq(x, "orderNumber", p("order_orderNumber")));
                if (o == null || !canSee(me, o)) throw no("订单不存在");
                boolean completing = "1".equals(p("order_status")) && !eq(o, "status", "1");
                if (completing && num(p("order_completeOrderAmount")) <= 0) throw no("请输入成单金额");
                for (String k : ORDER) {
                    if (p("order_" + k) != null) o.addProperty(k, p("order_" + k));
                }
                o.addProperty("modifyTime", System.currentTimeMillis());
                if (completing) complete(o);
                return obj("orderInfo", orderOut(o));
            }
            case "order/companyAccount":
                return db.getAsJsonObject("company");
            case "feedback/user":
                return add("userFeedbacks", obj("userId", myId, "userFeedbackContent", need("feedbackContent", "请输入您的反馈建议"),
                        "userFeedbackStatus", "0", "feedbackType", "0"));
            case "feedback/userList":
                return obj("dataList", arr(all("userFeedbacks", f -> eq(f, "userId", myId))));
            case "feedback/planner": {
                advisor(me);
                JsonObject c = myCustomer(myId, p("pf_customerId"));
                if (byId("planners", p("pf_plannerId")) == null) throw no("策划师不存在");
                return add("plannerFeedbacks", obj("customerId", s(c, "id"), "advisorId", myId, "plannerId", p("pf_plannerId"),
                        "feedbackType", p("pf_feedbackType"), "feedbackStatus", p("pf_feedbackStatus"),
                        "advisorContent", need("pf_advisorContent", "请输入内容"), "plannerContent", p("pf_plannerContent")));
            }
            case "feedback/plannerList":
                return obj("plannerFeedbackList", arr(all("plannerFeedbacks", f -> match(f, "customerId", "advisorId", "plannerId", "feedbackType"))));
            case "feedback/cust": {
                JsonObject c = byId("customers", p("customerId"));
                String type = need("feedbackType", "反馈类型不能为空"), fs = p("feedbackStatus"), storeId = p("storeId");
                JsonObject store = byId("stores", storeId);
                if ("1".equals(s(me, "userRole"))) {
                    JsonObject rel = relation(p("customerId"), storeId, brandOf(me));
                    if (rel == null) throw no("客户不存在");
                    if (fs != null) rel.addProperty("feedbackStatus", fs);
                    if ("1".equals(fs) || "6".equals(fs)) rel.addProperty("stage", "invalid");
                    notifyUser(byId("users", s(c, "advisorId")), "3", s(store, "storeName") + "反馈：" + p("storeContent"));
                } else {
                    if (c == null || !eq(c, "advisorId", myId)) throw no("客户不存在");
                    if ("1".equals(type)) {
                        c.addProperty("advisorFeedbackStatus", fs);
                    } else {
                        if (relation(p("customerId"), storeId, null) == null) throw no("门店不存在");
                        notifyBrand(s(store, "brandId"), "6", s(me, "nickName") + "反馈：" + p("advisorContent"));
                    }
                }
                return add("custFeedbacks", obj("customerId", s(c, "id"), "advisorId", s(c, "advisorId"), "storeId", storeId,
                        "feedbackType", type, "feedbackStatus", fs, "advisorContent", p("advisorContent"),
                        "storeContent", p("storeContent"), "creator", myId));
            }
            case "feedback/custList":
                return obj("customerFeedBackList", arr(all("custFeedbacks", f -> match(f, "advisorId", "customerId", "feedbackType"))));
            case "income/incomeList": {
                JsonArray rows = new JsonArray();
                BigDecimal total = BigDecimal.ZERO;
                for (JsonObject i : all("incomes", x -> eq(x, "advisorId", myId) && eq(x, "type", "0"))) {
                    JsonObject row = i.deepCopy();
                    row.add("store", byId("stores", s(i, "storeId")));
                    row.add("customer", byId("customers", s(i, "customerId")));
                    total = total.add(new BigDecimal(s(i, "commission")));
                    rows.add(row);
                }
                return obj("totalIncome", total.toPlainString(), "incomeList", rows);
            }
            case "income/inviterIncomeList":
                return obj("incomeList", arr(all("incomes", x -> eq(x, "advisorId", myId) && eq(x, "type", "1"))));
            case "advisor/addCollect":
                advisor(me);
                if (byId("stores", p("storeId")) == null) throw no("门店不存在");
                if (collect(myId, p("storeId")) != null) throw no("已收藏该门店");
                add("collects", obj("advisorId", myId, "storeId", p("storeId")));
                return str("收藏成功");
            case "advisor/delCollect": {
                JsonObject x = collect(myId, p("storeId"));
                if (x == null) throw no("未收藏该门店");
                table("collects").remove(x);
                return str("取消收藏成功");
            }
            case "advisor/listCollect": {
                JsonArray rows = new JsonArray();
                for (JsonObject x : all("collects", x -> eq(x, "advisorId", myId))) {
                    rows.add(storeRow(byId("stores", s(x, "storeId"))));
                }
                return rows;
            }
            default:
                throw no("接口不存在");
        }
    }

    // ---- state rules -------------------------------------------------------------------------

    /**
     * A customer's tie to a store: type "0" duplicate check (storeStatus 0 asked, 1 unique, 2
     * duplicate) or "1" recommendation (0 recommended, 3 accepted, 7 rejected); stage new, follow,
     * order or invalid picks the brand's list; feedbackStatus is set once follow-up starts.
     */
    private JsonObject relation(String customerId, String storeId, String brandId) {
        return one("relations", r -> eq(r, "customerId", customerId) && eq(r, "storeId", storeId)
                && (brandId == null || eq(r, "brandId", brandId)));
    }

    private void follow(JsonObject rel) {
        rel.addProperty("stage", "follow");
        rel.addProperty("storeStatus", "3");
        rel.addProperty("feedbackStatus", "0");
    }

    private String advisorStatus(JsonObject rel) {
        return eq(rel, "stage", "follow") || eq(rel, "stage", "order") ? "3" : s(rel, "storeStatus");
    }

    private JsonObject createOrder(JsonObject rel) {
        JsonObject st = byId("stores", s(rel, "storeId"));
        String number = "WS" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + nextId;
        return add("orders", obj("orderNumber", number, "customerId", s(rel, "customerId"), "storeId", s(st, "id"),
                "brandId", s(st, "brandId"), "advisorId", s(rel, "advisorId"), "status", "0", "payStatus", "0",
                "receiveMoneyStatus", "0", "commissionPercent", s(st, "commissionPercent"),
                "commissionPercentAdvisor", s(st, "commissionPercentAdvisor")));
    }

    /** An order turned 成单: the tie and the customer follow, the advisor and the inviter earn. */
    private void complete(JsonObject o) {
        JsonObject rel = relation(s(o, "customerId"), s(o, "storeId"), null);
        if (rel != null) {
            rel.addProperty("stage", "order");
            rel.addProperty("feedbackStatus", "5");
        }
        byId("customers", s(o, "customerId")).addProperty("status", "2");
        JsonObject advisor = byId("users", s(o, "advisorId")), inviter = byId("users", s(advisor, "inviter"));
        income(o, advisor, s(o, "commissionPercentAdvisor"), null);
        if (inviter != null) {
            income(o, inviter, s(db.getAsJsonObject("settings"), "inviterCommissionPercent"), advisor);
        }
    }

    private void income(JsonObject o, JsonObject to, String percent, JsonObject invitee) {
        BigDecimal commission = new BigDecimal(s(o, "completeOrderAmount")).multiply(new BigDecimal(percent));
        add("incomes", obj("advisorId", s(to, "id"), "customerId", s(o, "customerId"), "storeId", s(o, "storeId"),
                "brandId", s(o, "brandId"), "orderNumber", s(o, "orderNumber"), "completeOrderAmount", s(o, "completeOrderAmount"),
                "commissionPercent", percent, "commission", commission.stripTrailingZeros().toPlainString(),
                "remark", s(o, "storeRemark"), "type", invitee == null ? "0" : "1", "inviteeId", s(invitee, "id"),
                "inviteeMobile", s(invitee, "mobileNumber"), "inviteeName", s(invitee, "nickName")));
    }

    private boolean canSee(JsonObject me, JsonObject order) {
        return eq(order, "advisorId", s(me, "id")) || eq(order, "brandId", s(me, "brandId"));
    }

    private JsonObject orderOut(JsonObject o) {
        JsonObject out = o.deepCopy(), advisor = byId("users", s(o, "advisorId"));
        out.addProperty("storePhone", s(byId("stores", s(o, "storeId")), "phone"));
        for (String k : new String[]{"bankName", "bankAccount", "bankAccountName"}) {
            put(out, k, s(advisor, k));
        }
        String pct = s(o, "commissionPercentAdvisor");
        put(out, "commissionPercentAdvisorStr", pct == null ? null
                : new BigDecimal(pct).movePointRight(2).stripTrailingZeros().toPlainString() + "%");
        return out;
    }

    /** An advisor's customer with its stores and how many other advisors hold the same phone. */
    private JsonObject custRow(JsonObject c) {
        JsonObject row = c.deepCopy();
        String id = s(c, "id");
        row.addProperty("competitionCount", String.valueOf(all("customers", x -> eq(x, "mobileNumber", s(c, "mobileNumber"))
                && !eq(x, "advisorId", s(c, "advisorId"))).size()));
        JsonArray stores = new JsonArray();
        for (JsonObject rel : all("relations", r -> eq(r, "customerId", id))) {
            JsonObject st = byId("stores", s(rel, "storeId")).deepCopy();
            put(st, "customerId", id);
            put(st, "advisorId", s(rel, "advisorId"));
            put(st, "status", advisorStatus(rel));
            put(st, "feedbackStatus", s(rel, "feedbackStatus") == null ? "0" : s(rel, "feedbackStatus"));
            stores.add(st);
        }
        row.add("storeList", stores);
        return row;
    }

    /** The brand's customers at one stage; storeStatus shows until follow-up gives a feedbackStatus. */
    private JsonArray brandRows(JsonObject me, String stage) {
        String brandId = brandOf(me);
        if (!brandId.equals(p("brandId"))) throw no("无权查看该品牌的客户");
        JsonArray rows = new JsonArray();
        for (JsonObject rel : all("relations", r -> eq(r, "brandId", brandId) && eq(r, "stage", stage))) {
            JsonObject row = byId("customers", s(rel, "customerId")).deepCopy(), st = byId("stores", s(rel, "storeId"));
            boolean open = s(rel, "feedbackStatus") == null;
            put(row, "storeId", s(st, "id"));
            put(row, "storeName", s(st, "storeName"));
            put(row, "type", s(rel, "type"));
            put(row, "advisorId", s(rel, "advisorId"));
            put(row, "storeStatus", open ? s(rel, "storeStatus") : null);
            put(row, "feedbackStatus", open ? null : s(rel, "feedbackStatus"));
            put(row, "payStatus", stage.equals("order") ? s(one("orders", o -> eq(o, "customerId", s(rel, "customerId"))
                    && eq(o, "storeId", s(rel, "storeId"))), "payStatus") : null);
            put(row, "commissionPercent", s(st, "commissionPercentAdvisor"));
            rows.add(row);
        }
        return rows;
    }

    /** A store with its brand's fields, under the keys of the store list replies. */
    private JsonObject storeRow(JsonObject st) {
        JsonObject row = st.deepCopy(), brand = byId("brands", s(st, "brandId"));
        row.addProperty("storeId", s(st, "id"));
        for (String k : new String[]{"brandName", "brandType", "brandDescription", "brandPicAddress"}) {
            put(row, k, s(brand, k));
        }
        put(row, "banquetHHallTopPicAddress", s(one("halls", h -> eq(h, "storeId", s(st, "id"))), "banquetHallTopPicAddress"));
        return row;
    }

    /** Some hall of the store has no booking on that day (yyyy-MM-dd). */
    private boolean freeOn(JsonObject st, String day) {
        for (JsonObject h : all("halls", x -> eq(x, "storeId", s(st, "id")))) {
            if (one("schedules", x -> eq(x, "hallId", s(h, "id")) && eq(x, "scheduleTime", day)) == null) return true;
        }
        return false;
    }

    private JsonObject collect(String advisorId, String storeId) {
        return one("collects", x -> eq(x, "advisorId", advisorId) && eq(x, "storeId", storeId));
    }

    private void notifyBrand(String brandId, String pmType, String text) {
        for (JsonObject u : all("users", u -> eq(u, "brandId", brandId))) {
            notifyUser(u, pmType, text);
        }
    }

    private void notifyUser(JsonObject u, String pmType, String text) {
        if (u == null) return;
        long now = System.currentTimeMillis();
        add("messages", obj("accountId", s(u, "accountId"), "pmType", pmType, "message", obj("message", text),
                "queueTime", now, "send_time", now, "send_state", "1", "is_read", "0", "send_res", "0"));
    }

    private void checkCode(String mobile, String msgType) {
        if (!need("validCode", "请输入验证码").equals(smsCodes.get(mobile + "/" + msgType))) throw no("验证码错误");
        smsCodes.remove(mobile + "/" + msgType);
    }

    private JsonObject user(String accountId) {
        return one("users", u -> eq(u, "accountId", accountId));
    }

    private static JsonObject detail(JsonObject u) {
        JsonObject d = pick(u, DETAIL);
        d.addProperty("id", s(u, "id"));
        d.addProperty("userId", s(u, "id"));
        return d;
    }

    private void mine(JsonObject me, String accountId) {
        if (accountId != null && !eq(me, "accountId", accountId)) throw no("账号与登录用户不符");
    }

    private void advisor(JsonObject me) {
        if (!eq(me, "userRole", "0")) throw no("仅顾问可以操作");
    }

    private String brandOf(JsonObject me) {
        if (!eq(me, "userRole", "1")) throw no("仅商家可以操作");
        return s(me, "brandId");
    }

    private JsonObject myCustomer(String advisorId, String id) {
        JsonObject c = byId("customers", id);
        if (c == null || !eq(c, "advisorId", advisorId)) throw no("客户不存在");
        return c;
    }

    // ---- request and JSON helpers ------------------------------------------------------------

    /** A request field; absent, "" and "null" all mean not given. */
    private String p(String k) {
        String v = req.get(k);
        return v == null || v.isEmpty() || v.equals("null") ? null : v;
    }

    private String need(String k, String refusal) {
        if (p(k) == null) throw no(refusal);
        return p(k);
    }

    /** Each named field that the request gives matches the row's. */
    private boolean match(JsonObject row, String... keys) {
        for (String k : keys) {
            if (p(k) != null && !eq(row, k, p(k))) return false;
        }
        return true;
    }

    private static Refusal no(String msg) {
        return new Refusal("1", msg);
    }

    private static long num(String v) {
        try {
            return v == null ? 0 : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    private List<JsonObject> all(String table, Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (f.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        }
        return l;
    }

    private JsonObject one(String table, Predicate<JsonObject> f) {
        List<JsonObject> l = all(table, f);
        return l.isEmpty() ? null : l.get(0);
    }

    private JsonObject byId(String table, String id) {
        return id == null ? null : one(table, o -> eq(o, "id", id));
    }

    private JsonObject add(String table, JsonObject o) {
        o.addProperty("id", nextId++);
        o.addProperty("createTime", System.currentTimeMillis());
        table(table).add(o);
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean eq(JsonObject o, String k, String v) {
        return v != null && v.equals(s(o, k));
    }

    static JsonPrimitive str(String s) {
        return new JsonPrimitive(s);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) {
            o.add(k, JsonNull.INSTANCE);
        } else if (v instanceof JsonElement) {
            o.add(k, (JsonElement) v);
        } else if (v instanceof Number) {
            o.addProperty(k, (Number) v);
        } else {
            o.addProperty(k, v.toString());
        }
    }

    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            put(out, k, s(o, k));
        }
        return out;
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }
}
