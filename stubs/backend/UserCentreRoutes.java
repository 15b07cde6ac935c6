/*
 * sendSms keeps a six-digit code per mobile, accepting only numbers made of 1 followed by ten
 * digits, and only stores it in smsCodes, where smsLogin compares it. A wrong code leaves the
 * stored one in place, and a right one is removed and exchanged for backend.login's token. Paths
 * needing a session resolve the user with backend.userOf and answer expired otherwise. createOrder
 * stores an order with status 0 and returns payment parameters whose prepay id, nonce and sign are
 * random rather than computed from the order. queryOrder and getPurchaseRecord see only the
 * caller's orders through ordersOf, and the record runs newest first in pages of PAGE_SIZE, where
 * next is the start index of the following page. With 23 orders, next "" gives rows 0 to 9 and
 * next "10", then "10" gives rows 10 to 19 and "20", then "20" gives rows 20 to 22 and an empty
 * next.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the backend stand-in: the user-centre paths. SMS codes are issued per phone and checked
 * at login (each login gets a new token), the avatar upload is kept, VIP products are listed, and
 * orders are kept per user. No payment ever reaches this server, so every order stays unpaid.
 */
public class UserCentreRoutes {
    public static final int PAGE_SIZE = 10;

    public final BackendServer backend;
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, byte[]> avatars = new ConcurrentHashMap<>();
    public final List<JsonObject> orders = Collections.synchronizedList(new ArrayList<>());
    public final JsonArray products = new JsonArray();
    public final SecureRandom random = new SecureRandom();
    public final AtomicInteger orderCount = new AtomicInteger();

