package ssmweb;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's backend (the real /ssm-web server can't be had here): a small HTTP
 * server on this machine that keeps its state in memory, starts from the seed data in
 * seed.json beside it, and answers the app's requests from what they send.
 * Run it alone with main([port]); tests start it in-process on a free port.
 */
public class SsmWebServer {
    interface Route {
        Object handle(Map<String, String> params, User user);
    }

    static class User {
        int userId;
        String userTel;
        String userPassword = "";
        String userName;
        String userUrl;
        Integer userSchool;
        String schoolName;
        String userMajor;
        Integer userEducation;
        String educationName;
        String userSex;
        Long userBirthday;
        String userEmail;
        String token;
        int age;
        long createTime = System.currentTimeMillis();
        transient String password;
        transient String alias;
        transient Set<Integer> companies = new HashSet<>();
        transient Set<Integer> positions = new HashSet<>();
        transient Map<Integer, Long> deliveries = new LinkedHashMap<>();
        transient Set<Integer> lectureCompanies = new HashSet<>();
        transient Set<Integer> topics = new HashSet<>();
        transient List<Map<String, Object>> messages = new ArrayList<>();
        transient Mine.Resume resume = new Mine.Resume();
    }

    static class Seed {
        List<Strategy> strategies = new ArrayList<>();
        List<Item> schools = new ArrayList<>();
        List<Jobs.Province> provinces = new ArrayList<>();
        List<Jobs.Industry> industries = new ArrayList<>();
        List<Jobs.Dict> natures = new ArrayList<>();
        List<Jobs.Dict> scales = new ArrayList<>();
        List<Jobs.Company> companies = new ArrayList<>();
        List<Jobs.Position> positions = new ArrayList<>();
        List<Lectures.Lecture> lectures = new ArrayList<>();
        List<Topics.Topic> topics = new ArrayList<>();
        List<Mine.Education> educations = new ArrayList<>();
        List<Mine.Category> categories = new ArrayList<>();
    }

    static class Strategy {
        int id;
        String strategyTitle;
        String strategyContent;
        long releaseDate;
        boolean listed;
    }

    static class Item {
        int id;
        String universityName;
    }

    private static final long CODE_LIFETIME = 10 * 60 * 1000;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> userRoutes = new HashMap<>();
    final Uploads uploads = new Uploads();
    private final Jobs jobs;
    final Seed seed;
    final Map<String, User> usersByTel = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeTimes = new HashMap<>();

