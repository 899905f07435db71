/*
 * Builds social-network matrices from a workflow log by walking each process, then each case, then
 * its log lines, and accumulating counts into one cell family of a shared ResultMatrix indexed by
 * user (or user and task) positions. setWorkFlowLog must come first and initResultMatrix() next,
 * because it derives the user and task lists whose getIndex values address every cell. The
 * per-case variants collect into a scratch buffer inside ResultMatrix, fold it into the result
 * once per case or per distance, and finally pass a count or weighted total to nomalizeCell. Every
 * calculate method catches any exception and only prints it, so a failure leaves a partly filled
 * matrix.
 */
package sna.mgr;

import java.util.Vector;

import sna.object.Case;
import sna.object.LogLine;
import sna.object.Process;
import sna.object.ResultMatrix;
import sna.object.Tasks;
import sna.object.Users;
import sna.object.WorkFlowLog;

/**
 * This class mainly manages the work flow log.
 * It stores the information of the log and performs the main algorithms.
 */

public class WfLogManager {
	/**
	 * Source log; stays null until setWorkFlowLog is called, and every traversal below reads it
	 * through getProcessCount/getProcess.
	 */
	private WorkFlowLog m_log;
	/**
	 * Rebuilt from the log by initResultMatrix(); its getIndex results are the row and column
	 * numbers of all user-by-user matrices.
	 */
	private Users m_Users;
	private Tasks m_Tasks;
	/**
	 * Single matrix holder shared by all calculations; each calculator first resets the family it
	 * writes, so a later run replaces the earlier result of that family.
	 */
	private ResultMatrix m_ResultMatrix = new ResultMatrix();
	
	public ResultMatrix getResultMatrix(){
		return m_ResultMatrix;
	}
	
	//constructor
	public WfLogManager(){
		m_Users = new Users();
		m_Tasks = new Tasks();
	}
	//set work flow log.
	public void setWorkFlowLog(WorkFlowLog _log){
		m_log = _log;
	}

	//get user vector.
	public Users getUser(){
		return m_Users;
	}
	
	//get task vector.
	public Tasks getTask(){
		return m_Tasks;
	}
	
	/**
	 * Returns a text summary of the user list, or a hint string while the list is still empty,
	 * which is the case until initResultMatrix() has run.
	 */
	public String getUserInfo(){
		String szResult;
		szResult = "";
		if(m_Users != null && m_Users.getSizeOfUsers()!= 0){
			szResult = "Total # of Users : "+m_Users.getSizeOfUsers()+"\n";
			szResult += "List of User Names : "+ m_Users.getUserInfo()+"\n\n"; // get user list.
		}else{
			szResult = "No users (Open log file)";
		}
		return szResult;
	}
	
	/**
	 * Builds the log summary only when the task list is filled, since tasks, like users, come from
	 * initResultMatrix(); otherwise it returns a hint string.
	 */
	public String getLogInfo(){
		String szResult;
		int nCase;
		int nlogline;
		szResult = "";
		if(m_Tasks != null && m_Tasks.getSizeOfTasks() != 0){
			nCase = 0;
			nlogline = 0;
			String szProcessList = "";
			for(int i=0;i<m_log.getProcessCount();i++){
				Process _process = m_log.getProcess(i);
				szProcessList += _process.getId();
				// The opening bracket is added in the header below and the closing one after the
				// last id here, so processes "A" and "B" render as "[A, B]".
				if(i != m_log.getProcessCount()-1){
					szProcessList += ", ";
				}else{
					szProcessList += "]";
				}
				// Case and line totals cover every line of every case, whatever its event, unlike
				// the calculators that count only "complete" entries.
				nCase += _process.getCaseCount();
				for(int j=0;j<_process.getCaseCount();j++){
					Case _case = _process.getCase(j);
					nlogline += _case.getLogLineCount();
				}
			}
			szResult = "No. of Process : "+m_log.getProcessCount()+"\n";	
			szResult += "List of Process Names : "+ " ["  +szProcessList + "\n";	
			szResult += "No. of Tasks : "+m_Tasks.getSizeOfTasks()+"\n";
			szResult += "List of Task Names : "+ m_Tasks.getTaskInfo()+"\n"; // get task list.
			szResult += "No. of Instances : "+ nCase +"\n";
			szResult += "No. of Log lines : "+  nlogline+"\n";
		}else{
			szResult = "No logs (Open log file)";
		}
			
		return szResult;
	}
	
