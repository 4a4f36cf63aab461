// The stand-in for the app's backend server, which can't be had here: a small HTTP server.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.function.Predicate;

import standin.BackendState.CashRecord;
import standin.BackendState.Category;
import standin.BackendState.Comment;
import standin.BackendState.Order;
import standin.BackendState.Shop;
import standin.BackendState.Transaction;
import standin.BackendState.User;

/**
 * Answers every path the app's HttpClient posts to with {"code":1,"msg":"ok","data":...} or
 * {"code":0,"msg":...}, computed from a BackendState seeded from seed.json (system property
 * "seed", default stubs/backend/seed.json). Every path but /api/login needs user_id and token.
 */
public class BackendServer {
    private static final String[] ADMIN_ROLES = {"充值&账户", "数据统计", "商家提现", "顾客管理", "骑手管理",
            "门店管理", "评价管理", "申请入驻", "切换账号", "意见反馈"};
    private static final List<String> KINDS = Arrays.asList("pending", "good", "medium", "bad");
    private static final int PAGE_SIZE = 10;
    private static final String POUNDAGE_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width\"><title>手续费说明</title></head><body>"
            + "<h3>提现手续费说明</h3><p>每笔提现收取提现金额的0.6%作为手续费，最低1元。</p>"
            + "<p>提现申请提交后1至3个工作日到账，节假日顺延。</p></body></html>";

    private final HttpServer server;
    private final BackendState state;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private interface Route {
        Object answer(Call call);
    }

