/*
 * Runs the alias, group and query clients end to end over HTTP against PushServiceStub, which is
 * started once for the class. All tests share that one server and its memory. They keep their
 * answers apart by using their own aliases, new groups or a separate appId, so the expected values
 * do not depend on test order.
 */
package com.gexin.rp.sdk.base.impl;

import com.gexin.rp.sdk.base.IAliasResult;
import com.gexin.rp.sdk.base.IGtAlias;
import com.gexin.rp.sdk.base.IIGtGroup;
import com.gexin.rp.sdk.base.IIGtQuery;
import com.gexin.rp.sdk.base.CommonEnum;
import com.gexin.rp.sdk.base.uitls.AppConditions;
import com.gexin.rp.sdk.base.uitls.HttpProxy;
import com.gexin.rp.sdk.exceptions.RequestException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.PushServiceStub;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The alias, group and query calls through the client classes against the push service stand-in.
 */
class ServiceTest {

    private static final String APP = "app";
    private static PushServiceStub stub;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system pick a free port, and getPort reads back the chosen one.
        stub = new PushServiceStub(0);
        // This must be set before any client call, since HttpProxy reads the property on every
        // request.
        System.setProperty(HttpProxy.SERVICE_URL_PROPERTY, "http://localhost:" + stub.getPort() + "/");
    }

    @AfterAll
    static void stop() {
        stub.stop();
    }

    private static Target target(String alias, String cid) {
        Target target = new Target();
        target.setAlias(alias);
        target.setClientId(cid);
        return target;
    }

    @Test
    void aliases() {
        IGtAlias gtAlias = new GtAlias();
        // Two targets for one alias in a single call; true means the answer's result was "ok".
        assertTrue(gtAlias.bindAlias(APP, List.of(target("bob", "c1"), target("bob", "c2"))).getResult());
        // A third cid binds to the same alias, so the list below holds c1, c2 and c3 in binding
        // order.
        gtAlias.bindAlias(APP, "bob", "c3");
        assertEquals(List.of("c1", "c2", "c3"), gtAlias.queryClientId(APP, "bob").getClientIdList());
        assertEquals("bob", gtAlias.queryAlias(APP, "c2").getAlias());
        // unBindAlias answers with the cids still bound after the removal.
        assertEquals(List.of("c2", "c3"), gtAlias.unBindAlias(APP, "bob", "c1").getClientIdList());
        assertTrue(gtAlias.unBindAliasAll(APP, "bob").getResult());

        // After unBindAliasAll the alias is gone, so the query answers "error", which GtAlias
        // turns into false with an errorMsg.
        IAliasResult unknown = gtAlias.queryClientId(APP, "bob");
        assertFalse(unknown.getResult());
        assertNotNull(unknown.getErrorMsg());
        assertFalse(gtAlias.queryAlias(APP, "c2").getResult());
    }

    @Test
    void groups() {
        IIGtGroup group = new IGtGroup(APP, "key", "secret");
        // The generated id is the only handle to the group, read from the raw response map.
        String id = (String) group.createGroup(APP, "team").getResponse().get("groupId");
        Map<String, Object> updated = group.updateGroup(APP, id, List.of("c1", "c2"), List.of()).getResponse();
        assertEquals(List.of("c1", "c2"), updated.get("cidList"));
        // One update both adds c3 and removes c1, leaving c2 then c3.
        group.updateGroup(APP, id, List.of("c3"), List.of("c1"));
        assertEquals(List.of("c2", "c3"), group.queryCidsByGroupid(APP, id).getResponse().get("cidList"));
        // Each asked cid maps to whether it is still a member: c1 was removed and c2 stays.
        assertEquals(Map.of("c1", false, "c2", true),
                group.queryCidStatusByGroupid(APP, id, List.of("c1", "c2")).getResponse().get("status"));
        assertEquals("ok", group.removeGroup(APP, id).getResponse().get("result"));
        // After removal the id is unknown, so the query answers "error" rather than an empty list.
        assertEquals("error", group.queryCidsByGroupid(APP, id).getResponse().get("result"));
    }

    @Test
    void statusTagsAndBlacklist() {
        // Using "app2" keeps this test's seen cids and tags apart from the other tests, which use
        // "app".
        IIGtQuery query = new GtQuery("app2", "key", "secret");
        // c1 starts out unknown because getClientIdStatus does not itself mark a cid as seen.
        assertEquals("unknown", query.getClientIdStatus("app2", "c1").getResponse().get("status"));
        query.setClientTag("app2", "c1", List.of("x", "y"));
        query.setClientTag("app2", "c2", List.of("y"));
        assertEquals(List.of("x", "y"), query.getUserTags("app2", "c1").getResponse().get("tags"));
        // The setClientTag call above marked c1 as seen.
        assertEquals("seen", query.getClientIdStatus("app2", "c1").getResponse().get("status"));
        query.addCidListToBlk("app2", List.of("c1"));
        // The blacklisted status is reported ahead of seen, and restoring c1 brings seen back.
        assertEquals("blacklisted", query.getClientIdStatus("app2", "c1").getResponse().get("status"));
        query.restoreCidListFromBlk("app2", List.of("c1"));
        assertEquals("seen", query.getClientIdStatus("app2", "c1").getResponse().get("status"));

        // Statistics count the cids seen so far.
        assertEquals(List.of("x", "y"), query.getPersonaTags("app2").getResponse().get("tags"));
        AppConditions conditions = new AppConditions().addCondition("tag", List.of("y"), CommonEnum.OpTypeEnum.OP_TYPE_AND);
        // The count is 2L rather than 2 because HttpProxy's Gson reads whole numbers as Long; both
        // c1 and c2 carry tag y.
        assertEquals(2L, query.queryUserCount("app2", conditions).getResponse().get("count"));
        conditions.addCondition("tag", List.of("x"), CommonEnum.OpTypeEnum.OP_TYPE_AND);
        // Every condition must hold, so adding x leaves only c1.
        assertEquals(1L, query.queryUserCount("app2", conditions).getResponse().get("count"));
        assertEquals(2L, query.getLast24HoursOnlineUserStatistics("app2").getResponse().get("onlineCount"));
        assertEquals(2L, query.queryAppUserDataByDate("app2", "2026-12-01").getResponse().get("userCount"));
        // No push has been sent, so the push figures are zero.
        assertEquals(0L, query.queryAppPushDataByDate("app2", "2026-12-01").getResponse().get("sent"));
    }

    @Test
    void pushResults() {
        IIGtQuery query = new GtQuery(APP, "key", "secret");
        // With no cids, one figure comes back per task id, in the order asked.
        List<?> data = (List<?>) query.getPushResultByTaskidList(List.of("t1", "t2")).getResponse().get("data");
        assertEquals(List.of("t1", "t2"), data.stream().map(one -> ((Map<?, ?>) one).get("taskId")).toList());
        assertEquals(0L, ((Map<?, ?>) data.get(0)).get("sent"));
        // getPushResult sends a one-element task list, so exactly one figure returns.
        assertEquals(1, ((List<?>) query.getPushResult("t1").getResponse().get("data")).size());
        // With cids, figures come back per task and cid, so index 1 is t1 for c2.
        List<?> byCid = (List<?>) query.getPushActionResultByTaskids(List.of("c1", "c2"), List.of("t1")).getResponse().get("data");
        assertEquals("c2", ((Map<?, ?>) byCid.get(1)).get("cid"));
        assertEquals("g", query.getPushResultByGroupName(APP, "g").getResponse().get("groupName"));
    }

    @Test
    void unreachableService() {
        // Nothing is expected to listen on port 1, so the refused connection must surface as
        // RequestException.
        System.setProperty(HttpProxy.SERVICE_URL_PROPERTY, "http://localhost:1/");
        try {
            assertThrows(RequestException.class, () -> new GtAlias().queryAlias(APP, "c1"));
        } finally {
            // The address is restored in finally, so later tests still reach the server even when
            // the assertion fails.
            System.setProperty(HttpProxy.SERVICE_URL_PROPERTY, "http://localhost:" + stub.getPort() + "/");
        }
    }
}
