package sna.object;

/**
 * The originators of a log, in order of first appearance.
 */
public class Users extends NameList {

	protected String getName(LogLine _LogLine) {
		return _LogLine.getOriginatorText();
	}

	public void makeUserList(WorkFlowLog _log) {
		makeList(_log);
	}

	public void deleteUserList() {
		deleteList();
	}

	public int getSizeOfUsers() {
		return getSize();
	}

	public String getUserAt(int index) {
		return getAt(index);
	}

	public String getUserInfo() {
		return getInfo();
	}
}
