/*
 * Sends live shots, penalties and match opening and closing to LiveEntryController, and keeps the
 * current match in a static field shared by every instance. update then fills each instance's
 * per-team shot and penalty lists from that match, so createMatch or resumeMatch must run first
 * for update to have anything to read.
 */
package ca.mcgill.ecse321.scorekeeper.shared.view;

import ca.mcgill.ecse321.scorekeeper.shared.controller.LiveEntryController;
import ca.mcgill.ecse321.scorekeeper.shared.model.DomainManager;
import ca.mcgill.ecse321.scorekeeper.shared.model.Match;
import ca.mcgill.ecse321.scorekeeper.shared.model.Penalty;
import ca.mcgill.ecse321.scorekeeper.shared.model.PenaltyType;
import ca.mcgill.ecse321.scorekeeper.shared.model.Player;
import ca.mcgill.ecse321.scorekeeper.shared.model.Shot;
import ca.mcgill.ecse321.scorekeeper.shared.model.Team;

import java.util.List;

public class LiveEntryView extends View {

	// shots and penalties of the current match, per team
	protected List<Shot> team1Shots;
	protected List<Shot> team2Shots;
	protected List<Penalty> team1Penalties;
	protected List<Penalty> team2Penalties;
	/**
	 * This field is static, so every LiveEntryView sees the same current match. It is null until a
	 * match is created or resumed.
	 */
	protected static Match match;
	private static DomainManager dm = DomainManager.getInstance();

	@Override
	public void update() {
		// With no match yet, the four lists keep their previous values, which are null on a new
		// instance.
		if (match != null) {
			// The match addresses its two teams by the indexes 1 and 2.
			team1Shots = match.getShots(1);
			team2Shots = match.getShots(2);
			team1Penalties = match.getPenalties(1);
			team2Penalties = match.getPenalties(2);
		}
	}
	
	public static void receiveShot(Player shooter, boolean shotStatus, Player goalie) throws Exception {
		LiveEntryController.addShot(shooter, shotStatus, goalie);
	}
	
	public static void receivePenalty(Player penalizedPlayer, PenaltyType type) throws Exception {
		LiveEntryController.addPenalty(penalizedPlayer, type);
	}
	
	public static void closeMatch() throws Exception {
		LiveEntryController.closeMatch();
	}
	
	public static int createMatch(Team team1, Team team2) throws Exception {
		int id = LiveEntryController.addTeams(team1, team2);
		// The controller returns the new match's id, and the match is looked up by that id so it
		// can be kept here.
		match = dm.getMatchById(id);
		return id;
	}
	
	public static void resumeMatch(Match aMatch) throws Exception {
		// The controller runs first, so if it throws, the current match stays unchanged.
		LiveEntryController.addMatch(aMatch);
		match = aMatch;
	}
}