    /** A refusal, answered as code 0 with this message. */
    private static class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Refusal(String msg) {
            super(msg);
        }
    }

    /** One request: its fields, the signed-in user and the address it was sent to. */
    private static class Call {
        Map<String, String> params;
        User user;
        String token;
        String base;

        String str(String name) {
            return params.get(name);
        }

        int num(String name) {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) return 0;
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new Refusal("参数错误");
            }
        }

        int page() {
            return Math.max(1, num("page"));
        }
    }

    private BackendServer(HttpServer server, BackendState state) {
        this.server = server;
        this.state = state;
        routes.put("/api/login", this::login);
        routes.put("/api/manager/home", this::managerHome);
        routes.put("/api/manager/balance", c -> obj("total_balance", state.manager_balance));
        routes.put("/api/manager/statistics", this::managerStatistics);
        routes.put("/api/manager/statistics_info", c -> detail(ordersOfShop(c.num("shop_id"), null), c.str("time")));
        routes.put("/api/manager/comments", this::comments);
        routes.put("/api/manager/comment_info", this::commentInfo);
        routes.put("/api/manager/orders", this::managerOrders);
        routes.put("/api/seller/home", this::sellerHome);
        routes.put("/api/seller/balance", this::sellerBalance);
        routes.put("/api/seller/withdraw", this::withdraw);
        routes.put("/api/seller/statistics", c -> page(periods(ordersOfShop(c.num("shop_id"), c.user), c.str("type")), c.page()));
        routes.put("/api/seller/statistics_info", c -> detail(ordersOfShop(c.num("shop_id"), c.user), c.str("time")));
        routes.put("/api/seller/cash_records", this::cashRecords);
        routes.put("/api/seller/transactions", this::transactions);
        routes.put("/api/seller/orders", c -> page(orderRows(sellerOrders(c.user)), c.page()));
        routes.put("/api/seller/order_info", this::sellerOrderInfo);
        routes.put("/api/seller/categories", this::categories);
        routes.put("/api/seller/add_category", this::addCategory);
        routes.put("/api/user/info", c -> userJson(c.user, c.token));
        routes.put("/api/user/update", this::updateUser);
        routes.put("/api/user/bind_bank", this::bindBank);
        routes.put("/api/user/password", this::changePassword);
        routes.put("/api/version", c -> state.version);
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. The state is read afresh from the seed. */
    public static BackendServer start(int port) throws IOException {
        BackendState state = BackendState.load(System.getProperty("seed", "stubs/backend/seed.json"));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer backend = new BackendServer(http, state);
        http.createContext("/", backend::handle);
        http.start();
        return backend;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The live state; lock on it while changing it. */
    public BackendState state() {
        return state;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 8090);
        BackendServer backend = start(port);
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.getPort());
        for (User u : backend.state.users) {
            System.out.println("  " + (u.role == 1 ? "manager" : "seller") + ": " + u.account + " / " + u.password);
        }
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("/page/poundage".equals(path)) {
                send(exchange, 200, "text/html; charset=utf-8", POUNDAGE_PAGE);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(exchange, 404, "application/json; charset=utf-8", gson.toJson(obj("code", 0, "msg", "接口不存在")));
                return;
            }
            Call call = new Call();
            call.params = form(exchange.getRequestURI().getRawQuery());
            call.params.putAll(form(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            String host = exchange.getRequestHeaders().getFirst("Host");
            call.base = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
            Object answer;
            try {
                synchronized (state) {
                    if (!"/api/login".equals(path)) signIn(call);
                    answer = obj("code", 1, "msg", "ok", "data", route.answer(call));
                }
            } catch (Refusal refusal) {
                answer = obj("code", 0, "msg", refusal.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = obj("code", 0, "msg", "服务器错误");
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer));
        } finally {
            exchange.close();
        }
    }

    private void signIn(Call call) {
        call.token = call.str("token");
        Integer owner = call.token == null ? null : state.tokens.get(call.token);
        call.user = owner == null || owner != call.num("user_id") ? null : state.user(owner);
        if (call.user == null) throw new Refusal("请先登录");
    }

    // ---- accounts ----

    private Object login(Call call) {
        for (User u : state.users) {
            if (u.account.equals(call.str("account")) && u.password.equals(call.str("password"))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                state.tokens.put(token, u.user_id);
                return userJson(u, token);
            }
        }
        throw new Refusal("账号或密码错误");
    }

    private Map<String, Object> userJson(User u, String token) {
        return obj("user_id", u.user_id, "token", token, "role", u.role, "nick_name", u.nick_name, "head", u.head,
                "alipay_number", u.alipay_number, "wechat_number", u.wechat_number, "bank_card", u.bank_card,
                "bank_name", u.bank_name, "is_withdraw_all", u.is_withdraw_all, "is_see_amount", u.is_see_amount);
    }

    private Object updateUser(Call call) {
        User u = call.user;
        if (call.str("alipay_number") != null) u.alipay_number = call.str("alipay_number");
        if (call.str("wechat_number") != null) u.wechat_number = call.str("wechat_number");
        if (call.str("nick_name") != null) u.nick_name = call.str("nick_name");
        if (call.str("head") != null) u.head = call.str("head");
        return userJson(u, call.token);
    }

    private Object bindBank(Call call) {
        if (isEmpty(call.str("bank_card"))) throw new Refusal("请输入银行卡号");
        call.user.bank_card = call.str("bank_card");
        if (call.str("bank_name") != null) call.user.bank_name = call.str("bank_name");
        return userJson(call.user, call.token);
    }

    private Object changePassword(Call call) {
        if (!call.user.password.equals(call.str("old_password"))) throw new Refusal("原密码错误");
        if (isEmpty(call.str("new_password"))) throw new Refusal("请输入新密码");
        call.user.password = call.str("new_password");
        return null;
    }

    // ---- manager ----

    private Object managerHome(Call call) {
        int goods = 0;
        for (Category c : state.categories) goods += c.goods_num;
        List<Map<String, Object>> roles = new ArrayList<>();
        for (int i = 0; i < ADMIN_ROLES.length; i++) roles.add(obj("id", i + 1, "name", ADMIN_ROLES[i]));
        Map<String, Object> home = obj("is_see_amount", call.user.is_see_amount);
        home.putAll(dayFigures(state.orders, "order_amount", "order_num", "order_avg"));
        home.putAll(obj("shop_num", state.shops.size(), "goods_num", goods, "horseman_num", state.horseman_num,
                "order_pending", filter(state.orders, o -> o.status == 0).size(), "balance", state.manager_balance,
                "admin_role", roles));
        return home;
    }

    private Object managerStatistics(Call call) {
        List<Order> orders = ordersOfShop(call.num("shop_id"), null);
        List<Map<String, Object>> chart = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            String day = LocalDate.now().minusDays(i).toString();
            chart.add(obj("day", day, "total_amount", round(sum(onDate(orders, day))).doubleValue()));
        }
        return obj("statistical_chart", chart, "statistical_list", page(periods(orders, call.str("type")), call.page()));
    }

    private Object comments(Call call) {
        String kind = call.str("type") == null ? "pending" : call.str("type");
        if (!KINDS.contains(kind)) throw new Refusal("参数错误");
        List<Comment> sorted = new ArrayList<>(state.comments);
        sorted.sort(Comparator.comparing((Comment c) -> c.add_time).thenComparing(c -> c.comment_id).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Object> count = new LinkedHashMap<>();
        for (String k : KINDS) count.put(k, 0);
        for (Comment c : sorted) {
            if (count.containsKey(c.kind)) count.put(c.kind, (Integer) count.get(c.kind) + 1);
            if (kind.equals(c.kind)) {
                rows.add(obj("comment_id", c.comment_id, "user_name", c.user_name, "content", c.content, "star", c.star,
                        "add_time", c.add_time));
            }
        }
        return obj("comment", page(rows, call.page()), "count", count);
    }

    private Object commentInfo(Call call) {
        for (Comment c : state.comments) {
            if (c.comment_id == call.num("comment_id")) {
                return obj("comment_id", c.comment_id, "order_sn", c.order_sn, "user_name", c.user_name,
                        "content", c.content, "star", c.star, "add_time", c.add_time);
            }
        }
        throw new Refusal("评价不存在");
    }

    private Object managerOrders(Call call) {
        int status = call.num("status");
        String key = isEmpty(call.str("keyword")) ? null : call.str("keyword").trim();
        return page(orderRows(filter(state.orders, o -> o.status == status && (key == null || o.order_sn.contains(key)
                || o.user_name.contains(key) || o.phone.contains(key) || o.address.contains(key)))), call.page());
    }

    // ---- seller ----

    private Object sellerHome(Call call) {
        List<Order> orders = sellerOrders(call.user);
        Map<String, Object> home = obj("nick_name", call.user.nick_name);
        home.putAll(dayFigures(orders, "turnover", "order_num", "order_avg"));
        home.putAll(obj("order_pending", filter(orders, o -> o.status == 0).size(), "notices", state.notices,
                "service_charge_url", call.base + "/page/poundage"));
        return home;
    }

    private Object sellerBalance(Call call) {
        List<Map<String, Object>> shops = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Shop s : shopsOf(call.user)) {
            total = total.add(BigDecimal.valueOf(s.balance));
            shops.add(obj("shop_id", s.shop_id, "shop_name", s.shop_name, "logo", s.logo, "balance", s.balance));
        }
        return obj("total_balance", money(total), "alipay_number", call.user.alipay_number, "shops", shops);
    }

    private Object withdraw(Call call) {
        User u = call.user;
        int shopId = call.num("shop_id");
        List<Shop> from = new ArrayList<>();
        BigDecimal amount = BigDecimal.ZERO;
        if (shopId == 0 && call.str("money") == null) {
            if (u.is_withdraw_all != 1) throw new Refusal("没有全部店铺提现的权限");
            from.addAll(shopsOf(u));
            for (Shop s : from) amount = amount.add(BigDecimal.valueOf(s.balance));
        } else {
            Shop shop = ownShop(u, shopId);
            from.add(shop);
            try {
                amount = new BigDecimal(call.str("money") == null ? "" : call.str("money").trim());
            } catch (NumberFormatException e) {
                throw new Refusal("请输入正确的提现金额");
            }
            if (amount.compareTo(BigDecimal.valueOf(shop.balance)) > 0) throw new Refusal("提现金额大于余额");
        }
        if (amount.signum() <= 0) throw new Refusal("提现金额大于余额");
        String account;
        int payType = call.num("pay_type");
        if (payType == 0) {
            account = u.wechat_number == null ? "" : u.wechat_number;
        } else if (payType == 1) {
            account = isEmpty(call.str("alipay_number")) ? u.alipay_number : call.str("alipay_number");
            if (isEmpty(account)) throw new Refusal("请输入支付宝账号");
            if (isEmpty(u.alipay_number)) u.alipay_number = account;
        } else if (payType == 2) {
            account = u.bank_card;
            if (isEmpty(account)) throw new Refusal("请先绑定银行卡");
        } else {
            throw new Refusal("提现方式错误");
        }
        if (shopId != 0) {
            from.get(0).balance = BigDecimal.valueOf(from.get(0).balance).subtract(amount).doubleValue();
        } else {
            for (Shop s : from) s.balance = 0;
        }
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        CashRecord record = new CashRecord();
        record.user_id = u.user_id;
        record.money = money(amount);
        record.account_type = payType;
        record.account = account;
        record.shop_name = shopId == 0 ? "全部店铺" : from.get(0).shop_name;
        record.status = "审核中";
        record.add_time = now;
        state.cash_records.add(0, record);
        Transaction line = new Transaction();
        line.user_id = u.user_id;
        line.title = "提现";
        line.money = "-" + record.money;
        line.add_time = now;
        state.transactions.add(0, line);
        return cashJson(record);
    }

    private Object cashRecords(Call call) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (CashRecord r : newestFirst(state.cash_records, r -> r.user_id == call.user.user_id, r -> r.add_time)) {
            rows.add(cashJson(r));
        }
        return page(rows, call.page());
    }

    private Map<String, Object> cashJson(CashRecord r) {
        return obj("money", r.money, "account_type", r.account_type, "account", r.account, "shop_name", r.shop_name,
                "status", r.status, "add_time", r.add_time);
    }

    private Object transactions(Call call) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Transaction t : newestFirst(state.transactions, t -> t.user_id == call.user.user_id, t -> t.add_time)) {
            rows.add(obj("title", t.title, "money", t.money, "add_time", t.add_time));
        }
        return page(rows, call.page());
    }

    private Object sellerOrderInfo(Call call) {
        for (Map<String, Object> row : orderRows(sellerOrders(call.user))) {
            if (row.get("order_sn").equals(call.str("order_sn"))) return row;
        }
        throw new Refusal("订单不存在");
    }

    private Object categories(Call call) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Category c : state.categories) {
            if (c.user_id == call.user.user_id) rows.add(obj("category_id", c.category_id, "name", c.name, "goods_num", c.goods_num));
        }
        return rows;
    }

    private Object addCategory(Call call) {
        String name = call.str("name") == null ? "" : call.str("name").trim();
        if (name.isEmpty()) throw new Refusal("请输入分类名称");
        int id = 0;
        for (Category c : state.categories) {
            if (c.user_id == call.user.user_id && c.name.equals(name)) throw new Refusal("分类已存在");
            id = Math.max(id, c.category_id);
        }
        Category category = new Category();
        category.category_id = id + 1;
        category.user_id = call.user.user_id;
        category.name = name;
        state.categories.add(category);
        return obj("category_id", category.category_id, "name", name, "goods_num", 0);
    }

    // ---- figures ----

    /** today_/yesterday_ + each name: the amount, the order count and the average of that day. */
    private static Map<String, Object> dayFigures(List<Order> orders, String amount, String num, String avg) {
        Map<String, Object> figures = new LinkedHashMap<>();
        String[] days = {"today_", "yesterday_"};
        for (int i = 0; i < 2; i++) {
            List<Order> day = onDate(orders, LocalDate.now().minusDays(i).toString());
            figures.put(days[i] + amount, money(sum(day)));
            figures.put(days[i] + num, day.size());
            figures.put(days[i] + avg, average(day));
        }
        return figures;
    }

    /** Rows {time, order_num, total_amount} per date, month or year, newest first. */
    private static List<Map<String, Object>> periods(List<Order> orders, String type) {
        int length = type == null || "date".equals(type) ? 10 : "month".equals(type) ? 7 : "year".equals(type) ? 4 : -1;
        if (length < 0) throw new Refusal("参数错误");
        TreeMap<String, List<Order>> groups = new TreeMap<>(Collections.reverseOrder());
        for (Order o : orders) groups.computeIfAbsent(o.date.substring(0, length), k -> new ArrayList<>()).add(o);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, List<Order>> g : groups.entrySet()) {
            rows.add(obj("time", g.getKey(), "order_num", g.getValue().size(), "total_amount", money(sum(g.getValue()))));
        }
        return rows;
    }

    /** The detail of one period; time is yyyy-MM-dd, yyyy-MM or yyyy. */
    private static List<Map<String, Object>> detail(List<Order> orders, String time) {
        if (isEmpty(time)) throw new Refusal("请选择时间");
        List<Order> in = onDate(orders, time.trim());
        return Arrays.asList(obj("title", "订单数", "value", String.valueOf(in.size())),
                obj("title", "营业额", "value", money(sum(in))),
                obj("title", "客单价", "value", average(in)),
                obj("title", "已完成", "value", String.valueOf(filter(in, o -> o.status == 3).size())),
                obj("title", "售后", "value", String.valueOf(filter(in, o -> o.status == 4).size())));
    }

    // ---- orders and shops ----

    private List<Shop> shopsOf(User u) {
        List<Shop> mine = new ArrayList<>();
        for (Shop s : state.shops) if (s.user_id == u.user_id) mine.add(s);
        return mine;
    }

    private Shop ownShop(User u, int shopId) {
        Shop shop = state.shop(shopId);
        if (shop == null || shop.user_id != u.user_id) throw new Refusal("店铺不存在");
        return shop;
    }

    private List<Order> sellerOrders(User u) {
        List<Shop> mine = shopsOf(u);
        return filter(state.orders, o -> mine.contains(state.shop(o.shop_id)));
    }

    /** Orders of one shop, or of all shops when shopId is 0; a seller only has their own. */
    private List<Order> ordersOfShop(int shopId, User seller) {
        if (shopId != 0) {
            if (seller != null) ownShop(seller, shopId);
            return filter(state.orders, o -> o.shop_id == shopId);
        }
        return seller == null ? state.orders : sellerOrders(seller);
    }

    private List<Map<String, Object>> orderRows(List<Order> orders) {
        List<Order> sorted = new ArrayList<>(orders);
        sorted.sort(Comparator.comparing((Order o) -> o.date + " " + o.time).thenComparing(o -> o.order_id).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order o : sorted) {
            Shop shop = state.shop(o.shop_id);
            rows.add(obj("order_id", o.order_id, "order_sn", o.order_sn, "shop_name", shop == null ? "" : shop.shop_name,
                    "user_name", o.user_name, "phone", o.phone, "address", o.address, "amount", money(BigDecimal.valueOf(o.amount)),
                    "status", o.status, "add_time", o.date + " " + o.time));
        }
        return rows;
    }

    // ---- helpers ----

    private static <T> List<T> filter(List<T> rows, Predicate<T> keep) {
        List<T> kept = new ArrayList<>();
        for (T row : rows) if (keep.test(row)) kept.add(row);
        return kept;
    }

    private static <T> List<T> newestFirst(List<T> rows, Predicate<T> keep, java.util.function.Function<T, String> time) {
        List<T> kept = filter(rows, keep);
        kept.sort(Comparator.comparing(time).reversed());
        return kept;
    }

    private static List<Order> onDate(List<Order> orders, String prefix) {
        return filter(orders, o -> o.date.startsWith(prefix));
    }

    private static BigDecimal sum(List<Order> orders) {
        BigDecimal total = BigDecimal.ZERO;
        for (Order o : orders) total = total.add(BigDecimal.valueOf(o.amount));
        return total;
    }

    private static String average(List<Order> orders) {
        return orders.isEmpty() ? "0.00" : money(sum(orders).divide(BigDecimal.valueOf(orders.size()), 2, RoundingMode.HALF_UP));
    }

    private static BigDecimal round(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP);
    }

    private static String money(BigDecimal value) {
        return round(value).toPlainString();
    }

    private static Map<String, Object> page(List<?> rows, int page) {
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return obj("data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))),
                "page", page, "total", rows.size());
    }

    private static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, String> form(String text) throws UnsupportedEncodingException {
        Map<String, String> fields = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return fields;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) != -1; ) buffer.write(chunk, 0, n);
        return buffer.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