	//generate user vector, Task vector and make result matrixes which have good capacity.
	public void initResultMatrix(){
		// Both lists are emptied before being rebuilt so that loading another log replaces the old
		// names rather than adding to them.
		m_Users.deleteUserList();
		m_Users.makeUserList(m_log);
		m_ResultMatrix.setUsers(m_Users);
		System.out.println("number = "+m_Users.getSizeOfUsers());
		m_Tasks.deleteTaskList();
		m_Tasks.makeTaskList(m_log);
		m_ResultMatrix.setTasks(m_Tasks);
		// Called only after setUsers and setTasks so the matrices are built against the current
		// user and task lists.
		m_ResultMatrix.initMatrix();
	}
	
	/**
	 * Resets the one matrix family named by an ID_ constant; each calculator calls this before
	 * accumulating.
	 */
	public void initResultMatrix(int nDim){
		m_ResultMatrix.clearMatrix(nDim);
	}
	
	public void initPbyTMatrix(){
		m_ResultMatrix.clearPbyTMatrix();
		
	}
	
	//calculate W/T Matrix
	public void calculateWTMatrix(){
		Process _process;
		Case _case;
		int i,j,k,l,nCase;
		
		// For each case, every ordered pair of distinct users who both have a "complete" entry
		// adds one to (k,l), so the matrix stays symmetric; e.g. A and B both completing in 2 of 3
		// cases puts 2 in (A,B) and (B,A) before nomalizeCell receives nCase = 3.
		initResultMatrix(ResultMatrix.ID_WT);
		nCase=0;
		try{
			for(i=0;i<m_log.getProcessCount();i++){// for each process..
				_process = m_log.getProcess(i); //get refference of process object.
				
				for(j=0;j<_process.getCaseCount();j++){ //for each cases..
					_case = _process.getCase(j);//get refference of case object.
					nCase++;
					// Cost grows with cases times users squared, because isInCase is asked for
					// every user pair in every case.
					for(k=0;k<m_Users.getSizeOfUsers();k++){
						for(l=0;l<m_Users.getSizeOfUsers();l++){
							if(k != l){
								if(_case.isInCase(m_Users.getUserAt(k),"complete") && _case.isInCase(m_Users.getUserAt(l),"complete")){
									m_ResultMatrix.increaseCell(ResultMatrix.ID_WT,k,l);
								}
							}
						}
					}
				}
			}
			m_ResultMatrix.nomalizeCell(ResultMatrix.ID_WT,nCase);
		}catch(Exception e){
			System.out.println(e.toString());
		}
	}
	public void calculateWTOCMatrix(){
		
	}
	//calculate P/T matrix
	public void calculatePbyTMatrix(){
		Process _process;
		Case _case;
		LogLine _LogLine;
		int i,j,k;
		// Counts "complete" events per (originator, task) cell, without normalisation; lines
		// missing an originator or task name are skipped before any index lookup.
		initPbyTMatrix();
		try{
			for(i=0;i<m_log.getProcessCount();i++){// for each process..
				_process = m_log.getProcess(i); //get refference of process object.
				for(j=0;j<_process.getCaseCount();j++){ //for each cases..
					_case = _process.getCase(j);
					
					for(k=0;k<_case.getLogLineCount();k++){
						_LogLine = _case.getLogLine(k);
						if(_LogLine.getOriginatorText() != null && _LogLine.getTaskNameText() != null){//if exist userID and task name.
							if(_LogLine.checkEvent("complete"))//if complete state
								m_ResultMatrix.increaseCell(ResultMatrix.ID_PT,m_Users.getIndex(_LogLine.getOriginatorText()),m_Tasks.getIndex(_LogLine.getTaskNameText()));
						}	
					}
				}
			}
		}catch(Exception e){
			System.out.println(e.toString());
		}	
	}
	