    public UserCentreRoutes(BackendServer backend) {
        this.backend = backend;
        products.add(product(1, "月度会员", "15", "30", "30天"));
        products.add(product(2, "季度会员", "40", "90", "90天"));
        products.add(product(3, "年度会员", "128", "360", "365天"));

        backend.route("POST", "/common/v3/user/sendSms", call -> {
            String mobile = string(call.json(), "mobile");
            if (!mobile.matches("1\\d{10}")) {
                return new BackendServer.Answer(1, "手机号格式不正确", null);
            }
            smsCodes.put(mobile, String.format(Locale.US, "%06d", random.nextInt(1000000)));
            return null;
        });
        backend.route("POST", "/common/v3/user/smsLogin", call -> {
            JsonObject body = call.json();
            String mobile = string(body, "mobile");
            String code = smsCodes.get(mobile);
            if (code == null || !code.equals(string(body, "code"))) {
                return new BackendServer.Answer(1, "验证码错误", null);
            }
            smsCodes.remove(mobile);
            JsonObject data = new JsonObject();
            data.addProperty("token", backend.login(mobile));
            data.add("user", backend.users.get(mobile));
            return data;
        });
        backend.route("POST", "/common/v3/user/updateAvatar", call -> {
            JsonObject user = backend.userOf(call);
            if (user == null) {
                return BackendServer.expired();
            }
            if (!new String(call.body, StandardCharsets.ISO_8859_1).contains("name=\"avatar\"")) {
                return new BackendServer.Answer(1, "请选择头像", null);
            }
            String mobile = user.get("mobile").getAsString();
            avatars.put(mobile, call.body);
            user.addProperty("avatar", backend.url() + "/avatar/" + mobile + "_" + avatars.size() + ".jpg");
            return BackendServer.userAnswer(user);
        });
        backend.route("GET", "/common/v3/product/getProductList", call -> {
            JsonObject data = new JsonObject();
            data.add("product", products);
            JsonArray payment = new JsonArray();
            payment.add(payment("wx", "微信支付"));
            payment.add(payment("ali", "支付宝支付"));
            data.add("payment", payment);
            data.addProperty("service", backend.url() + "/h5/vip_service.html");
            data.addProperty("problem", backend.url() + "/h5/vip_problem.html");
            return data;
        });
        backend.route("POST", "/common/v3/payment/createOrder", call -> {
            JsonObject user = backend.userOf(call);
            if (user == null) {
                return BackendServer.expired();
            }
            JsonObject body = call.json();
            JsonObject product = null;
            for (int i = 0; i < products.size(); i++) {
                JsonObject p = products.get(i).getAsJsonObject();
                if (body.has("product_id") && p.get("id").getAsInt() == body.get("product_id").getAsInt()) {
                    product = p;
                }
            }
            String type = string(body, "type");
            if (product == null || !(type.equals("wx") || type.equals("ali"))) {
                return new BackendServer.Answer(1, "参数错误", null);
            }
            String now = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "VIP" + now + String.format(Locale.US, "%04d", orderCount.incrementAndGet()));
            order.addProperty("mobile", user.get("mobile").getAsString());
            order.addProperty("name", product.get("name").getAsString());
            order.addProperty("type", type);
            order.addProperty("money", product.get("presentPrice").getAsString());
            order.addProperty("status", 0);
            orders.add(order);

            JsonObject payment = new JsonObject();
            payment.addProperty("orderId", order.get("orderNo").getAsString());
            if (type.equals("wx")) {
                payment.addProperty("partnerId", "1900000109");
                payment.addProperty("prepayid", "wx" + now + random.nextInt(10000));
                payment.addProperty("package", "Sign=WXPay");
                payment.addProperty("nonceStr", Long.toHexString(random.nextLong()));
                payment.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                payment.addProperty("sign", Long.toHexString(random.nextLong()));
            } else {
                payment.addProperty("param", "out_trade_no=" + order.get("orderNo").getAsString()
                        + "&total_amount=" + order.get("money").getAsString() + "&subject=" + order.get("name").getAsString());
            }
            JsonObject data = new JsonObject();
            data.addProperty("type", type);
            data.add("payment", payment);
            return data;
        });
        backend.route("GET", "/common/v3/payment/queryOrder", call -> {
            JsonObject user = backend.userOf(call);
            if (user == null) {
                return BackendServer.expired();
            }
            for (JsonObject order : ordersOf(user)) {
                if (order.get("orderNo").getAsString().equals(call.query.get("order_no"))) {
                    JsonObject data = new JsonObject();
                    data.add("status", order.get("status"));
                    return data;
                }
            }
            return new BackendServer.Answer(1, "订单不存在", null);
        });
        backend.route("GET", "/common/v3/user/getPurchaseRecord", call -> {
            JsonObject user = backend.userOf(call);
            if (user == null) {
                return BackendServer.expired();
            }
            List<JsonObject> mine = ordersOf(user);
            Collections.reverse(mine);
            int from = 0;
            try {
                from = Integer.parseInt(call.query.getOrDefault("next", ""));
            } catch (NumberFormatException e) {
                // "" or an unknown token: the first page
            }
            int to = Math.min(mine.size(), from + PAGE_SIZE);
            JsonArray list = new JsonArray();
            for (JsonObject order : mine.subList(Math.min(from, to), to)) {
                JsonObject row = new JsonObject();
                row.add("name", order.get("name"));
                row.addProperty("statusText", order.get("status").getAsInt() == 1 ? "已支付" : "未支付");
                row.add("orderNo", order.get("orderNo"));
                row.addProperty("payTime", "-");
                row.addProperty("payType", order.get("type").getAsString().equals("wx") ? "微信支付" : "支付宝支付");
                row.add("payMoney", order.get("money"));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("orderList", list);
            data.addProperty("next", to < mine.size() ? String.valueOf(to) : "");
            return data;
        });
    }

    public List<JsonObject> ordersOf(JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        synchronized (orders) {
            for (JsonObject order : orders) {
                if (order.get("mobile").equals(user.get("mobile"))) {
                    mine.add(order);
                }
            }
        }
        return mine;
    }

    public static JsonObject product(int id, String name, String present, String original, String days) {
        JsonObject product = new JsonObject();
        product.addProperty("id", id);
        product.addProperty("name", name);
        product.addProperty("presentPrice", present);
        product.addProperty("originalPrice", original);
        product.addProperty("daysText", days);
        return product;
    }

    public static JsonObject payment(String type, String text) {
        JsonObject payment = new JsonObject();
        payment.addProperty("type", type);
        payment.addProperty("img", "");
        payment.addProperty("text", text);
        return payment;
    }

    public static String string(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }
}
