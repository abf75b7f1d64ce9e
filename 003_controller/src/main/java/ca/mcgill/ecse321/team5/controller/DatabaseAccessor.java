/*
 * Moves league data between the in-memory model and a JDBC database (MySQL by default) over one
 * connection opened in the constructor. Save methods insert one row per model object, and update
 * methods rewrite a single counter column (scores, goals or points), preparing a new statement for
 * each row written. Load methods read rows back in id order, build model objects and register them
 * with the LeagueManager singleton. loadPlayers and loadGames run loadTeams first, and loadShots
 * and loadInfractions run loadPlayers first, so that child rows can be attached to their parents
 * by id. The statement and result fields are shared and overwritten by each call.
 */
package ca.mcgill.ecse321.team5.controller;

import ca.mcgill.ecse321.team5.model.Game;
import ca.mcgill.ecse321.team5.model.Infraction;
import ca.mcgill.ecse321.team5.model.LeagueManager;
import ca.mcgill.ecse321.team5.model.Player;
import ca.mcgill.ecse321.team5.model.Shot;
import ca.mcgill.ecse321.team5.model.Team;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

public class DatabaseAccessor {

	/**
	 * Opened once by the constructor and used by every method; getConn exposes it.
	 */
	Connection conn;
	PreparedStatement pStmt;
	PreparedStatement pStmt1, pStmt2;
	Statement myStmt;
	/**
	 * Shared by all load methods; the ones that call another loader first reassign it only after
	 * that nested read is finished.
	 */
	ResultSet result;
	ResultSet sort;

