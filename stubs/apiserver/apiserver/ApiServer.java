package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.logging.ApiConfig;

/**
 * Stand-in for the app's own API server (token, server time, feedback, rating, suggested prompts,
 * AI chat, its daily limits and image upload), on okhttp's MockWebServer. It routes each request
 * by comparing its path with the values of the ApiConfig getters that the app passes to Retrofit
 * (taken as they are, as opaque strings) and works out each answer from the request: tokens are
 * issued per install and checked on later calls (a missing or stale one gets 401), the chat answer
 * is made from the question's words, an image question is answered with the uploaded image's size,
 * the daily chat count falls with each question and rises again by a limit credit's count, and ratings and feedback are stored and counted.
 *
 * <p>{@link #start()} listens on a free local port and points the settings app.api.url and
 * app.api.image_url (read by ApiConfig.baseUrl and imageBaseUrl) at it.
 */
public final class ApiServer extends Dispatcher {
    /** Seconds a token stays valid; the server time's answer reports the same span. */
    static final int TOKEN_LIFETIME_SECONDS = 3600;
    /** Daily chats of an install until the app reports its own limit. */
    static final int DEFAULT_DAILY_CHATS = 10;
    private static final String ASK_QUESTION = "v1/aiChat/askQuestion";
    private static final String UPLOAD = "api/upload";
    private static final String IMAGES = "images/";

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new Gson();
    private final Map<String, String> installOfToken = new HashMap<>();
    private final Map<String, String> tokenOfInstall = new HashMap<>();
    private final Map<String, Long> tokenIssuedAt = new HashMap<>();
    private final Map<String, Limits> limits = new HashMap<>();
    private final Map<String, byte[]> images = new LinkedHashMap<>();
    private final List<Map<String, String>> feedbacks = new ArrayList<>();
    private final List<Integer> ratings = new ArrayList<>();
    private final List<Integer> credits = new ArrayList<>();
    private final AtomicInteger analyticsEvents = new AtomicInteger();
    private final AtomicInteger chatIds = new AtomicInteger();

    /** One install's count of the day: chats allowed and used, and ads watched for more. */
    private static final class Limits {
        LocalDate day = LocalDate.now();
        int total = DEFAULT_DAILY_CHATS;
        int used;
        int adsTotal;
        int adsUsed;

        Limits today() {
            if (!day.equals(LocalDate.now())) {
                day = LocalDate.now();
                used = 0;
                adsUsed = 0;
            }
            return this;
        }
    }

    private ApiServer() {
        server.setDispatcher(this);
    }

    /** Starts the server on a free local port and points the app's API settings at it. */
    public static ApiServer start() throws IOException {
        ApiServer api = new ApiServer();
        api.server.start(0);
        String url = api.server.url("/").toString();
        System.setProperty("app.api.url", url);
        System.setProperty("app.api.image_url", url);
        return api;
    }

    /** Stops the server and clears the settings that pointed the app at it. */
    public void stop() throws IOException {
        System.clearProperty("app.api.url");
        System.clearProperty("app.api.image_url");
        server.shutdown();
    }

    /** Makes every token issued so far stale, as the passing of its lifetime would. */
    public synchronized void expireTokens() {
        tokenIssuedAt.replaceAll((token, issued) -> 0L);
    }

    /** The feedback received so far: each one's text parts and its attachments' count. */
    public synchronized List<Map<String, String>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public synchronized List<Integer> ratings() {
        return new ArrayList<>(ratings);
    }

    /** The counts of the limit credits asked for so far. */
    public synchronized List<Integer> credits() {
        return new ArrayList<>(credits);
    }

