/*
 * A plain stand-in for the push service, for tests and the README's example; not the real service.
 * It serves HttpProxy's JSON calls on the JDK's HTTP server, keeps in memory what the calls set
 * and answers each call from that. This library sends no pushes, so push figures are zero.
 */

package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class PushServiceStub {

    private static final Gson GSON = new Gson();

    // Keys start with "appId|": an alias, a cid or a group id.
    private final Map<String, List<String>> aliases = new HashMap<>();
    private final Map<String, List<String>> groups = new HashMap<>();
    private final Map<String, String> groupNames = new HashMap<>();
    private final Map<String, List<String>> tags = new HashMap<>();
    private final Set<String> blacklist = new HashSet<>();
    private final Set<String> seen = new HashSet<>();
    private final HttpServer server;
    private int lastGroup;

    public PushServiceStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            Map<?, ?> request = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), Map.class);
            byte[] out = GSON.toJson(answer(request)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new PushServiceStub(Integer.parseInt(args[0]));
        System.out.println("push service stand-in on http://localhost:" + args[0] + "/");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Object value) {
        return value == null ? new ArrayList<>() : (List<T>) value;
    }

    private static Map<String, Object> ok(Object... pairs) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", "ok");
        for (int i = 0; i < pairs.length; i += 2) {
            answer.put((String) pairs[i], pairs[i + 1]);
        }
        return answer;
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> answer = ok("errorMsg", message);
        answer.put("result", "error");
        return answer;
    }

    // A push figure of the request's own names; this library sends no pushes.
    private static Map<String, Object> zeroCounts(Map<String, Object> figure) {
        figure.put("sent", 0);
        figure.put("received", 0);
        figure.put("clicked", 0);
        return figure;
    }

    private static void addNew(List<String> list, String value) {
        if (!list.contains(value)) {
            list.add(value);
        }
    }

    private List<String> inApp(String app, Collection<String> keys) {
        List<String> found = new ArrayList<>();
        for (String key : keys) {
            if (key.startsWith(app)) {
                found.add(key.substring(app.length()));
            }
        }
        return found;
    }

    private synchronized Map<String, Object> answer(Map<?, ?> request) {
        String action = (String) request.get("action");
        String app = request.get("appId") + "|";
        String cid = (String) request.get("cid");
        String alias = (String) request.get("alias");
        String groupId = (String) request.get("groupId");
        List<String> cids = list(request.get("cidList"));
        List<Map<String, String>> targets = list(request.get("targetList"));
        Map<String, Object> answer = answer(action, app, cid, alias, app + groupId, cids, targets, request);
        if (!"getClientIdStatus".equals(action)) {
            List<String> all = new ArrayList<>(cids);
            all.addAll(list(request.get("addList")));
            all.add(cid);
            targets.forEach(target -> all.add(target.get("clientId")));
            all.stream().filter(Objects::nonNull).forEach(one -> seen.add(app + one));
        }
        return answer;
    }

    private Map<String, Object> answer(String action, String app, String cid, String alias, String group,
            List<String> cids, List<Map<String, String>> targets, Map<?, ?> request) {
        switch (action) {
        case "bindAlias":
            for (Map<String, String> target : targets) {
                addNew(aliases.computeIfAbsent(app + target.get("alias"), key -> new ArrayList<>()), target.get("clientId"));
            }
            return ok();
        case "queryClientId":
            return aliases.containsKey(app + alias) ? ok("alias", alias, "cidList", aliases.get(app + alias))
                    : error("no alias " + alias);
        case "queryAlias":
            for (Map.Entry<String, List<String>> entry : aliases.entrySet()) {
                if (entry.getKey().startsWith(app) && entry.getValue().contains(cid)) {
                    return ok("alias", entry.getKey().substring(app.length()));
                }
            }
            return error("no alias for " + cid);
        case "unBindAlias":
            if (!aliases.containsKey(app + alias) || !aliases.get(app + alias).remove(cid)) {
                return error(cid + " is not bound to " + alias);
            }
            if (aliases.get(app + alias).isEmpty()) {
                aliases.remove(app + alias);
            }
            return ok("alias", alias, "cidList", aliases.getOrDefault(app + alias, List.of()));
        case "unBindAliasAll":
            return aliases.remove(app + alias) != null ? ok("alias", alias) : error("no alias " + alias);
        case "createGroup":
            String id = "group" + ++lastGroup;
            groups.put(app + id, new ArrayList<>());
            groupNames.put(app + id, (String) request.get("groupName"));
            return ok("groupId", id, "groupName", request.get("groupName"));
        case "updateGroup":
        case "removeGroup":
        case "queryCidsByGroupid":
        case "queryCidStatusByGroupid":
            List<String> members = groups.get(group);
            if (members == null) {
                return error("no group " + request.get("groupId"));
            }
            if ("removeGroup".equals(action)) {
                groups.remove(group);
                groupNames.remove(group);
                return ok();
            }
            if ("queryCidStatusByGroupid".equals(action)) {
                Map<String, Object> status = new LinkedHashMap<>();
                cids.forEach(one -> status.put(one, members.contains(one)));
                return ok("status", status);
            }
            members.removeAll(list(request.get("removeList")));
            this.<String>list(request.get("addList")).forEach(added -> addNew(members, added));
            return ok("groupName", groupNames.get(group), "cidList", members);
        case "setClientTag":
            tags.put(app + cid, list(request.get("tagList")));
            return ok();
        case "getUserTags":
            return ok("cid", cid, "tags", tags.getOrDefault(app + cid, List.of()));
        case "getPersonaTags":
            Set<String> all = new TreeSet<>();
            tags.forEach((key, values) -> {
                if (key.startsWith(app)) {
                    all.addAll(values);
                }
            });
            return ok("tags", all);
        case "queryUserCount":
            List<Map<String, Object>> conditions = list(request.get("conditions"));
            // Each condition here only requires a cid's tags to contain all of the condition's
            // values; its key and opType are ignored, unlike the push service, which applies each
            // condition's opType.
            long count = inApp(app, seen).stream().filter(one -> conditions.stream().allMatch(
                    condition -> tags.getOrDefault(app + one, List.of()).containsAll(list(condition.get("values")))))
                    .count();
            return ok("count", count);
        case "addCidListToBlk":
            cids.forEach(one -> blacklist.add(app + one));
            return ok();
        case "restoreCidListFromBlk":
            cids.forEach(one -> blacklist.remove(app + one));
            return ok();
        case "getClientIdStatus":
            return ok("cid", cid, "status", blacklist.contains(app + cid) ? "blacklisted"
                    : seen.contains(app + cid) ? "seen" : "unknown");
        case "getLast24HoursOnlineUserStatistics":
            return ok("onlineCount", inApp(app, seen).size());
        case "queryAppUserDataByDate":
            return ok("date", request.get("date"), "userCount", inApp(app, seen).size());
        case "queryAppPushDataByDate":
            return zeroCounts(ok("date", request.get("date")));
        case "getPushResultByGroupName":
            return zeroCounts(ok("groupName", request.get("groupName")));
        case "getPushResult":
            List<Map<String, Object>> figures = new ArrayList<>();
            for (String taskId : this.<String>list(request.get("taskIdList"))) {
                if (cids.isEmpty()) {
                    figures.add(zeroCounts(new LinkedHashMap<>(Map.of("taskId", taskId))));
                }
                cids.forEach(one -> figures.add(zeroCounts(new LinkedHashMap<>(Map.of("taskId", taskId, "cid", one)))));
            }
            return ok("data", figures);
        default:
            return error("unknown action " + action);
        }
    }
}
