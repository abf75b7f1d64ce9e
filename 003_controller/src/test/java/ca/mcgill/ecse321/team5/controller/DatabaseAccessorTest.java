package ca.mcgill.ecse321.team5.controller;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.Test;

public class DatabaseAccessorTest {

	@Test
	public void test() throws Exception {
		// Needs a reachable database, and the test works on the accessor's own connection.
		DatabaseAccessor db = new DatabaseAccessor();
		Connection conn;
		conn = db.getConn();
		Statement myStmt = conn.createStatement();
		// Deletes every shot row that is not a goal, in a transaction that is rolled back.
		conn.setAutoCommit(false);
		myStmt.executeUpdate("delete from shot where isgoal=0");
		conn.rollback();
	}

}