    public synchronized int tokensIssued() {
        return tokenIssuedAt.size();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : url.encodedPath().substring(1);
        try {
            if (path.equals(ApiConfig.getCurrentTime())) {
                return currentTime();
            } else if (path.equals(ApiConfig.getCreateToken())) {
                return createToken(request);
            } else if (path.equals(ApiConfig.getCreateAnalyticsToken())) {
                analyticsEvents.incrementAndGet();
                return json(new JsonObject());
            } else if (path.equals(ApiConfig.getSuggestedPrompts())) {
                return suggestions(request);
            } else if (path.startsWith(IMAGES) && images.containsKey(path.substring(IMAGES.length()))) {
                return new MockResponse().setHeader("Content-Type", "image/jpeg")
                        .setBody(new Buffer().write(images.get(path.substring(IMAGES.length()))));
            } else if (path.equals(UPLOAD)) {
                return upload(request);
            } else if (path.startsWith(CoroutineUtils.NEWS_HUB_PATH)) {
                // The news hub's feed (CoroutineUtils.loadNews): the path's end is the push
                // project's hash and the page; pages 0 to 4 hold ten news each, later ones none,
                // and each news links to its article page here.
                String[] feed = path.substring(CoroutineUtils.NEWS_HUB_PATH.length()).split("/");
                if (feed[0].equals("article")) {
                    return new MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body><h1>News " + feed[1] + "</h1></body></html>");
                }
                int page = Integer.parseInt(feed[1]);
                JsonArray news = new JsonArray();
                for (int i = 0; page <= 4 && i < 10; i++) {
                    int n = page * 10 + i + 1;
                    JsonObject item = new JsonObject();
                    item.addProperty("title", "News " + n + " of feed " + feed[0].substring(0, 6));
                    item.addProperty("link", server.url("/" + CoroutineUtils.NEWS_HUB_PATH + "article/" + n).toString());
                    item.addProperty("publisher", "Publisher " + (n % 3 + 1));
                    item.addProperty("time", (n * 5) + " min ago");
                    news.add(item);
                }
                JsonObject answer = answer(true, news.size() + " news on page " + page, null);
                answer.add("news", news);
                return json(answer);
            }
            String install = installOf(request.getHeader("authtoken"));
            if (install == null) {
                return new MockResponse().setResponseCode(401).setBody("{\"status\":false,\"message\":\"Invalid or expired token\"}");
            }
            if (path.equals(ApiConfig.getFeedbackCategory())) {
                return categories(request);
            } else if (path.equals(ApiConfig.getAddFeedback())) {
                return addFeedback(request);
            } else if (path.equals(ApiConfig.getAddRating())) {
                return addRating(request);
            } else if (path.equals(ApiConfig.getAiChatUserLimitEndPoint())) {
                return userLimit(install, url);
            } else if (path.equals(ApiConfig.getAiChatUpdateUserLimit())) {
                return updateLimit(install, url);
            } else if (path.equals(ApiConfig.getAiChatBotEndUrl())) {
                JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
                return chat(install, text(body, "message"), imageUrls(body));
            } else if (path.equals(ASK_QUESTION)) {
                Map<String, String> form = form(request.getBody().readUtf8());
                return chat(install, form.get("message"), new ArrayList<>());
            }
            return new MockResponse().setResponseCode(404).setBody("{\"status\":false,\"message\":\"Unknown endpoint\"}");
        } catch (RuntimeException | IOException e) {
            return new MockResponse().setResponseCode(400).setBody("{\"status\":false,\"message\":\"Bad request: " + e.getClass().getSimpleName() + "\"}");
        }
    }

    private String installOf(String token) {
        String install = token == null ? null : installOfToken.get(token);
        if (install == null || System.currentTimeMillis() - tokenIssuedAt.get(token) > TOKEN_LIFETIME_SECONDS * 1000L) {
            return null;
        }
        return install;
    }

    private MockResponse currentTime() {
        JsonObject data = new JsonObject();
        data.addProperty("time", System.currentTimeMillis());
        data.addProperty("expiredWithInSec", String.valueOf(TOKEN_LIFETIME_SECONDS));
        return json(answer(true, "Server time", data));
    }

    /** A new token for the install the body names; the install's previous token goes stale. */
    private MockResponse createToken(RecordedRequest request) {
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        String install = text(body, "deviceId");
        if (install == null || install.isEmpty()) {
            install = body.toString();
        }
        String old = tokenOfInstall.get(install);
        if (old != null) {
            installOfToken.remove(old);
            tokenIssuedAt.remove(old);
        }
        String token = UUID.randomUUID().toString();
        tokenOfInstall.put(install, token);
        installOfToken.put(token, install);
        tokenIssuedAt.put(token, System.currentTimeMillis());
        JsonObject answer = answer(true, "Token created", null);
        answer.addProperty("token", token);
        return json(answer);
    }

