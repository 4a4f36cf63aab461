// The stand-in for the app's backend server, which can't be had here: its in-memory data.
package standin;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the stand-in knows, loaded from seed.json. Fields are public so in-process tests can
 * change them; lock on this object while doing so. Seed rows carry "day" offsets from today
 * (-3 = three days ago), turned into dates on load.
 */
public class BackendState {
    public List<User> users = new ArrayList<>();
    public List<Shop> shops = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<CashRecord> cash_records = new ArrayList<>();
    public List<Transaction> transactions = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<String> notices = new ArrayList<>();
    public String manager_balance = "0.00";
    public int horseman_num;
    public Version version = new Version();
    /** token to user_id of every sign-in so far. */
    public Map<String, Integer> tokens = new HashMap<>();

    public static class User {
        public int user_id;
        public String account;
        public String password;
        public int role;
        public String nick_name;
        public String head;
        public String alipay_number;
        public String wechat_number;
        public String bank_card;
        public String bank_name;
        public int is_withdraw_all;
        public int is_see_amount;
    }

    public static class Shop {
        public int shop_id;
        public int user_id;
        public String shop_name;
        public String logo = "";
        public double balance;
    }

    public static class Order {
        public int order_id;
        public String order_sn;
        public int shop_id;
        public String user_name;
        public String phone;
        public String address;
        public double amount;
        public int status;
        public Integer day;
        public String time = "12:00:00";
        /** yyyy-MM-dd, from day on load. */
        public String date;
    }

    public static class Comment {
        public int comment_id;
        public String order_sn;
        public String user_name;
        public String content;
        public int star;
        /** pending, good, medium or bad. */
        public String kind;
        public Integer day;
        public String add_time;
    }

    public static class CashRecord {
        public int user_id;
        public String money;
        public int account_type;
        public String account;
        public String shop_name;
        public String status;
        public Integer day;
        public String add_time;
    }

    public static class Transaction {
        public int user_id;
        public String title;
        public String money;
        public Integer day;
        public String add_time;
    }

    public static class Category {
        public int category_id;
        public int user_id;
        public String name;
        public int goods_num;
    }

    public static class Version {
        public int version_code = 1;
        public String version_name = "1.0";
        public String describe = "";
        public int forced_updating;
        public String uri;
    }

    public static BackendState load(String path) throws IOException {
        BackendState state;
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            state = new Gson().fromJson(reader, BackendState.class);
        }
        LocalDate today = LocalDate.now();
        for (Order o : state.orders) {
            if (o.date == null) o.date = today.plusDays(o.day == null ? 0 : o.day).toString();
        }
        for (Comment c : state.comments) c.add_time = stamp(c.add_time, c.day, today);
        for (CashRecord r : state.cash_records) r.add_time = stamp(r.add_time, r.day, today);
        for (Transaction t : state.transactions) t.add_time = stamp(t.add_time, t.day, today);
        return state;
    }

    private static String stamp(String addTime, Integer day, LocalDate today) {
        return addTime != null ? addTime : today.plusDays(day == null ? 0 : day) + " 10:30:00";
    }

    public User user(int userId) {
        for (User u : users) if (u.user_id == userId) return u;
        return null;
    }

    public Shop shop(int shopId) {
        for (Shop s : shops) if (s.shop_id == shopId) return s;
        return null;
    }
}