	public void calculateST_ED(){
		double temp;

		initResultMatrix(ResultMatrix.ID_ST);
		temp = 0;
		// Only pairs i<j are computed and each value is mirrored, leaving the diagonal as cleared;
		// with getSize() = 4 that is 6 pairs, and a size of 0 or 1 does no work.
		for(int i=0;i<(m_ResultMatrix.getSize()-1);i++){	//this calculating needed only upper or lower matrix(without other 2 places)		
			for(int j=i+1;j<m_ResultMatrix.getSize();j++){
				// The square root of getPTCalulation(i,j) becomes the distance between rows i and
				// j.
				temp = Math.sqrt(m_ResultMatrix.getPTCalulation(i,j));
				m_ResultMatrix.setCell(ResultMatrix.ID_ST,i,j,(float)(temp));
				m_ResultMatrix.setCell(ResultMatrix.ID_ST,j,i,(float)(temp));
			}
		}
	}
	
	public void calculateST_SC(){
		// Same upper-triangle walk as calculateST_ED, but calculateSimilarityCoefficient writes
		// the cells itself.
		initResultMatrix(ResultMatrix.ID_ST);
		for(int i=0;i<(m_ResultMatrix.getSize()-1);i++){// this for upper matrix.
			for(int j=i+1;j<m_ResultMatrix.getSize();j++){//  do not touch diagonal
				m_ResultMatrix.calculateSimilarityCoefficient(i,j);
			}
		}
	}
	

	/**
	 * Same upper-triangle walk; calculatePearsonCoefficient fills the cells.
	 */
	public void calculateST_CC(){//and this is pearson coefficient.
		initResultMatrix(ResultMatrix.ID_ST);
		for(int i=0;i<(m_ResultMatrix.getSize()-1);i++){ // this is upper matrix.
			for(int j=i+1;j<m_ResultMatrix.getSize();j++){  //do not touch diagonal
				m_ResultMatrix.calculatePearsonCoefficient(i,j);
			}
		}
	}
	
	/**
	 * Same upper-triangle walk; calculateHammingDistance fills the cells.
	 */
	public void calculateST_HD(){
		initResultMatrix(ResultMatrix.ID_ST);
		for(int i=0;i<(m_ResultMatrix.getSize()-1);i++){// for upper matrix.
			for(int j=i+1;j<m_ResultMatrix.getSize();j++){// do not touch diagonal
				m_ResultMatrix.calculateHammingDistance(i,j);
			}
		}
	}
	
