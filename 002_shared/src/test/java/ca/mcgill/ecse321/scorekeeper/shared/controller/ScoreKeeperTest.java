/*
 * Exercises the shared scorekeeper model through its view entry points and controllers, using
 * JUnit 4. Before each test, setUp closes any current manager, deletes the league file, clears
 * EntryController.mc, and builds three teams with one player each. The tests check the exact
 * messages thrown for bad input, the shot and penalty tallies of matches, the orderings given by
 * the league and player views, and a round trip of saving and reloading.
 */
package ca.mcgill.ecse321.scorekeeper.shared.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ca.mcgill.ecse321.scorekeeper.shared.model.DomainManager;
import ca.mcgill.ecse321.scorekeeper.shared.model.Match;
import ca.mcgill.ecse321.scorekeeper.shared.model.PenaltyType;
import ca.mcgill.ecse321.scorekeeper.shared.model.Player;
import ca.mcgill.ecse321.scorekeeper.shared.model.Team;
import ca.mcgill.ecse321.scorekeeper.shared.persistence.ScoreKeeperPersistence;
import ca.mcgill.ecse321.scorekeeper.shared.view.BatchEntryView;
import ca.mcgill.ecse321.scorekeeper.shared.view.LeagueView;
import ca.mcgill.ecse321.scorekeeper.shared.view.LeagueView.Ordering;
import ca.mcgill.ecse321.scorekeeper.shared.view.LiveEntryView;
import ca.mcgill.ecse321.scorekeeper.shared.view.ManageTeamsView;
import ca.mcgill.ecse321.scorekeeper.shared.view.NewPlayerView;
import ca.mcgill.ecse321.scorekeeper.shared.view.NewTeamView;
import ca.mcgill.ecse321.scorekeeper.shared.view.PlayerView;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class ScoreKeeperTest {

	/**
	 * Every test shares this one file; setUp deletes it, so no test loads another test's league.
	 */
	private static final String FILE = "target/test-league.xml";
	private DomainManager dm;
	private Team t1, t2, t3;
	private Player p1, p2, p3;

	@Before
	public void setUp() throws Exception {
		ScoreKeeperPersistence.setFilename(FILE);
		// The manager is closed before the file is deleted, because close writes the file; closing
		// after the delete would leave a league for the next getInstance to load.
		DomainManager.getInstance().close();
		new File(FILE).delete();
		EntryController.mc = null;
		dm = DomainManager.getInstance();
		// Teams get ids 0, 1 and 2 and players get ids 0, 1 and 2 in creation order, and each
		// player joins the team with the same index.
		t1 = dm.getTeamById(NewTeamView.receiveNewTeam("Lions", "Ada"));
		t2 = dm.getTeamById(NewTeamView.receiveNewTeam("Bears", "Bo"));
		t3 = dm.getTeamById(NewTeamView.receiveNewTeam("Owls", "Cy"));
		for (String name : new String[] {"Kim", "Lee", "Sam"}) {
			NewPlayerView.receiveNewPlayer(name, "striker", 9);
		}
		p1 = dm.getPlayerById(0);
		p2 = dm.getPlayerById(1);
		p3 = dm.getPlayerById(2);
		ManageTeamsView.receiveAssignment(p1, t1);
		ManageTeamsView.receiveAssignment(p2, t2);
		ManageTeamsView.receiveAssignment(p3, t3);
	}

	/**
	 * Lets a lambda throw checked exceptions, which Runnable does not allow.
	 */
	private interface Action {
		void run() throws Exception;
	}

	/**
	 * Passes only if the action throws an exception whose message equals the given text exactly.
	 * fail throws an AssertionError, which is an Error rather than an Exception, so the catch
	 * below does not swallow it.
	 */
	private static void assertThrows(String message, Action action) {
		try {
			action.run();
			fail("expected: " + message);
		} catch (Exception e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void addTeamRefusesNullNameOrCoach() throws Exception {
		// The fourth team gets id 3; neither refused call adds a team, so the count ends at 4.
		assertEquals(3, NewTeamView.receiveNewTeam("Foxes", "Di"));
		assertEquals("Foxes", dm.getTeamById(3).getTeamName());
		assertThrows("can't create team without name", () -> NewTeamView.receiveNewTeam(null, "Di"));
		assertThrows("team must have a coach", () -> NewTeamView.receiveNewTeam("Foxes", null));
		assertEquals(4, dm.numberOfTeams());
	}

	@Test
	public void addPlayerRegistersNumberAndPosition() throws Exception {
		NewPlayerView.receiveNewPlayer("Ana", "goalie", 1);
		Player ana = dm.getPlayerById(3);
		assertEquals("Ana", ana.getName());
		assertEquals("goalie", ana.getPosition());
		assertEquals(1, ana.getNumber());
		assertThrows("can't create player without a name", () -> NewPlayerView.receiveNewPlayer(null, "goalie", 1));
	}

	@Test
	public void assignmentMovesPlayerBetweenTeams() throws Exception {
		// Assigning moves the player: Lions lose Kim, and Bears list him after their own player.
		// Assigning him to the same team again adds no duplicate.
		ManageTeamsView.receiveAssignment(p1, t2);
		assertTrue(t1.getPlayers().isEmpty());
		assertEquals(Arrays.asList(p2, p1), t2.getPlayers());
		ManageTeamsView.receiveAssignment(p1, t2);
		assertEquals(2, t2.numberOfPlayers());
	}

	@Test
	public void createMatchNeedsPlayersOnBothTeams() throws Exception {
		Team empty = dm.getTeamById(NewTeamView.receiveNewTeam("Foxes", "Di"));
		// Neither refused call creates a match, so the count stays at 0.
		assertThrows("can't start a match with empty teams", () -> LiveEntryView.createMatch(t1, empty));
		assertThrows("can't initialize a match without 2 teams", () -> LiveEntryView.createMatch(t1, null));
		assertEquals(0, dm.numberOfMatches());
		Match m = dm.getMatchById(LiveEntryView.createMatch(t1, t2));
		assertSame(t1, m.getTeam1());
		assertSame(t2, m.getTeam2());
	}

	@Test
	public void resumedMatchTakesTheNextShot() throws Exception {
		Match first = dm.getMatchById(LiveEntryView.createMatch(t1, t2));
		// Creating a second match makes it current; resumeMatch switches back to the first, so the
		// next shot is recorded there.
		LiveEntryView.createMatch(t1, t3);
		LiveEntryView.resumeMatch(first);
		LiveEntryView.receiveShot(p2, true, p1);
		assertEquals(1, first.numberOfShots(2));
		// Bears' single goal, with none against, makes them the winner of the first match.
		assertSame(t2, first.getWinner());
	}

	@Test
	public void shotNeedsAMatchAndAPlayerOfEitherTeam() throws Exception {
		// A shot is refused while no match exists.
		assertThrows("Must add which teams are playing first", () -> LiveEntryView.receiveShot(p1, true, p2));
		Match m = dm.getMatchById(LiveEntryView.createMatch(t1, t2));
		LiveEntryView.receiveShot(p1, true, p2);
		LiveEntryView.receiveShot(p2, false, p1);
		// numberOfShots takes a side, 1 for team1 and 2 for team2. The missed shot counts as a
		// shot for side 2 but not as a goal.
		assertEquals(1, m.numberOfShots(1));
		assertEquals(1, m.numberOfShots(2));
		assertEquals(1, p1.numberOfGoals());
		assertSame(p1, dm.getShotById(0).getShooter());
		assertSame(p2, dm.getShotById(0).getGoalie());
		// Owls' player is on neither team of Lions against Bears, and the refused shot is not
		// stored, so the total stays at 2.
		assertThrows("Player not on either team in match", () -> LiveEntryView.receiveShot(p3, true, p2));
		assertEquals(2, dm.numberOfShots());
	}

	@Test
	public void penaltyGoesToThePlayersSide() throws Exception {
		Match m = dm.getMatchById(LiveEntryView.createMatch(t1, t2));
		// Lee plays for Bears, team2 of the match, so the penalty counts for side 2 only.
		LiveEntryView.receivePenalty(p2, PenaltyType.RED);
		assertEquals(1, m.numberOfPenalties(2));
		assertEquals(0, m.numberOfPenalties(1));
		assertSame(p2, dm.getPenaltyById(0).getPenalizedPlayer());
		assertThrows("Player not on either team in match", () -> LiveEntryView.receivePenalty(p3, PenaltyType.RED));
	}

	@Test
	public void closedMatchRefusesShotsAndPenalties() throws Exception {
		LiveEntryView.createMatch(t1, t2);
		LiveEntryView.closeMatch();
		// Once the match is closed it refuses both kinds of entry, and nothing is counted for Kim.
		assertThrows("Can't add shot, match is finished", () -> LiveEntryView.receiveShot(p1, true, p2));
		assertThrows("Can't add penalty, match is finished", () -> LiveEntryView.receivePenalty(p1, PenaltyType.YELLOW));
		assertEquals(0, p1.numberOfShots());
	}

	@Test
	public void batchEntryRecordsShotAndPenalty() throws Exception {
		Match m = dm.getMatchById(LiveEntryView.createMatch(t1, t2));
		BatchEntryController batch = new BatchEntryController();
		// One addData call records a shot by p1 against goalie p2 and a penalty on p2 in the
		// current match.
		batch.addData(p1, true, p2, p2, PenaltyType.YELLOW);
		assertEquals(1, m.numberOfShots(1));
		assertEquals(1, m.numberOfPenalties(2));
		// A batch line repeats an entered shot and penalty for the same players.
		new BatchEntryView().receiveBatchData(dm.getShotById(0), dm.getPenaltyById(0));
		// The batch line doubles each tally: Kim's goals go from 1 to 2, and Lee's penalties go
		// from 1 to 2, with the second also yellow.
		assertEquals(2, p1.numberOfGoals());
		assertEquals(2, p2.numberOfPenalties());
		assertEquals(PenaltyType.YELLOW, p2.getPenalties().get(1).getType());
	}

	@Test
	public void leagueTableOrdersByPointsGoalsAndPenalties() throws Exception {
		NewPlayerView.receiveNewPlayer("Ana", "goalie", 1);
		ManageTeamsView.receiveAssignment(dm.getPlayerById(3), t3);
		LiveEntryView.createMatch(t1, t2);
		LiveEntryView.receiveShot(p2, true, p1);
		LiveEntryView.closeMatch();
		LiveEntryView.createMatch(t1, t3);
		LiveEntryView.receiveShot(p1, true, p3);
		LiveEntryView.receiveShot(p3, true, p1);
		LiveEntryView.receiveShot(p3, true, p1);
		LiveEntryView.receivePenalty(p1, PenaltyType.YELLOW);
		LiveEntryView.receivePenalty(p1, PenaltyType.RED);
		LiveEntryView.receivePenalty(p3, PenaltyType.RED);
		LiveEntryView.closeMatch();
		LiveEntryView.createMatch(t2, t3);
		LiveEntryView.closeMatch();
		// Bears and Owls each won once (3) and drew with each other (1); Lions lost both.
		assertEquals(4, t2.numberOfPoints());
		assertEquals(4, t3.numberOfPoints());
		assertEquals(0, t1.numberOfPoints());
		LeagueView league = new LeagueView();
		// Bears and Owls tie on 4 points, so only Lions' last place is checked.
		assertSame(t1, league.orderedDataCollection(Ordering.ORDER_BY_POINTS).get(2));
		// Owls lead with 2 goals; Lions and Bears tie on 1 and stay in creation order.
		assertEquals(Arrays.asList(t3, t1, t2), league.orderedDataCollection(Ordering.ORDER_BY_GOALS));
		// Lions have 2 penalties, Owls 1 and Bears 0.
		assertEquals(Arrays.asList(t1, t3, t2), league.orderedDataCollection(Ordering.ORDER_BY_PENALTIES));
		// Sorting in the views leaves the manager's own team list in creation order.
		assertEquals(Arrays.asList(t1, t2, t3), dm.getTeams());
	}

	@Test
	public void playerViewOrdersByGoalsAndPenalties() throws Exception {
		LiveEntryView.createMatch(t2, t3);
		LiveEntryView.receiveShot(p3, true, p2);
		LiveEntryView.receivePenalty(p2, PenaltyType.YELLOW);
		PlayerView view = new PlayerView();
		// Sam has 1 goal; Kim and Lee tie on 0 and stay in creation order. The same holds for
		// penalties, where Lee leads with 1.
		assertEquals(Arrays.asList(p3, p1, p2), view.orderedDataCollection(Ordering.ORDER_BY_GOALS));
		assertEquals(Arrays.asList(p2, p1, p3), view.orderedDataCollection(Ordering.ORDER_BY_PENALTIES));
		assertEquals(Arrays.asList(p1, p2, p3), dm.getPlayers());
	}

	@Test
	public void closeSavesTheLeagueAndGetInstanceLoadsIt() throws Exception {
		LiveEntryView.createMatch(t1, t2);
		LiveEntryView.receiveShot(p1, true, p2);
		LiveEntryView.receivePenalty(p2, PenaltyType.RED);
		LiveEntryView.closeMatch();
		// close writes the file that the next getInstance reads.
		dm.close();
		assertTrue(new File(FILE).exists());
		DomainManager loaded = DomainManager.getInstance();
		// getInstance after close builds a new manager from the file instead of returning the
		// closed one.
		assertFalse(loaded == dm);
		assertEquals(3, loaded.numberOfTeams());
		assertEquals(3, loaded.numberOfPlayers());
		Team lions = loaded.getTeamById(0);
		assertEquals("Ada", lions.getCoachName());
		// Lions won their only match 1 to 0, and a win is worth 3 points.
		assertEquals(3, lions.numberOfPoints());
		assertEquals(1, lions.numberOfGoals());
		Player kim = lions.getPlayers().get(0);
		// Loading links the data again, so the team, the id lookup and the shot all reach the same
		// player object.
		assertSame(kim, loaded.getPlayerById(0));
		assertSame(kim, loaded.getShotById(0).getShooter());
		assertEquals(PenaltyType.RED, loaded.getPenaltyById(0).getType());
		assertTrue(loaded.getMatchById(0).isFinished);
	}
}