    public SsmWebServer(int port) throws IOException {
        try (InputStream in = SsmWebServer.class.getResourceAsStream("seed.json")) {
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        }
        jobs = new Jobs(this);
        indexRoutes();
        jobs.routes();
        new Lectures(this, jobs).routes();
        new Topics(this).routes();
        new Mine(this, jobs).routes();
        uploads.routes(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code made by getCode for this phone and SMS type (what an SMS would carry). */
    public synchronized String codeFor(String tel, String smsType) {
        return codes.get(tel + "#" + smsType);
    }

    /** What the server holds of the user with this phone, as JSON. */
    public synchronized String userJson(String tel) {
        return gson.toJson(usersByTel.get(tel));
    }

    /** The images sent with the feedback of this text. */
    public synchronized String feedbackImages(String content) {
        for (Map<String, Object> item : jobs.feedback) {
            if (content.equals(item.get("feedbackContent"))) {
                return (String) item.get("feedbackImages");
            }
        }
        return null;
    }

    /** An uploaded file. */
    public byte[] file(String key) {
        return uploads.file(key);
    }

    public static void main(String[] args) throws IOException {
        SsmWebServer server = new SsmWebServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ssm-web stand-in on http://127.0.0.1:" + server.port());
    }

    private void indexRoutes() {
        routes.put("/index/getCode.json", (p, u) -> {
            if (empty(p.get("tel")) || empty(p.get("smsType"))) {
                return result(0, "手机号码不能为空");
            }
            sendCode(p.get("tel"), p.get("smsType"));
            return result(1, "验证码已发送");
        });
        routes.put("/index/loginByCode.json", (p, u) -> {
            if (!takeCode(p.get("tel"), "1001", p.get("code"))) {
                return result(0, "验证码错误");
            }
            User user = usersByTel.get(p.get("tel"));
            if (user == null) {
                user = new User();
                user.userId = usersByTel.size() + 1;
                user.userTel = p.get("tel");
                usersByTel.put(user.userTel, user);
            }
            return login(user, p.get("alias"));
        });
        routes.put("/index/loginByPassWord.json", (p, u) -> {
            User user = usersByTel.get(p.get("tel"));
            if (user == null || user.password == null || !user.password.equals(p.get("passWord"))) {
                return result(0, "密码错误");
            }
            return login(user, p.get("alias"));
        });
        routes.put("/index/forgetPassWord.json", (p, u) -> {
            User user = usersByTel.get(p.get("tel"));
            if (!takeCode(p.get("tel"), "1003", p.get("code"))) {
                return result(0, "验证码错误");
            }
            if (user == null) {
                return result(0, "用户不存在");
            }
            user.password = p.get("newpassword");
            return result(1, "修改成功");
        });
        routes.put("/share/strategyDetailByTitle.json", (p, u) -> {
            for (Strategy strategy : seed.strategies) {
                if (strategy.strategyTitle.equals(p.get("strategyTitle"))) {
                    return result(1, "", strategy);
                }
            }
            return result(0, "没有找到");
        });
        routes.put("/sys/getLectureSchool.json", (p, u) -> {
            List<Item> found = new ArrayList<>();
            for (Item school : seed.schools) {
                if (!empty(p.get("universityName")) && school.universityName.contains(p.get("universityName"))) {
                    found.add(school);
                }
            }
            return result(found.isEmpty() ? 0 : 1, "", found);
        });
        userRoutes.put("/my/getBasicinformation.json", (p, u) -> result(1, "", u));
        userRoutes.put("/my/updateBasicinformation.json", (p, u) -> {
            if (!empty(p.get("name"))) {
                u.userName = p.get("name");
            }
            Mine.updateBasicinformation(seed, p, u);
            if (!empty(p.get("UniversityId"))) {
                for (Item school : seed.schools) {
                    if (String.valueOf(school.id).equals(p.get("UniversityId"))) {
                        u.userSchool = school.id;
                        u.schoolName = school.universityName;
                    }
                }
            }
            return result(1, "", u);
        });
    }

    /** Makes a code for this phone (or mail) and type, and prints it where an SMS or mail would take it. */
    void sendCode(String to, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(to + "#" + type, code);
        codeTimes.put(to + "#" + type, System.currentTimeMillis());
        System.out.println("[ssm-web] code " + type + " to " + to + ": " + code);
    }

    /** A path that answers anyone. */
    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A path that answers the user of the accessToken header, and asks others to log in. */
    void userRoute(String path, Route route) {
        userRoutes.put(path, route);
    }

    boolean takeCode(String tel, String type, String code) {
        String key = tel + "#" + type;
        Long made = codeTimes.get(key);
        if (code == null || !code.equals(codes.get(key)) || made + CODE_LIFETIME < System.currentTimeMillis()) {
            return false;
        }
        codes.remove(key);
        codeTimes.remove(key);
        return true;
    }

    private Object login(User user, String alias) {
        usersByToken.remove(user.token);
        user.token = UUID.randomUUID().toString();
        user.alias = alias;
        usersByToken.put(user.token, user);
        return result(empty(user.userName) || user.userSchool == null ? 10 : 1, "", user);
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static Map<String, Object> result(int resultCode, String errorMessage) {
        return result(resultCode, errorMessage, null);
    }

    static Map<String, Object> result(int resultCode, String errorMessage, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("resultCode", resultCode);
        body.put("errorMessage", errorMessage);
        if (data != null) {
            body.put("data", data);
        }
        return body;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int base = path.indexOf("/ssm-web/");
        path = base < 0 ? path : path.substring(base + "/ssm-web".length());
        byte[] request = readAll(exchange.getRequestBody());
        if (path.startsWith(Uploads.FILES)) {
            uploads.serveFile(exchange, path);
            return;
        }
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            path = Uploads.UPLOAD;
            params.putAll(uploads.multipart(request, type));
        } else {
            parseForm(new String(request, StandardCharsets.UTF_8), params);
        }
        params.put(Uploads.HOST, exchange.getRequestHeaders().getFirst("Host"));
        Object answer;
        int status = 200;
        synchronized (this) {
            Route route = routes.get(path);
            Route userRoute = userRoutes.get(path);
            User user = usersByToken.get(exchange.getRequestHeaders().getFirst("accessToken"));
            if (route != null) {
                answer = route.handle(params, user);
            } else if (userRoute != null) {
                answer = user == null ? result(0, "请先登录") : userRoute.handle(params, user);
            } else {
                status = 404;
                answer = result(0, "no such path: " + path);
            }
        }
        if (answer instanceof Uploads.Status) {
            status = ((Uploads.Status) answer).code;
            answer = ((Uploads.Status) answer).body;
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> params) throws UnsupportedEncodingException {
        if (empty(form)) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }
}