	public void calculateRAMatrix(){
		Process _process;
		Case _case;
		LogLine _LogLine;
		int i,j,k,l;
		initResultMatrix(ResultMatrix.ID_RA);
		try{
			for(i=0;i<m_log.getProcessCount();i++){// for each process..
				_process = m_log.getProcess(i); //get refference of process object.
				for(j=0;j<_process.getCaseCount();j++){ //for each cases..
					_case = _process.getCase(j);
					
					for(k=0;k<_case.getLogLineCount();k++){// k: reassigned position.
						_LogLine = _case.getLogLine(k);
						// Lines without an event are skipped before getKind is read.
						if(_LogLine.getEvent() != null){
							if(_LogLine.getEvent().getKind().equals("reassign")){
								for(l=k+1;l<_case.getLogLineCount();l++){
									if(_LogLine.getTaskNameText().equals(_case.getLogLine(l).getTaskNameText())){
										m_ResultMatrix.increaseCell(ResultMatrix.ID_RA,m_Users.getIndex(_LogLine.getOriginatorText()),m_Users.getIndex(_case.getLogLine(l).getOriginatorText()));
										break;
									}
								}
							}
						}
					}
				}
			}
		}catch(Exception e){
			System.out.println(e.toString());
		}
	}
	/**
	 * Weighted reassignment: after the forward scan, l holds the index of the first later line
	 * with the reassigned task name.
	 */
	public void calculateRAMatrix(float beta){
		Process _process;
		Case _case;
		LogLine _LogLine;
		int i,j,k,l;
		initResultMatrix(ResultMatrix.ID_RA);
		try{
			for(i=0;i<m_log.getProcessCount();i++){// for each process..
				_process = m_log.getProcess(i); //get refference of process object.
				for(j=0;j<_process.getCaseCount();j++){ //for each cases..
					_case = _process.getCase(j);
					
					for(k=0;k<_case.getLogLineCount();k++){// k: reassigned position.
						_LogLine = _case.getLogLine(k);
						if(_LogLine.getEvent() != null){
							if(_LogLine.getEvent().getKind().equals("reassign")){
								for(l=k+1;l<_case.getLogLineCount();l++){
									if(_LogLine.getTaskNameText().equals(_case.getLogLine(l).getTaskNameText()))
										break;
								}
								// The returned user list is walked from its last element
								// backwards, with weights 1, beta, beta squared and so on; with
								// beta = 0.5 and list [A,B], B gains 1 and A gains 0.5 toward the
								// originator at l. A null list adds nothing.
								Vector vctUserList = _case.getPreviousReassignmentVector(l, _LogLine.getTaskNameText());
								if(vctUserList != null){
									float index = 1;
									for(int m=0;m<vctUserList.size();m++){
										m_ResultMatrix.increaseCell(ResultMatrix.ID_RA,m_Users.getIndex((String)vctUserList.elementAt(vctUserList.size()-m-1)),m_Users.getIndex(_case.getLogLine(l).getOriginatorText()),index);
										index = index * beta;
									}
								}
							}
						}
					}
				}
			}
		}catch(Exception e){
			System.out.println(e.toString());
		}	
	}
	//calculate H.W's   IC:Immediate commitment, CD: per caseDirectly, CM: cumulative
	public void calculateHW_IC_CD_CM(){
		Process _process;
		Case _case;
		LogLine _LogLine,__LogLine;
		int nTask;
		int i,j,k;
		initResultMatrix(ResultMatrix.ID_HW);
		nTask=0;
		try{
			for(i=0;i<m_log.getProcessCount();i++){// for each process..
				_process = m_log.getProcess(i); //get refference of process object.
				for(j=0;j<_process.getCaseCount();j++){ //for each cases..
					_case = _process.getCase(j);
					// With fewer than two "complete" entries the bound is 0 or below, so such a
					// case adds no pairs.
					for(k=0;k<_case.getLogLineCount("complete")-1;k++){// before the last.
						_LogLine = _case.getLogLine(k,"complete");
						nTask++;
						__LogLine = _case.getLogLine(k+1,"complete");
						m_ResultMatrix.increaseCell(ResultMatrix.ID_HW,m_Users.getIndex(_LogLine.getOriginatorText()),m_Users.getIndex(__LogLine.getOriginatorText()));
					}
				}
			}
			m_ResultMatrix.nomalizeCell(ResultMatrix.ID_HW,nTask);
		}catch(Exception e){
			System.out.println(e.toString());
		}	
	}
	
	/**
	 * Same adjacent pairs as calculateHW_IC_CD_CM, but they go through a buffer cleared for each
	 * case and merged once per case, and the result is normalised by the number of cases rather
	 * than pairs.
	 */
	public void calculateHW_IC_CD_IM(){
		Process _process;
		Case _case;
		LogLine _LogLine,__LogLine;
		int i,j,k,nCase;
		initResultMatrix(ResultMatrix.ID_HW);
		nCase=0;
		try{
			for(i=0;i<m_log.getProcessCount();i++){// for each process..
				_process = m_log.getProcess(i); //get refference of process object.
				for(j=0;j<_process.getCaseCount();j++){ //for each cases..
					// nCase also counts cases with fewer than two "complete" entries, which
					// contribute nothing but still enlarge the divisor.
					nCase++;//increasing number of cases.
					_case = _process.getCase(j);
					m_ResultMatrix.clearBufferMatrix();
					for(k=0;k<_case.getLogLineCount("complete")-1;k++){
						_LogLine = _case.getLogLine(k,"complete");
						__LogLine = _case.getLogLine(k+1,"complete");
						m_ResultMatrix.checkBufferMatrix(m_Users.getIndex(_LogLine.getOriginatorText()),m_Users.getIndex(__LogLine.getOriginatorText()));
						
					}

					m_ResultMatrix.addBufToResultMatrix(ResultMatrix.ID_HW);
				}
			}
			m_ResultMatrix.nomalizeCell(ResultMatrix.ID_HW,nCase);
		}catch(Exception e){
			System.out.println(e.toString());
		}	
	}
	
	
	
