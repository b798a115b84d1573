// Stands in for the maker's library.
package tsou.lib.task;

/** Work for TaskManager's background thread; a higher priority runs first. */
public abstract class Task implements Runnable, Comparable<Task> {
	public static final int TASK_PRIORITY_HEIGHT = 10;
	private final int mPriority;

	public Task(int priority) {
		mPriority = priority;
	}

	protected abstract void doTask();

	@Override
	public void run() {
		doTask();
	}

	@Override
	public int compareTo(Task other) {
		return Integer.compare(other.mPriority, mPriority);
	}
}
