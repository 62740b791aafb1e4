/*
 * Publishes an updated ad-session state only when it differs from the provider's stored JSON.
 * doInBackground compares the payload with the provider's JSON on the worker thread; when it has
 * changed, it stores the payload and returns its string form. deliverResult then pushes that
 * string through publishStateUpdate to each registered AdSession whose id is in sessionIds.
 */
package adsession.task;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

import app.omid.AdSessionRegistry;
import app.omid.session.AdSession;
import app.omid.util.JsonUtils;

public class AdSessionFinishTask extends AdSessionTask {
    public AdSessionFinishTask(JsonProvider jsonProvider, HashSet<String> sessionIds, JSONObject json, long startTime) {
        super(jsonProvider, sessionIds, json, startTime);
    }

    private void notifyPublisher(String payload) {
	AdSessionRegistry manager = AdSessionRegistry.getInstance();
	if(manager != null) {
		for(AdSession adSession : manager.getAdSessions()) {
			if(sessionIds.contains(adSession.getAdSessionId())) {
				adSession.getAdSessionStatePublisher().publishStateUpdate(payload, this.startTime);
			}
		}
	}
    }

    @Override
	protected void deliverResult(String payload) {
		// An unchanged state yields null, which skips publishing but still reaches
		// super.deliverResult, so a waiting TaskQueue moves on.
		if (!TextUtils.isEmpty(payload)) {
			notifyPublisher(payload);
		}
		super.deliverResult(payload);
	}

    @Override
	protected String doInBackground(Object... params) {
		// Nothing to publish when the state has not changed
		if (JsonUtils.isEquivalent(payload, provider.getJson())) {
			return null;
		}
		// The stored payload becomes the baseline that the next finish task compares against.
		provider.setJson(payload);
		return payload.toString();
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}
}
