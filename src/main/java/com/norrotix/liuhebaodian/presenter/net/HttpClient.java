/*
 * Builds a URL-encoded form from the saved user's user_id and token plus the name/value pairs each
 * endpoint names, then sends it as a POST on a shared pool of daemon threads. The raw answer is
 * parsed into a JsonObject on that thread, and any I/O failure, parse failure or non-object result
 * becomes null. Back on the main looper, deliver picks errorBack, failBack or one of the two
 * dataBack forms from the answer's code. finishBack runs after it every time, even if the callback
 * throws. Each endpoint method only names a path and its fields and calls post.
 */
package com.norrotix.liuhebaodian.presenter.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrotix.liuhebaodian.mode.base.BaseApi;
import com.norrotix.liuhebaodian.mode.bean.UserInfo;
import com.norrotix.liuhebaodian.mode.utils.PreferencesHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts each request to the backend as a form, with the signed-in user's user_id and token, on a
 * background thread. The answer {code, msg, data} comes back on the main thread: dataBack with the
 * JSON text of data when code is 1, failBack with msg otherwise, errorBack when the network or the
 * answer fails, and finishBack after each.
 */
public class HttpClient {
    /**
     * Sent to errorBack whenever no integer code can be read, so a network failure and a malformed
     * answer show the same text.
     */
    private static final String NET_ERROR = "网络异常，请检查网络";
    /**
     * A cached pool reuses idle threads and creates new ones on demand, so a request does not wait
     * for another to finish. Daemon threads do not hold the process open.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "http-client");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Sentinel that deliver compares by identity. Passing it selects the two-argument dataBack;
     * any other value, null included, is handed through the three-argument one.
     */
    private static final Object NO_TYPE = new Object();
    private static HttpClient instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized HttpClient getInstance(Context context) {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public void login(String account, String password, NetCallBack back, int requestCode) {
        post("/api/login", back, requestCode, NO_TYPE, "account", account, "password", password);
    }

    public void managerHomeData(NetCallBack back, int requestCode) {
        post("/api/manager/home", back, requestCode, NO_TYPE);
    }

    public void managerDrawalNeedData(NetCallBack back, int requestCode) {
        post("/api/manager/balance", back, requestCode, NO_TYPE);
    }

    /**
     * The statistics type string is sent both as a form field and as the type argument, so the
     * answer arrives at dataBack(data, requestCode, type) tagged with the type asked for. A null
     * type omits the field but still selects the three-argument dataBack.
     */
    public void managerStatistics(int areaId, int shopId, String type, int page, NetCallBack back, int requestCode) {
        post("/api/manager/statistics", back, requestCode, type, "area_id", areaId, "shop_id", shopId, "type", type, "page", page);
    }

    public void getManagerStatisticsInfo(int areaId, int shopId, String time, String format, NetCallBack back, int requestCode) {
        post("/api/manager/statistics_info", back, requestCode, NO_TYPE, "area_id", areaId, "shop_id", shopId, "time", time, "format", format);
    }

    public void managerEvaluationList(String type, int page, NetCallBack back, int requestCode) {
        post("/api/manager/comments", back, requestCode, NO_TYPE, "type", type, "page", page);
    }

    public void managerEvaluationInfo(int commentId, NetCallBack back, int requestCode) {
        post("/api/manager/comment_info", back, requestCode, NO_TYPE, "comment_id", commentId);
    }

    public void managerOrderList(int status, String keyword, int page, NetCallBack back, int requestCode) {
        post("/api/manager/orders", back, requestCode, NO_TYPE, "status", status, "keyword", keyword, "page", page);
    }

    public void sellerHomeData(NetCallBack back, int requestCode) {
        post("/api/seller/home", back, requestCode, NO_TYPE);
    }

    public void getSellerBalanceData(NetCallBack back, int requestCode) {
        post("/api/seller/balance", back, requestCode, NO_TYPE);
    }

    public void balanceWithdrawal(String money, String alipayNumber, int payType, int shopId, NetCallBack back, int requestCode) {
        post("/api/seller/withdraw", back, requestCode, NO_TYPE, "money", money, "alipay_number", alipayNumber, "pay_type", payType, "shop_id", shopId);
    }

    /**
     * As in managerStatistics, type is both a form field and the dataBack tag.
     */
    public void getEarningsStatistics(int shopId, String type, int page, NetCallBack back, int requestCode) {
        post("/api/seller/statistics", back, requestCode, type, "shop_id", shopId, "type", type, "page", page);
    }

    public void getSellerStatisticsInfo(int shopId, String time, String format, NetCallBack back, int requestCode) {
        post("/api/seller/statistics_info", back, requestCode, NO_TYPE, "shop_id", shopId, "time", time, "format", format);
    }

    public void getCashRecord(int page, NetCallBack back, int requestCode) {
        post("/api/seller/cash_records", back, requestCode, NO_TYPE, "page", page);
    }

    public void getTransactionRecord(int page, NetCallBack back, int requestCode) {
        post("/api/seller/transactions", back, requestCode, NO_TYPE, "page", page);
    }

    public void sellerOrderList(int page, NetCallBack back, int requestCode) {
        post("/api/seller/orders", back, requestCode, NO_TYPE, "page", page);
    }

    public void sellerOrderInfo(String orderSn, NetCallBack back, int requestCode) {
        post("/api/seller/order_info", back, requestCode, NO_TYPE, "order_sn", orderSn);
    }

    public void sellerCategoryList(NetCallBack back, int requestCode) {
        post("/api/seller/categories", back, requestCode, NO_TYPE);
    }

    public void addCategory(String name, NetCallBack back, int requestCode) {
        post("/api/seller/add_category", back, requestCode, NO_TYPE, "name", name);
    }

    public void getUserInfo(NetCallBack back, int requestCode) {
        post("/api/user/info", back, requestCode, NO_TYPE);
    }

    public void upDateUserInfo(String alipayNumber, String wechatNumber, String nickName, String head, NetCallBack back, int requestCode) {
        post("/api/user/update", back, requestCode, NO_TYPE, "alipay_number", alipayNumber, "wechat_number", wechatNumber, "nick_name", nickName, "head", head);
    }

    public void bindBankCard(String bankCardNumber, String bankName, NetCallBack back, int requestCode) {
        post("/api/user/bind_bank", back, requestCode, NO_TYPE, "bank_card", bankCardNumber, "bank_name", bankName);
    }

    public void changePassword(String oldPassword, String newPassword, NetCallBack back, int requestCode) {
        post("/api/user/password", back, requestCode, NO_TYPE, "old_password", oldPassword, "new_password", newPassword);
    }

    public void checkVersion(NetCallBack back, int requestCode) {
        post("/api/version", back, requestCode, NO_TYPE);
    }

    /**
     * params are name, value pairs; pairs with a null value are left out. Unless type is NO_TYPE,
     * the answer goes to the three-argument dataBack with type.
     */
    private void post(String path, NetCallBack back, int requestCode, Object type, Object... params) {
        // Built on the caller's thread, so user_id and token are the ones saved at call time. With
        // no saved user, both are left out.
        StringBuilder form = new StringBuilder();
        UserInfo user = PreferencesHelper.getInstance().getUserInfo();
        if (user != null) {
            appendField(form, "user_id", user.getUser_id());
            appendField(form, "token", user.getToken());
        }
        // Walks the name/value pairs and drops an odd trailing name. For example, 5 params send
        // pairs 0-1 and 2-3 only. Names must be Strings or the cast throws on the caller's thread.
        for (int i = 0; i + 1 < params.length; i += 2) {
            appendField(form, (String) params[i], params[i + 1]);
        }
        String url = BaseApi.getBaseUrl() + path;
        String body = form.toString();
        // Everything inside runs off the main thread and captures only the url and body strings.
        EXECUTOR.execute(() -> {
            JsonObject answer = null;
            try {
                // Malformed text makes the parser throw a RuntimeException, and a JSON array or
                // primitive is not an object. Both leave answer null, as does an IOException from
                // send.
                JsonElement element = JsonParser.parseString(send(url, body));
                if (element.isJsonObject()) answer = element.getAsJsonObject();
            } catch (IOException | RuntimeException e) {
                answer = null;
            }
            // An effectively final copy is needed because answer is reassigned and the lambda
            // below captures it.
            JsonObject result = answer;
            // A Handler on the main looper runs every callback on the UI thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                // The finally block makes finishBack, which BaseActivity uses to dismiss its
                // dialog, run after deliver even when a callback throws.
                try {
                    deliver(result, back, requestCode, type);
                } finally {
                    back.finishBack();
                }
            });
        });
    }

    /**
     * Reads code as an int. A null answer, a missing code (get returns null, so getAsInt throws)
     * or a non-numeric code all leave code null and lead to errorBack.
     */
    private static void deliver(JsonObject answer, NetCallBack back, int requestCode, Object type) {
        Integer code = null;
        try {
            if (answer != null) code = answer.get("code").getAsInt();
        } catch (RuntimeException e) {
            code = null;
        }
        if (code == null) {
            back.errorBack(NET_ERROR);
        } else if (code == 1) {
            JsonElement data = answer.get("data");
            String text = data == null ? "null" : data.toString();
            if (type != NO_TYPE) {
                back.dataBack(text, requestCode, type);
            } else {
                back.dataBack(text, requestCode);
            }
        } else {
            // Any other code is a failure: the text of msg is passed on, or an empty string when
            // msg is absent or JSON null.
            JsonElement msg = answer.get("msg");
            back.failBack(msg == null || msg.isJsonNull() ? "" : msg.getAsString(), requestCode);
        }
    }

    /**
     * Skips null values, so an absent optional field is not sent. Name and value are UTF-8
     * URL-encoded: a b&c becomes a+b%26c, and non-strings go through String.valueOf, so int 3
     * becomes 3.
     */
    private static void appendField(StringBuilder form, String name, Object value) {
        if (value == null) return;
        try {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A blocking round trip meant for the executor thread, with a 10 s connect limit and a 15 s
     * read limit. The body is written at a fixed length, then the whole reply is read as UTF-8
     * text.
     */
    private static String send(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Fixed-length mode sends Content-Length and streams the body without buffering it.
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            // Status 400 and above reads the error stream, so a JSON error body can still reach
            // failBack. That stream can be null, which becomes an IOException and so errorBack.
            InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) throw new IOException("empty answer");
            try (InputStream input = in) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int n; (n = input.read(chunk)) != -1; ) {
                    buffer.write(chunk, 0, n);
                }
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Disconnecting in finally releases the connection on success and on every exception.
            connection.disconnect();
        }
    }
}
