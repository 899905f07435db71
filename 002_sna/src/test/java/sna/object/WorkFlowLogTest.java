/*
 * Loads the sample log file and checks its tree: the source, the processes, cases and log lines
 * with their optional parts, a process marshalled and read back with its comments, and the case
 * lookups by event kind and by reassignment history.
 */
package sna.object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class WorkFlowLogTest {

	static WorkFlowLog load() throws Exception {
		return WorkFlowLog.unmarshal(new File("src/test/resources/log.xml"));
	}

	private static void assertLine(LogLine line, String task, String instance, String kind, String originator) {
		// The four fields are compared as one list so a failure shows them all; the event must be
		// present, as getKind is called on it directly.
		assertEquals(Arrays.asList(task, instance, kind, originator), Arrays.asList(line.getTaskNameText(),
				line.getTaskInstanceText(), line.getEvent().getKind(), line.getOriginatorText()));
	}

	@Test
	public void loadsALogFile() throws Exception {
		WorkFlowLog log = load();
		assertEquals("other", log.getSource().getProgram());
		assertEquals(2, log.getProcessCount());
		assertEquals("p2", log.getProcess(1).getId());
		Case c1 = log.getProcess(0).getCase(0);
		assertEquals("c1", c1.getId());
		assertEquals(7, c1.getLogLineCount());
		// Indexes are zero-based; this schedule line has no originator, so its text is null.
		assertLine(c1.getLogLine(1), "B", "2", "schedule", null);
		assertLine(c1.getLogLine(5), "B", "2", "complete", "dave");
	}

	@Test
	public void marshalsAProcessThatReadsBack() throws Exception {
		Element elem = load().getProcess(0).marshal();
		Process process = Process.unmarshal(elem);
		assertEquals("p1", process.getId());
		assertEquals(1, process.getCaseCount());
		Case c1 = process.getCase(0);
		assertEquals("c1", c1.getId());
		assertEquals(7, c1.getLogLineCount());
		assertLine(c1.getLogLine(5), "B", "2", "complete", "dave");
		assertLine(c1.getLogLine(1), "B", "2", "schedule", null);
		// The comment kept in the case must survive marshalling, with its inner spaces.
		List comments = c1._marshalCommentList();
		assertEquals(" first case ", ((Comment) comments.get(0)).getText());
	}

	@Test
	public void processAttributesAndValidation() throws Exception {
		WorkFlowLog log = load();
		assertEquals("none", log.getProcess(0).getDescription());
		assertEquals("second", log.getProcess(1).getDescription());
		assertNull(log.getProcess(0).validate(false));
	}

	@Test
	public void selectsLogLinesByEventKind() throws Exception {
		Case c1 = load().getProcess(0).getCase(0);
		// Of the seven lines, three are complete, three reassign and one schedule, so none is
		// start.
		assertEquals(3, c1.getLogLineCount("complete"));
		assertEquals(3, c1.getLogLineCount("reassign"));
		assertEquals(0, c1.getLogLineCount("start"));
		assertLine(c1.getLogLine(1, "complete"), "B", "2", "complete", "dave");
		assertLine(c1.getLogLine(2, "reassign"), "B", "2", "reassign", "carol");
	}

	@Test
	public void previousReassignmentsOfATask() throws Exception {
		Case c1 = load().getProcess(0).getCase(0);
		// For task B the expected list grows from one to three originators between indexes 3 and
		// 5; C gives an empty list, and index 7, one past the last of seven lines, gives null.
		assertEquals(Arrays.asList("alice"), c1.getPreviousReassignmentVector(3, "B"));
		assertEquals(Arrays.asList("alice", "bob", "carol"), c1.getPreviousReassignmentVector(5, "B"));
		assertEquals(Arrays.asList(), c1.getPreviousReassignmentVector(6, "C"));
		assertNull(c1.getPreviousReassignmentVector(7, "B"));
	}
}
