/*
 * Command-line driver for WfLogManager. It loads one workflow log into a manager and prints the
 * log and user summaries. It then runs each analysis in turn through run, which prints the
 * ResultMatrix dimension passed with that analysis. Finally it prints the RA dimension in the AGNA
 * export format.
 */
package sna.mgr;

import java.io.File;

import sna.object.ObjWorkflowLog;
import sna.object.ResultMatrix;
import sna.object.WorkFlowLog;

/**
 * A short example: loads a workflow log, prints its summary, runs every
 * analysis of WfLogManager and prints each result.
 * Usage: WfLogExample log.xml [beta depth]
 * With -users instead, it prints the users that ObjWorkflowLog reads from the
 * data source raw.
 */
public class WfLogExample {

	public static void main(String[] args) throws Exception {
		if (args[0].equals("-users")) {
			// The instance is discarded. Only the static UserID and UserName arrays are read
			// afterwards, skipping null slots and numbering the rest from 1.
			new ObjWorkflowLog();
			for (int n = 0; n < ObjWorkflowLog.UserID.length; n++) {
				if (ObjWorkflowLog.UserID[n] != null)
					System.out.println((n + 1) + "\t" + ObjWorkflowLog.UserID[n] + "\t" + ObjWorkflowLog.UserName[n]);
			}
			return;
		}
		// Arguments are positional, so depth can be given only after beta. For example, "log.xml
		// 0.8" runs with beta 0.8 and the default depth 3.
		float beta = args.length > 1 ? Float.parseFloat(args[1]) : 0.5f;
		int depth = args.length > 2 ? Integer.parseInt(args[2]) : 3;
		WfLogManager manager = new WfLogManager();
		// The matrix is fetched once, before the log is set, and this same reference is printed
		// after every analysis.
		ResultMatrix result = manager.getResultMatrix();
		manager.setWorkFlowLog(WorkFlowLog.unmarshal(new File(args[0])));
		manager.initResultMatrix();
		System.out.println(manager.getLogInfo());
		System.out.println(manager.getUserInfo());

		run("HW_IC_CD_CM", manager::calculateHW_IC_CD_CM, result, ResultMatrix.ID_HW);
		run("HW_IC_CD_IM", manager::calculateHW_IC_CD_IM, result, ResultMatrix.ID_HW);
		run("HW_IC_ID_CM", () -> manager.calculateHW_IC_ID_CM(beta, depth), result, ResultMatrix.ID_HW);
		run("HW_IC_ID_IM", () -> manager.calculateHW_IC_ID_IM(beta, depth), result, ResultMatrix.ID_HW);
		run("SC_IC_CD_IM", manager::calculateSC_IC_CD_IM, result, ResultMatrix.ID_SC);
		run("SC_IC_CD_CM", manager::calculateSC_IC_CD_CM, result, ResultMatrix.ID_SC);
		run("SC_IC_ID_CM", () -> manager.calculateSC_IC_ID_CM(beta, depth), result, ResultMatrix.ID_SC);
		run("SC_IC_ID_IM", () -> manager.calculateSC_IC_ID_IM(beta, depth), result, ResultMatrix.ID_SC);
		run("WT", manager::calculateWTMatrix, result, ResultMatrix.ID_WT);
		run("RA", manager::calculateRAMatrix, result, ResultMatrix.ID_RA);
		run("RA beta", () -> manager.calculateRAMatrix(beta), result, ResultMatrix.ID_RA);
		run("PbyT", manager::calculatePbyTMatrix, result, ResultMatrix.ID_PT);
		run("ST_ED", manager::calculateST_ED, result, ResultMatrix.ID_ST);
		run("ST_SC", manager::calculateST_SC, result, ResultMatrix.ID_ST);
		run("ST_CC", manager::calculateST_CC, result, ResultMatrix.ID_ST);
		run("ST_HD", manager::calculateST_HD, result, ResultMatrix.ID_ST);

		System.out.println(result.exportAGNAFileFormat(ResultMatrix.ID_RA));
	}

	/**
	 * The analysis runs before its heading and result are printed, so each printout shows the
	 * matrix after that analysis has run.
	 */
	private static void run(String name, Runnable analysis, ResultMatrix result, int dim) {
		analysis.run();
		System.out.println("== " + name);
		System.out.println(result.getResult(dim));
	}
}
