package sna.object;

public class ResultMatrix {
	
	public static final int ID_HW = 0;
	public static final int ID_SC = 1;
	public static final int ID_WT = 2;
	public static final int ID_RA = 3;
	public static final int ID_ST = 4;
	public static final int ID_DIM = 5;
	public static final int ID_PT = 6;
	
	public static final String ID_MSG[] = { 
				"Handover of Working", 
				"SubContracting", 
				"Working Together",
				"Reassignment",
				"Simmilar Task"
				};

	private static float m_fMatrix[][][];
	private static int m_PbyTMatrix[][];
	private static int m_PbyTBinMatrix[][];
	private static float m_fBeta = 0.0f;
	private static int m_nDepth = 0;

	private static int m_nBufferMatrix[][]; // for bulffering the result.
	private static int m_nSize, m_nTSize; // m_nSize = #(user), m_nTSize = #(tasks)
	private Users m_Users;
	private Tasks m_Tasks;
	
	
	/**
	 * 유저 셋의 포인터를 설정해준다. users는 유저들의 id와 이름을 갖고 있는 오브젝트
	 */
	public void setUsers(Users _Users) {
		m_Users = _Users;
	}

	/**
	 * 유저셋의 포인터를 얻어온다.
	 */
	public Users getUsers() {
		return m_Users;
	}

	/**
	 * 몇 명의 member들이 있는지 return한다.
	 */
	public int getSize() {
		return m_nSize;
	}
	
	/**
	 * 몇 명의 member들이 있는지 설정해준다. 
	 * @param _nSize member 수
	 */

	public void setSize(int _nSize) {
		m_nSize = _nSize;
	}
	/**
	 * Task 셋의 포인터를 설정해준다.
	 */
	public void setTasks(Tasks _Tasks) {
		m_Tasks = _Tasks;
	}

	public Tasks getTasks() {
		return m_Tasks;
	}

	public int getTSize() {
		return m_nTSize;
	}

	public void setTSize(int _nSize) {
		m_nTSize = _nSize;
	}

	public void setBeta(float _fBeta) {
		m_fBeta = _fBeta;
	}

	public float getBeta() {
		return m_fBeta;
	}

	public void setDepth(int _nDepth) {
		m_nDepth = _nDepth;
	}

	public int getDepth() {
		return m_nDepth;
	}

	/**
	 * 누가 몇명인지와 어떤 태스크 가 몇개인지 결정된후에 호출해야한다. 
	 */
	public void initMatrix() {

		setSize(m_Users.getSizeOfUsers());
		setTSize(m_Tasks.getSizeOfTasks());
		
		if (null != m_fMatrix) {
			m_fMatrix = null;
		}
		if (null != m_PbyTMatrix) {
			m_PbyTMatrix = null;
			m_PbyTBinMatrix = null;
		}

		m_fMatrix = new float[ID_DIM][getSize()][getSize()];
		m_PbyTMatrix = new int[getSize()][getTSize()];
		m_PbyTBinMatrix = new int[getSize()][getTSize()];		
		m_nBufferMatrix = new int[getSize()][getSize()];
		//한번만들으로 모든 매트릭스 사이즈가 결정된다. 
		
		//매트릭스의 값을 모두 0으로 설정해준다. 새로 설정해주는것들.
		for (int i = 0; i < ID_DIM; i++)
			for (int j = 0; j < getSize(); j++)
				for (int k = 0; k < getSize(); k++)
					m_fMatrix[i][j][k] = 0;

		clearPbyTMatrix();
	}
	/**
	 * 특정관게매트릭스를 새로 만들어야하는 경우가 생길때만 매트릭스를 초기화해준다. 
	 * ex. 시뮬레이션을 돌리는경우. 
	 * @param nDim : 초기화할 매트릭스의 디멘젼
	 */
	public void clearMatrix(int nDim) {

		for (int j = 0; j < getSize(); j++)
			for (int k = 0; k < getSize(); k++)
				m_fMatrix[nDim][j][k] = 0;
	}

	/**
	 * P by T 매트릭스를 초기화 한다.
	 */
	public void clearPbyTMatrix() {
		for (int i = 0; i < getSize(); i++)
			for (int j = 0; j < getTSize(); j++)
				m_PbyTMatrix[i][j] = 0;
		
	}

	public void makePbyTBinMatrix() {
		for (int i = 0; i < getSize(); i++)
			for (int j = 0; j < getTSize(); j++)
				if (m_PbyTMatrix[i][j] > 0)
					m_PbyTBinMatrix[i][j] = 1;
				else
					m_PbyTBinMatrix[i][j] = 0;
	}

