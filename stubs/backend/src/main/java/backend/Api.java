// Stands in for the app's server: every endpoint of the app's calls (auth, users, CMS, tests, lessons, consults,
// orders, counsellor accounts, messages, version), answering from the state held by Main.
package backend;

import static backend.Main.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class Api {
    static final String[] CONSULT_TYPES = {"", "语音", "视频", "文字"};
    static final String[] CONSULT_STATES = {"待开始", "已取消", "进行中", "已过期", "已结束", "已完成"};

    // ---- users and tokens ----
    static JsonObject user(Req r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        Object[] t = tokens.get(auth.substring(7).trim());
        if (t == null || (long) t[1] < System.currentTimeMillis()) return null;
        JsonObject u = find("users", t[0]);
        return u == null || i(u, "state") == 9 ? null : u;
    }

    static JsonObject me(Req r) {
        JsonObject u = user(r);
        if (u == null) throw new Fail(401, "登录已失效，请重新登录");
        return u;
    }

    static int uid(JsonObject u) { return u == null ? 0 : i(u, "userId"); }

    static String name(JsonObject u) {
        return u == null ? "" : !str(u, "nickname").isEmpty() ? str(u, "nickname") : str(u, "username");
    }

    static int role(JsonObject u) {
        return u.has("roleIds") && u.getAsJsonArray("roleIds").size() > 0 ? u.getAsJsonArray("roleIds").get(0).getAsInt() : 0;
    }

    static JsonObject expertOf(int userId) { return first("experts", e -> i(e, "userId") == userId); }

    static JsonObject myExpert(JsonObject u) {
        JsonObject e = expertOf(uid(u));
        if (e == null) throw new Fail("您还不是咨询师");
        return e;
    }

    static JsonObject userByPhone(String phone) {
        JsonObject u = first("users", x -> str(x, "phone").equals(phone) && i(x, "state") != 9);
        if (u == null) {
            String tail = phone.substring(phone.length() - 4);
            u = insert("users", o("phone", phone, "username", "用户" + tail, "nickname", "用户" + tail, "avatar", "",
                    "roleIds", arr(List.of(10)), "schoolId", "", "gender", "", "userLikeTags", new JsonArray(), "state", 0));
        }
        return u;
    }

    static String checkPhone(Req r) {
        String phone = r.need("phone").trim();
        if (!phone.matches("1\\d{10}")) throw new Fail(1, "手机号格式不正确");
        return phone;
    }

    // ---- dictionaries and views ----
    static List<JsonObject> dict(String type) {
        List<JsonObject> l = new ArrayList<>();
        JsonObject d = db.getAsJsonObject("dicts");
        if (d != null && d.has(type)) for (JsonElement e : d.getAsJsonArray(type)) l.add(e.getAsJsonObject());
        return l;
    }

    static String dictLabel(String type, String value) {
        for (JsonObject e : dict(type)) if (str(e, "value").equals(value)) return str(e, "label");
        return "";
    }

    static JsonObject dictItem(String type, JsonObject e, int n) {
        JsonObject r = o("id", e.has("id") ? e.get("id") : json(n + 1), "dictId", 1, "sort", n, "type", type, "delFlag", "0",
                "description", str(e, "description").isEmpty() ? str(e, "label") : str(e, "description"));
        for (Map.Entry<String, JsonElement> m : e.entrySet()) if (!r.has(m.getKey())) r.add(m.getKey(), m.getValue());
        return r;
    }

    static JsonArray typeIcons(String type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : dict(type)) l.add(o("dictItemId", str(e, "value"), "dictItemName", str(e, "label"), "icon", str(e, "icon")));
        return arr(l);
    }

    static JsonArray banners(String page) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : where("banners", b -> str(b, "page").equals(page))) l.add(pick(b, "bannerId", "backgroundSrc", "secondJumpType", "jumpSrc"));
        return arr(l);
    }

    static JsonObject op(int userId, int type, int relType, String relId) {
        return first("ops", x -> i(x, "userId") == userId && i(x, "type") == type && i(x, "relationType") == relType && str(x, "relationId").equals(relId));
    }

    static int opCount(int type, int relType, String relId) {
        return where("ops", x -> i(x, "type") == type && i(x, "relationType") == relType && str(x, "relationId").equals(relId)).size();
    }

    static JsonObject expertView(JsonObject e) {
        JsonObject v = pick(e, "expertId", "userId", "expertName", "avatar", "gender", "introduction", "commentRatio",
                "countServiceHours", "countServicePeople", "workingTime", "dictTypes", "expertCertificateList", "expertConfig", "realTimeState");
        v.addProperty("inService", i(e, "serviceState"));
        v.addProperty("serviceState", i(e, "serviceState"));
        return v;
    }

    static JsonObject gaugeView(JsonObject g) {
        JsonObject v = pick(g, "gaugeId", "gaugeName", "introduction", "backgroundSrc", "presentPrice");
        String id = str(g, "gaugeId");
        v.addProperty("testedPersonCount", i(g, "testedPersonCount") + where("testRels", x -> str(x, "gaugeId").equals(id) && !str(x, "analysisId").isEmpty()).size());
        return v;
    }

    static JsonObject lessonView(JsonObject l) {
        JsonObject v = pick(l, "lessonId", "title", "author", "introduction", "coverFileUrl", "price", "discountPrice", "playCount");
        v.add("lessonName", l.get("title"));
        v.add("backgroundSrc", l.get("coverFileUrl"));
        v.add("countView", l.get("playCount"));
        v.add("presentPrice", l.get("discountPrice"));
        v.addProperty("countPraise", opCount(1, 2, str(l, "lessonId")));
        return v;
    }

    static JsonArray lessonTags(JsonObject l) {
        List<JsonObject> tags = new ArrayList<>();
        for (String s : strs(l, "labels")) tags.add(o("dictItemLabel", s));
        return arr(tags);
    }

    static JsonObject articleView(JsonObject a) {
        JsonObject v = pick(a, "articleId", "title", "author", "backgroundSrc", "labels", "createTime");
        int praise = i(a, "praiseCount") + opCount(1, 3, str(a, "articleId"));
        v.addProperty("praiseCount", praise);
        v.addProperty("countPraise", praise);
        return v;
    }

    static JsonObject questionView(JsonObject q) {
        JsonObject v = pick(q, "questionId", "userId", "question", "description", "labels", "createTime", "anonymous");
        JsonObject asker = find("users", str(q, "userId"));
        boolean anon = i(q, "anonymous") == 1;
        v.addProperty("descriptionStr", str(q, "description"));
        v.addProperty("userName", anon ? "匿名用户" : name(asker));
        v.addProperty("avatar", anon ? "" : str(asker, "avatar"));
        v.addProperty("answerCount", where("answers", x -> str(x, "questionId").equals(str(q, "questionId"))).size());
        v.addProperty("followCount", opCount(4, 4, str(q, "questionId")));
        return v;
    }

    /** The person centre's Q&A: the user's own questions and those the user follows. */
    static List<JsonObject> myQuestions(int me) {
        return where("questions", q -> i(q, "userId") == me || op(me, 4, 4, str(q, "questionId")) != null);
    }

    static boolean has(String text, String kw) { return text != null && text.contains(kw); }

    // ---- tests (gauges) ----
    static JsonArray subjects(JsonObject g) { return g.getAsJsonArray("subjects"); }

    /** The StartTestBean data for a test relation: the current subject, or the result once all are answered. */
    static JsonObject testView(JsonObject rel) {
        JsonObject g = get("gauges", str(rel, "gaugeId"), "量表");
        JsonArray subs = subjects(g);
        int cur = Math.min(i(rel, "cur"), subs.size() - 1);
        boolean over = !str(rel, "analysisId").isEmpty();
        JsonObject v = o("gaugeId", str(g, "gaugeId"), "currentGaugeId", str(g, "gaugeId"), "gaugeName", str(g, "gaugeName"),
                "currentGaugeName", str(g, "gaugeName"), "instruction", str(g, "instruction"), "backgroundSrc", str(g, "backgroundSrc"),
                "relationId", i(rel, "relationId"), "sysUserRelationId", str(rel, "sysUserRelationId"),
                "grantHistoryId", i(rel, "historyId") > 0 ? str(rel, "historyId") : "",
                "totalSubjectCount", subs.size(), "currentSubjectSortNo", String.valueOf(cur + 1),
                "currentIsFirst", cur == 0 ? 1 : 0, "currentIsFinal", cur == subs.size() - 1 ? 1 : 0, "currentIsOver", over ? 1 : 0,
                "needAuth", i(g, "needAuth") == 1 && !rel.has("allowAuth") ? 1 : 0);
        if (over) {
            v.add("analysis", o("analysisId", str(rel, "analysisId"), "gaugeId", str(g, "gaugeId"), "gaugeName", str(g, "gaugeName"),
                    "score", i(rel, "score"), "ratingName", str(rel, "ratingName"), "conclusion", str(rel, "conclusion"),
                    "suggest", str(rel, "suggest"), "reportShowType", "true", "allowAuth", str(rel, "allowAuth"),
                    "createTime", str(rel, "updateTime"), "recommendExperts", new JsonArray()));
            return v;
        }
        JsonObject s = subs.get(cur).getAsJsonObject();
        JsonObject answered = rel.has("answers") ? rel.getAsJsonObject("answers") : new JsonObject();
        List<String> chosen = new ArrayList<>();
        if (answered.has(str(s, "subjectId"))) for (JsonElement e : answered.getAsJsonArray(str(s, "subjectId"))) chosen.add(str(e.getAsJsonObject(), "optionId"));
        List<JsonObject> opts = new ArrayList<>();
        int n = 0;
        for (JsonElement e : s.getAsJsonArray("options")) {
            JsonObject op = e.getAsJsonObject();
            opts.add(o("optionId", str(op, "optionId"), "optionName", str(op, "optionName"), "sortNo", String.valueOf(++n),
                    "allowInput", i(op, "allowInput"), "checked", chosen.contains(str(op, "optionId")) ? 1 : 0));
        }
        JsonObject cs = pick(s, "subjectId", "subjectName", "subjectPicSrc", "subjectType");
        cs.addProperty("sortNo", String.valueOf(cur + 1));
        cs.add("options", arr(opts));
        v.add("currentSubject", cs);
        return v;
    }

    static JsonObject myTestRel(JsonObject u, Object relationId) {
        JsonObject rel = find("testRels", relationId);
        if (rel == null || i(rel, "userId") != uid(u) && !myStudents(uid(u)).contains(find("students", str(rel, "studentId"))))
            throw new Fail("测评记录不存在");
        return rel;
    }

    static int subjectIndex(JsonObject g, String subjectId) {
        JsonArray subs = subjects(g);
        for (int k = 0; k < subs.size(); k++) if (str(subs.get(k).getAsJsonObject(), "subjectId").equals(subjectId)) return k;
        throw new Fail("题目不存在");
    }

    /** Scores the stored answers and files the result under the level the score reaches. */
    static void finishTest(JsonObject rel, JsonObject g) {
        int score = 0;
        JsonObject answers = rel.getAsJsonObject("answers");
        for (JsonElement se : subjects(g)) {
            JsonObject s = se.getAsJsonObject();
            if (!answers.has(str(s, "subjectId"))) throw new Fail("还有题目未作答");
            for (JsonElement a : answers.getAsJsonArray(str(s, "subjectId")))
                for (JsonElement op : s.getAsJsonArray("options"))
                    if (str(op.getAsJsonObject(), "optionId").equals(str(a.getAsJsonObject(), "optionId"))) score += i(op.getAsJsonObject(), "score");
        }
        JsonObject level = null;
        for (JsonElement l : g.getAsJsonArray("levels")) if (score >= i(l.getAsJsonObject(), "min")) level = l.getAsJsonObject();
        rel.addProperty("score", score);
        rel.addProperty("ratingName", str(level, "name"));
        rel.addProperty("conclusion", "总分" + score + "分，" + str(level, "conclusion"));
        rel.addProperty("suggest", str(level, "suggest"));
        rel.addProperty("analysisId", str(rel, "relationId"));
    }

    static JsonObject testRow(JsonObject rel) {
        JsonObject g = find("gauges", str(rel, "gaugeId"));
        JsonObject v = gaugeView(g);
        JsonObject member = find("relations", str(rel, "sysUserRelationId")), student = find("students", str(rel, "studentId"));
        v.addProperty("relationId", str(rel, "relationId"));
        v.addProperty("grantHistoryId", i(rel, "historyId") > 0 ? str(rel, "historyId") : "");
        v.addProperty("updateTime", str(rel, "updateTime"));
        v.addProperty("sysUserRelationName", str(member, "fullName"));
        v.addProperty("gaugeStudentName", str(student, "studentName"));
        v.addProperty("studentName", str(student, "studentName"));
        v.addProperty("gaugeUserName", name(find("users", str(rel, "userId"))));
        v.addProperty("gaugeUserId", i(rel, "userId"));
        v.addProperty("analysisId", str(rel, "analysisId"));
        v.addProperty("commented", i(rel, "commented"));
        v.addProperty("orderNo", str(rel, "orderNo"));
        return v;
    }

    /** Students the user looks after: as the student's own account or as a bound family member. */
    static List<JsonObject> myStudents(int userId) {
        return where("students", s -> i(s, "userId") == userId || first("relations", r -> i(r, "userId") == userId
                && i(r, "state") == 1 && str(r, "studentId").equals(str(s, "studentId"))) != null);
    }

    static JsonObject gradeTest(JsonObject grant, JsonObject student, int userId) {
        JsonObject rel = first("testRels", x -> str(x, "historyId").equals(str(grant, "historyId")) && str(x, "studentId").equals(str(student, "studentId")));
        if (rel == null && userId > 0) rel = insert("testRels", o("gaugeId", grant.get("gaugeId"), "userId", userId, "historyId", grant.get("historyId"),
                "studentId", student.get("studentId"), "sysUserRelationId", "", "orderNo", "", "cur", 0, "answers", new JsonObject(),
                "analysisId", "", "commented", 0, "createTime", fmt(now()), "updateTime", fmt(now())));
        return rel;
    }

    // ---- lessons ----
    static boolean paid(int userId, int orderType, String productNo, String orderNo) {
        return first("orders", x -> i(x, "userId") == userId && i(x, "orderType") == orderType && i(x, "state") == 1
                && str(x, "productNo").equals(productNo) && (orderNo == null || str(x, "orderNo").equals(orderNo))) != null;
    }

    static boolean needBuy(JsonObject l, int userId) {
        return d(l, "discountPrice") > 0 && !paid(userId, 2, str(l, "lessonId"), null);
    }

    static JsonObject study(int userId, String lessonId, String periodId) {
        return first("studies", x -> i(x, "userId") == userId && str(x, "lessonId").equals(lessonId) && str(x, "periodId").equals(periodId));
    }

    // ---- consults ----
    static LocalDateTime end(JsonObject c) {
        return time(str(c, !str(c, "delayEndTime").isEmpty() ? "delayEndTime" : "endTime"));
    }

    /** 0 waiting, 1 cancelled, 2 in progress, 4 ended, 5 completed; stored 1/4/5 win over the clock. */
    static int state(JsonObject c) {
        int s = i(c, "state");
        if (s == 1 || s == 4 || s == 5) return s;
        LocalDateTime now = now();
        return now.isBefore(time(str(c, "beginTime"))) ? 0 : now.isBefore(end(c)) ? 2 : 4;
    }

    static String countDown(JsonObject c) {
        Duration d = Duration.between(now(), time(str(c, "beginTime")));
        if (d.isNegative()) return "";
        return "距开始还有" + (d.toDays() > 0 ? d.toDays() + "天" : "") + d.toHoursPart() + "小时" + d.toMinutesPart() + "分";
    }

    static JsonObject consultView(JsonObject c) {
        JsonObject e = find("experts", str(c, "expertId")), u = find("users", str(c, "userId"));
        int st = state(c);
        boolean ended = st == 4 || st == 5;
        JsonObject v = pick(c, "consultId", "orderNo", "type", "price", "beginTime", "endTime", "delayEndTime", "cancelTime", "userId", "expertId");
        v.add("expertUserId", e.get("userId"));
        v.addProperty("typeName", CONSULT_TYPES[i(c, "type")]);
        v.addProperty("state", st);
        v.addProperty("stateName", CONSULT_STATES[st]);
        v.addProperty("countDown", st == 0 ? countDown(c) : "");
        v.addProperty("expertName", str(e, "expertName"));
        v.addProperty("expertAvatar", str(e, "avatar"));
        v.addProperty("userName", name(u));
        v.addProperty("userAvatar", str(u, "avatar"));
        v.addProperty("totalAmount", d(c, "price"));
        v.addProperty("serviceMinutes", String.valueOf(minutes(c)));
        v.addProperty("enableCancel", st == 0 ? 1 : 0);
        v.addProperty("enableModifyTime", st == 0 && Duration.between(now(), time(str(c, "beginTime"))).toHours() >= 24 ? 1 : 0);
        v.addProperty("enableComment", ended && i(c, "commented") == 0 ? 1 : 0);
        v.addProperty("enableComplaint", ended && i(c, "complained") == 0 ? 1 : 0);
        v.addProperty("toRecordType", i(c, "toRecordType"));
        return v;
    }

    static long minutes(JsonObject c) {
        int st = state(c);
        if (st != 2 && st != 4 && st != 5) return 0;
        LocalDateTime to = st == 2 ? now() : end(c);
        return Math.max(0, Duration.between(time(str(c, "beginTime")), to).toMinutes());
    }

    /** The latest live (or next waiting) consult between two users, whichever of them is the counsellor. */
    static JsonObject consultBetween(int a, int b) {
        JsonObject best = null;
        for (JsonObject c : t("consults")) {
            int eu = i(find("experts", str(c, "expertId")), "userId"), cu = i(c, "userId"), st = state(c);
            if (((eu == a && cu == b) || (eu == b && cu == a)) && (st == 0 || st == 2)
                    && (best == null || state(best) != 2 && (st == 2 || time(str(c, "beginTime")).isBefore(time(str(best, "beginTime")))))) best = c;
        }
        if (best == null) throw new Fail("没有进行中的咨询");
        return best;
    }

    /** Cancellation terms: full refund 24 h ahead, half 2 h ahead, none later. */
    static int refundRatio(JsonObject c) {
        long h = Duration.between(now(), time(str(c, "beginTime"))).toMinutes();
        return h >= 24 * 60 ? 100 : h >= 120 ? 50 : 0;
    }

    static List<JsonObject> group(List<JsonObject> consults, String key) {
        Map<String, List<JsonObject>> m = new LinkedHashMap<>();
        consults.sort(Comparator.comparing((JsonObject c) -> str(c, "beginTime")).reversed());
        for (JsonObject c : consults) m.computeIfAbsent(str(c, key), k -> new ArrayList<>()).add(c);
        List<JsonObject> rows = new ArrayList<>();
        for (List<JsonObject> l : m.values()) {
            long mins = 0;
            String last = "";
            for (JsonObject c : l) {
                mins += minutes(c);
                if (state(c) >= 4 && str(c, "endTime").compareTo(last) > 0) last = str(c, "endTime");
            }
            JsonObject v = consultView(l.get(0));
            v.addProperty("serviceCount", String.valueOf(l.size()));
            v.addProperty("serviceMinutes", String.valueOf(mins));
            v.addProperty("lastEndTime", last);
            rows.add(v);
        }
        return rows;
    }

    // ---- orders ----
    static List<JsonObject> orders(int userId) {
        for (JsonObject x : t("orders"))
            if (i(x, "state") == 0 && time(str(x, "createTime")).plusMinutes(30).isBefore(now())) x.addProperty("state", 3);
        return where("orders", x -> i(x, "userId") == userId && i(x, "deleted") == 0);
    }

    static JsonObject myOrder(JsonObject u, String orderNo) {
        JsonObject x = first("orders", y -> str(y, "orderNo").equals(orderNo));
        if (x == null || i(x, "userId") != uid(u)) throw new Fail("订单不存在");
        orders(uid(u));
        return x;
    }

    static JsonObject orderView(JsonObject x) {
        JsonObject v = pick(x, "orderId", "orderNo", "orderType", "orderAmount", "productAmount", "discountAmount",
                "productCount", "payType", "state", "createTime", "payTime", "remarks");
        v.addProperty("userName", name(find("users", str(x, "userId"))));
        JsonObject detail = pick(x, "productNo", "productName", "productModelDesc", "picture", "unitPrice", "productCount", "beginTime");
        detail.add("detailId", x.get("orderId"));
        v.add("orderDetail", arr(List.of(detail)));
        return v;
    }

    /** Test-only: what a payment notice would do — the order becomes paid and its product is granted. */
    static JsonObject markPaid(String orderNo) {
        JsonObject x = first("orders", y -> str(y, "orderNo").equals(orderNo));
        if (x == null) throw new Fail("订单不存在");
        if (i(x, "state") != 0) throw new Fail("订单不是待支付状态");
        x.addProperty("state", 1);
        x.addProperty("payType", 1);
        x.addProperty("payTime", fmt(now()));
        int type = i(x, "orderType");
        if (type == 3) {
            JsonObject e = get("experts", str(x, "productNo"), "咨询师");
            LocalDateTime begin = x.has("beginTime") ? time(str(x, "beginTime")) : now().plusDays(1);
            insert("consults", o("orderNo", orderNo, "expertId", e.get("expertId"), "userId", x.get("userId"), "userRelationId", "",
                    "type", x.has("consultType") ? x.get("consultType") : json(2), "price", x.get("orderAmount"),
                    "beginTime", fmt(begin), "endTime", fmt(begin.plusMinutes(50)), "state", 0));
        } else if (type == 6) {
            JsonObject c = get("consults", str(x, "productNo"), "咨询");
            c.addProperty("delayEndTime", fmt(time(str(c, "endTime")).plusMinutes(Math.max(1, i(x, "productCount")))));
        }
        if (type == 3 || type == 6) {
            JsonObject c = type == 3 ? first("consults", y -> str(y, "orderNo").equals(orderNo)) : find("consults", str(x, "productNo"));
            JsonObject e = find("experts", str(c, "expertId"));
            insert("incomes", o("userId", e.get("userId"), "consultId", c.get("consultId"), "orderNo", orderNo, "type", c.get("type"),
                    "typeName", CONSULT_TYPES[i(c, "type")], "userName", name(find("users", str(x, "userId"))),
                    "incomeAmount", d(x, "orderAmount"), "payTime", fmt(now())));
        }
        return x;
    }

    static void message(int userId, int type, String title, String content, String link) {
        insert("messages", o("userId", userId, "messageType", type, "title", title, "content", content, "link", link,
                "relationId", "", "state", 0, "createTime", fmt(now())));
    }

    static JsonObject page(Req r, List<?> rows) { return Main.page(r, rows, 10); }

    static void register() {
        // ---- A. auth, captcha, SMS ----
        post0("/auth/token/slider/image/4/guardian", r -> captcha(checkPhone(r)));
        post0("/auth/token/slider/vali/4/guardian", r -> {
            String phone = checkPhone(r);
            double dist;
            try { dist = Double.parseDouble(r.need("code")); } catch (NumberFormatException e) { throw new Fail(1, "滑块验证失败，请重试"); }
            checkSlideAndSendSms(phone, dist);
            return null;
        });
        post("/admin/wechat/user/binding", r -> {
            String phone = checkPhone(r), code = r.need("validCode");
            if (!smsValid(phone, code)) throw new Fail("验证码错误或已过期");
            JsonObject u = r.i("userId", 0) > 0 ? find("users", r.str("userId")) : null;
            JsonObject owner = first("users", x -> str(x, "phone").equals(phone) && i(x, "state") != 9);
            if (u != null && owner != null && owner != u) throw new Fail("该手机号已绑定其他账号");
            if (u == null) u = userByPhone(phone);
            u.addProperty("phone", phone);
            return o("userId", uid(u), "phone", phone, "validCode", code);
        });
        route("POST", "/auth/oauth/token", 0, r -> {
            String basic = "Basic " + Base64.getEncoder().encodeToString("app:app".getBytes(StandardCharsets.UTF_8));
            if (!basic.equals(r.header("Authorization"))) throw new Fail(401, "客户端认证失败");
            if (!"user_phone".equals(r.str("grant_type"))) throw new Fail(1, "不支持的授权类型");
            String phone = checkPhone(r), code = r.need("code");
            if (!smsValid(phone, code)) throw new Fail(1, "验证码错误或已过期");
            sms.remove(phone);
            JsonObject u = userByPhone(phone);
            String token = token();
            tokens.put(token, new Object[]{uid(u), System.currentTimeMillis() + 10 * 3600_000L});
            return o("access_token", token, "refresh_token", token(), "token_type", "bearer", "expires_in", 36000, "scope", "server",
                    "user_id", uid(u), "username", str(u, "username"), "phone", phone, "school_id", str(u, "schoolId"),
                    "nickname", str(u, "nickname"), "avatar", str(u, "avatar"), "roleIds", u.get("roleIds"));
        });
        routes.get("POST /auth/oauth/token").flat = true;
        route("DELETE", "/auth/token/logout", 0, r -> {
            String auth = String.valueOf(r.header("Authorization"));
            if (tokens.remove(auth.replaceFirst("^Bearer ", "").trim()) == null) throw new Fail(401, "登录已失效");
            return null;
        });
        post("/admin/user/logout", r -> {
            me(r).addProperty("state", 9);
            return null;
        });

        // ---- B. user, family, schools, classes ----
        post("/admin/user/detail", r -> {
            JsonObject u = me(r);
            if (r.has("id")) u = get("users", r.str("id"), "用户");
            JsonObject v = pick(u, "userId", "phone", "avatar", "username", "nickname", "fullName", "height", "weight",
                    "introduction", "address", "birthday", "gender", "schoolId", "userLikeTags");
            v.addProperty("schoolName", str(find("schools", str(u, "schoolId")), "schoolName"));
            if (!v.has("userLikeTags")) v.add("userLikeTags", new JsonArray());
            return v;
        });
        post("/admin/user/modify/personal", r -> {
            JsonObject u = me(r);
            for (String k : new String[]{"address", "birthday", "height", "introduction", "nickname", "weight", "gender"})
                if (r.p.has(k)) u.addProperty(k, r.str(k).trim());
            if (r.has("avatar")) u.addProperty("avatar", r.str("avatar"));
            if (r.has("fullName")) u.addProperty("fullName", r.str("fullName").trim());
            if (r.p.has("userLikeTagList") && r.p.get("userLikeTagList").isJsonArray()) u.add("userLikeTags", r.p.get("userLikeTagList"));
            return null;
        });
        post("/admin/user/modify/area", r -> {
            JsonObject u = me(r);
            u.addProperty("longitude", r.need("longitude"));
            u.addProperty("latitude", r.need("latitude"));
            return null;
        });
        post0("/file/upload/image", r -> {
            me(r);
            if (r.file == null || r.file.length == 0) throw new Fail("请选择图片");
            String ext = r.fileName != null && r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')).toLowerCase() : ".jpg";
            String name = "u" + (files.size() + 1) + "-" + Math.abs(hmac(String.valueOf(System.nanoTime())).hashCode()) + ext;
            files.put(name, r.file);
            return o("fileUrl", imageUrl(name), "fileName", name, "size", r.file.length, "ossId", files.size(), "errorMsg", "");
        });
        post("/admin/user/new/relation/list", r -> {
            int me = uid(me(r));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : where("relations", x -> i(x, "userId") == me && i(x, "state") == 1))
                rows.add(pick(x, "relationId", "fullName", "avatar", "dictItemValue", "studentId"));
            return page(r, rows);
        });
        post("/admin/user/new/relation/modify", r -> {
            JsonObject u = me(r);
            String value = r.need("dictItemValue");
            int studentId = r.i("studentId", 0);
            JsonObject rel = o("userId", uid(u), "dictType", "student_relation_type", "dictItemValue", value,
                    "avatar", r.str("avatar"), "fullName", r.need("fullName"), "gender", r.str("gender"), "age", r.str("age"),
                    "phone", r.str("phone"), "studentId", studentId, "relationUserId", 0, "state", 1, "createTime", fmt(now()));
            if (studentId > 0) get("students", studentId, "学生");
            JsonObject other = studentId > 0 || r.str("phone").isEmpty() ? null : first("users", x -> str(x, "phone").equals(r.str("phone")) && i(x, "state") != 9);
            if (other != null && uid(other) == uid(u)) throw new Fail("不能绑定自己");
            if (other != null) { rel.addProperty("relationUserId", uid(other)); rel.addProperty("state", 0); }
            insert("relations", rel);
            if (other == null) return o("tip", "添加成功");
            message(uid(other), 0, "家庭成员绑定申请", name(u) + "申请将您添加为家庭成员（" + dictLabel("student_relation_type", value) + "）",
                    GSON.toJson(o("type", 9, "param", str(rel, "relationId"))));
            return o("tip", "已向对方发送绑定申请，等待对方同意");
        });
        post("/admin/user/new/relation/state/modify", r -> {
            int me = uid(me(r)), st = r.needInt("state");
            JsonObject x = get("relations", r.need("id"), "绑定关系");
            if (st == 2 && i(x, "userId") == me && i(x, "state") == 1) x.addProperty("state", 2);
            else if ((st == 0 || st == 1) && i(x, "relationUserId") == me && i(x, "state") == 0) x.addProperty("state", st == 1 ? 1 : 3);
            else throw new Fail("当前状态不可操作");
            return null;
        });
        post("/admin/user/new/relation/detail", r -> {
            int me = uid(me(r));
            JsonObject x = get("relations", r.need("relationId"), "绑定关系");
            if (i(x, "userId") != me && i(x, "relationUserId") != me) throw new Fail("绑定关系不存在");
            JsonObject v = x.deepCopy(), owner = find("users", str(x, "userId")), s = find("students", str(x, "studentId"));
            v.addProperty("dictItemLabel", dictLabel("student_relation_type", str(x, "dictItemValue")));
            v.addProperty("userFullName", name(owner));
            v.addProperty("userAvatar", str(owner, "avatar"));
            v.addProperty("userGender", str(owner, "gender"));
            v.addProperty("userAge", str(owner, "age"));
            v.addProperty("userPhone", str(owner, "phone"));
            if (s != null) {
                JsonObject c = find("classes", str(s, "classId"));
                v.addProperty("studyNo", str(s, "studyNo"));
                v.addProperty("fullName", str(s, "studentName"));
                v.add("classId", c.get("classId"));
                v.add("className", c.get("className"));
                v.add("gradeId", c.get("gradeId"));
                v.add("gradeName", c.get("gradeName"));
                v.add("schoolId", c.get("schoolId"));
                v.addProperty("schoolName", str(find("schools", str(c, "schoolId")), "schoolName"));
            }
            return v;
        });
        route("GET", "/admin/dict/type/*", 0, r -> {
            List<JsonObject> l = new ArrayList<>();
            boolean sys = r.str("systemDefault").equals("1");
            for (JsonObject e : dict(r.rest)) if (!sys || str(e, "systemDefault").equals("1")) l.add(dictItem(r.rest, e, l.size()));
            return l;
        });
        route("GET", "/admin/school/list/4/keyword", 0, r -> {
            String kw = r.str("keyword").trim();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : where("schools", s -> !kw.isEmpty() && has(str(s, "schoolName"), kw))) l.add(pick(s, "schoolId", "schoolName"));
            return l;
        });
        route("GET", "/admin/sysclasses/classList/4/school", 0, r -> {
            get("schools", r.need("schoolId"), "学校");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : where("classes", c -> str(c, "schoolId").equals(r.str("schoolId")))) {
                JsonObject v = pick(c, "classId", "className", "gradeId", "gradeName");
                v.addProperty("classPersonCount", where("students", s -> str(s, "classId").equals(str(c, "classId"))).size());
                l.add(v);
            }
            return o("classes", arr(l));
        });
        post("/admin/student/detail4StudyNo", r -> {
            String no = r.need("studyNo").trim();
            int school = r.i("schoolId", 0), cls = r.i("classId", 0);
            JsonObject s = first("students", x -> str(x, "studyNo").equals(no) && i(x, "schoolId") == school && (cls == 0 || i(x, "classId") == cls));
            return s == null ? null : pick(s, "studentId", "studentName", "gender", "phone", "userId");
        });
        post("/admin/student/binding", r -> {
            JsonObject u = me(r), s = get("students", r.need("studentId"), "学生");
            if (first("relations", x -> i(x, "userId") == uid(u) && str(x, "studentId").equals(str(s, "studentId")) && i(x, "state") == 1) != null)
                throw new Fail("已绑定该学生");
            insert("relations", o("userId", uid(u), "studentId", s.get("studentId"), "fullName", str(s, "studentName"), "gender", str(s, "gender"),
                    "dictType", "student_relation_type", "dictItemValue", r.need("relationDictId"), "avatar", "", "relationUserId", 0,
                    "state", 1, "createTime", fmt(now())));
            return null;
        });
        post("/admin/student/4/guardian/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : myStudents(uid(me(r)))) {
                JsonObject v = s.deepCopy();
                v.add("gradeId", find("classes", str(s, "classId")).get("gradeId"));
                l.add(v);
            }
            return page(r, l);
        });
        route("GET", "/admin/sysclasses/classList", 0, r -> {
            JsonObject u = me(r);
            String school = r.has("schoolId") ? r.str("schoolId") : str(u, "schoolId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : where("classes", c -> str(c, "schoolId").equals(school) && i(c, "teacherUserId") == uid(u))) {
                JsonObject v = pick(c, "classId", "className", "gradeId", "gradeName", "schoolId");
                v.addProperty("classPersonCount", where("students", s -> str(s, "classId").equals(str(c, "classId"))).size());
                v.addProperty("userName", name(find("users", str(c, "teacherUserId"))));
                l.add(v);
            }
            JsonObject pg = Main.page(r, l, 10);
            pg.add("classes", pg.remove("results"));
            return pg;
        });
        route("GET", "/admin/sysclasses/classDetail/*", 0, r -> {
            me(r);
            JsonObject c = get("classes", r.rest, "班级"), v = pick(c, "classId", "className", "gradeId", "gradeName", "schoolId");
            v.add("teacherId", c.get("teacherUserId"));
            v.addProperty("teacherName", name(find("users", str(c, "teacherUserId"))));
            v.add("students", arr(where("students", s -> str(s, "classId").equals(str(c, "classId")))));
            return v;
        });
        post("/gauge/evaluation/gauge/class/4/teacher", r -> {
            me(r);
            JsonObject c = get("classes", r.need("classId"), "班级");
            int count = where("students", s -> str(s, "classId").equals(str(c, "classId"))).size();
            Map<String, List<JsonObject>> byDate = new LinkedHashMap<>();
            for (JsonObject g : where("grants", g -> str(g, "classId").equals(str(c, "classId")))) {
                int done = where("testRels", x -> str(x, "historyId").equals(str(g, "historyId")) && !str(x, "analysisId").isEmpty()).size();
                byDate.computeIfAbsent(str(g, "giveDate").substring(0, 10), k -> new ArrayList<>()).add(o("gaugeId", g.get("gaugeId"),
                        "gaugeName", str(find("gauges", str(g, "gaugeId")), "gaugeName"), "historyId", g.get("historyId"),
                        "evaluationCount", done, "noEvaluationCount", count - done));
            }
            List<JsonObject> ev = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : byDate.entrySet()) ev.add(o("giveDate", e.getKey(), "details", arr(e.getValue())));
            return o("classId", c.get("classId"), "className", c.get("className"), "gradeName", c.get("gradeName"), "studentCount", count,
                    "teacherName", name(find("users", str(c, "teacherUserId"))), "evaluations", arr(ev));
        });
        post("/gauge/evaluation/gauge/class/4/detail", r -> {
            me(r);
            JsonObject c = get("classes", r.need("classId"), "班级"), g = get("grants", r.need("historyId"), "测评任务");
            List<JsonObject> ev = new ArrayList<>();
            for (JsonObject s : where("students", s -> str(s, "classId").equals(str(c, "classId")))) {
                JsonObject rel = gradeTest(g, s, 0);
                boolean done = rel != null && !str(rel, "analysisId").isEmpty();
                ev.add(o("studentId", s.get("studentId"), "studentName", str(s, "studentName"), "sortNo", ev.size() + 1,
                        "state", done ? 1 : 0, "relationId", done ? str(rel, "relationId") : null));
            }
            return o("gaugeId", g.get("gaugeId"), "gaugeName", str(find("gauges", str(g, "gaugeId")), "gaugeName"), "className", c.get("className"),
                    "gradeName", c.get("gradeName"), "teacherName", name(find("users", str(c, "teacherUserId"))), "studentCount", ev.size(),
                    "evaluations", arr(ev));
        });

        // ---- C. home pages, ads, articles, search, operations, Q&A ----
        post("/cms/cms/mainPage/index", r -> {
            List<JsonObject> gauges = new ArrayList<>(), lessons = new ArrayList<>(), experts = new ArrayList<>(), qa = new ArrayList<>(), arts = new ArrayList<>();
            for (JsonObject g : t("gauges")) gauges.add(gaugeView(g));
            for (JsonObject l : t("lessons")) lessons.add(lessonView(l));
            for (JsonObject e : t("experts")) experts.add(expertView(e));
            for (JsonObject q : t("questions")) qa.add(questionView(q));
            for (JsonObject a : t("articles")) arts.add(articleView(a));
            return o("slogans", db.get("slogans"), "banners", banners("home"), "gaugeTypes", typeIcons("gauge_type"),
                    "gauges", arr(gauges.subList(0, Math.min(4, gauges.size()))), "lessons", arr(lessons.subList(0, Math.min(4, lessons.size()))),
                    "experts", arr(experts.subList(0, Math.min(4, experts.size()))), "questionAndAnswers", arr(qa.subList(0, Math.min(3, qa.size()))),
                    "articles", arr(arts.subList(0, Math.min(4, arts.size()))));
        });
        post("/cms/cms/mainPage/gauge/index", r -> {
            Map<String, List<JsonObject>> cats = new LinkedHashMap<>();
            for (JsonObject g : t("gauges")) for (String c : strs(g, "categories")) cats.computeIfAbsent(c, k -> new ArrayList<>()).add(gaugeView(g));
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : cats.entrySet())
                l.add(o("categoryId", l.size() + 1, "categoryName", e.getKey(), "categoryVariable", "gauge_" + (l.size() + 1), "data", arr(e.getValue())));
            return o("banners", banners("test"), "gaugeTypes", typeIcons("gauge_type"), "categories", arr(l));
        });
        post("/cms/cms/mainPage/lesson/index", r -> {
            Map<String, List<JsonObject>> cats = new LinkedHashMap<>();
            for (JsonObject x : t("lessons")) for (String c : strs(x, "categories")) cats.computeIfAbsent(c, k -> new ArrayList<>()).add(lessonView(x));
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : cats.entrySet()) l.add(o("categoryId", l.size() + 1, "categoryName", e.getKey(), "data", arr(e.getValue())));
            return o("banners", banners("lesson"), "lessonTypes", typeIcons("lesson_type"), "categories", arr(l));
        });
        post("/cms/cms/mainPage/consult/index", r -> {
            List<JsonObject> best = new ArrayList<>(), now = new ArrayList<>(), say = new ArrayList<>(), arts = new ArrayList<>();
            for (JsonObject e : t("experts")) {
                best.add(expertView(e));
                if (i(e, "realTimeState") == 1 && i(e, "serviceState") == 1) now.add(expertView(e));
            }
            best.sort(Comparator.comparingDouble((JsonObject e) -> -d(e, "commentRatio")));
            for (JsonObject x : t("lessons")) if (strs(x, "categories").contains("专家说")) say.add(lessonView(x));
            for (JsonObject a : t("articles")) arts.add(articleView(a));
            return o("banners", banners("consult"), "consultTypes", typeIcons("consult_expert_in"), "bestExperts", arr(best.subList(0, Math.min(4, best.size()))),
                    "expertSay", arr(say), "immediateConsultation", arr(now), "userFeedback", new JsonArray(), "expertReadingGuide", arr(arts.subList(0, Math.min(4, arts.size()))));
        });
        post("/cms/cms/advert/list", r -> {
            int type = r.i("adType", 1), scope = r.i("scope", 0), valid = r.i("isValid", 1);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : where("adverts", a -> i(a, "adType") == type && i(a, "isValid") == valid && (i(a, "scope") == 0 || i(a, "scope") == scope)))
                l.add(pick(a, "advertId", "title", "content", "linkType", "link", "adType", "scope", "clickCount", "duration"));
            return Main.page(r, l, 10);
        });
        post("/cms/cms/advert/click", r -> {
            JsonObject a = get("adverts", r.need("id"), "广告");
            a.addProperty("clickCount", i(a, "clickCount") + 1);
            return null;
        });
        post("/cms/cms/article/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : t("articles")) l.add(articleView(a));
            return page(r, l);
        });
        post("/cms/cms/search/list", r -> {
            int type = r.i("type", 0);
            String kw = r.str("keyword").trim();
            if (kw.isEmpty()) throw new Fail("请输入搜索内容");
            JsonObject v = new JsonObject();
            List<JsonObject> l;
            if (type == 0 || type == 1) {
                l = new ArrayList<>();
                for (JsonObject g : where("gauges", g -> has(str(g, "gaugeName"), kw) || has(str(g, "introduction"), kw))) l.add(gaugeView(g));
                v.add("gauges", arr(l));
            }
            if (type == 0 || type == 2) {
                l = new ArrayList<>();
                for (JsonObject x : where("lessons", x -> has(str(x, "title"), kw) || has(str(x, "introduction"), kw) || has(str(x, "author"), kw))) l.add(lessonView(x));
                v.add("lessons", arr(l));
            }
            if (type == 0 || type == 3) {
                l = new ArrayList<>();
                for (JsonObject a : where("articles", a -> has(str(a, "title"), kw) || has(str(a, "author"), kw) || has(str(a, "content"), kw))) l.add(articleView(a));
                v.add("articles", arr(l));
            }
            if (type == 0 || type == 4) {
                l = new ArrayList<>();
                for (JsonObject q : where("questions", q -> has(str(q, "question"), kw) || has(str(q, "description"), kw)
                        || first("answers", a -> str(a, "questionId").equals(str(q, "questionId")) && has(str(a, "answerContent"), kw)) != null)) l.add(questionView(q));
                v.add("questionAndAnswers", arr(l));
            }
            if (type == 0 || type == 5) {
                l = new ArrayList<>();
                for (JsonObject e : where("experts", e -> has(str(e, "expertName"), kw) || has(str(e, "introduction"), kw) || strs(e, "dictTypes").contains(kw))) l.add(expertView(e));
                v.add("experts", arr(l));
            }
            return v;
        });
        post("/cms/cms/operation/modify", r -> {
            JsonObject u = me(r);
            int type = r.needInt("type"), relType = r.needInt("relationType"), value = r.needInt("value");
            String relId = r.need("relationId");
            String table = relType == 2 ? "lessons" : relType == 3 ? "articles" : relType == 4 ? "questions" : relType == 5 ? "experts" : relType == 6 ? "answers" : null;
            if (table == null || (type != 1 && type != 2 && type != 4)) throw new Fail("参数错误：type");
            get(table, relId, "内容");
            JsonObject x = op(uid(u), type, relType, relId);
            if (value == 1 && x == null) insert("ops", o("userId", uid(u), "type", type, "relationType", relType, "relationId", relId, "createTime", fmt(now())));
            if (value == 0 && x != null) db.getAsJsonArray("ops").remove(x);
            return null;
        });
        post("/cms/cms/operation/list", r -> {
            int me = uid(me(r)), type = r.needInt("type");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : where("ops", x -> i(x, "userId") == me && i(x, "type") == type)) {
                JsonObject v = pick(x, "operationId", "relationId", "type", "relationType");
                int rt = i(x, "relationType");
                if (type == 4 && rt != 5) continue; // questions followed are listed by question/list (queryType 2)
                JsonObject target = find(rt == 2 ? "lessons" : rt == 3 ? "articles" : rt == 5 ? "experts" : "questions", str(x, "relationId"));
                if (target == null) continue;
                if (type == 4 && rt == 5) v.add("expert", expertView(target));
                if (type == 2 && rt == 2) v.add("lesson", lessonView(target));
                if (type == 2 && rt == 3) v.add("article", articleView(target));
                l.add(v);
            }
            Collections.reverse(l);
            return page(r, l);
        });
        post("/cms/cms/operation/user/count", r -> {
            int me = uid(me(r));
            return o("followCount", String.valueOf(where("ops", x -> i(x, "userId") == me && i(x, "type") == 4 && i(x, "relationType") == 5).size()),
                    "collectionCount", String.valueOf(where("ops", x -> i(x, "userId") == me && i(x, "type") == 2).size()),
                    "questionCount", String.valueOf(myQuestions(me).size()));
        });
        post("/cms/cms/question/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : r.i("queryType", 1) == 2 ? myQuestions(uid(me(r))) : t("questions")) l.add(questionView(x));
            l.sort(Comparator.comparing((JsonObject x) -> str(x, "createTime")).reversed());
            return page(r, l);
        });
        post("/cms/cms/question/detail", r -> {
            JsonObject u = user(r), q = get("questions", r.need("questionId"), "问题");
            JsonObject v = questionView(q);
            v.addProperty("isFollow", op(uid(u), 4, 4, str(q, "questionId")) != null ? 1 : 0);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : where("answers", a -> str(a, "questionId").equals(str(q, "questionId")))) {
                JsonObject w = pick(a, "answerId", "questionId", "userId", "answerContent", "createTime", "anonymous"), au = find("users", str(a, "userId"));
                boolean anon = i(a, "anonymous") == 1;
                w.addProperty("userName", anon ? "匿名用户" : name(au));
                w.addProperty("avatar", anon ? "" : str(au, "avatar"));
                w.addProperty("likesCount", opCount(1, 6, str(a, "answerId")));
                w.addProperty("isPraise", op(uid(u), 1, 6, str(a, "answerId")) != null ? 1 : 0);
                l.add(w);
            }
            Collections.reverse(l);
            v.add("answers", arr(l));
            return v;
        });
        post("/cms/cms/questionAnswer/modify", r -> {
            JsonObject u = me(r), q = get("questions", r.need("questionId"), "问题");
            return insert("answers", o("questionId", q.get("questionId"), "userId", uid(u), "answerContent", r.need("answerContent").trim(),
                    "anonymous", r.i("anonymous", 0), "createTime", fmt(now())));
        });
        post("/cms/cms/question/modify", r -> {
            JsonObject u = me(r);
            List<JsonObject> labels = new ArrayList<>();
            if (r.p.has("labels") && r.p.get("labels").isJsonArray())
                for (JsonElement e : r.p.getAsJsonArray("labels")) labels.add(o("dictItemName", str(e.getAsJsonObject(), "dictItemName")));
            return insert("questions", o("userId", uid(u), "question", r.need("question").trim(), "description", r.str("description"),
                    "labels", arr(labels), "anonymous", r.i("anonymous", 0), "createTime", fmt(now())));
        });
        post("/cms/cms/complaint/modify", r -> {
            JsonObject u = me(r);
            int type = r.needInt("type");
            if (type == 2) {
                JsonObject c = get("consults", r.need("relateId"), "咨询");
                if (i(c, "userId") != uid(u)) throw new Fail("咨询不存在");
                c.addProperty("complained", 1);
            }
            return insert("complaints", o("userId", uid(u), "type", type, "content", r.need("content").trim(), "relateId", r.str("relateId"),
                    "userRealName", r.str("userRealName"), "createTime", fmt(now())));
        });

        // ---- D. tests ----
        post("/gauge/evaluation/gauge/list", r -> {
            String type = r.str("dictItemId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : where("gauges", g -> type.isEmpty() || str(g, "type").equals(type))) l.add(gaugeView(g));
            return Main.page(r, l, 10);
        });
        post("/gauge/evaluation/gauge/start", r -> {
            JsonObject u = me(r), rel;
            if (r.has("relationId")) rel = myTestRel(u, r.str("relationId"));
            else {
                JsonObject g = get("gauges", r.need("gaugeId"), "量表");
                String gid = str(g, "gaugeId"), orderNo = r.str("orderNo");
                if (d(g, "presentPrice") > 0 && (orderNo.isEmpty() || !paid(uid(u), 1, gid, orderNo))) throw new Fail("请先购买该测评");
                rel = first("testRels", x -> i(x, "userId") == uid(u) && str(x, "gaugeId").equals(gid) && str(x, "analysisId").isEmpty()
                        && i(x, "historyId") == 0 && str(x, "orderNo").equals(orderNo));
                if (rel == null && !orderNo.isEmpty() && first("testRels", x -> str(x, "orderNo").equals(orderNo)) != null) throw new Fail("该订单的测评已完成");
                if (rel == null) rel = insert("testRels", o("gaugeId", g.get("gaugeId"), "userId", uid(u), "historyId", 0, "studentId", 0,
                        "sysUserRelationId", "", "orderNo", orderNo, "cur", 0, "answers", new JsonObject(), "analysisId", "", "commented", 0,
                        "createTime", fmt(now()), "updateTime", fmt(now())));
            }
            if (!str(rel, "analysisId").isEmpty()) throw new Fail("该测评已完成");
            return testView(rel);
        });
        post("/gauge/evaluation/gauge/grant/auth", r -> {
            JsonObject rel = myTestRel(me(r), r.need("relationId"));
            rel.addProperty("allowAuth", r.needInt("allowAuth"));
            return testView(rel);
        });
        post("/gauge/evaluation/gauge/before", r -> {
            JsonObject rel = myTestRel(me(r), r.need("relationId")), g = find("gauges", str(rel, "gaugeId"));
            if (!str(rel, "analysisId").isEmpty()) throw new Fail("该测评已完成");
            rel.addProperty("cur", Math.max(0, subjectIndex(g, r.need("subjectId")) - 1));
            return testView(rel);
        });
        post("/gauge/evaluation/gauge/next", r -> {
            JsonObject rel = myTestRel(me(r), r.need("relationId")), g = find("gauges", str(rel, "gaugeId"));
            if (!str(rel, "analysisId").isEmpty()) throw new Fail("该测评已完成");
            int k = subjectIndex(g, r.need("subjectId"));
            JsonObject s = subjects(g).get(k).getAsJsonObject();
            List<JsonObject> chosen = new ArrayList<>();
            if (r.p.has("options") && r.p.get("options").isJsonArray())
                for (JsonElement e : r.p.getAsJsonArray("options")) {
                    String oid = str(e.getAsJsonObject(), "optionId");
                    JsonObject opt = null;
                    for (JsonElement oe : s.getAsJsonArray("options")) if (str(oe.getAsJsonObject(), "optionId").equals(oid)) opt = oe.getAsJsonObject();
                    if (opt == null) throw new Fail("选项不存在");
                    chosen.add(o("optionId", oid, "optionName", i(opt, "allowInput") == 1 ? str(e.getAsJsonObject(), "optionName") : str(opt, "optionName")));
                }
            if (chosen.isEmpty()) throw new Fail("请选择答案");
            if (i(s, "subjectType") == 0 && chosen.size() > 1) throw new Fail("单选题只能选择一个答案");
            if (!rel.has("answers")) rel.add("answers", new JsonObject());
            rel.getAsJsonObject("answers").add(str(s, "subjectId"), arr(chosen));
            rel.addProperty("updateTime", fmt(now()));
            if (k + 1 < subjects(g).size()) rel.addProperty("cur", k + 1);
            else finishTest(rel, g);
            return testView(rel);
        });
        post("/gauge/evaluation/gaugeUserRelation/list", r -> {
            int me = uid(me(r));
            String member = r.str("sysUserRelationId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : where("testRels", x -> i(x, "userId") == me && str(x, "sysUserRelationId").equals(member))) l.add(testRow(x));
            l.sort(Comparator.comparing((JsonObject x) -> str(x, "updateTime")).reversed());
            return Main.page(r, l, 20);
        });
        post("/gauge/evaluation/gaugeUserRelation/change/relationUser", r -> {
            JsonObject u = me(r), rel = myTestRel(u, r.need("relationId"));
            String member = r.str("sysUserRelationId");
            if (!member.isEmpty()) {
                JsonObject m = find("relations", member);
                if (m == null || i(m, "userId") != uid(u) || i(m, "state") != 1) throw new Fail("家庭成员不存在");
            }
            rel.addProperty("sysUserRelationId", member);
            return testView(rel);
        });
        post("/gauge/evaluation/gauge/4/grant/list", r -> {
            int me = uid(me(r));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : myStudents(me))
                for (JsonObject g : where("grants", g -> str(g, "classId").equals(str(s, "classId")))) {
                    JsonObject rel = gradeTest(g, s, me);
                    if (str(rel, "analysisId").isEmpty()) l.add(testRow(rel));
                }
            return page(r, l);
        });

        // ---- E. lessons ----
        post("/lesson/lesson/info/list", r -> {
            String type = r.str("type");
            List<String> exclude = strs(r.p, "excludeLessonIds");
            List<JsonObject> ls = where("lessons", x -> (type.isEmpty() || str(x, "type").equals(type)) && !exclude.contains(str(x, "lessonId")));
            if (r.i("hotSort", 0) == 1) ls.sort(Comparator.comparingInt((JsonObject x) -> -i(x, "playCount")));
            if (r.i("isRandom", 0) == 1) Collections.shuffle(ls, RND);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : ls) {
                JsonObject v = lessonView(x);
                if (!r.p.has("type")) v.add("lessonDictRelationList", lessonTags(x));
                l.add(v);
            }
            return page(r, l);
        });
        post("/lesson/lesson/info/detail", r -> {
            JsonObject u = user(r), l = get("lessons", r.need("lessonId"), "课程");
            int me = uid(u);
            JsonObject v = lessonView(l);
            v.addProperty("isNeedBuy", needBuy(l, me) ? 1 : 0);
            v.addProperty("isPraise", op(me, 1, 2, str(l, "lessonId")) != null ? 1 : 0);
            v.addProperty("isCollection", op(me, 2, 2, str(l, "lessonId")) != null ? 1 : 0);
            v.add("lessonDictRelationList", lessonTags(l));
            JsonObject last = null;
            for (JsonObject s : where("studies", s -> i(s, "userId") == me && str(s, "lessonId").equals(str(l, "lessonId"))))
                if (last == null || str(s, "updateTime").compareTo(str(last, "updateTime")) >= 0) last = s;
            List<JsonObject> periods = new ArrayList<>();
            for (JsonElement e : l.getAsJsonArray("periods")) {
                JsonObject p = e.getAsJsonObject(), w = p.deepCopy(), s = study(me, str(l, "lessonId"), str(p, "periodId"));
                w.addProperty("lessonId", str(l, "lessonId"));
                w.addProperty("lastDuration", s == null ? "0" : str(s, "duration"));
                w.addProperty("isLast", s != null && s == last ? "1" : "0");
                periods.add(w);
            }
            v.addProperty("periodTotal", String.valueOf(periods.size()));
            v.add("periodList", arr(periods));
            return v;
        });
        post0("/file/vod/get/auth", r -> {
            JsonObject u = me(r);
            String vid = r.need("vodId");
            for (JsonObject l : t("lessons"))
                for (JsonElement e : l.getAsJsonArray("periods")) {
                    JsonObject p = e.getAsJsonObject();
                    if (!str(p, "videoId").equals(vid)) continue;
                    if (needBuy(l, uid(u))) throw new Fail("请先购买课程");
                    l.addProperty("playCount", i(l, "playCount") + 1);
                    // the play auth carries the video's own meta (length in seconds), which the player reads
                    JsonObject auth = o("AuthInfo", hmac("vod:" + vid + ":" + uid(u) + ":" + System.currentTimeMillis() / 3600_000),
                            "VideoMeta", o("VideoId", vid, "Title", str(p, "title"), "Duration", d(p, "duration"), "CoverURL", str(p, "coverFileUrl"), "Status", "Normal"));
                    // The playAuth is put together here, not fetched from Aliyun VOD: AuthInfo is
                    // a local HMAC of the video id, the user and the current hour, wrapped with
                    // the video meta in Base64 JSON. So the player gets a string shaped like a VOD
                    // play auth. A playback request that reaches the real VOD service with it
                    // would not be authorised by that service.
                    return o("playAuth", Base64.getEncoder().encodeToString(auth.toString().getBytes(StandardCharsets.UTF_8)), "requestId", token(),
                            "videoMeta", o("videoId", vid, "title", str(p, "title"), "duration", str(p, "duration"), "coverURL", str(p, "coverFileUrl"), "status", "Normal"));
                }
            throw new Fail("视频不存在");
        });
        post("/lesson/lesson/study/modify", r -> {
            JsonObject u = me(r), l = get("lessons", r.need("lessonId"), "课程");
            String pid = r.need("periodId");
            JsonObject p = null;
            for (JsonElement e : l.getAsJsonArray("periods")) if (str(e.getAsJsonObject(), "periodId").equals(pid)) p = e.getAsJsonObject();
            if (p == null) throw new Fail("课时不存在");
            int sec = (int) (r.d("duration") / 1000), total = Math.max(1, i(p, "duration"));
            JsonObject s = study(uid(u), str(l, "lessonId"), pid);
            if (s == null) s = insert("studies", o("userId", uid(u), "lessonId", l.get("lessonId"), "periodId", pid));
            s.addProperty("duration", Math.min(sec, total));
            s.addProperty("updateTime", fmt(now()) + "." + String.format("%03d", System.currentTimeMillis() % 1000));
            return o("logId", s.get("logId"), "progress", Math.min(100, sec * 100 / total));
        });
        post("/lesson/lesson/info/mine", r -> {
            int me = uid(me(r));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : t("lessons")) {
                List<JsonObject> logs = where("studies", s -> i(s, "userId") == me && str(s, "lessonId").equals(str(x, "lessonId")));
                if (logs.isEmpty() && !paid(me, 2, str(x, "lessonId"), null)) continue;
                int studied = 0, done = 0;
                for (JsonElement e : x.getAsJsonArray("periods")) {
                    JsonObject s = study(me, str(x, "lessonId"), str(e.getAsJsonObject(), "periodId"));
                    studied += i(s, "duration");
                    if (s != null && i(s, "duration") * 10 >= i(e.getAsJsonObject(), "duration") * 9) done++;
                }
                JsonObject v = lessonView(x);
                v.addProperty("durationStudy", studied);
                v.addProperty("isComplete", done == x.getAsJsonArray("periods").size() ? 2 : 1);
                l.add(v);
            }
            return page(r, l);
        });

        // ---- F. consults, counsellors, IM ----
        post("/consult/consult/expert/list", r -> {
            String dt = dictLabel("consult_expert_in", r.str("dictType")), gender = r.str("gender");
            Predicate<JsonObject> f = e -> (r.str("dictType").isEmpty() || strs(e, "dictTypes").contains(dt))
                    && (gender.isEmpty() || str(e, "gender").equals(gender))
                    && (!r.has("minPrice") || d(e.getAsJsonObject("expertConfig"), "videoPrice") >= r.d("minPrice"))
                    && (!r.has("maxPrice") || d(e.getAsJsonObject("expertConfig"), "videoPrice") <= r.d("maxPrice"))
                    && (!r.str("realTimeState").equals("1") || i(e, "realTimeState") == 1)
                    && (!r.str("serviceState").equals("1") || i(e, "serviceState") == 1);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : where("experts", f)) l.add(expertView(e));
            return Main.page(r, l, 10);
        });
        post("/consult/consult/info/relation/list", r -> {
            JsonObject u = me(r);
            List<JsonObject> rows;
            if (r.i("type", 0) == 1) {
                int eid = i(myExpert(u), "expertId");
                rows = group(where("consults", c -> i(c, "expertId") == eid), "userId");
            } else {
                String member = r.str("userRelationId");
                rows = group(where("consults", c -> i(c, "userId") == uid(u) && str(c, "userRelationId").equals(member)), "expertId");
                for (JsonObject v : rows) {
                    List<String> avatars = new ArrayList<>();
                    for (JsonObject c : where("consults", c -> str(c, "expertId").equals(str(v, "expertId")) && i(c, "userId") == uid(u))) {
                        JsonObject m = find("relations", str(c, "userRelationId"));
                        String a = m == null ? str(u, "avatar") : str(m, "avatar");
                        if (!avatars.contains(a)) avatars.add(a);
                    }
                    v.add("relationUserAvatarList", arr(avatars));
                }
            }
            return page(r, rows);
        });
        post("/consult/consult/info/openList", r -> {
            JsonObject u = me(r);
            int eu = r.needInt("expertUserId"), cu = r.needInt("consultUserId");
            if (uid(u) != eu && uid(u) != cu) throw new Fail("无权查看");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : where("consults", c -> i(c, "userId") == cu && i(find("experts", str(c, "expertId")), "userId") == eu)) l.add(consultView(c));
            l.sort(Comparator.comparing((JsonObject c) -> str(c, "beginTime")).reversed());
            return page(r, l);
        });
        post("/consult/consult/info/list", r -> {
            int me = uid(me(r)), who = r.i("consultUserId", me);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : t("consults")) {
                int st = state(c);
                boolean mine = i(c, "userId") == who || i(find("experts", str(c, "expertId")), "userId") == who;
                boolean window = st == 2 || (st == 0 && time(str(c, "beginTime")).toLocalDate().equals(now().toLocalDate()));
                if (mine && (!r.str("timeLimit").equals("1") || window)) l.add(consultView(c));
            }
            l.sort(Comparator.comparing((JsonObject c) -> str(c, "beginTime")));
            return Main.page(r, l, 20);
        });
        post("/consult/consult/info/before/cancel", r -> {
            JsonObject u = me(r), c = get("consults", r.need("consultId"), "咨询");
            if (i(c, "userId") != uid(u)) throw new Fail("咨询不存在");
            if (state(c) != 0) throw new Fail("该咨询当前不可取消");
            int ratio = refundRatio(c);
            return o("consultId", c.get("consultId"), "totalAmount", d(c, "price"), "ratio", ratio, "refundAmount", d(c, "price") * ratio / 100,
                    "rules", arr(List.of("距咨询开始24小时以上取消，全额退款", "距咨询开始2至24小时取消，退款50%", "距咨询开始不足2小时取消，不予退款")));
        });
        post("/consult/consult/info/cancel", r -> {
            JsonObject u = me(r), c = get("consults", r.need("consultId"), "咨询");
            if (i(c, "userId") != uid(u)) throw new Fail("咨询不存在");
            if (state(c) != 0) throw new Fail("该咨询当前不可取消");
            c.addProperty("state", 1);
            c.addProperty("cancelTime", fmt(now()));
            c.addProperty("refundAmount", d(c, "price") * refundRatio(c) / 100);
            return null;
        });
        post("/consult/consult/expert/dict/list", r -> {
            me(r);
            JsonObject e = expertOf(r.needInt("userId"));
            if (e == null) throw new Fail("咨询师不存在");
            return o("dictTypes", e.get("dictTypes"));
        });
        post("/consult/consult/info/byUserIds", r -> {
            me(r);
            List<String> ids = strs(r.p, "userIds");
            if (ids.size() != 2) throw new Fail("缺少参数：userIds");
            JsonObject c = consultBetween(Integer.parseInt(ids.get(0)), Integer.parseInt(ids.get(1))), e = find("experts", str(c, "expertId"));
            return o("consultId", c.get("consultId"), "currentTime", fmt(now()), "beginTime", str(c, "beginTime"), "endTime", str(c, "endTime"),
                    "delayEndTime", str(c, "delayEndTime"), "canAddTime", state(c) == 2 && str(c, "delayEndTime").isEmpty() ? 1 : 0,
                    "price", str(e.getAsJsonObject("expertConfig"), "videoPrice"), "type", c.get("type"), "expertId", e.get("expertId"),
                    "expertName", str(e, "expertName"), "avatar", str(e, "avatar"));
        });
        post("/consult/consult/expert/state/info", r -> {
            me(r);
            List<String> ids = strs(r.p, "userIds");
            if (ids.size() != 2) throw new Fail("缺少参数：userIds");
            JsonObject c = consultBetween(Integer.parseInt(ids.get(0)), Integer.parseInt(ids.get(1)));
            if (state(c) != 2 || !str(c, "delayEndTime").isEmpty()) throw new Fail("咨询师后续时间已有安排，暂不能加时");
            return null;
        });
        post("/consult/consult/info/realTimeModify", r -> {
            me(r);
            JsonObject c = get("consults", r.need("consultId"), "咨询");
            LocalDateTime begin = time(r.need("beginTime"));
            c.addProperty("beginTime", fmt(begin));
            c.addProperty("endTime", fmt(begin.plusMinutes(50)));
            return o("consultId", c.get("consultId"), "beginTime", str(c, "beginTime"), "endTime", str(c, "endTime"), "currentTime", fmt(now()));
        });
        post("/consult/consult/info/ringOff", r -> {
            me(r);
            if (!r.has("consultId")) return null;
            JsonObject c = get("consults", r.str("consultId"), "咨询");
            if (state(c) == 2) { c.addProperty("endTime", fmt(now())); c.remove("delayEndTime"); c.addProperty("state", 4); }
            return null;
        });
        post("/consult/consult/info/detail/byOrderNo", r -> {
            JsonObject x = myOrder(me(r), r.need("orderNo"));
            JsonObject c = first("consults", y -> str(y, "orderNo").equals(str(x, "orderNo")));
            if (c == null) throw new Fail("该订单没有对应的咨询");
            return consultView(c);
        });
        post("/consult/consult/expert/detail", r -> {
            JsonObject u = me(r), e = r.has("expertId") ? get("experts", r.str("expertId"), "咨询师") : myExpert(u);
            JsonObject v = expertView(e);
            v.addProperty("userId", str(e, "userId"));
            v.addProperty("serviceStateName", i(e, "serviceState") == 1 ? "服务中" : "休息中");
            return v;
        });
        post("/message/message/im/userSig", r -> hmac("im:" + uid(me(r))));

        // ---- G. orders ----
        post("/order/order/info/list", r -> {
            int me = uid(me(r));
            String st = r.str("state");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : orders(me))
                if (st.isEmpty() || str(x, "state").equals(st) || (st.equals("2") && i(x, "state") == 3)) l.add(orderView(x));
            l.sort(Comparator.comparing((JsonObject x) -> str(x, "createTime")).reversed());
            return page(r, l);
        });
        post("/order/order/info/detail", r -> orderView(myOrder(me(r), r.need("orderNo"))));
        post("/order/order/info/state/modify", r -> {
            JsonObject x = myOrder(me(r), r.need("name"));
            int to = r.needInt("state"), st = i(x, "state");
            if (!str(x, "orderId").equals(r.need("id"))) throw new Fail("订单不存在");
            if (st == 0 && (to == 0 || to == 2)) { x.addProperty("state", 2); x.addProperty("cancelTime", fmt(now())); }
            else if ((st == 2 || st == 3) && to == 2) x.addProperty("deleted", 1);
            else throw new Fail("订单当前状态不可操作");
            return o("orderNo", x.get("orderNo"), "state", x.get("state"));
        });
        post("/order/order/info/save/cancel/remark", r -> {
            JsonObject x = myOrder(me(r), r.need("orderNo"));
            if (i(x, "state") != 2) throw new Fail("订单未取消");
            x.addProperty("remarks", r.need("remarks"));
            return null;
        });
        post("/order/order/info/query", r -> {
            JsonObject x = myOrder(me(r), r.need("orderNo"));
            if (i(x, "state") != 0) throw new Fail("订单不是待支付状态");
            String nonce = token().substring(0, 16), ts = String.valueOf(System.currentTimeMillis() / 1000);
            // The prepay id comes from a local HMAC of the order number; no WeChat Pay order is
            // created. The sign on the next lines is this server's own HMAC over the joined
            // fields, not a WeChat Pay signature over the sorted parameters. A real WeChat payment
            // started from these values cannot succeed, and the order turns paid only through
            // markPaid.
            String prepay = "wx" + hmac("prepay:" + str(x, "orderNo")).replaceAll("[^A-Za-z0-9]", "").substring(0, 28);
            // When the database sets no wechatAppId, the placeholder text is sent as the app id.
            String app = db.has("wechatAppId") ? db.get("wechatAppId").getAsString() : "YOUR_WECHAT_APP_ID";
            return o("appId", app, "partnerId", "1900000109", "payParam", prepay, "nonceStr", nonce, "timestamp", ts,
                    "sign", hmac(app + prepay + nonce + ts), "orderNo", str(x, "orderNo"), "tradeNo", "T" + str(x, "orderNo"), "payType", "1");
        });
        post("/order/order/info/pay/state", r -> {
            JsonObject x = myOrder(me(r), r.need("orderNo"));
            boolean paid = i(x, "state") == 1;
            return o("tradeState", paid ? 1 : 0, "orderNo", str(x, "orderNo"), "createTime", str(x, "createTime"), "amount", str(x, "orderAmount"),
                    "payTime", paid ? str(x, "payTime") : "", "payTypeName", paid ? "微信支付" : "", "productNo", str(x, "productNo"), "orderType", i(x, "orderType"));
        });

        // ---- I. counsellor accounts ----
        post("/consult/consult/account/info/detail", r -> {
            JsonObject u = me(r);
            myExpert(u);
            double income = 0, pending = 0, done = 0;
            for (JsonObject x : where("incomes", x -> i(x, "userId") == uid(u))) income += d(x, "incomeAmount");
            for (JsonObject x : where("cashes", x -> i(x, "userId") == uid(u))) if (i(x, "state") == 1) done += d(x, "cashAmount"); else pending += d(x, "cashAmount");
            return o("accountId", uid(u), "userId", uid(u), "state", 1, "totalIncomeAmount", income, "totalCashAmount", done,
                    "noCashAmount", pending, "enableCashAmount", Math.round((income - done - pending) * 100) / 100.0);
        });
        post("/consult/consult/income/list", r -> {
            int me = uid(me(r));
            List<JsonObject> l = where("incomes", x -> i(x, "userId") == me);
            Collections.reverse(l);
            return Main.page(r, l, 20);
        });
        post("/consult/consult/account/cash/list", r -> {
            int me = uid(me(r));
            List<JsonObject> l = where("cashes", x -> i(x, "userId") == me);
            Collections.reverse(l);
            return Main.page(r, l, 20);
        });
        post("/consult/consult/account/cash/modify", r -> {
            JsonObject u = me(r);
            myExpert(u);
            double amount = r.d("cashAmount"), left = 0;
            for (JsonObject x : where("incomes", x -> i(x, "userId") == uid(u))) left += d(x, "incomeAmount");
            for (JsonObject x : where("cashes", x -> i(x, "userId") == uid(u))) left -= d(x, "cashAmount");
            if (amount <= 0) throw new Fail("请输入提现金额");
            if (amount > left + 1e-6) throw new Fail("可提现金额不足");
            return insert("cashes", o("userId", uid(u), "cashAmount", amount, "state", 0, "remarks", "提现申请已提交，等待审核", "createTime", fmt(now())));
        });
        post("/consult/consult/expert/card/list", r -> {
            int me = uid(me(r));
            return Main.page(r, where("cards", x -> i(x, "userId") == me), 20);
        });
        post("/consult/consult/expert/state/modify", r -> {
            JsonObject e = myExpert(me(r));
            if (r.needInt("state") != 5) throw new Fail("参数错误：state");
            e.addProperty("serviceState", i(e, "serviceState") == 1 ? 0 : 1);
            return o("serviceState", i(e, "serviceState"));
        });

        // ---- J. messages, push token; K. version ----
        post("/message/message/custom/read/count", r -> {
            int me = uid(me(r));
            JsonObject v = new JsonObject();
            String[] names = {"notice", "active"}; // messageType 0 system messages, 1 activity notices
            for (int type = 0; type <= 1; type++) {
                int ty = type;
                List<JsonObject> l = where("messages", m -> i(m, "userId") == me && i(m, "messageType") == ty);
                v.addProperty(names[type], (int) l.stream().filter(m -> i(m, "state") == 0).count());
                if (!l.isEmpty()) v.add(names[type] + "Obj", l.get(l.size() - 1));
            }
            return v;
        });
        post("/message/message/custom/list", r -> {
            int me = uid(me(r));
            String type = r.str("messageType");
            List<JsonObject> l = where("messages", m -> i(m, "userId") == me && (type.isEmpty() || str(m, "messageType").equals(type)));
            Collections.reverse(l);
            JsonObject pg = page(r, l);
            for (JsonElement e : pg.getAsJsonArray("results")) {
                JsonObject m = find("messages", str(e.getAsJsonObject(), "msgId"));
                if (i(m, "state") == 0) { m.addProperty("state", 1); m.addProperty("readTime", fmt(now())); }
            }
            return pg;
        });
        post("/message/message/token/modify", r -> {
            JsonObject u = me(r);
            u.addProperty("pushToken", r.need("token"));
            return null;
        });
        post0("/admin/app/version/get", r -> {
            JsonObject v = db.getAsJsonObject("version").deepCopy();
            boolean newer = compareVersions(str(v, "version"), r.str("version")) > 0;
            v.addProperty("needUpdate", newer ? 1 : 0);
            v.addProperty("forceUpdate", newer ? i(v, "forceUpdate") : 0);
            return v;
        });
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? Integer.parseInt(x[k].replaceAll("\\D", "0")) : 0, q = k < y.length && !y[k].isEmpty() ? Integer.parseInt(y[k].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