    /** Categories of feedback, each with the sub-categories a user picks from. */
    private MockResponse categories(RecordedRequest request) {
        String[][] table = {
                {"Messages", "Sending", "Receiving", "Scheduled messages"},
                {"Notifications", "Missing notifications", "Sound"},
                {"AI chat", "Answers", "Daily limit"},
                {"Other"},
        };
        JsonArray data = new JsonArray();
        for (int i = 0; i < table.length; i++) {
            JsonObject category = new JsonObject();
            category.addProperty("_id", "c" + (i + 1));
            category.addProperty("name", table[i][0]);
            JsonArray subs = new JsonArray();
            for (int j = 1; j < table[i].length; j++) {
                JsonObject sub = new JsonObject();
                sub.addProperty("_id", "c" + (i + 1) + "s" + j);
                sub.addProperty("name", table[i][j]);
                subs.add(sub);
            }
            category.add("subCategories", subs);
            data.add(category);
        }
        String language = request.getHeader("Accept-Language");
        JsonObject answer = answer(true, table.length + " categories (" + (language == null ? "en" : language) + ")", null);
        answer.add("data", data);
        answer.addProperty("json", false);
        return json(answer);
    }

    /** Stores the multipart feedback (its text parts, and how many files came with it) and answers with its text's words. */
    private MockResponse addFeedback(RecordedRequest request) throws IOException {
        MediaType type = MediaType.parse(request.getHeader("Content-Type"));
        Map<String, String> feedback = new LinkedHashMap<>();
        int files = 0;
        try (MultipartReader reader = new MultipartReader(request.getBody(), type.parameter("boundary"))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                String name = disposition == null ? "" : disposition.replaceAll(".*name=\"([^\"]*)\".*", "$1");
                if (disposition != null && disposition.contains("filename=")) {
                    files++;
                    part.body().readByteString();
                } else {
                    feedback.put(name, part.body().readUtf8());
                }
            }
        }
        feedback.put("files", String.valueOf(files));
        feedbacks.add(feedback);
        String message = feedback.getOrDefault("message", "").trim();
        return json(answer(true, "Thank you! Feedback #" + feedbacks.size() + " received: \"" + message + "\" ("
                + (message.isEmpty() ? 0 : message.split("\\s+").length) + " words)", null));
    }

    /** Stores the rating and answers with the count and average so far. */
    private MockResponse addRating(RecordedRequest request) {
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        JsonElement rating = body.has("rating") ? body.get("rating") : body.get("rate");
        ratings.add(rating == null ? 0 : Math.round(rating.getAsFloat()));
        double average = ratings.stream().mapToInt(Integer::intValue).average().orElse(0);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", String.format(Locale.US, "Rating %d saved: %d ratings, average %.1f",
                ratings.get(ratings.size() - 1), ratings.size(), average));
        return json(answer);
    }

    /** Prompts to start with: about the recent questions when the body has some, else general ones. */
    private MockResponse suggestions(RecordedRequest request) {
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        String language = body.has("language") ? body.get("language").getAsString() : "English";
        List<String> topics = new ArrayList<>();
        if (body.has("chatHistory")) {
            for (JsonElement query : body.getAsJsonArray("chatHistory")) {
                topics.add(query.isJsonPrimitive() ? query.getAsString() : query.toString());
            }
        }
        List<String> suggestions = new ArrayList<>();
        if (topics.isEmpty()) {
            for (String topic : new String[]{"a polite reply to a message", "a plan for my day", "a birthday wish"}) {
                suggestions.add("Write " + topic + " in " + language);
            }
        } else {
            String last = topics.get(topics.size() - 1);
            suggestions.add("Tell me more about \"" + last + "\"");
            suggestions.add("Explain \"" + last + "\" in simple words");
            suggestions.add("Give an example of \"" + last + "\"");
        }
        JsonObject data = new JsonObject();
        data.addProperty("language", language);
        data.add("suggestions", gson.toJsonTree(suggestions));
        return json(answer(true, suggestions.size() + " suggestions", data));
    }

    /** Keeps the uploaded images and answers with their addresses and sizes. */
    private MockResponse upload(RecordedRequest request) throws IOException {
        MediaType type = MediaType.parse(request.getHeader("Content-Type"));
        JsonArray uploaded = new JsonArray();
        try (MultipartReader reader = new MultipartReader(request.getBody(), type.parameter("boundary"))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                byte[] bytes = part.body().readByteArray();
                String name = (images.size() + 1) + ".jpg";
                images.put(name, bytes);
                JsonObject image = new JsonObject();
                image.addProperty("url", server.url("/" + IMAGES + name).toString());
                image.addProperty("original_size", bytes.length);
                image.addProperty("compressed_size", bytes.length);
                image.addProperty("filename", name);
                uploaded.add(image);
            }
        }
        JsonObject answer = answer(true, uploaded.size() + " images uploaded", null);
        answer.add("images", uploaded);
        return json(answer);
    }

    private MockResponse userLimit(String install, HttpUrl url) {
        Limits limit = limits.computeIfAbsent(install, k -> new Limits()).today();
        String total = url.queryParameter("aiChatTotalLimit");
        String adsTotal = url.queryParameter("watchAdTotalLimit");
        if (total != null) limit.total = Integer.parseInt(total);
        if (adsTotal != null) limit.adsTotal = Integer.parseInt(adsTotal);
        return json(answer(true, "User limit", limitData(limit)));
    }

    /**
     * More chats for the day, as a watched ad gives them: the app holds its own limit and reads the used count, so
     * the credit takes the count off the used chats (not below zero), and one more ad counts as watched.
     */
    private MockResponse updateLimit(String install, HttpUrl url) {
        Limits limit = limits.computeIfAbsent(install, k -> new Limits()).today();
        String count = url.queryParameter("increaseLimitCount");
        int increase = count == null ? 0 : Integer.parseInt(count);
        credits.add(increase);
        if (increase > 0) {
            limit.used = Math.max(0, limit.used - increase);
            limit.adsUsed++;
        }
        return json(answer(true, "Limit updated", limitData(limit)));
    }

    private JsonObject limitData(Limits limit) {
        JsonObject chat = new JsonObject();
        chat.addProperty("total", limit.total);
        chat.addProperty("available", limit.used < limit.total);
        chat.addProperty("used", limit.used);
        JsonObject ads = new JsonObject();
        ads.addProperty("total", limit.adsTotal);
        ads.addProperty("available", limit.adsUsed < limit.adsTotal);
        ads.addProperty("used", limit.adsUsed);
        JsonObject data = new JsonObject();
        data.add("aiChat", chat);
        data.add("watchAd", ads);
        return data;
    }

    /** Answers a question from its own words, or an image question with the image's size. */
    private MockResponse chat(String install, String question, List<String> imageUrls) {
        Limits limit = limits.computeIfAbsent(install, k -> new Limits()).today();
        JsonObject answer = new JsonObject();
        answer.addProperty("chat_id", chatIds.incrementAndGet());
        answer.addProperty("message", question);
        if (limit.used >= limit.total) {
            answer.addProperty("status", false);
            answer.addProperty("data", "The daily limit of " + limit.total + " questions is reached.");
            return json(answer);
        }
        limit.used++;
        StringBuilder reply = new StringBuilder();
        for (String imageUrl : imageUrls) {
            byte[] bytes = images.get(imageUrl.substring(imageUrl.lastIndexOf('/') + 1));
            reply.append(reply.length() == 0 ? "" : " ").append(describe(bytes));
        }
        String words = question == null ? "" : question.trim().replaceAll("[?!.]+$", "");
        if (!words.isEmpty()) {
            reply.append(reply.length() == 0 ? "" : " ")
                    .append("You asked about \"").append(words).append("\" (")
                    .append(words.split("\\s+").length).append(" words).");
        }
        reply.append(" ").append(limit.total - limit.used).append(" questions left today.");
        answer.addProperty("status", true);
        answer.addProperty("data", reply.toString().trim());
        return json(answer);
    }

    private static String describe(byte[] bytes) {
        if (bytes == null) {
            return "That image was not uploaded here.";
        }
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            if (image != null) {
                return "The image is " + image.getWidth() + " x " + image.getHeight() + " pixels (" + bytes.length + " bytes).";
            }
        } catch (IOException ignored) {
        }
        return "The image has " + bytes.length + " bytes.";
    }

    private static List<String> imageUrls(JsonObject body) {
        List<String> urls = new ArrayList<>();
        if (body.has("imageUrls") && body.get("imageUrls").isJsonArray()) {
            for (JsonElement url : body.getAsJsonArray("imageUrls")) {
                urls.add(url.getAsString());
            }
        }
        return urls;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static JsonObject answer(boolean status, String message, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static MockResponse json(JsonObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
