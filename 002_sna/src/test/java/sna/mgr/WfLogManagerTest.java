/*
 * Checks the social-network calculations of the manager against a small fixed log file: each test
 * loads the log, builds the result matrices, runs one family of calculations and compares chosen
 * cells or the text output. In getResultF, dimension 0 holds handover, 1 subcontracting, 2 working
 * together, 3 weighted reassignment and 4 task similarity. Calculations of one family write the
 * same dimension, so each check follows the call it tests.
 */
package sna.mgr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

import sna.object.ResultMatrix;
import sna.object.WorkFlowLog;

/** Users: alice 0, bob 1, carol 2, dave 3; tasks A, B, C. */
public class WfLogManagerTest {

	private WfLogManager manager;
	private ResultMatrix result;

	@Before
	public void load() throws Exception {
		manager = new WfLogManager();
		// The result is taken before any log is set, and the later assertions read this reference,
		// so they rely on the calculations filling this same object.
		result = manager.getResultMatrix();
		manager.setWorkFlowLog(WorkFlowLog.unmarshal(new File("src/test/resources/log.xml")));
	}

	private void assertCell(int dim, int i, int j, double expected) {
		// Cells are doubles, compared within 1e-6 so that fractions such as 1/7 match.
		assertEquals(expected, result.getResultF(dim)[i][j], 1e-6);
	}

	@Test
	public void summarizesTheLogOnceInitialized() {
		// Setting the log alone does not fill the summaries; they keep this placeholder text until
		// initResultMatrix runs.
		assertEquals("No logs (Open log file)", manager.getLogInfo());
		assertEquals("No users (Open log file)", manager.getUserInfo());
		manager.initResultMatrix();
		assertEquals("No. of Process : 2\nList of Process Names :  [p1, p2]\nNo. of Tasks : 3\n"
				+ "List of Task Names : [A, B, C]\nNo. of Instances : 2\nNo. of Log lines : 10\n",
				manager.getLogInfo());
		assertEquals("Total # of Users : 4\nList of User Names : [alice, bob, carol, dave]\n\n",
				manager.getUserInfo());
	}

	@Test
	public void handoverOfWork() {
		manager.initResultMatrix();
		manager.calculateHW_IC_CD_CM();
		assertCell(0, 0, 3, 1 / 3.0);
		assertCell(0, 1, 2, 1 / 3.0);
		manager.calculateHW_IC_CD_IM();
		assertCell(0, 3, 0, 0.5);
		manager.calculateHW_IC_ID_CM(0.5f, 2);
		assertCell(0, 0, 0, 1 / 7.0);
		assertCell(0, 0, 3, 2 / 7.0);
		manager.calculateHW_IC_ID_IM(0.5f, 2);
		assertCell(0, 0, 0, 1 / 6.0);
		assertCell(0, 0, 3, 1 / 3.0);
	}

	@Test
	public void subcontracting() {
		manager.initResultMatrix();
		manager.calculateSC_IC_CD_IM();
		assertCell(1, 0, 3, 1);
		manager.calculateSC_IC_CD_CM();
		assertCell(1, 0, 3, 1);
		manager.calculateSC_IC_ID_CM(0.5f, 2);
		assertCell(1, 0, 3, 1);
		manager.calculateSC_IC_ID_IM(0.5f, 2);
		assertCell(1, 0, 3, 1);
		// The reverse cell stays 0, so the expected subcontracting relation runs one way only.
		assertCell(1, 3, 0, 0);
	}

	@Test
	public void workingTogether() {
		manager.initResultMatrix();
		manager.calculateWTMatrix();
		assertCell(2, 0, 3, 0.5);
		assertCell(2, 2, 1, 0.5);
		assertCell(2, 0, 1, 0);
	}

	@Test
	public void reassignmentAndItsOutput() {
		manager.initResultMatrix();
		manager.calculateRAMatrix();
		// Rows and columns follow user order, every name and value is followed by a tab, and the
		// table ends with a blank line.
		assertEquals("Reassignment\n\talice\tbob\tcarol\tdave\t\nalice\t0.0\t1.0\t0.0\t0.0\t\n"
				+ "bob\t0.0\t0.0\t1.0\t0.0\t\ncarol\t0.0\t0.0\t0.0\t1.0\t\ndave\t0.0\t0.0\t0.0\t0.0\t\n\n",
				result.getResult(ResultMatrix.ID_RA));
		assertEquals("Agna Data File\nNetwork Name\tReassignment\nNetwork Size\t4\nHas Viewer\tyes\n"
				+ "Node Names\nalice\tbob\tcarol\tdave\t\nEnd Node Names\nNetwork Matrix\n"
				+ "0.0\t1.0\t0.0\t0.0\t\n0.0\t0.0\t1.0\t0.0\t\n0.0\t0.0\t0.0\t1.0\t\n0.0\t0.0\t0.0\t0.0\t\n"
				+ "End Network Matrix\n", result.exportAGNAFileFormat(ResultMatrix.ID_RA));
	}

	@Test
	public void reassignmentChainWeighsByBeta() {
		manager.initResultMatrix();
		manager.calculateRAMatrix(0.5f);
		// With 0.5 the expected values halve for each extra step along the chain 0 to 1 to 2 to 3
		// of the plain reassignment matrix: 1 for one step, 0.5 for two, 0.25 for three.
		assertCell(3, 2, 3, 1);
		assertCell(3, 1, 3, 0.5);
		assertCell(3, 0, 3, 0.25);
		assertCell(3, 0, 1, 1);
	}

	@Test
	public void performerByTaskAndSimilarTasks() {
		manager.initResultMatrix();
		manager.calculatePbyTMatrix();
		assertArrayEquals(new int[][] { { 1, 0, 1 }, { 1, 0, 0 }, { 0, 0, 1 }, { 0, 1, 0 } }, result.getResultNPT());
		assertEquals("Performer by Task Matrix\n\tA\tB\tC\t\nalice\t1.0\t0.0\t1.0\t\nbob\t1.0\t0.0\t0.0\t\n"
				+ "carol\t0.0\t0.0\t1.0\t\ndave\t0.0\t1.0\t0.0\t\n\n", result.getResult(ResultMatrix.ID_PT));
		// The similarity values are derived from this performer matrix, so it is built first; rows
		// 0 (1,0,1) and 3 (0,1,0) differ in all three columns, giving a distance of sqrt(3).
		manager.calculateST_ED();
		assertCell(4, 0, 3, Math.sqrt(3));
		manager.calculateST_SC();
		// Rows 1 and 0 share one task out of the two that either performs, giving 0.5.
		assertCell(4, 1, 0, 0.5);
		manager.calculateST_CC();
		// The expected 0.5 is the Pearson correlation of rows (1,0,1) and (1,0,0).
		assertCell(4, 0, 1, 0.5);
		manager.calculateST_HD();
		// Rows 0 and 1 agree in two of three columns, giving 2/3.
		assertCell(4, 0, 1, 2 / 3.0);
	}

	@Test
	public void oneTaskLogWithACaseWithoutCompleteLines() throws Exception {
		// Replaces the log loaded before each test, before anything is initialized.
		manager.setWorkFlowLog(WorkFlowLog.unmarshal(new File("src/test/resources/onetask.xml")));
		manager.initResultMatrix();
		manager.calculateHW_IC_ID_CM(0.5f, 1);
		assertCell(0, 0, 1, 0.5);
		manager.calculatePbyTMatrix();
		manager.calculateST_CC();
		assertCell(4, 0, 1, 0);
	}
}