	/**
	 * 매트릭스의 해당 cell의 값을 증가시킨다. 
	 * @param dim 디멘젼
	 * @param i row
	 * @param j column
	 */
	public void increaseCell(int dim, int i, int j) {
		if (dim == ID_PT)
			m_PbyTMatrix[i][j]++;
		else
			m_fMatrix[dim][i][j] += 1;
	}
	
	/**
	 * 매트릭스의 해당 cell 의 값을 얼만큼 증가시킬것인지 설정하여 증가시킨다. 
	 * @param dim 디멘젼
	 * @param i row
	 * @param j column
	 * @param fBeta 얼만큼 증가시킬것이냐. 
	 */
	public void increaseCell(int dim, int i, int j, float fBeta) {
		if (dim == ID_PT)
			m_PbyTMatrix[i][j] += fBeta;
		else
			m_fMatrix[dim][i][j] += fBeta;
	}

	/**
	 * 해당 셀의 fBeta값으로 설정해준다.
	 * @param dim 디멘젼
	 * @param i row
	 * @param j column
	 * @param fBeta 설정할 값
	 */
	public void setCell(int dim, int i, int j, float fBeta) {
		m_fMatrix[dim][i][j] = fBeta;
	}

	/**
	 * 예를들어 workingTogether는 웨딩케이스에서 처리된건이 전체 몇건인지를 설정하여 그수로 나누어서 빈도수 를 계산해준다.
	 * @param dim 디멘젼
	 * @param n : divider
	 */
	public void nomalizeCell(int dim, float n) {
		if (n == 0)
			return;
		if (dim == ID_PT)
			return;//별로 필요가 없다. 
		for (int i = 0; i < getSize(); i++) {
			for (int j = 0; j < getSize(); j++) {
				m_fMatrix[dim][i][j] = m_fMatrix[dim][i][j] / n;
			}
		}
	}

	public void printResult(int dim) {
		if (dim != ID_PT) {
			for (int i = 0; i < m_nSize; i++) {
				for (int j = 0; j < m_nSize; j++)
					System.out.print(m_fMatrix[dim][i][j] + "  ");
				System.out.println(" ");
			}
		} else {
			for (int i = 0; i < m_nSize; i++) {
				for (int j = 0; j < m_nTSize; j++)
					System.out.print(m_PbyTMatrix[i][j] + "  ");
				System.out.println(" ");
			}
		}

	}

	// PearsonCoefficient:
	public void calculatePearsonCoefficient(int i, int j) {
		float f1 = 0, f2 = 0, f_upper = 0, f_below1 = 0, f_below2 = 0;
		for (int k = 0; k < getTSize(); k++) {
			f1 += m_PbyTMatrix[i][k];
			f2 += m_PbyTMatrix[j][k];
		}
		f1 /= getTSize();
		f2 /= getTSize();

		for (int k = 0; k < getTSize(); k++) {
			f_upper += (m_PbyTMatrix[i][k] - f1) * (m_PbyTMatrix[j][k] - f2);
			f_below1 += (m_PbyTMatrix[i][k] - f1) * (m_PbyTMatrix[i][k] - f1);
			f_below2 += (m_PbyTMatrix[j][k] - f2) * (m_PbyTMatrix[j][k] - f2);
		}
		if (f_below1 * f_below2 == 0)
			return;
		increaseCell(ID_ST, i, j, (float) (f_upper / Math.sqrt(f_below1 * f_below2)));
		increaseCell(ID_ST, j, i, (float) (f_upper / Math.sqrt(f_below1 * f_below2)));
	}


	// SimilarityCoefficient:
	public void calculateSimilarityCoefficient(int i, int j) {
		int d1 = 0, d2 = 0;
		makePbyTBinMatrix();
		for (int k = 0; k < getTSize(); k++) {
			if ((m_PbyTBinMatrix[i][k] == 1) && (m_PbyTBinMatrix[j][k] == 1))
				d1++;
			else
				d2++;
		}
		if (d2 != 0) {
			increaseCell(ID_ST, i, j, (float) d1 / d2);
			increaseCell(ID_ST, j, i, (float) d1 / d2);
		} else {
			increaseCell(ID_ST, i, j, Float.MAX_VALUE);
			increaseCell(ID_ST, j, i, Float.MAX_VALUE);
		}
	}

