// Stands in for the maker's library.
package tsou.lib.task;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskManager {
	private static final TaskManager sInstance = new TaskManager();
	private final ThreadPoolExecutor mExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS,
			new PriorityBlockingQueue<Runnable>());

	public static TaskManager getInstance() {
		return sInstance;
	}

	public void submit(Task task) {
		mExecutor.execute(task);
	}
}
