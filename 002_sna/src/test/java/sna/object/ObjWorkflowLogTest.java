/*
 * Checks that constructing ObjWorkflowLog fills its static user and activity arrays from the data
 * source raw, which the bridge driver resolves through the odbc.raw property, and that the user
 * arrays stay empty when the table or the data source is missing.
 */
package sna.object;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/** The data source raw, through the JDBC-ODBC bridge stand-in, on an H2 database. */
public class ObjWorkflowLogTest {

	@Before
	public void clearUsers() {
		// The arrays are static and outlive each test, so they are emptied first.
		Arrays.fill(ObjWorkflowLog.UserID, null);
		Arrays.fill(ObjWorkflowLog.UserName, null);
	}

	@Test
	public void readsTheUsersOfTheDataSource() {
		// NON_KEYWORDS lets H2 accept a table named USER, and INIT runs users.sql on connecting.
		System.setProperty("odbc.raw", "jdbc:h2:mem:users;NON_KEYWORDS=USER;INIT=RUNSCRIPT FROM 'classpath:users.sql'");
		new ObjWorkflowLog();
		assertArrayEquals(new String[] { "u001", "u002", "u003", null }, Arrays.copyOf(ObjWorkflowLog.UserID, 4));
		assertArrayEquals(new String[] { "Alice", "Bob", "Carol", null }, Arrays.copyOf(ObjWorkflowLog.UserName, 4));
		assertEquals(20, ObjWorkflowLog.ActivityName.length);
		assertEquals("010 WorkIntroduction", ObjWorkflowLog.ActivityName[0]);
		assertEquals("Verwijder", ObjWorkflowLog.ActivityName[19]);
	}

	@Test
	public void fillsNothingWithoutAUserTableOrDataSource() {
		System.setProperty("odbc.raw", "jdbc:h2:mem:empty;NON_KEYWORDS=USER");
		new ObjWorkflowLog();
		assertArrayEquals(new String[375], ObjWorkflowLog.UserID);
		assertArrayEquals(new String[375], ObjWorkflowLog.UserName);
		System.clearProperty("odbc.raw");
		// With the property cleared, connecting to jdbc:odbc:raw fails in the driver with a
		// not-found SQLException; the test expects no exception to escape and the arrays to stay
		// empty.
		ObjWorkflowLog.con = null;
		new ObjWorkflowLog();
		assertArrayEquals(new String[375], ObjWorkflowLog.UserID);
	}
}
