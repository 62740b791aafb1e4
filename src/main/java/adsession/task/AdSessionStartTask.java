/*
 * Publishes an ad session's initial state every time it runs. doInBackground only serializes the
 * payload on the worker thread. On the main thread, deliverResult sends the string through
 * publishState to each registered AdSession whose id is in sessionIds, then lets the superclass
 * notify its listener.
 */
package adsession.task;

import java.util.HashSet;

import org.json.JSONObject;

import app.omid.AdSessionRegistry;
import app.omid.session.AdSession;

public class AdSessionStartTask extends AdSessionTask {
    public AdSessionStartTask(JsonProvider jsonProvider, HashSet<String> sessionIds, JSONObject json, long startTime) {
        super(jsonProvider, sessionIds, json, startTime);
    }

    private void notifyPublisher(String payload) {
		AdSessionRegistry omManager = AdSessionRegistry.getInstance();
		if(omManager != null) {
			for(AdSession adSession : omManager.getAdSessions()) {
				if(sessionIds.contains(adSession.getAdSessionId())) {
					adSession.getAdSessionStatePublisher().publishState(payload, this.startTime);
				}
			}
		}
    }

    @Override
    protected void deliverResult(String payload) {
        // No empty check here, unlike the finish task, so the string is always published.
        notifyPublisher(payload);
        super.deliverResult(payload);
    }

    @Override
	protected String doInBackground(Object... params) {
		return payload.toString();
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}
}
