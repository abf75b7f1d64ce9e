/*
 * Drives the shared model only through the static view entry points, in the order they require:
 * teams and players first, then assignments, then a live match that is opened, given shots and a
 * penalty, and closed before the tables are read. DomainManager is a singleton. Its close writes
 * the league to the file named by setFilename, and the next getInstance reads that file back.
 */
package ca.mcgill.ecse321.scorekeeper.shared;

import ca.mcgill.ecse321.scorekeeper.shared.model.DomainManager;
import ca.mcgill.ecse321.scorekeeper.shared.model.PenaltyType;
import ca.mcgill.ecse321.scorekeeper.shared.model.Player;
import ca.mcgill.ecse321.scorekeeper.shared.model.Team;
import ca.mcgill.ecse321.scorekeeper.shared.persistence.ScoreKeeperPersistence;
import ca.mcgill.ecse321.scorekeeper.shared.view.LeagueView;
import ca.mcgill.ecse321.scorekeeper.shared.view.LiveEntryView;
import ca.mcgill.ecse321.scorekeeper.shared.view.ManageTeamsView;
import ca.mcgill.ecse321.scorekeeper.shared.view.NewPlayerView;
import ca.mcgill.ecse321.scorekeeper.shared.view.NewTeamView;
import ca.mcgill.ecse321.scorekeeper.shared.view.PlayerView;

import java.io.File;

/**
 * Runs one match the way a scorekeeper front end does, through the views, then saves the league
 * and loads it back.
 */
public class ScoreKeeperExample {

	public static void main(String[] args) throws Exception {
		String file = "target/example-league.xml";
		// Deleting an earlier run's file before getInstance keeps that league from loading, so ids
		// 0 to 3 below refer to this run's players.
		new File(file).delete();
		ScoreKeeperPersistence.setFilename(file);
		DomainManager dm = DomainManager.getInstance();

		// receiveNewTeam returns the new team's id, which is then used to look the team up.
		Team lions = dm.getTeamById(NewTeamView.receiveNewTeam("Lions", "Ada Coach"));
		Team bears = dm.getTeamById(NewTeamView.receiveNewTeam("Bears", "Bo Coach"));
		NewPlayerView.receiveNewPlayer("Kim", "striker", 9);
		NewPlayerView.receiveNewPlayer("Ray", "defender", 4);
		NewPlayerView.receiveNewPlayer("Lee", "goalie", 1);
		NewPlayerView.receiveNewPlayer("Sam", "striker", 7);
		// Players get ids 0 to 3 in creation order; Sam, id 3, is never assigned to a team.
		Player kim = dm.getPlayerById(0), ray = dm.getPlayerById(1), lee = dm.getPlayerById(2);
		ManageTeamsView.receiveAssignment(kim, lions);
		ManageTeamsView.receiveAssignment(ray, lions);
		ManageTeamsView.receiveAssignment(lee, bears);

		// The match created here is the current one that the following shots and penalty are
		// recorded into.
		LiveEntryView.createMatch(lions, bears);
		LiveEntryView.receiveShot(kim, true, lee);
		LiveEntryView.receiveShot(ray, false, lee);
		LiveEntryView.receivePenalty(ray, PenaltyType.YELLOW);
		// A shot by a player who is on neither team in the match is refused with an exception.
		// Catching it lets the example go on and close the match.
		try {
			LiveEntryView.receiveShot(dm.getPlayerById(3), true, lee);
		} catch (Exception e) {
			System.out.println("Refused a shot by Sam, who is on no team: " + e.getMessage());
		}
		LiveEntryView.closeMatch();

		LeagueView league = new LeagueView();
		// Each ordering sorts the same teams again; the manager's own team list keeps creation
		// order.
		for (LeagueView.Ordering order : new LeagueView.Ordering[] {LeagueView.Ordering.ORDER_BY_POINTS,
				LeagueView.Ordering.ORDER_BY_GOALS, LeagueView.Ordering.ORDER_BY_PENALTIES}) {
			System.out.println("League table " + order + ":");
			for (Team t : league.orderedDataCollection(order)) {
				System.out.println("  " + t + ": " + t.numberOfPoints() + " points, " + t.numberOfGoals() + " goals, "
						+ t.numberOfPenalties() + " penalties");
			}
		}
		System.out.println("Players by goals:");
		for (Player p : new PlayerView().orderedDataCollection(LeagueView.Ordering.ORDER_BY_GOALS)) {
			System.out.println("  " + p + " (" + p.getPosition() + " #" + p.getNumber() + "): " + p.numberOfGoals() + " goals");
		}

		// close saves the league; the getInstance call that follows returns a new manager loaded
		// from the file.
		dm.close();
		DomainManager loaded = DomainManager.getInstance();
		System.out.println("Loaded back from " + file + ": " + loaded.numberOfTeams() + " teams, "
				+ loaded.numberOfPlayers() + " players, " + loaded.numberOfMatches() + " match, "
				+ loaded.numberOfShots() + " shots, " + loaded.numberOfPenalties() + " penalty");
		for (Team t : loaded.getTeams()) {
			System.out.println("  " + t + " coached by " + t.getCoachName() + ": players " + t.getPlayers() + ", "
					+ t.numberOfPoints() + " points");
		}
	}
}
