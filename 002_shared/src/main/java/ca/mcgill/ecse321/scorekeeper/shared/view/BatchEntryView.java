/*
 * Keeps a copy of the domain's match, player and team lists and passes batch-entered events to
 * LiveEntryView, which hands them to LiveEntryController. The three lists stay null until update
 * runs.
 */
package ca.mcgill.ecse321.scorekeeper.shared.view;

import ca.mcgill.ecse321.scorekeeper.shared.model.DomainManager;
import ca.mcgill.ecse321.scorekeeper.shared.model.Match;
import ca.mcgill.ecse321.scorekeeper.shared.model.Penalty;
import ca.mcgill.ecse321.scorekeeper.shared.model.Player;
import ca.mcgill.ecse321.scorekeeper.shared.model.Shot;
import ca.mcgill.ecse321.scorekeeper.shared.model.Team;

import java.util.List;

public class BatchEntryView extends View {

	// Data elements
	private List<Match> matches;
	private List<Player> players;
	private List<Team> teams;
	/**
	 * Read once when the view is built. Each update reads the three lists again through this
	 * reference.
	 */
	private DomainManager dm = DomainManager.getInstance();
	
	@Override
	public void update() {
		matches = dm.getMatches();
		players = dm.getPlayers();
		teams = dm.getTeams();
	}

	// Forwards a batch-entered shot and penalty to the live entry handling
	public void receiveBatchData(Shot aShot, Penalty aPenalty) throws Exception {
		// The shot is sent before the penalty, so if the shot call throws, the penalty is never
		// sent. Both arguments must be non-null, since their getters are called.
		LiveEntryView.receiveShot(aShot.getShooter(), aShot.getShotStatus(), aShot.getGoalie());
		LiveEntryView.receivePenalty(aPenalty.getPenalizedPlayer(), aPenalty.getType());
	}
}