	// Hamming Distance:
	public void calculateHammingDistance(int i, int j) {
		int d1 = 0;
		makePbyTBinMatrix();
		for (int k = 0; k < getTSize(); k++) {
			if (m_PbyTBinMatrix[i][k] != m_PbyTBinMatrix[j][k])
				d1++;
		}
		setCell(ID_ST, i, j, (float) (getTSize() - d1) / getTSize());
		setCell(ID_ST, j, i, (float) (getTSize() - d1) / getTSize());
	}

	public String getResult(int nDim) {

		int mMatrixSize = getSize();
		String szResult = "";
		
		if (nDim == ID_PT) {
			szResult = "Performer by Task Matrix\n\t";
			for (int i = 0; i < m_Tasks.getSizeOfTasks(); i++) {
				szResult += m_Tasks.getTaskAt(i) + "\t";
			}

			for (int i = 0; i < mMatrixSize; i++) {
				szResult += "\n" + m_Users.getUserAt(i) + "\t";
				for (int j = 0; j < m_Tasks.getSizeOfTasks(); j++) {
					szResult += Float.toString(m_PbyTMatrix[i][j]) + "\t";
				}
			}
		} else {
			szResult = ID_MSG[nDim] + "\n" + "\t";

			for (int i = 0; i < mMatrixSize; i++) {
				szResult += m_Users.getUserAt(i) + "\t";
			}

			for (int i = 0; i < mMatrixSize; i++) {
				szResult += "\n" + m_Users.getUserAt(i) + "\t";
				for (int j = 0; j < mMatrixSize; j++) {
					szResult += Float.toString(m_fMatrix[nDim][i][j]) + "\t";
				}
			}
		}
		 szResult+="\n\n";
		return szResult;
	}

	public String exportAGNAFileFormat(int nDim) {
		int mMatrixSize = getSize();
		String szResult = "Agna Data File\n";
		szResult += "Network Name\t" + ID_MSG[nDim] + "\n";
		szResult += "Network Size\t";
		szResult += mMatrixSize + "\n";
		szResult += "Has Viewer\t" + "yes" + "\n";

		// export all users
		szResult += "Node Names\n";
		for (int i = 0; i < mMatrixSize; i++) {
			szResult += m_Users.getUserAt(i) + "\t";
		}

		// done with user list, because to follow agna rules;
		szResult += "\nEnd Node Names\nNetwork Matrix\n";

		for (int i = 0; i < mMatrixSize; i++) {
			for (int j = 0; j < mMatrixSize; j++) {
				szResult += Float.toString(m_fMatrix[nDim][i][j]) + "\t";
			}
			szResult += "\n";
		}
		szResult += "End Network Matrix\n";

		return szResult;
	}

	public void clearBufferMatrix() {
		for (int i = 0; i < getSize(); i++) {
			for (int j = 0; j < getSize(); j++) {
				m_nBufferMatrix[i][j] = 0;
			}
		}
	}

	public void checkBufferMatrix(int n, int m) {
		m_nBufferMatrix[n][m] = 1;
	}

	// to make incremental buffer matrix, because of depth.
	public void increaseBufferMatrix(int n, int m) {
		m_nBufferMatrix[n][m]++;
	}

	public void addBufToResultMatrix(int nDim) {
		for (int i = 0; i < getSize(); i++) {
			for (int j = 0; j < getSize(); j++) {
				m_fMatrix[nDim][i][j] += m_nBufferMatrix[i][j];
			}
		}
	}

	public void addBufToResultMatrix(int nDim, int n) {
		for (int i = 0; i < getSize(); i++) {
			for (int j = 0; j < getSize(); j++) {

				if (nDim == ID_SC)
					m_fMatrix[nDim][i][j] += Math.pow(m_fBeta, n - 2) * m_nBufferMatrix[i][j];
				else
					m_fMatrix[nDim][i][j] += Math.pow(m_fBeta, n - 1) * m_nBufferMatrix[i][j];
			}
		}
	}

	public float[][] getResultF(int nDim) {
		return m_fMatrix[nDim];
	}

	public int[][] getResultNPT() {
		return m_PbyTMatrix;
	}

	// Euclidean distance
	// 예를들어 0 번 work case에서 1번경우 에 conection이 된경우 0과 1사이의 유저간 관계를 측정하는 코드이다.
	// 두 유저간 태스크 수행횟수의 차이의 제곱값을 각 태스크에 대하여 계산하여 더한 것이다. 
	public double getPTCalulation(int i, int j) {
		double temp = 0.0;
		for (int k = 0; k < getTSize(); k++) {
				temp = temp + ((m_PbyTMatrix[i][k] - m_PbyTMatrix[j][k]) * (m_PbyTMatrix[i][k] - m_PbyTMatrix[j][k]));
		}
		return temp;
	}

}
