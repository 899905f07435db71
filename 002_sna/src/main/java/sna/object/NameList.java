package sna.object;

import java.util.Vector;

/**
 * The distinct names that the lines of a log give, in order of first
 * appearance: the base of {@link Users} and {@link Tasks}.
 */
public abstract class NameList {

	private Vector m_vctNames = new Vector();

	/**
	 * @return the name that this list takes from a line, or null.
	 */
	protected abstract String getName(LogLine _LogLine);

	protected void makeList(WorkFlowLog _log) {
		for (int i = 0; i < _log.getProcessCount(); i++) {
			Process _process = _log.getProcess(i);
			for (int j = 0; j < _process.getCaseCount(); j++) {
				Case _case = _process.getCase(j);
				for (int k = 0; k < _case.getLogLineCount(); k++) {
					String szName = getName(_case.getLogLine(k));
					if (szName != null && !m_vctNames.contains(szName))
						m_vctNames.add(szName);
				}
			}
		}
	}

	protected void deleteList() {
		m_vctNames.clear();
	}

	protected int getSize() {
		return m_vctNames.size();
	}

	protected String getAt(int index) {
		return (String) m_vctNames.elementAt(index);
	}

	/**
	 * @return the index of the name, or -1.
	 */
	public int getIndex(String szName) {
		return m_vctNames.indexOf(szName);
	}

	/**
	 * @return the list as text, such as [alice, bob].
	 */
	protected String getInfo() {
		return m_vctNames.toString();
	}
}
