/*
 * Base for ad-session tasks, holding the target session ids, the JSON payload and the timestamp
 * that subclasses pass to the state publisher.
 */
package adsession.task;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class AdSessionTask extends JsonAsyncTask {
    protected final HashSet sessionIds;
    protected final JSONObject payload;
    protected final long startTime;

    public AdSessionTask(JsonProvider jsonProvider, HashSet<String> adSessionIds, JSONObject json, long loadTime) {
        super(jsonProvider);
        // Copies the ids so later changes to the caller's set do not affect this task.
        this.sessionIds = new HashSet(adSessionIds);
        this.payload = json;
        this.startTime = loadTime;
    }
}