	//calculate H.W's  IC:Immediate commitment, ID:indirect, CM: cumulative
	public void calculateHW_IC_ID_CM(float _fBeta, int _nDepth){
		Process _process;
		Case _case;
		LogLine _LogLine1,_LogLine2;
		int i,j,k,l;
		float fNormal;
		
		m_ResultMatrix.setBeta(_fBeta);
		m_ResultMatrix.setDepth(_nDepth);
		initResultMatrix(ResultMatrix.ID_HW);
		fNormal = 0;
		try{
			for(i=0;i<m_log.getProcessCount();i++){// for each process..
				_process = m_log.getProcess(i); //get refference of process object.
				
				for(j=0;j<_process.getCaseCount();j++){ //for each cases..
					_case = _process.getCase(j);
					// Distances run from 1 to minK-1: with n "complete" entries and n < depth that
					// is up to n-1, otherwise up to depth; the floor of 2 keeps distance 1. E.g. n
					// = 5 and depth 3 give k = 1, 2, 3.
					int minK = 0;
					if(_case.getLogLineCount("complete") < _nDepth)
						minK = _case.getLogLineCount("complete");
					else
						minK = _nDepth+1;
					if(minK<2) minK = 2;
					for(k=1;k<minK;k++){// distance
						//clear the buffer for the current distance.
						m_ResultMatrix.clearBufferMatrix();
						// The divisor adds beta^(k-1) times the n-k pairs at distance k; Math.max
						// stops negative counts when n is small, e.g. n = 0 still runs k = 1. With
						// beta 0.5, n = 5 and depth 3 this adds 4 + 1.5 + 0.5 = 6.
						fNormal += Math.pow(_fBeta,k-1)*Math.max(_case.getLogLineCount("complete")-k,0);
						for(l=0;l<_case.getLogLineCount("complete")-k;l++){
							_LogLine1 = _case.getLogLine(l, "complete");
							_LogLine2 = _case.getLogLine(l+k, "complete");			
							m_ResultMatrix.increaseBufferMatrix(m_Users.getIndex(_LogLine1.getOriginatorText()),m_Users.getIndex(_LogLine2.getOriginatorText()));
						}
						m_ResultMatrix.addBufToResultMatrix(ResultMatrix.ID_HW,k);
					}		
				}
			}
			m_ResultMatrix.nomalizeCell(ResultMatrix.ID_HW,fNormal);
			
		}catch(Exception e){
			System.out.println(e.toString());
		}	
	}
	
