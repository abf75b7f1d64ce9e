/*
 * Tests Team5Controller by checking that each call changes both the in-memory LeagueManager lists
 * and the matching database rows. setUp empties the tables and the singleton's lists, then builds
 * two teams, one player on each and one game between them, so every test starts from the same ids
 * (1 and 2). Each test runs on the controller's own connection with auto-commit off, and tearDown
 * rolls back, so nothing written to the database outlasts a test. The row helper turns a query
 * result into one string, so a whole table can be checked with a single assertEquals.
 */
package ca.mcgill.ecse321.team5.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ca.mcgill.ecse321.team5.model.Game;
import ca.mcgill.ecse321.team5.model.LeagueManager;
import ca.mcgill.ecse321.team5.model.Player;
import ca.mcgill.ecse321.team5.model.Team;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Team5ControllerTest {

	private Team5Controller c;
	private Statement sql;
	/**
	 * LeagueManager is a singleton that outlives each test, so its lists must be cleared by hand
	 * in setUp.
	 */
	private LeagueManager lm = LeagueManager.getInstance();
	private Team lions, bears;
	private Player kim, lee;
	private Game game;

	@Before
	public void setUp() throws Exception {
		c = new Team5Controller();
		// every test runs in one transaction on the controller's connection, rolled back after it
		c.db.getConn().setAutoCommit(false);
		sql = c.db.getConn().createStatement();
		for (String table : new String[] {"team", "player", "game", "shot", "infraction"}) {
			sql.executeUpdate("delete from " + table);
		}
		// Without this, objects left from an earlier test would still be in the lists and the
		// get(0) and get(1) lookups below would pick them up.
		clearLeague();
		c.addTeam("Lions");
		c.addTeam("Bears");
		// This relies on addTeam appending teams in call order; the players and game below rely on
		// the same thing.
		lions = lm.getTeams().get(0);
		bears = lm.getTeams().get(1);
		c.createPlayer("Kim", "striker", lions);
		c.createPlayer("Lee", "goalie", bears);
		kim = lm.getPlayers().get(0);
		lee = lm.getPlayers().get(1);
		c.createGame(lions, bears);
		game = lm.getGames().get(0);
	}

	@After
	public void tearDown() throws Exception {
		c.db.getConn().rollback();
	}

	private void clearLeague() {
		for (List<?> list : Arrays.asList(lm.getTeams(), lm.getPlayers(), lm.getGames(), lm.getShots(), lm.getInfractions())) {
			list.clear();
		}
	}

	/**
	 * Columns are joined with commas and rows with semicolons. For example, rows (1,Lions) and
	 * (2,Bears) give "1,Lions;2,Bears", and an empty result gives "".
	 */
	private String row(String query) throws Exception {
		ResultSet r = sql.executeQuery(query);
		StringBuilder s = new StringBuilder();
		while (r.next()) {
			for (int i = 1; i <= r.getMetaData().getColumnCount(); i++) {
				// A semicolon goes before the first column of every row except the very first,
				// because the builder is still empty at that point.
				s.append(i > 1 ? "," : s.length() > 0 ? ";" : "").append(r.getString(i));
			}
		}
		return s.toString();
	}

	@Test
	public void addTeamStoresTeamWithNextId() throws Exception {
		assertEquals("1,Lions,0;2,Bears,0", row("select teamid, teamname, teampoints from team order by teamid"));
		assertEquals(2, bears.getId());
	}

	@Test
	public void createPlayerStoresPlayerOnTeam() throws Exception {
		assertEquals("1,Kim,striker,0,1;2,Lee,goalie,0,2", row("select * from player order by playerid"));
		assertEquals(Arrays.asList(kim), lions.getPlayers());
	}

	@Test
	public void createGameStoresNilNilGame() throws Exception {
		assertEquals("1,0,0,1,2", row("select gameid, team1score, team2score, team1id, team2id from game"));
		assertSame(lions, game.getTeam(0));
		assertSame(bears, game.getTeam(1));
	}

	@Test
	public void goalRaisesPlayerAndGameScoreButMissOnlyStoresShot() throws Exception {
		// The goal passes side 2, and the test expects it to count only toward team two's score.
		c.addShot(true, lee, game, 2, bears, lions);
		c.addShot(false, kim, game, 1, lions, bears);
		assertEquals(1, lee.getNumGoals());
		assertEquals(0, kim.getNumGoals());
		assertEquals(0, game.getTeamOneScore());
		assertEquals(1, game.getTeamTwoScore());
		assertEquals("0,1", row("select team1score, team2score from game"));
		assertEquals("0;1", row("select playergoals from player order by playerid"));
		// isgoal is read back as 1 for a goal and 0 for a miss.
		assertEquals("1,2;0,1", row("select isgoal, playerid from shot order by shotid"));
		assertEquals(2, lm.getShots().size());
	}

	@Test
	public void addInfractionStoresKindForPlayer() throws Exception {
		c.addInfraction("red", lee);
		assertEquals("red,2", row("select inftype, playerid from infraction"));
		assertEquals("red", lee.getInfractions().get(0).getKind());
	}

	@Test
	public void endGameWritesOnlyTheWinnersPoints() throws Exception {
		c.addShot(true, kim, game, 1, lions, bears);
		// The 5 points are set only in memory, while the table still holds 0; this shows endGame
		// writes the winner's row alone.
		bears.setNumPoints(5);
		c.endGame(game);
		assertEquals(3, lions.getNumPoints());
		assertEquals("3;0", row("select teampoints from team order by teamid"));
		// Bears now lead 2-1, so they gain 3 and reach 5+3=8 in the table, while Lions keep the 3
		// stored by the first call.
		game.setTeamTwoScore(2);
		c.endGame(game);
		assertEquals("3;8", row("select teampoints from team order by teamid"));
	}

	@Test
	public void drawGivesEachTeamOnePoint() throws Exception {
		// The setUp game is still 0-0, which counts as a draw.
		c.endGame(game);
		assertEquals(1, lions.getNumPoints());
		assertEquals(1, bears.getNumPoints());
		assertEquals("1;1", row("select teampoints from team order by teamid"));
	}

	@Test
	public void loadsRowsBackOntoTheRightTeamsAndPlayers() throws Exception {
		c.createPlayer("Ana", "defender", lions);
		c.addShot(true, lee, game, 2, bears, lions);
		c.addShot(false, kim, game, 1, lions, bears);
		c.addInfraction("yellow", kim);
		c.endGame(game);
		// Emptying memory means everything asserted below has to come back from the database.
		clearLeague();

		List<Game> games = c.loadGamesData();
		assertEquals(1, games.size());
		assertEquals("Lions", games.get(0).getTeam(0).getName());
		assertEquals(1, games.get(0).getTeamTwoScore());
		c.loadShotData();
		c.loadInfData();
		List<Team> teams = c.loadTeamData();
		assertEquals(2, teams.size());
		// The teams returned later must be the same objects the loaded game refers to, not copies.
		// Bears have 3 points from their 1-0 win.
		assertSame(teams.get(1), lm.getGames().get(0).getTeam(1));
		assertEquals(3, teams.get(1).getNumPoints());
		assertEquals(Arrays.asList("Kim", "Lee", "Ana"), Arrays.asList(lm.getPlayers().get(0).getName(),
				lm.getPlayers().get(1).getName(), lm.getPlayers().get(2).getName()));
		assertEquals(Arrays.asList(lm.getPlayers().get(0), lm.getPlayers().get(2)), teams.get(0).getPlayers());
		assertEquals(1, lm.getPlayers().get(1).getNumGoals());
		assertEquals("yellow", lm.getPlayers().get(0).getInfractions().get(0).getKind());
		assertTrue(lm.getShots().get(0).getIsGoal());
		assertFalse(lm.getShots().get(1).getIsGoal());
		// ids continue after the loaded rows
		c.addTeam("Owls");
		assertEquals("3,Owls", row("select teamid, teamname from team where teamname='Owls'"));
		// a load that fails says so
		Team5Controller closed = new Team5Controller();
		closed.db.getConn().close();
		assertThrows(SQLException.class, () -> closed.loadTeamData());
	}

	@Test
	public void sortsPlayersAndTeams() throws Exception {
		c.addTeam("Owls");
		Team owls = lm.getTeams().get(2);
		c.createPlayer("Sam", "striker", owls);
		Player sam = lm.getPlayers().get(2);
		c.addShot(true, lee, game, 2, bears, lions);
		c.addShot(true, sam, game, 2, owls, lions);
		c.addShot(true, sam, game, 2, owls, lions);
		c.addInfraction("red", kim);
		c.addInfraction("red", kim);
		c.addInfraction("red", lee);
		owls.setNumPoints(1);
		bears.setNumPoints(4);

		// Goals are Sam 2, Lee 1 and Kim 0, and every sort puts the highest count first.
		c.sortPlayersByGoals();
		assertEquals(Arrays.asList(sam, lee, kim), lm.getPlayers());
		c.sortPlayersByInfractions();
		assertEquals(Arrays.asList(kim, lee, sam), lm.getPlayers());
		// Points are Bears 4, Owls 1 and Lions 0.
		c.sortTeamsByPoints();
		assertEquals(Arrays.asList(bears, owls, lions), lm.getTeams());
		// Team goals follow their players' goals: Owls 2, Bears 1, Lions 0.
		c.sortTeamsByGoals();
		assertEquals(Arrays.asList(owls, bears, lions), lm.getTeams());
		// Team infractions follow their players' infractions: Lions 2 (from Kim), Bears 1, Owls 0.
		c.sortTeamsByInfractions();
		assertEquals(Arrays.asList(lions, bears, owls), lm.getTeams());
	}

	@Test
	public void validateInputRefusesBlankText() {
		assertFalse(c.validateInput(null));
		// Text made only of whitespace is refused just as null is.
		assertFalse(c.validateInput(" \t"));
		assertTrue(c.validateInput("Lions"));
	}
}