	/**
	 * The connection properties are read here, so they must be set before the first accessor
	 * exists, including the one each Team5Controller creates.
	 */
	public DatabaseAccessor() throws SQLException {
		// On failure the exception is printed and thrown to the caller.
		try {
			// establishes a connection to the database; the soccerstats.db.* system properties
			// override the address, user and password
			conn = DriverManager.getConnection(System.getProperty("soccerstats.db.url", "jdbc:mysql://127.0.0.1:3306/soccerstatsdb"), System.getProperty("soccerstats.db.user", "root"), System.getProperty("soccerstats.db.password", "DB_PASSWORD_PLACEHOLDER"));
			myStmt = conn.createStatement();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Writes the ids the model objects report; the load methods later turn a stored team id n into
	 * the nth loaded team. createGame passes a new game at 0-0.
	 */
	public void saveGame(Game g, Team t1, Team t2) throws SQLException { // saves a new game in the database
		pStmt = conn.prepareStatement("insert into game (gameid, team1score, team2score, team1id, team2id) values (?,?,?,?,?)");
		pStmt.setInt(1, g.getId());
		pStmt.setInt(2, g.getTeamOneScore());
		pStmt.setInt(3, g.getTeamTwoScore());
		pStmt.setInt(4, t1.getId());
		pStmt.setInt(5, t2.getId());
		pStmt.executeUpdate();
	}

	/**
	 * Writes the model's id as teamid; because the loaders map teamid n to list index n-1, team
	 * ids must run from 1 in creation order.
	 */
	public void saveTeam(Team t) throws SQLException { // saves a new team in the database
		pStmt = conn.prepareStatement("insert into team (teamid, teamname, teampoints) values (?,?,?)");
		pStmt.setInt(1, t.getId());
		pStmt.setString(2, t.getName());
		pStmt.setInt(3, t.getNumPoints());
		pStmt.executeUpdate();
	}

	public void savePlayer(Player p, Team t) throws SQLException { // saves a new player in the database
		pStmt = conn.prepareStatement("insert into player (playerid, playername, playerpos, playergoals, teamid) values (?,?,?,?,?)");
		pStmt.setInt(1, p.getId());
		pStmt.setString(2, p.getName());
		pStmt.setString(3, p.getPosition());
		pStmt.setInt(4, p.getNumGoals());
		pStmt.setInt(5, t.getId());
		pStmt.executeUpdate();
	}

	/**
	 * Only the goal flag and the shooter's id are stored, so loadShots can reattach a shot to its
	 * player but not to a game.
	 */
	public void saveShot(Shot s, Player p) throws SQLException { // saves a new shot in the database
		pStmt = conn.prepareStatement("insert into shot (isgoal,playerID) values (?,?)");
		pStmt.setBoolean(1, s.getIsGoal());
		pStmt.setInt(2, p.getId());
		pStmt.executeUpdate();
	}

	public void saveInf(Infraction i, Player p) throws SQLException { // saves a new infraction in the database
		pStmt = conn.prepareStatement("insert into infraction (inftype,playerid) values (?,?)");
		pStmt.setString(1, i.getKind());
		pStmt.setInt(2, p.getId());
		pStmt.executeUpdate();
	}

	public void updateGame(Game g, int teamNumber) throws SQLException { // updates an existing game
		// teamNumber picks the score column: 1 writes team1score, and any other value writes
		// team2score.
		if (teamNumber == 1) {
			pStmt = conn.prepareStatement("update game set team1score=? where gameid=?");
			pStmt.setInt(1, g.getTeamOneScore());
			pStmt.setInt(2, g.getId());
			pStmt.executeUpdate();
		} else {
			// Example: a goal by team two in a 1-0 game writes only team2score, with value 1.
			pStmt = conn.prepareStatement("update game set team2score=? where gameid=?");
			pStmt.setInt(1, g.getTeamTwoScore());
			pStmt.setInt(2, g.getId());
			pStmt.executeUpdate();
		}
	}

	/**
	 * Run after each goal so playergoals follows the model; no other column changes.
	 */
	public void updatePlayer(Player p) throws SQLException { // updates en existing player
		pStmt = conn.prepareStatement("update player set playergoals=? where playerid=?");
		pStmt.setInt(1, p.getNumGoals());
		pStmt.setInt(2, p.getId());
		pStmt.executeUpdate();
	}

	public void updateTeam(Team t1, Team t2, int winner) throws SQLException { // updates an existing team
		// winner is 0 to write team one only, 1 to write team two only, and anything else to write
		// both. This matches endGame's win, loss and draw cases.
		if (winner == 0) {
			pStmt = conn.prepareStatement("update team set teampoints=? where teamid=?");
			pStmt.setInt(1, t1.getNumPoints());
			pStmt.setInt(2, t1.getId());
			pStmt.executeUpdate();
		} else if (winner == 1) {
			pStmt = conn.prepareStatement("update team set teampoints=? where teamid=?");
			pStmt.setInt(1, t2.getNumPoints());
			pStmt.setInt(2, t2.getId());
			pStmt.executeUpdate();
		} else {
			pStmt1 = conn.prepareStatement("update team set teampoints=? where teamid=?");
			pStmt1.setInt(1, t1.getNumPoints());
			pStmt1.setInt(2, t1.getId());
			pStmt1.executeUpdate();

			pStmt2 = conn.prepareStatement("update team set teampoints=? where teamid=?");
			pStmt2.setInt(1, t2.getNumPoints());
			pStmt2.setInt(2, t2.getId());
			pStmt2.executeUpdate();
		}
	}

	/**
	 * Rows go to LeagueManager.addTeam in teamid order, and the method returns LeagueManager's
	 * whole team list, not just these rows. teamid is not read back, so rebuilt teams carry
	 * whatever id the Team constructor gives them. SQL errors are printed and rethrown.
	 */
	public List<Team> loadTeams() throws SQLException {
		LeagueManager lm = LeagueManager.getInstance();

		try {
			myStmt = conn.createStatement();
			String sortTable = "select teamname, teampoints from team order by teamid ASC";
			result = myStmt.executeQuery(sortTable);

			while (result.next()) {
				String name = result.getString(1);
				int numPoints = result.getInt(2);

				Team t = new Team(name, numPoints);
				lm.addTeam(t);
			}
		} catch (SQLException e) {
			System.out.println(e.getMessage());
			throw e;
		}

		return lm.getTeams();
	}

	/**
	 * Teams are loaded first so that each player row can be attached to its team.
	 */
	public List<Player> loadPlayers() throws SQLException {
		LeagueManager lm = LeagueManager.getInstance();
		List<Team> teams = loadTeams();

		try {
			myStmt = conn.createStatement();
			String sortTable = "select playername, playerpos, playergoals, teamid from player order by playerid ASC";
			result = myStmt.executeQuery(sortTable);

			while (result.next()) {
				String name = result.getString("playername");
				String position = result.getString("playerpos");
				int goals = result.getInt("playergoals");
				int tID = result.getInt("teamID");

				Player p = new Player(name, position, goals);
				lm.addPlayer(p);
				// teamid n maps to teams.get(n-1), so teamid 3 picks the third team. This finds
				// the right team only if the list holds teams in id order starting from 1, and an
				// id beyond its size throws IndexOutOfBoundsException.
				Team t = teams.get(tID - 1);
				t.addPlayer(p);
			}
		} catch (SQLException e) {
			System.out.println(e.getMessage());
			throw e;
		}

		return lm.getPlayers();
	}

	/**
	 * Resolves both team ids through the loaded teams in the same way as loadPlayers, and prints
	 * each column and each game to standard output.
	 */
	public List<Game> loadGames() throws SQLException {
		LeagueManager lm = LeagueManager.getInstance();
		List<Team> teams = loadTeams();

		try {
			myStmt = conn.createStatement();
			String sortTable = "select team1score, team2score, team1id, team2id from game order by gameid ASC";
			result = myStmt.executeQuery(sortTable);

			while (result.next()) {
				int n = 0, team1id, team2id, team1scr, team2scr;
				System.out.println("n="+ ++n);
				team1scr = result.getInt("team1score");
				System.out.println(team1scr);
				team2scr = result.getInt("team2score");
				System.out.println(team2scr);
				team1id = result.getInt("team1id");
				System.out.println(team1id);
				team2id = result.getInt("team2id");
				System.out.println(team2id);

				Team t1 = teams.get(team1id - 1);
				System.out.println(t1);
				Team t2 = teams.get(team2id - 1);
				System.out.println(t2);
				// Game ids are not read back; the new Game carries whatever id its constructor
				// gives it.
				Game g = new Game(team1scr, team2scr, t1, t2);
				System.out.println(g.getId());
				System.out.println(g.getTeamOneScore() + " " + " " + g.getTeamTwoScore());
				System.out.println(t1.getId());
				System.out.println(t2.getId());
				lm.addGame(g);
			}
		} catch (SQLException e) {
			System.out.println(e.getMessage());
			throw e;
		}

		 for(Game g: lm.getGames()) {System.out.println(g.getTeamOneScore());}

		return lm.getGames();
	}

	/**
	 * Loads players, and through them teams, first. Rows are read by column name, so the shot
	 * table's column order does not matter.
	 */
	public List<Shot> loadShots() throws SQLException {
		LeagueManager lm = LeagueManager.getInstance();
		List<Player> players = loadPlayers();
		try {
			myStmt = conn.createStatement();
			result = myStmt.executeQuery("select * from shot");
			while (result.next()) {
				Boolean isGoal = result.getBoolean("isgoal");
				int playerid = result.getInt("playerid");
				Shot s = new Shot(isGoal);
				lm.addShot(s);
				// Same index rule as for teams: playerid 4 picks players.get(3), so player ids
				// must run from 1 in the order loadPlayers returns them.
				Player p = players.get(playerid - 1);
				p.addShot(s);
				System.out.print(s.getIsGoal());
				System.out.println(", " + p.getId());
			}
		} catch (SQLException e) {
			System.out.println(e.getMessage());
			throw e;
		}

		return lm.getShots();
	}

	/**
	 * Same pattern as loadShots, for infraction rows: each kind string becomes an Infraction held
	 * by LeagueManager and by its player.
	 */
	public List<Infraction> loadInfractions() throws SQLException {
		LeagueManager lm = LeagueManager.getInstance();
		List<Player> players = loadPlayers();
		try {
			myStmt = conn.createStatement();
			result = myStmt.executeQuery("select * from infraction");
			while (result.next()) {
				String inftype = result.getString("inftype");
				int playerid = result.getInt("playerid");
				Infraction i = new Infraction(inftype);
				lm.addInfraction(i);
				Player p = players.get(playerid - 1);
				p.addInfraction(i);
				System.out.println(i.getKind() + ", " + p.getId());
			}
		} catch (SQLException e) {
			System.out.println(e.getMessage());
			throw e;
		}

		return lm.getInfractions();
	}

	public Connection getConn() { // only used in test
		return conn;
	}
}