	//calculate H.W's  IC:Immediate commitment, ID:indirect, IM: individual
	public void calculateHW_IC_ID_IM(float _fBeta, int _nDepth){
		Process _process;
		Case _case;
		LogLine _LogLine1,_LogLine2;
		int i,j,k,l;
		float fNormal;
		
		m_ResultMatrix.setBeta(_fBeta);
		m_ResultMatrix.setDepth(_nDepth);
		initResultMatrix(ResultMatrix.ID_HW);
		fNormal = 0;
		try{
			for(i=0;i<m_log.getProcessCount();i++){// for each process..
				_process = m_log.getProcess(i); //get refference of process object.
				
				for(j=0;j<_process.getCaseCount();j++){ //for each cases..
					_case = _process.getCase(j);
					
					int minK = 0;
					if(_case.getLogLineCount("complete") < _nDepth)
						minK = _case.getLogLineCount("complete");
					else
						minK = _nDepth+1;
					if(minK<2) minK = 2;
					for(k=1;k<minK;k++){// distance				
						// With beta 0.5 and distances 1 to 3, each case adds 1 + 0.5 + 0.25 =
						// 1.75, however many pairs it holds.
						fNormal += Math.pow(_fBeta,k-1);
						//clear the buffer for the current distance.
						m_ResultMatrix.clearBufferMatrix();
						for(l=0;l<_case.getLogLineCount("complete")-k;l++){
							_LogLine1 = _case.getLogLine(l, "complete");
							_LogLine2 = _case.getLogLine(l+k, "complete");			
							m_ResultMatrix.checkBufferMatrix(m_Users.getIndex(_LogLine1.getOriginatorText()),m_Users.getIndex(_LogLine2.getOriginatorText()));
						}

						m_ResultMatrix.addBufToResultMatrix(ResultMatrix.ID_HW,k);
					}	
				}
			}
			m_ResultMatrix.nomalizeCell(ResultMatrix.ID_HW,fNormal);
			
		}catch(Exception e){
			System.out.println(e.toString());
		}	
	}
	
	
	//calculate S.C's   IC:Immediate commitment, CD: per case directly, IM: individual
	public void calculateSC_IC_CD_IM(){
		Process _process;
		Case _case;
		LogLine _LogLine1,_LogLine2;
		int i,j,k,nLog;
		initResultMatrix(ResultMatrix.ID_SC);
		
		nLog=0;
		try{
			for(i=0;i<m_log.getProcessCount();i++){// for each process..
				_process = m_log.getProcess(i); //get refference of process object.				
				for(j = 0 ; j < _process.getCaseCount() ; j++){ //for each cases..
					_case = _process.getCase(j);
					if(_case.getLogLineCount("complete")>=3){
							nLog++;
							m_ResultMatrix.clearBufferMatrix();							
							for(k = 0 ; k < _case.getLogLineCount("complete") - 2 ;k++){
								if(_case.getLogLine(k,"complete").getOriginatorText().equals(_case.getLogLine(k+2,"complete").getOriginatorText())){
									_LogLine1 = _case.getLogLine(k, "complete");
									_LogLine2 = _case.getLogLine(k+1, "complete");			
									m_ResultMatrix.checkBufferMatrix(m_Users.getIndex(_LogLine1.getOriginatorText()),m_Users.getIndex(_LogLine2.getOriginatorText()));
								}
							}
							m_ResultMatrix.addBufToResultMatrix(ResultMatrix.ID_SC);
						}
				}
			}
			m_ResultMatrix.nomalizeCell(ResultMatrix.ID_SC,nLog);
		}catch(Exception e){
			System.out.println(e.toString());
		}	
	}
	
	//calculate S.C's   IC:Immediate commitment, CD: per case directly, CM: cumulative
	public void calculateSC_IC_CD_CM(){
		Process _process;
		Case _case;
		LogLine _LogLine1,_LogLine2;
		int i,j,k,nCase;
		initResultMatrix(ResultMatrix.ID_SC);

		nCase=0;
		try{
			for(i=0;i<m_log.getProcessCount();i++){// for each process..
				_process = m_log.getProcess(i); //get refference of process object.				
				for(j = 0 ; j < _process.getCaseCount() ; j++){ //for each cases..
					_case = _process.getCase(j);
					if(_case.getLogLineCount("complete")>=3){
						nCase += _case.getLogLineCount("complete")-2;
						for(k = 0 ; k < _case.getLogLineCount("complete") - 2; k++){
							if(_case.getLogLine(k,"complete").getOriginatorText().equals(_case.getLogLine(k+2,"complete").getOriginatorText())){
								_LogLine1 = _case.getLogLine(k, "complete");
								_LogLine2 = _case.getLogLine(k+1, "complete");			
								m_ResultMatrix.increaseCell(ResultMatrix.ID_SC,m_Users.getIndex(_LogLine1.getOriginatorText()),m_Users.getIndex(_LogLine2.getOriginatorText()));
							}
						}
					}
				}
			}
			m_ResultMatrix.nomalizeCell(ResultMatrix.ID_SC,nCase);
		}catch(Exception e){
			System.out.println(e.toString());
		}	
	}
	
	
	
