package sna.object;

/**
 * The task names of a log, in order of first appearance.
 */
public class Tasks extends NameList {

	protected String getName(LogLine _LogLine) {
		return _LogLine.getTaskNameText();
	}

	public void makeTaskList(WorkFlowLog _log) {
		makeList(_log);
	}

	public void deleteTaskList() {
		deleteList();
	}

	public int getSizeOfTasks() {
		return getSize();
	}

	public String getTaskAt(int index) {
		return getAt(index);
	}

	public String getTaskInfo() {
		return getInfo();
	}
}
