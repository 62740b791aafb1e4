/*
 * Base AsyncTask that carries a shared JsonProvider and reports completion to a single
 * TaskFinishedListener. Subclasses produce a String in doInBackground, and onPostExecute hands it
 * to deliverResult on the main thread. Overrides of deliverResult must chain to super, or the
 * listener never fires.
 */
package adsession.task;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class JsonAsyncTask extends AsyncTask {
	public interface JsonProvider {
		JSONObject getJson();
		void setJson(JSONObject jSONObject);
	}

	public interface TaskFinishedListener {
		void onTaskFinished(JsonAsyncTask jsonAsyncTask);
	}

	private TaskFinishedListener listener;
	protected final JsonProvider provider;

	public JsonAsyncTask(JsonProvider provider) {
		this.provider = provider;
	}

	protected void deliverResult(String payload) {
		TaskFinishedListener listener = this.listener;
		if(listener != null) {
			listener.onTaskFinished(this);
		}
	}

	@Override
	protected void onPostExecute(Object obj) {
		deliverResult((String)obj);
	}

	public void executeOn(ThreadPoolExecutor executor) {
		executeOnExecutor(executor);
	}

	public void setListener(TaskFinishedListener listener) {
		this.listener = listener;
	}
}