	//calculate S.C's   IC:Immediate commitment, ID:indirect, CM: cumulative
	public void calculateSC_IC_ID_CM(float _fBeta, int _nDepth){
		Process _process;
		Case _case;
		LogLine _LogLine1,_LogLine2;
		int i,j,k,l,m;
		float fNormal;
		
		m_ResultMatrix.setBeta(_fBeta);
		m_ResultMatrix.setDepth(_nDepth);
		initResultMatrix(ResultMatrix.ID_SC);
		fNormal = 0;
		try{
			for(i=0;i<m_log.getProcessCount();i++){// for each process..
				_process = m_log.getProcess(i); //get refference of process object.
				for(j=0;j<_process.getCaseCount();j++){ //for each cases..
					_case = _process.getCase(j);
					if(_case.getLogLineCount("complete") >= 3){
						// k runs from 2 to minK-1, i.e. to n-1 when n < depth and to depth
						// otherwise; the floor of 3 keeps distance 2 when n = 3.
						int minK = 0;
						if(_case.getLogLineCount("complete") < _nDepth)
							minK = _case.getLogLineCount("complete");
						else
							minK = _nDepth+1;
						if(minK < 3) minK = 3; // if sizeof (logline) == 3.
						for(k=2;k<minK;k++){// distance
							//clear the work buffer for the current distance.
							m_ResultMatrix.clearBufferMatrix();
							// The divisor adds beta^(k-2) times the (n-k)(k-1) possible
							// outer/inner pairs; with beta 0.5, n = 4 and depth 3 that is 2 + 1 =
							// 3. When k equals n the term and the inner loop are both zero.
							fNormal += Math.pow(_fBeta,k-2)*(_case.getLogLineCount("complete")-k)*(k-1);
							for(l=0;l < _case.getLogLineCount("complete")-k;l++){//for position[i,...,sizeof(LogLine)-k]
								if(_case.getLogLine(l,"complete").getOriginatorText().equals(_case.getLogLine(l+k,"complete").getOriginatorText())){
									for(m = l+1 ; m<l+k;m++){// in-between. 
										_LogLine1 = _case.getLogLine(l, "complete");
										_LogLine2 = _case.getLogLine(m, "complete");			
										m_ResultMatrix.increaseBufferMatrix(m_Users.getIndex(_LogLine1.getOriginatorText()),m_Users.getIndex(_LogLine2.getOriginatorText()));
									}							
								}	
							}
							m_ResultMatrix.addBufToResultMatrix(ResultMatrix.ID_SC,k);
						}
					}
				}
			}
			m_ResultMatrix.nomalizeCell(ResultMatrix.ID_SC,fNormal);
			
		}catch(Exception e){
			System.out.println(e.toString());
		}	
	}
	//calculate S.C's  IC:Immediate commitment, ID:indirect, IM: individual
	public void calculateSC_IC_ID_IM(float _fBeta, int _nDepth){
		Process _process;
		Case _case;
		LogLine _LogLine1,_LogLine2;
		int i,j,k,l,m;
		float fNormal;
		
		m_ResultMatrix.setBeta(_fBeta);
		m_ResultMatrix.setDepth(_nDepth);
		initResultMatrix(ResultMatrix.ID_SC);
		fNormal = 0;
		try{
			for(i=0;i<m_log.getProcessCount();i++){// for each process..
				_process = m_log.getProcess(i); //get refference of process object.
				for(j=0;j<_process.getCaseCount();j++){ //for each cases..
					_case = _process.getCase(j);
					if(_case.getLogLineCount("complete") >= 3){
						int minK = 0;
						if(_case.getLogLineCount("complete") < _nDepth)
							minK = _case.getLogLineCount("complete");
						else
							minK = _nDepth+1;
						if(minK < 3) minK = 3; // if sizeof (logline) == 3.
						for(k=2;k<minK;k++){// distance
							fNormal += Math.pow(_fBeta,k-2);
							//clear the work buffer for the current distance.
							m_ResultMatrix.clearBufferMatrix();
							for(l=0;l < _case.getLogLineCount("complete")-k;l++){//for position[i,...,sizeof(LogLine)-k]
								if(_case.getLogLine(l,"complete").getOriginatorText().equals(_case.getLogLine(l+k,"complete").getOriginatorText())){
									for(m = l+1 ; m<l+k;m++){// in-between. 
										_LogLine1 = _case.getLogLine(l, "complete");
										_LogLine2 = _case.getLogLine(m, "complete");			
										m_ResultMatrix.checkBufferMatrix(m_Users.getIndex(_LogLine1.getOriginatorText()),m_Users.getIndex(_LogLine2.getOriginatorText()));
									}							
								}	
							}
							m_ResultMatrix.addBufToResultMatrix(ResultMatrix.ID_SC,k);
						}
					}
				}
			}
			m_ResultMatrix.nomalizeCell(ResultMatrix.ID_SC,fNormal);
			
		}catch(Exception e){
			System.out.println(e.toString());
		}	
	}
	
}
