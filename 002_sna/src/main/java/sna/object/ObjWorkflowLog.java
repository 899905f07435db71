/*
 * Loads workflow-log lookup data when constructed. It opens an ODBC connection into the shared
 * static con, fills a fixed table of twenty activity labels, then reads user IDs and names from
 * the User table into static arrays. The constructor's order matters: setUSER returns early when
 * con is null. Every field except objProcess is static, so each new instance overwrites data that
 * all instances share.
 */
package sna.object;

import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class ObjWorkflowLog{

	public static String ActivityName[];
	public  static String  UserID[] = new String[375];	
	public static String  UserName[] = new String[375];
	public static Connection con = null;
	
	public static WorkFlowLog _WFL = new WorkFlowLog();
	public static String CaseID[] = new String[14279];
	public static final int NO_final = 14279;

	public Process  objProcess = new Process();
	
	public ObjWorkflowLog() {
		openDB();
		initActivityName();
		setUSER();
	}
	
	public void unmarshal(FileInputStream in) {


	}

	public void openDB() {
		// raw 이름을 사용하는 데이터 원본 이름
		try {
			// jdbc:odbc와 같이 유동적
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");

			// 데이터 베이스의 URL jdbc:odbc:데이터 원본 이름
			String url = "jdbc:odbc:raw";

			// 사용자 계정의 데이터베이스 연결 초기 설정 로그인 ID 와 패스워드는 비어 있다
			String user = "";
			String passwd = "";

			// If the driver class is missing or the connection fails, the error is only printed
			// and con keeps its previous value.
			con = DriverManager.getConnection(url, user, passwd);

		} catch (ClassNotFoundException ce) {
			System.out.println("No Driver Available");

		} catch (SQLException se) {
			System.out.println(se.toString() + "Cannot get connection..");
		}


	}

	
	public void initActivityName(){
		
		// A new array is allocated on each call, so later constructions replace the shared table.
		ActivityName = new String[20];

		ActivityName[0] = "010 WorkIntroduction";
		ActivityName[1] = "020 Contr. betstuk";
		ActivityName[2] = "030 1e Vastlegging";
		ActivityName[3] = "050 Adm. akkoord";
		ActivityName[4] = "070 P.V.";			
		ActivityName[5] = "080 Contract akkoord";
		ActivityName[6] = "110 Afhandelen afw.";
		ActivityName[7] = "130 Aanpassen code";
		ActivityName[8] = "150 2e Vastlegging";
		ActivityName[9] = "160 Wachten op VPL";
		ActivityName[10] = "180 Verificatie";
		ActivityName[11] = "200 Wachten op C.F.";
		ActivityName[12] = "210 Afvoeren betstuk";
		ActivityName[13] = "220 Afsluiten";
		ActivityName[14] = "230 Archief";
		ActivityName[15] = "170 Parkeer";
		ActivityName[16] = "190 Wachten op P.V.";
		ActivityName[17] = "070 P.V. SplitRobert";
		ActivityName[18] = "RobotStap";
		ActivityName[19] = "Verwijder";

	}


	public void setUSER( ){

		String szQuery = "SELECT ID, UserID, NAME FROM User";
		if (con == null)
			return;
		try(Statement stat = con.createStatement();
			ResultSet rs = stat.executeQuery(szQuery)){

			int n = 0;
			while( rs.next()){

				// The database ID is one-based, so ID 1 fills slot 0. An ID below 1 or above 375
				// throws ArrayIndexOutOfBoundsException, which the SQLException handler does not
				// catch.
				n = rs.getInt(1) - 1;
				UserID[n] = rs.getString(2);

				UserName[n] = rs.getString(3);				
			}
		}catch(SQLException e){  
			System.out.println(e.getMessage());  
		}
	}

}
