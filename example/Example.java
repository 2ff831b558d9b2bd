/*
 * Every call below is its own HTTP POST through HttpProxy, which reads the service address from
 * that property each time. If the property is unset or the service cannot be reached, the first
 * bindAlias throws RequestException.
 */
import com.gexin.rp.sdk.base.IGtAlias;
import com.gexin.rp.sdk.base.IIGtGroup;
import com.gexin.rp.sdk.base.impl.GtAlias;
import com.gexin.rp.sdk.base.impl.IGtGroup;

import java.util.List;

/**
 * Binds an alias and fills a group on the service that -Drp.sdk.serviceUrl names, printing the answers.
 */
public class Example {

    public static void main(String[] args) {
        String appId = "demoApp";
        IGtAlias gtAlias = new GtAlias();
        gtAlias.bindAlias(appId, "alice", "cid-1");
        gtAlias.bindAlias(appId, "alice", "cid-2");
        System.out.println("alice: " + gtAlias.queryClientId(appId, "alice").getClientIdList());
        System.out.println("unbind cid-1: " + gtAlias.unBindAlias(appId, "alice", "cid-1").getClientIdList());

        IIGtGroup group = new IGtGroup(appId, "demoKey", "demoSecret");
        // The new group's id is taken from the raw answer map under "groupId", and both later
        // group calls depend on it.
        String groupId = (String) group.createGroup(appId, "friends").getResponse().get("groupId");
        // An empty removeList is sent instead of null, so the key is present in the JSON body.
        group.updateGroup(appId, groupId, List.of("cid-1", "cid-2", "cid-3"), List.of());
        System.out.println(groupId + ": " + group.queryCidsByGroupid(appId, groupId).getResponse());
    }
}
