/*
 * Holds team and player lists from DomainManager for display and passes player-to-team assignments
 * to ManageTeamsController.
 */
package ca.mcgill.ecse321.scorekeeper.shared.view;

import ca.mcgill.ecse321.scorekeeper.shared.controller.ManageTeamsController;
import ca.mcgill.ecse321.scorekeeper.shared.model.DomainManager;
import ca.mcgill.ecse321.scorekeeper.shared.model.Player;
import ca.mcgill.ecse321.scorekeeper.shared.model.Team;

import java.util.List;

public class ManageTeamsView extends View {

	// data elements
	protected List<Team> teams;
	protected List<Player> players;
	private static DomainManager dm = DomainManager.getInstance();
	
	@Override
	public void update() {
		// Both lists stay null until the first update.
		teams = dm.getTeams();
		players = dm.getPlayers();
	}
	
	/**
	 * Static, so no instance is needed. Any exception from the controller reaches the caller.
	 */
	public static void receiveAssignment(Player player, Team team) throws Exception{
		ManageTeamsController.addPlayerToTeam(player, team);
	}
}
