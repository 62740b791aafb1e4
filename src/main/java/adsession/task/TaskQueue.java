/*
 * Runs JsonAsyncTasks strictly one after another. enqueue makes this queue the task's listener and
 * appends the task, starting it at once if nothing is running. Each finished task's callback
 * clears runningTask and starts the next one, so a task that never reaches deliverResult's super
 * call stalls everything behind it.
 */
package adsession.task;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskQueue implements JsonAsyncTask.TaskFinishedListener {
	private final ArrayDeque<JsonAsyncTask> pendingTasks;
	private final BlockingQueue taskQueue;
	private final ThreadPoolExecutor executor;
	private JsonAsyncTask runningTask;

	public TaskQueue() {
		ArrayDeque<JsonAsyncTask> pendingTasks = new ArrayDeque<>();
		this.pendingTasks = pendingTasks;
		this.runningTask = null;
		BlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
		this.taskQueue = linkedBlockingQueue;
		// A core and maximum size of one gives a single worker thread, fed by an unbounded queue.
		this.executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, (BlockingQueue)linkedBlockingQueue);
	}
	
	private void runNext() {
		this.runningTask = this.pendingTasks.poll();
		JsonAsyncTask task = this.runningTask;
		if(task != null) {
			task.executeOn(this.executor);
		}
	}

	public void enqueue(JsonAsyncTask task) {
		task.setListener(this);
		this.pendingTasks.add(task);
		if(this.runningTask == null) {
			runNext();
		}
	}

	@Override
	public void onTaskFinished(JsonAsyncTask task) {
		this.runningTask = null;
		runNext();
	}
}
